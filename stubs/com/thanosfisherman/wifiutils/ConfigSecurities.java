// Stand-in for WifiUtils' security names (not served by any registry here): the security of a saved network.
package com.thanosfisherman.wifiutils;

import android.net.wifi.WifiConfiguration;

public final class ConfigSecurities {
    public static final String SECURITY_NONE = "OPEN";
    public static final String SECURITY_WEP = "WEP";
    public static final String SECURITY_PSK = "PSK";
    public static final String SECURITY_EAP = "EAP";

    private ConfigSecurities() {
    }

    public static String getSecurity(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return SECURITY_PSK;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return SECURITY_EAP;
        }
        if (config.wepKeys != null && config.wepKeys[0] != null) {
            return SECURITY_WEP;
        }
        return SECURITY_NONE;
    }
}
