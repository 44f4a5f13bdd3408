// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served by any registry): only what the app calls,
// written from its calls; every ad load answers with its failure callback ("no fill") on the main thread.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

/** Loads the native ads of one ad unit. */
public class GMUnifiedNativeAd {
    private final String adUnitId;
    private boolean destroyed;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No network fills here: the answer is always onAdLoadedFail, posted to the main thread
     *  (none once the loader is destroyed). */
    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        ThreadHelper.postOnUiThread(() -> {
            if (!destroyed) {
                callback.onAdLoadedFail(AdError.noFill());
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
