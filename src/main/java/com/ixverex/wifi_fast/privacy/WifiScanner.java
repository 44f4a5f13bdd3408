/*
 * Static pass-throughs to the given WifiManager, so callers ask one class for the Wi-Fi switch
 * state and the latest scan results.
 */
package com.ixverex.wifi_fast.privacy;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * WifiManager 的开关状态与扫描结果
 */
public final class WifiScanner {
    private WifiScanner() {
    }

    public static boolean isWifiEnabled(WifiManager wifiManager) {
        return wifiManager.isWifiEnabled();
    }

    public static List<ScanResult> scan(WifiManager wifiManager) {
        return wifiManager.getScanResults();
    }
}
