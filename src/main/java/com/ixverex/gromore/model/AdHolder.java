/*
 * Holds one ad for a screen. load picks an adapter by the request's ad type, forwards every
 * callback to the caller's listener, and records when loading succeeded. Each load first destroys
 * the previous adapter, so one holder never keeps two ads. show passes straight to the adapter,
 * while attach shows only after a successful load, and getAdInfo reports the current adapter's
 * network data.
 */
package com.ixverex.gromore.model;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.wifi_fast.privacy.AdCallback;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;

/**
 * One ad place of a screen: loads the ad of an ad unit through the adapter its request's type calls for
 * (2 native, any other type a full-screen ad), shows it, and gives the shown ad's network data.
 */
public class AdHolder {
    public static final int TYPE_NATIVE = 2;

    private BaseAdAdapter adapter;
    private boolean loaded;

    public void load(Activity activity, String adUnitId, AdRequest request, final AdListener listener) {
        // Releases the previous ad and clears loaded, so attach cannot show a stale ad while the
        // new one loads.
        destroy();
        adapter = request.getAdType() == TYPE_NATIVE ? new GromoreNativeAdapter() : new InterstitialAdWrapper();
        adapter.loadAd(activity, adUnitId, request, new AdCallback() {
            @Override
            public void onAdLoaded() {
                // Set before the listener runs, so a listener that calls attach from onAdLoaded
                // does show the ad.
                loaded = true;
                // A null listener is allowed: every callback checks it, and the ad still loads.
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailed(String message) {
                if (listener != null) {
                    listener.onAdFailed(message);
                }
            }

            @Override
            public void onAdShowed() {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                if (listener != null) {
                    listener.onAdShowFailed(errorInfo);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }

    /** Shows the ad in the activity (a full-screen ad asked for before it loaded shows when it loads). */
    public void show(Activity activity) {
        if (adapter != null) {
            adapter.showAd(activity);
        }
    }

    /** Hands a loaded ad to the activity it shows in; nothing while no ad is loaded. */
    public void attach(Activity activity) {
        if (loaded) {
            show(activity);
        }
    }

    @Nullable
    public AdInfo getAdInfo() {
        // Null before any load and after destroy.
        return adapter == null ? null : adapter.getAdInfo();
    }

    public void destroy() {
        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }
        // Reset even with no adapter, so destroy always leaves the holder unloaded.
        loaded = false;
    }
}
