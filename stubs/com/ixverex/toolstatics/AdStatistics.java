// Stand-in for the statistics SDK com.ixverex.toolstatics (not served by any registry): written from the
// app's calls; it records each event in the local log only and sends nothing anywhere.
package com.ixverex.toolstatics;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

public final class AdStatistics {
    private static final String TAG = "AdStatistics";

    private AdStatistics() {
    }

    /** Starts the statistics session (app key, channel id, two optional values, the scope it reports on). */
    public static void init(String appKey, String channel, String extra1, String extra2, CoroutineScope scope) {
        Log.d(TAG, "init " + appKey + " " + channel + " " + extra1 + " " + extra2);
    }

    /** An event with up to four values. */
    public static void logEvent(String event, String label, String value, String value2, String extra) {
        Log.d(TAG, "event " + event + " " + label + " " + value + " " + value2 + " " + extra);
    }

    /** An event with one value. */
    public static void track(String event, String value) {
        Log.d(TAG, "track " + event + " " + value);
    }

    /** An ad click (isClick true) or show with the ad's network data. */
    public static void reportAd(boolean isClick, String event, String adUnitId, String platformId,
                                String ritId, String preEcpm, String extra) {
        Log.d(TAG, (isClick ? "ad click " : "ad show ") + event + " " + adUnitId + " " + platformId + " "
                + ritId + " " + preEcpm + " " + extra);
    }

    /** The eCPM of an ad that was shown. */
    public static void recordEcpm(String preEcpm) {
        Log.d(TAG, "ecpm " + preEcpm);
    }
}
