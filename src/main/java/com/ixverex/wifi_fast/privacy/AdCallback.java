/*
 * Callbacks an ad adapter makes over one ad's life: load, load failure with a message, show, show
 * failure with ErrorInfo, click and close.
 */
package com.ixverex.wifi_fast.privacy;

import com.ixverex.gromore.bean.ErrorInfo;

/**
 * What an ad adapter reports about one ad.
 */
public interface AdCallback {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    void onAdShowFailed(ErrorInfo errorInfo);

    void onAdClicked();

    void onAdClosed();
}
