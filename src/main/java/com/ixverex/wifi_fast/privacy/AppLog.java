/*
 * A static switch in front of Log.i. enabled is volatile, so a change made on one thread is seen
 * by log calls on others.
 */
package com.ixverex.wifi_fast.privacy;

import android.util.Log;

/**
 * Log of the widget and the app's outside entries; silent until the debug page enables it.
 */
public final class AppLog {
    private static final String TAG = "AppLog";
    private static volatile boolean enabled;

    private AppLog() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            // A null or empty tag falls back to AppLog, and String.valueOf turns a null message
            // into the text null.
            Log.i(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
        }
    }
}
