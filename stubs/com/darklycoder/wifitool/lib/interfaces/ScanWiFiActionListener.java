// Stand-in for the WiFiTool library's one-shot scan callback (not served by any registry here); written from its callers.
package com.darklycoder.wifitool.lib.interfaces;

import com.darklycoder.wifitool.lib.info.WiFiScanInfo;

import java.util.List;

public interface ScanWiFiActionListener {
    int RESULT_SUCCESS = 0;
    int RESULT_WIFI_CLOSED = 1;
    int RESULT_FAILED = 2;

    void onStart();

    /** {@code result} is one of the RESULT_ codes; the list is empty unless the scan succeeded. */
    void onResult(int result, List<WiFiScanInfo> list);
}
