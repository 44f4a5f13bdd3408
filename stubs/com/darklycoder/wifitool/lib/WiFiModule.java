// Stand-in for the WiFiTool library's module (com.darklycoder.wifitool, not served by any registry here);
// written from its callers. It scans through WifiManager, turns the results into WiFiScanInfo (one per name,
// strongest first, the connected one on top) and tells its listeners on the main thread.
package com.darklycoder.wifitool.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.darklycoder.wifitool.lib.interfaces.ScanWiFiActionListener;
import com.darklycoder.wifitool.lib.interfaces.WiFiListener;
import com.darklycoder.wifitool.lib.type.WiFiConnectType;
import com.darklycoder.wifitool.lib.type.WiFiGetListType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WiFiModule {
    private static final WiFiModule INSTANCE = new WiFiModule();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, WiFiListener> listeners = new LinkedHashMap<>();
    private final List<ScanWiFiActionListener> pendingScans = new ArrayList<>();
    private final Runnable scanTimeout = () -> deliverScan(WiFiGetListType.TYPE_SCAN);
    private WiFiConfig config = new WiFiConfig.Builder().build();
    private Context context;
    private WifiManager wifiManager;
    private BroadcastReceiver receiver;
    private String connectedSsid;

    public static WiFiModule getInstance() {
        return INSTANCE;
    }

    public void setConfig(WiFiConfig config) {
        this.config = config;
    }

    public void init(Context context) {
        if (context == null || this.context == context.getApplicationContext()) {
            return;
        }
        this.context = context.getApplicationContext();
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        connectedSsid = currentSsid();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                String action = intent.getAction();
                if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                    deliverScan(WiFiGetListType.TYPE_SCAN);
                } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                    if (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1) == WifiManager.WIFI_STATE_DISABLED) {
                        for (WiFiListener l : new ArrayList<>(listeners.values())) {
                            l.onCloseWiFi();
                        }
                    }
                } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                    String ssid = currentSsid();
                    if (ssid != null && !ssid.equals(connectedSsid)) {
                        connectedSsid = ssid;
                        for (WiFiListener l : new ArrayList<>(listeners.values())) {
                            l.onWiFiConnected(ssid, false);
                        }
                        deliverScan(WiFiGetListType.TYPE_SORT);
                    } else {
                        connectedSsid = ssid;
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        this.context.registerReceiver(receiver, filter);
    }

    public void addWiFiListener(String key, WiFiListener listener) {
        listeners.put(key, listener);
    }

    public void removeWiFiListener(String key) {
        listeners.remove(key);
    }

    /** Starts a scan; the listener and the registered listeners get the list when the scan is done. */
    public void startScan(ScanWiFiActionListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            for (WiFiListener l : new ArrayList<>(listeners.values())) {
                l.onCloseWiFi();
            }
            if (listener != null) {
                listener.onResult(wifiManager == null ? ScanWiFiActionListener.RESULT_FAILED
                        : ScanWiFiActionListener.RESULT_WIFI_CLOSED, new ArrayList<>());
            }
            return;
        }
        if (listener != null) {
            pendingScans.add(listener);
        }
        handler.removeCallbacks(scanTimeout);
        if (wifiManager.startScan()) {
            handler.postDelayed(scanTimeout, config.timeOut);
        } else {
            // the system refused a new scan (throttled): the last results are the answer
            handler.post(scanTimeout);
        }
    }

    public void destroy() {
        handler.removeCallbacks(scanTimeout);
        pendingScans.clear();
        listeners.clear();
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
        receiver = null;
        context = null;
        wifiManager = null;
    }

    private void deliverScan(WiFiGetListType type) {
        if (wifiManager == null) {
            return;
        }
        handler.removeCallbacks(scanTimeout);
        List<WiFiScanInfo> list = buildList();
        for (WiFiListener l : new ArrayList<>(listeners.values())) {
            l.onDataChange(type, list);
        }
        List<ScanWiFiActionListener> waiting = new ArrayList<>(pendingScans);
        pendingScans.clear();
        for (ScanWiFiActionListener l : waiting) {
            l.onResult(ScanWiFiActionListener.RESULT_SUCCESS, list);
        }
    }

    private List<WiFiScanInfo> buildList() {
        List<ScanResult> results = wifiManager.getScanResults();
        String ssid = currentSsid();
        Map<String, WiFiScanInfo> byName = new LinkedHashMap<>();
        if (results != null) {
            for (ScanResult result : results) {
                if (TextUtils.isEmpty(result.SSID)) {
                    continue;
                }
                WiFiScanInfo known = byName.get(result.SSID);
                if (known != null && known.scanResult.level >= result.level) {
                    continue;
                }
                WiFiScanInfo info = new WiFiScanInfo();
                info.scanResult = result;
                info.level = signalLevel(result.level);
                info.connectType = result.SSID.equals(ssid) ? WiFiConnectType.CONNECTED.type
                        : WiFiConnectType.DISCONNECTED.type;
                byName.put(result.SSID, info);
            }
        }
        List<WiFiScanInfo> list = new ArrayList<>(byName.values());
        Collections.sort(list, (a, b) -> a.connectType != b.connectType
                ? (a.connectType == WiFiConnectType.CONNECTED.type ? -1 : 1)
                : Integer.compare(b.scanResult.level, a.scanResult.level));
        return list;
    }

    /** The connected network's name without quotes, or null. */
    private String currentSsid() {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || ssid.equals("<unknown ssid>") || ssid.isEmpty()) {
            return null;
        }
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** dBm to 1..4: -55 dBm and above is 4, -100 dBm and below is 1. */
    static int signalLevel(int rssi) {
        if (rssi >= -55) {
            return 4;
        }
        if (rssi <= -100) {
            return 1;
        }
        return 1 + (rssi + 100) * 3 / 45;
    }
}
