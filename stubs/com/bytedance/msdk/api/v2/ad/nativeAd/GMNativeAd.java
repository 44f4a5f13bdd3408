// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served by any registry): only what the app calls,
// written from its calls; every ad load answers with its failure callback ("no fill") on the main thread.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.GMAdDislike;

import java.util.List;

/** One loaded native ad (never handed out here: every load fails). */
public interface GMNativeAd {
    /** Template (express) ad: the SDK draws it; else the app binds it to its own layout. */
    boolean isExpressAd();

    void render();

    View getExpressView();

    boolean hasDislike();

    void setDislikeCallback(Activity activity, TTDislikeCallback callback);

    GMAdDislike getDislikeDialog(Activity activity);

    void setNativeAdListener(GMNativeAdListener listener);

    void setVideoListener(GMVideoListener listener);

    GMAdEcpmInfo getShowEcpm();

    /** 5 = video. */
    int getAdImageMode();

    /** 2, 3 = open a page, 4 = download, 5 = dial. */
    int getInteractionType();

    String getTitle();

    String getDescription();

    String getIconUrl();

    String getSource();

    String getActionText();

    String getImageUrl();

    /** The image URLs. */
    List<String> getImageList();

    void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                      GMViewBinder viewBinder);

    void destroy();
}
