/*
 * A single factory method that, given the context, the parent ViewGroup and the ad, returns the
 * AdContainer that shows that ad.
 */
package com.ixverex.wifi_fast.privacy;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Makes the screen's own view for a self-rendered native ad.
 */
public interface AdContainerFactory {
    AdContainer getNativeAdRender(Context context, ViewGroup container, NativeAdWrapper nativeAd);
}
