// Stand-in for WifiUtils (com.thanosfisherman.wifiutils, not served by any registry here); written from its
// callers. It connects, scans, switches Wi-Fi on and disconnects through WifiManager and answers on the main thread.
package com.thanosfisherman.wifiutils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WifiUtils {
    private static final String TAG = "WifiUtils";
    private static final long POLL_MS = 500L;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final List<Connector> PENDING = new ArrayList<>();
    private static boolean logEnabled;

    private final WifiManager wifiManager;
    private ScanResultsListener scanListener;

    private WifiUtils(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtils withContext(Context context) {
        return new WifiUtils(context);
    }

    public static void enableLog(boolean enabled) {
        logEnabled = enabled;
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }

    static String unquote(String ssid) {
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** Whether the device is connected to the network named {@code ssid}. */
    public boolean isWifiConnected(String ssid) {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info != null && ssid != null && ssid.equals(unquote(info.getSSID()));
    }

    public WifiConnectorBuilder.WifiSuccessListener connectWith(String ssid, String password) {
        return new Connector(ssid, null, password);
    }

    public WifiConnectorBuilder.WifiSuccessListener connectWith(String ssid, String bssid, String password) {
        return new Connector(ssid, bssid, password);
    }

    /** Stops the connections still waiting; their listeners hear nothing more. */
    public void cancelAutoConnect() {
        for (Connector c : new ArrayList<>(PENDING)) {
            c.finish();
        }
    }

    public WifiUtils scanWifi(ScanResultsListener listener) {
        this.scanListener = listener;
        return this;
    }

    /** Starts the scan set by {@link #scanWifi}; the listener gets the results on the main thread. */
    public void start() {
        if (wifiManager == null || scanListener == null) {
            return;
        }
        ScanResultsListener listener = scanListener;
        // The results are read right after startScan, without waiting for the scan-results
        // broadcast, so they may come from an earlier scan; WifiUtils answers only once that
        // broadcast arrives.
        wifiManager.startScan();
        HANDLER.post(() -> listener.onScanResults(wifiManager.getScanResults(), savedNetworks()));
    }

    private List<WifiConfiguration> savedNetworks() {
        try {
            return wifiManager.getConfiguredNetworks();
        } catch (SecurityException e) {
            return Collections.emptyList();
        }
    }

    public void enableWifi(WifiStateListener listener) {
        // The result comes at once from isWifiEnabled or setWifiEnabled, whereas WifiUtils waits
        // for the Wi-Fi state broadcast before it calls the listener.
        boolean ok = wifiManager != null && (wifiManager.isWifiEnabled() || wifiManager.setWifiEnabled(true));
        HANDLER.post(() -> listener.isSuccess(ok));
    }

    public void disconnect(DisconnectionSuccessListener listener) {
        boolean ok = wifiManager != null && wifiManager.disconnect();
        HANDLER.post(() -> {
            if (ok) {
                listener.success();
            } else {
                listener.failed(DisconnectionErrorCode.COULD_NOT_DISCONNECT);
            }
        });
    }

    /** One connection: adds the network, enables it and waits until the device reports it connected. */
    private final class Connector implements WifiConnectorBuilder, WifiConnectorBuilder.WifiSuccessListener {
        private final String ssid;
        private final String bssid;
        private final String password;
        private long timeOut = 30000L;
        private ConnectionSuccessListener listener;
        private long deadline;
        private final Runnable check = this::check;

        Connector(String ssid, String bssid, String password) {
            this.ssid = ssid;
            this.bssid = bssid;
            this.password = password;
        }

        @Override
        public WifiSuccessListener setTimeout(long timeOutMillis) {
            this.timeOut = timeOutMillis;
            return this;
        }

        @Override
        public WifiConnectorBuilder onConnectionResult(ConnectionSuccessListener successListener) {
            this.listener = successListener;
            return this;
        }

        @Override
        public void start() {
            if (wifiManager == null || !wifiManager.isWifiEnabled()) {
                fail(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
                return;
            }
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = "\"" + ssid + "\"";
            if (bssid != null && !bssid.isEmpty()) {
                config.BSSID = bssid;
            }
            // Any password is set as a WPA pre-shared key, and no scan is done first; WifiUtils
            // scans for the network and sets up the security from the matching scan result.
            if (password == null || password.isEmpty()) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            } else {
                config.preSharedKey = "\"" + password + "\"";
            }
            int networkId = wifiManager.addNetwork(config);
            if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
                fail(ConnectionErrorCode.COULD_NOT_CONNECT);
                return;
            }
            wifiManager.reconnect();
            log("connecting to " + ssid);
            deadline = SystemClock.uptimeMillis() + timeOut;
            PENDING.add(this);
            HANDLER.postDelayed(check, POLL_MS);
        }

        private void check() {
            if (isWifiConnected(ssid)) {
                finish();
                log("connected to " + ssid);
                if (listener != null) {
                    listener.success();
                }
            } else if (SystemClock.uptimeMillis() >= deadline) {
                finish();
                if (listener != null) {
                    listener.failed(ConnectionErrorCode.TIMEOUT_OCCURRED);
                }
            } else {
                HANDLER.postDelayed(check, POLL_MS);
            }
        }

        private void fail(ConnectionErrorCode code) {
            log("connection to " + ssid + " failed: " + code);
            HANDLER.post(() -> {
                if (listener != null) {
                    listener.failed(code);
                }
            });
        }

        void finish() {
            HANDLER.removeCallbacks(check);
            PENDING.remove(this);
        }
    }
}
