// Stand-in for the WiFiTool library's scanned network (not served by any registry here); written from its callers.
package com.darklycoder.wifitool.lib.info;

import android.net.wifi.ScanResult;

import com.darklycoder.wifitool.lib.type.WiFiCipherType;

public class WiFiScanInfo {
    public ScanResult scanResult;
    /** a WiFiConnectType's {@code type} */
    public int connectType;
    /** signal strength, 1 (weak) to 4 (strong) */
    public int level;

    public WiFiCipherType getCipherType() {
        return WiFiCipherType.fromCapabilities(scanResult == null ? null : scanResult.capabilities);
    }

    @Override
    public String toString() {
        return "WiFiScanInfo{" + (scanResult == null ? null : scanResult.SSID) + ", connectType=" + connectType
                + ", level=" + level + ", cipher=" + getCipherType() + "}";
    }
}
