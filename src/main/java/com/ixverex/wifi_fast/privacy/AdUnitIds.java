/*
 * Static lookups that read ad unit id strings straight from ConfigKeys fields on each call.
 */
package com.ixverex.wifi_fast.privacy;

/**
 * The ad unit ids of the app's screens, read from ConfigKeys.
 */
public final class AdUnitIds {
    private AdUnitIds() {
    }

    /** Interstitial ad of the tab page. */
    public static String getInteractionAdId() {
        return ConfigKeys.interactionAdId;
    }

    /** Native ad of a result page (2 for the clean, battery and speed-up screens). */
    public static String nativeAdIdFor(int pageType) {
        // The page type does not change the result: every page gets ConfigKeys.resultNativeAdId.
        return ConfigKeys.resultNativeAdId;
    }

    /** Full-screen video ad shown when a job ends (1 safety check, 0 speed test, 2 the others). */
    public static String videoAdIdFor(int type) {
        // Every type gets ConfigKeys.fullVideoAdId, the same id FreeWifiDialog passes to its
        // AdHolder.
        return ConfigKeys.fullVideoAdId;
    }

    /** Tag of the event a closing result page posts to the tab page: its interstitial ad unit. */
    public static String defaultTag() {
        // Returns the same string as getInteractionAdId.
        return getInteractionAdId();
    }
}
