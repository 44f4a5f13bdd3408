/*
 * Describes a floating native ad layout to the shared NativeAdRenderer: it gives the layout
 * resource, and each getter looks up the matching child view inside the container passed to the
 * constructor. Slots this layout lacks (title, source, call-to-action button and text, avatar)
 * return null. Most lookups go through a Kotlin null check, so the layout must already be inside
 * the container when those getters run.
 */
package com.ixverex.wifi_fast.privacy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.format.TTMediaView;
import com.ixverex.gromore.R;
import com.ixverex.wifi_fast.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CustomFloatAdView extends NativeAdRenderer {
    public CustomFloatAdView(Activity activity, ViewGroup container) {
        super(activity, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_style_float_ad;
    }

    @Override
    public View getDislikeView() {
        View findViewById = this.container.findViewById(R.id.view_ad_close);
        // The null check throws at once if the close view is absent, instead of passing null to
        // the renderer.
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return findViewById;
    }

    @Override
    public TextView getTitleView() {
        // Null marks that this layout has no title slot.
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        View findViewById = this.container.findViewById(R.id.tv_ad_desc);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cast expects the description id to be a TextView; any other view type throws
        // ClassCastException.
        return (TextView) findViewById;
    }

    @Override
    public TextView getSourceView() {
        return null;
    }

    @Override
    public ImageView getIconImageView() {
        // Unlike the other lookups, this one has no null check, so it returns null if the icon id
        // is not in the container.
        return this.container.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public RelativeLayout getLogoLayout() {
        View findViewById = this.container.findViewById(R.id.tt_ad_logo);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (RelativeLayout) findViewById;
    }

    @Override
    public ImageView getMainImageView() {
        View findViewById = this.container.findViewById(R.id.iv_ad_image);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (ImageView) findViewById;
    }

    @Override
    public TTMediaView getVideoLayout() {
        View findViewById = this.container.findViewById(R.id.iv_ad_video);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The video slot must be a TTMediaView in the layout, or this cast throws.
        return (TTMediaView) findViewById;
    }

    @Override
    public ViewGroup getContainer() {
        ViewGroup viewGroup = this.container;
        // The container itself is checked too, so a null container fails here.
        Intrinsics.checkNotNullExpressionValue(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return viewGroup;
    }

    @Override
    public Button getCallToActionButton() {
        return null;
    }

    @Override
    public ImageView getAvatarView() {
        return null;
    }

    @Override
    public TextView getCallToActionTextView() {
        return null;
    }
}
