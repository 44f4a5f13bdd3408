// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served by any registry): only what the app calls,
// written from its calls; every ad load answers with its failure callback ("no fill") on the main thread.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import java.util.ArrayList;
import java.util.List;

/** A full-screen (interstitial / video) ad of one ad unit. */
public class GMInterstitialAd {
    private final String adUnitId;
    private final List<String> adLoadInfoList = new ArrayList<>();
    private GMInterstitialAdListener listener;
    private boolean destroyed;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No network fills here: the answer is always onInterstitialLoadFail, posted to the main thread
     *  (none once the ad is destroyed). */
    public void loadAd(GMAdSlotInterstitial adSlot, GMInterstitialAdLoadCallback callback) {
        // Ignores the slot in this stub, and this entry is made up here; the SDK requests an ad
        // for the slot.
        adLoadInfoList.add(adUnitId + ": no fill");
        ThreadHelper.postOnUiThread(() -> {
            if (!destroyed) {
                callback.onInterstitialLoadFail(AdError.noFill());
            }
        });
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void showAd(Activity activity) {
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public List<String> getAdLoadInfoList() {
        return adLoadInfoList;
    }

    /** The eCPM data of the ad on show; null while none was shown. */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return null;
    }

    public String getPreEcpm() {
        return null;
    }

    public void destroy() {
        listener = null;
        destroyed = true;
    }
}
