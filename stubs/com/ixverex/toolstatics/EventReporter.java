// Stand-in for the statistics SDK com.ixverex.toolstatics (not served by any registry): written from the
// app's calls; it records each event in the local log only and sends nothing anywhere.
package com.ixverex.toolstatics;

import android.util.Log;

import org.json.JSONObject;

public final class EventReporter {
    private static final String TAG = "EventReporter";

    private EventReporter() {
    }

    public static void report(String event, String value) {
        Log.d(TAG, event + " " + value);
    }

    public static void report(String event, String key, String value) {
        Log.d(TAG, event + " " + key + " " + value);
    }

    public static void report(String event, String adUnitId, String message, String preEcpm) {
        Log.d(TAG, event + " " + adUnitId + " " + message + " " + preEcpm);
    }

    public static void report(String event, String label, String value, String value2, String extra) {
        Log.d(TAG, event + " " + label + " " + value + " " + value2 + " " + extra);
    }

    public static void report(String event, JSONObject params) {
        Log.d(TAG, event + " " + params);
    }
}
