/*
 * Collects identifiers and connection details for the current device: IMEI, MAC address, Android
 * ID, OAID, model and a network-type label. IMEI, MAC and Android ID are cached in static fields
 * after the first read, so later calls skip the system lookup. Which source is used depends on the
 * API level, a runtime permission or an app preference. The OAID arrives asynchronously: fetchOaid
 * must complete its callback before getOaid returns anything but null.
 */
package com.ixverex.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CloseUtils;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.StringDecoder;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceIdUtils {

    /**
     * Written only by the fetchOaid callback; null until that callback has run.
     */
    private static String oaid;
    private static String cachedImei = null;
    private static String cachedAndroidId = null;
    private static String cachedMac = null;


    /**
     * 获取IMEI
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        // Any non-null value is returned for the rest of the process, including the empty string
        // from Q and later or from a null IMEI.
        if (cachedImei != null) {
            LogUtils.log(StringDecoder.decode(new byte[]{},new byte[]{}) + cachedImei);
            return cachedImei;
        }

        String imei = null;

        // From Q on, the result is always "" without asking TelephonyManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogUtils.log(StringDecoder.decode(new byte[]{},new byte[]{}));
            imei = "";
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{},new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
            // getImei exists only from O; older releases fall back to getDeviceId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei();
            } else {
                imei = tm.getDeviceId();
            }

            if (imei == null) {
                imei = "";
                LogUtils.log(StringDecoder.decode(new byte[]{},new byte[]{}));
            } else {
                LogUtils.log(StringDecoder.decode(new byte[]{},new byte[]{}) + imei);
            }
        } else {
            LogUtils.log(StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        cachedImei = imei;
        return imei;
    }

    public static String getNetworkType(Context context) {
        String type="";
        try {
            // Any failure here, such as a missing service, is caught below and yields the initial
            // "".
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return "";
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                type = StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {

                // Mobile subtypes fall into three labels: GPRS, CDMA, EDGE, 1xRTT and iDEN share
                // one; EVDO, UMTS and the HSPA family share another; every other subtype,
                // including unknown ones, takes the default.
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        type = StringDecoder.decode(new byte[]{},new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        type = StringDecoder.decode(new byte[]{},new byte[]{});
                        break;
                    default:
                        type = StringDecoder.decode(new byte[]{},new byte[]{});
                        break;
                }
            } else {
                // Active networks that are neither Wi-Fi nor mobile get their own label.
                type = StringDecoder.decode(new byte[]{},new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getMacAddress(Context context) {
        if (cachedMac != null) {
            return cachedMac;
        }

        String macAddress = null;
        // Releases below M read WifiInfo, M itself runs a shell command, and N and later read the
        // network interface.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macAddress = getWifiMacAddress(context);
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                macAddress = getShellOutput();
            } else {
                macAddress = getMacFromInterface();
            }
        }

        // Only a null result stays uncached; an empty string from the interface path is kept and
        // returned from then on.
        if (macAddress != null) {
            cachedMac = macAddress;
        }
        return macAddress;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * get wifi MacAddress
     */
    private static String getWifiMacAddress(Context context) {
        // A null context gives "", whereas a missing WifiInfo gives null.
        if (context == null) {
            return "";
        }

        WifiManager wifi = (WifiManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));

        WifiInfo winfo = null;
        try {
            winfo = wifi.getConnectionInfo();
        } catch (Exception err) {
            err.printStackTrace();
        }

        if (null == winfo) {
            return null;
        }
        String macAddress = winfo.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            // Locale.ENGLISH keeps the case mapping independent of the device's default locale.
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }

        return macAddress;
    }

    public static void fetchOaid(Context context, final OnGetOaidListener listener) {
        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(final String oaidValue) {
                // Stored before the listener is told, so getOaid already returns the value inside
                // the listener; listener must not be null.
                oaid = oaidValue;
                listener.onGetOaid(oaidValue);
                LogUtils.logWithTag(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + oaidValue);
            }
        });
    }

    /**
     * get mac address from the network interface on android 7.0 and above
     */
    private static String getMacFromInterface() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            NetworkInterface nif;
            // runs until the matching interface is found; running out of interfaces throws and ends in the catch
            do {
                nif = en.nextElement();
                if (null == nif) {
                    return "";
                }
            } while (!nif.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{},new byte[]{})));
            // The interface may report no hardware address, which gives "".
            byte[] macBytes = nif.getHardwareAddress();
            if (null == macBytes) {
                return "";
            }

            StringBuilder macBuilder = new StringBuilder();
            // Each byte is boxed to Byte so String.format receives it as a single argument.
            for (Byte b : macBytes) {
                macBuilder.append(String.format(StringDecoder.decode(new byte[]{},new byte[]{}), b));
            }

            // The check keeps deleteCharAt from failing on an empty builder, as with a zero-length
            // hardware address.
            if (!TextUtils.isEmpty(macBuilder)) {
                macBuilder.deleteCharAt(macBuilder.length() - 1);
            }
            return macBuilder.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * get mac address from cmd in android 6.0
     */
    private static String getShellOutput() {
        Process pro = null;
        Runtime runtime = null;
        String mac = null;
        InputStreamReader swr = null;
        LineNumberReader br = null;
        try {
            runtime = Runtime.getRuntime();
            pro = runtime.exec(StringDecoder.decode(new byte[]{},new byte[]{}));
            swr = new InputStreamReader(pro.getInputStream());
            br = new LineNumberReader(swr);
            // Starts non-null so the loop runs; it ends at the first line read, trimmed, or at end
            // of output, leaving mac null.
            String line = "";
            for (; line != null; ) {
                line = br.readLine();
                if (line != null) {
                    mac = line.trim();
                    break;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the LineNumberReader also closes the wrapped InputStreamReader, and the
            // process is destroyed whether or not reading succeeded.
            CloseUtils.closeIOQuietly(br);
            if (pro != null) {
                pro.destroy();
            }
        }

        return mac;
    }

    // 获取 Android ID
    public static String getAndroidId(Context context) {
        // 检查未通过时不读取 Android ID
        if (!AppPrefs.isSyncPending()) {
            // This fixed value is not cached, so once the preference changes, a later call reads
            // the real ID.
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }

        if (cachedAndroidId != null) {
            LogUtils.log(StringDecoder.decode(new byte[]{},new byte[]{}) + cachedAndroidId);
            return cachedAndroidId;
        }

        String androidId = null;

        // With a null context androidId stays null, so nothing is cached and a later call with a
        // context reads it.
        if (context != null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{},new byte[]{}));
            LogUtils.log(StringDecoder.decode(new byte[]{},new byte[]{}) + androidId);
        }

        cachedAndroidId = androidId;
        return androidId;
    }

    // the id the app shows for this device: the Android ID, read only as getAndroidId allows
    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    // 获取缓存的 OAID
    public static String getOaid() {
        return oaid;
    }
}
