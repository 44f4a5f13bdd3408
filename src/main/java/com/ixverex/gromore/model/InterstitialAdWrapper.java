/*
 * Wraps an interstitial ad from the ad SDK behind BaseAdAdapter, forwarding its load, show, click
 * and close events to the caller's AdCallback. loadAd creates a GMInterstitialAd with a 600x600
 * slot and starts loading; only a successful load attaches the show-time listener and sets
 * adLoaded. showAd posts to the UI thread and either shows at once or sets showWhenLoaded, which
 * the load callback checks. loadAd must come first, because the show path does nothing while
 * interstitialAd is null. destroy releases the ad and clears that field, so later shows do nothing
 * until the next load.
 */
package com.ixverex.gromore.model;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.privacy.AdCallback;
import com.ixverex.wifi_fast.privacy.AdClickListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.DebugLog;
import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.ixverex.gromore.bean.ErrorInfo;

/**
 * 各个Activity中展现插屏
 */
public class InterstitialAdWrapper extends BaseAdAdapter {

    /**
     * Replaced on every load and set to null by destroy; both showAdSafely and showLoadedAd check
     * it for null.
     */
    private GMInterstitialAd interstitialAd;
    /**
     * True only between a successful load callback and the next load or failure.
     */
    private boolean adLoaded;
    /**
     * Records a show request made before loading finished, for onInterstitialLoad to act on.
     */
    private boolean showWhenLoaded;
    /**
     * Filled during a show that reports eCPM info; stays null until such a show, and a later show
     * without eCPM info keeps the earlier value.
     */
    private AdInfo cachedAdInfo;

    /**
     * Clearing both flags first means a pending show from an earlier load is not carried over to
     * this ad.
     */
    private void loadInterstitialInternal(final Activity activity, final String adUnitId, final AdRequest request, final AdCallback adLoadListener) {

        interstitialAd = new GMInterstitialAd(activity, adUnitId);
        adLoaded = false;
        showWhenLoaded = false;

        // Both network option builders use the SDK's default options; only the image size is set
        // here.
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600).build();

        interstitialAd.loadAd(adSlot, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                DebugLog.logVerbose(adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (interstitialAd != null) {
                    DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + interstitialAd.getAdLoadInfoList());
                }

                // The event listener is attached only after a successful load, so each loaded ad
                // gets its own forwarding to adLoadListener.
                interstitialAd.setAdInterstitialListener(new GMInterstitialAdListener() {
                    @Override
                    public void onInterstitialShow() {
                        DebugLog.logVerbose(adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        GMAdEcpmInfo adEcpmInfo = interstitialAd.getShowEcpm();
                        if (adEcpmInfo != null) {
                            DebugLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getAdNetworkPlatformId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getAdNetworkRitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpmInfo.getPreEcpm());
                            // A fresh AdInfo is made on each show, so getAdInfo describes the most
                            // recently shown ad.
                            cachedAdInfo = new AdInfo();
                            cachedAdInfo.setAdUnitId(adUnitId);
                            // Concatenating with "" turns the numeric platform id into the String
                            // that AdInfo stores.
                            cachedAdInfo.setAdNetworkPlatformId(interstitialAd.getAdNetworkPlatformId() + "");
                            cachedAdInfo.setAdNetworkRitId(interstitialAd.getAdNetworkRitId());
                            cachedAdInfo.setPreEcpm(interstitialAd.getPreEcpm());

                        }
                        if (adLoadListener != null) {
                            adLoadListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onInterstitialShowFail(AdError adError) {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adLoadListener != null) {
                            // The SDK's error code and message are passed on inside an ErrorInfo.
                            adLoadListener.onAdShowFailed(new ErrorInfo(adError.code, adError.message));
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdOpened() {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onInterstitialAdClick() {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adLoadListener != null) {
                            adLoadListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onInterstitialClosed() {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adLoadListener != null) {
                            adLoadListener.onAdClosed();
                        }
                    }
                });

                // Set only after the listener is attached, so any show that depends on adLoaded
                // reports its events.
                adLoaded = true;
                if (adLoadListener != null) {
                    adLoadListener.onAdLoaded();
                }
                // a show request made before loading finished is honoured now
                if (showWhenLoaded && interstitialAd != null) {
                    interstitialAd.showAd(activity);
                }
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // showWhenLoaded is left as it was, but the next load clears it, so a show waiting
                // on a failed load never runs.
                adLoaded = false;
                DebugLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.code + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.message);
                if (adLoadListener != null) {
                    adLoadListener.onAdFailed(adError.message);
                }
                if (interstitialAd != null) {
                    DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + interstitialAd.getAdLoadInfoList());
                }
            }
        });
    }

    /**
     * Loads into a local ad object that is never stored, so interstitialAd, the flags and
     * cachedAdInfo stay unchanged; only the outcome is logged.
     */
    @Override
    protected void preloadAd(Activity activity, String adUnitId, AdRequest request, AdCallback adLoadListener) {
        GMInterstitialAd interstitialAd = new GMInterstitialAd(activity, adUnitId);
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600).build();
        interstitialAd.loadAd(adSlot, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            @Override
            public void onInterstitialLoadFail(@NonNull AdError adError) {
                DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


        });
    }

    /**
     * Returns early without touching the flags when the activity is missing or destroyed. For
     * example, if adLoaded is false, the flag becomes true and nothing is shown until
     * onInterstitialLoad shows the ad. If adLoaded is true, the flag becomes false and the ad is
     * shown at once.
     */
    private void showLoadedAd(Activity activity) {
        if (activity == null || activity.isDestroyed() || interstitialAd == null) {
            return;
        }
        showWhenLoaded = !adLoaded;
        if (adLoaded) {
            interstitialAd.showAd(activity);
        }
    }

    @Override
    @Nullable
    protected AdInfo getAdInfo() {
        // May be null when no shown ad has reported eCPM info, and it still holds the last value
        // after destroy.
        return cachedAdInfo;
    }

    public void setOnAdClickEvent(AdClickListener adClickListener){}

    @Override
    protected void loadAd(Activity activity, String adUnitId, AdRequest request, AdCallback adLoadListener) {
        loadInterstitialInternal(activity, adUnitId, request, adLoadListener);
    }

    @Override
    protected void showAd(Activity activity) {
        // All public show requests go through the UI-thread path in showAdSafely.
        showAdSafely(activity);
    }

    public void showAdSafely(Activity activity) {
        // This check happens at call time; showLoadedAd checks again because destroy may clear the
        // field before the posted task runs.
        if (interstitialAd != null) {
            ThreadHelper.runOnUiThread(() -> showLoadedAd(activity));
        }
    }

    @Override
    public void destroy(){
        if(interstitialAd != null){
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }
}
