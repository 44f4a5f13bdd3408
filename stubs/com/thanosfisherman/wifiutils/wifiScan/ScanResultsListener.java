// Stand-in for WifiUtils' scan listener (not served by any registry here); written from its caller, which takes
// the scan results and the saved networks.
package com.thanosfisherman.wifiutils.wifiScan;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import java.util.List;

public interface ScanResultsListener {
    void onScanResults(List<ScanResult> scanResults, List<WifiConfiguration> savedNetworks);
}
