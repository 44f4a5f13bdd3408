// Stand-in for the WiFiTool library's security kind of a scanned network (not served by any registry here).
package com.darklycoder.wifitool.lib.type;

public enum WiFiCipherType {
    WIFI_CIPHER_NO_PASS,
    WIFI_CIPHER_WEP,
    WIFI_CIPHER_WPA,
    WIFI_CIPHER_EAP;

    /** Reads the kind from a ScanResult's capabilities text. */
    public static WiFiCipherType fromCapabilities(String capabilities) {
        if (capabilities == null) {
            return WIFI_CIPHER_NO_PASS;
        }
        if (capabilities.contains("EAP")) {
            return WIFI_CIPHER_EAP;
        }
        if (capabilities.contains("PSK") || capabilities.contains("SAE") || capabilities.contains("WPA")) {
            return WIFI_CIPHER_WPA;
        }
        if (capabilities.contains("WEP")) {
            return WIFI_CIPHER_WEP;
        }
        return WIFI_CIPHER_NO_PASS;
    }
}
