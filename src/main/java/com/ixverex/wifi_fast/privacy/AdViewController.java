/*
 * A single callback that receives the activity and the bound NativeAdWrapper.
 */
package com.ixverex.wifi_fast.privacy;

import android.app.Activity;

/**
 * Extra binding a renderer runs on one of its views once an ad is bound.
 */
public interface AdViewController {
    void bind(Activity activity, NativeAdWrapper nativeAd);
}
