/*
 * Contract each ad kind implements for AdHolder: load with callbacks, show into an activity,
 * release, and report the shown ad's data.
 */
package com.ixverex.gromore.model;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.ixverex.wifi_fast.privacy.AdCallback;
import com.ixverex.wifi_fast.privacy.AdRequest;

/**
 * One kind of ad (native, interstitial) on top of the ad SDK; AdHolder picks one by the request's ad type.
 */
public abstract class BaseAdAdapter {

    protected abstract void loadAd(Activity activity, String adUnitId, AdRequest request, AdCallback callback);

    protected abstract void preloadAd(Activity activity, String adUnitId, AdRequest request, AdCallback callback);

    protected abstract void showAd(Activity activity);

    protected abstract void destroy();

    @Nullable
    protected abstract AdInfo getAdInfo();
}
