// Stand-in for the WiFiTool library's state listener (not served by any registry here); written from its callers.
package com.darklycoder.wifitool.lib.interfaces;

import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.darklycoder.wifitool.lib.type.WiFiConnectFailType;
import com.darklycoder.wifitool.lib.type.WiFiGetListType;

import java.util.List;

public interface WiFiListener {
    /** Wi-Fi is switched off. */
    void onCloseWiFi();

    void onWiFiConnectFail(String ssid, WiFiConnectFailType type);

    /** The device is now connected to {@code ssid}; {@code isInit} is true for the state found at start. */
    void onWiFiConnected(String ssid, boolean isInit);

    void onDataChange(WiFiGetListType type, List<WiFiScanInfo> list);
}
