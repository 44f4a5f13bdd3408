/*
 * An AdViewController that reacts to the bound ad by hiding the renderer's main image view when
 * the ad lists no image URLs.
 */
package com.ixverex.wifi_fast.privacy;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * Hides a renderer's main image when the bound ad has no image (a video ad shows in the video layout).
 */
public class MainImageAdController implements AdViewController {
    private final ImageView mainImage;

    public MainImageAdController(ImageView mainImage) {
        this.mainImage = mainImage;
    }

    @Override
    public void bind(Activity activity, NativeAdWrapper nativeAd) {
        // This only ever sets GONE: an empty list hides the view, and a non-empty list leaves it
        // as it was.
        if (nativeAd.getImageUrls().isEmpty()) {
            mainImage.setVisibility(View.GONE);
        }
    }
}
