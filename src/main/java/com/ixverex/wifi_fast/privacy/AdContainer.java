/*
 * Interface a screen implements for its own native-ad view. getContainer is generic, so the caller
 * picks the ViewGroup type it receives, and a wrong pick fails with a cast error where the result
 * is assigned. getLayoutId names the layout of those views, and bindAd fills them from a
 * NativeAdWrapper.
 */
package com.ixverex.wifi_fast.privacy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A screen's own view of a self-rendered native ad: its root, the views the ad's parts go into, and the
 * binding of an ad to them. Views a layout lacks are null.
 */
public interface AdContainer {
    <T extends ViewGroup> T getContainer();

    Context getContext();

    void bindAd(NativeAdWrapper nativeAd);

    int getLayoutId();

    TextView getTitleView();

    TextView getDescriptionView();

    TextView getSourceView();

    TextView getCallToActionTextView();

    Button getCallToActionButton();

    ImageView getMainImageView();

    ImageView getIconImageView();

    ImageView getAvatarView();

    FrameLayout getVideoLayout();

    RelativeLayout getLogoLayout();

    View getDislikeView();
}
