/*
 * Resolves a set of brand and manufacturer strings once, when the class loads, and then runs
 * checkHiddenClass from the static initializer. checkHiddenClass tries to load a class by name.
 * Only when that fails does it compare Build.BRAND and Build.MANUFACTURER, ignoring case, against
 * the stored strings through the three matches methods.
 */
package com.ixverex.base.utils;

import android.os.Build;

import com.ixverex.wifi_fast.StringDecoder;

/**
 * 设备品牌/厂商检查，类加载时执行一次 {@link #checkHiddenClass()}。
 */
public class DeviceBrandChecker {

    public static final String brandAlpha = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String brandBeta = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String brandGamma = StringDecoder.decode(new byte[0], new byte[0]);
    /**
     * Assigned in the static block rather than inline, so they hold their values by the time
     * checkHiddenClass runs there.
     */
    public static final String manufacturerOne;
    public static final String manufacturerTwo;
    public static final String brandDelta;

    static {
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        manufacturerOne = StringDecoder.decode(new byte[0], new byte[0]);
        manufacturerTwo = StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        brandDelta = StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        // Must run last, because matchesBrandPair and matchesManufacturerPair read brandDelta and
        // the manufacturer fields; called earlier, brandDelta would still be null and its
        // equalsIgnoreCase call would throw.
        checkHiddenClass();
    }

    /**
     * 判断 {@link Build#BRAND} 是否与品牌常量之一匹配（忽略大小写）。
     */
    public static boolean matchesBrandPair() {
        return (brandDelta.equalsIgnoreCase(Build.BRAND) || brandGamma.equalsIgnoreCase(Build.BRAND));
    }

    /**
     * 尝试加载一个类；加载失败时依次检查品牌与厂商。
     */
    public static void checkHiddenClass() {
        try {
            Class.forName(StringDecoder.decode(new byte[0], new byte[0]));
        } catch (Exception exception) {
            // Short-circuits: the manufacturer pair is checked only if neither brand in the pair
            // matches, and matchesBrandTriple only if both pairs miss.
            if (matchesBrandPair() || matchesManufacturerPair()) {
                return;
            }
            if (matchesBrandTriple()) {
                return;
            }
        }
    }

    public static boolean matchesBrandTriple() {
        return (brandBeta.equalsIgnoreCase(Build.BRAND) || brandAlpha.equalsIgnoreCase(Build.BRAND));
    }

    public static boolean matchesManufacturerPair() {
        // Build.MANUFACTURER is the receiver here, so a null stored string yields false instead of
        // throwing.
        return (Build.MANUFACTURER.equalsIgnoreCase(manufacturerOne) || Build.MANUFACTURER.equalsIgnoreCase(manufacturerTwo));
    }
}
