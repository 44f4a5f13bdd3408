/*
 * Holds ad unit identifiers and two labels as public static, non-final strings. Each is decoded by
 * StringDecoder once, when the class is first initialised, and any code can reassign it
 * afterwards.
 */
package com.ixverex.wifi_fast.privacy;

import com.ixverex.wifi_fast.StringDecoder;

public class ConfigKeys {
    public static String splashAdId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String resumedSplashAdId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String interactionAdId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String resultNativeAdId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String fullVideoAdId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Unlike its neighbours, this field and the two labels below use upper-case names, but they
     * are set up and changed the same way.
     */
    public static String FLOAT_AD_UNIT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String lockScreenNativeAdId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String PRIMARY_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String SECONDARY_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
}
