/*
 * Gives every AdCallback method an empty body, so a subclass, like the anonymous one in
 * FreeWifiDialog, overrides only the events it handles.
 */
package com.ixverex.wifi_fast.privacy;

import com.ixverex.gromore.bean.ErrorInfo;

/**
 * A screen's listener of one ad: it overrides what it needs.
 */
public class AdListener implements AdCallback {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String message) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    /**
     * Not part of AdCallback, so it can be reached only through an AdListener reference.
     */
    public void onSkippedVideo() {
    }
}
