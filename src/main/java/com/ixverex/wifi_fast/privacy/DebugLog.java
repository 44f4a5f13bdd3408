/*
 * The same gate as AppLog at four levels: log at debug and logWarning at warning, both with a
 * caller tag, and logVerbose and logInfo with the fixed tag.
 */
package com.ixverex.wifi_fast.privacy;

import android.util.Log;

/**
 * Debug log of the ad and news code; silent until the debug page enables it.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";
    /**
     * Volatile, so calls on any thread see the latest setEnabled value.
     */
    private static volatile boolean enabled;

    private DebugLog() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            // A null or empty tag falls back to DebugLog; a null message is logged as the text
            // null.
            Log.d(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
        }
    }

    public static void logVerbose(String msg) {
        if (enabled) {
            Log.v(TAG, String.valueOf(msg));
        }
    }

    public static void logInfo(String msg) {
        if (enabled) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void logWarning(String tag, String msg) {
        if (enabled) {
            Log.w(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
        }
    }
}
