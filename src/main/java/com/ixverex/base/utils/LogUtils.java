/*
 * Debug logging to logcat that stays silent unless DebugFlags.isDebug is true; every variant ends
 * in log or i.
 */
package com.ixverex.base.utils;

import android.util.Log;

/**
 * Debug logging: writes to logcat only while the debug mode is on.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (DebugFlags.isDebug()) {
            // A null or empty tag falls back to TAG, and String.valueOf prints a null message as
            // the text null.
            Log.d(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
        }
    }

    /**
     * Same as log(tag, msg), as are logValue and logDebug.
     */
    public static void logWithTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void logValue(String tag, String msg) {
        log(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        log(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (DebugFlags.isDebug()) {
            Log.i(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
        }
    }
}
