/*
 * Binds native ad elements for a renderer to one layout resource. It looks up the dislike,
 * description, icon, logo, call-to-action button, main image and video views by id inside the
 * inherited container. The call-to-action text, avatar, source and title getters return null, so
 * callers of those must handle a missing view.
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

public final class NativeAdViewHolder extends NativeAdRenderer {
    /**
     * A null here means this holder offers no such view; the same holds for the avatar, source and
     * title getters below.
     */
    @Override
    public TextView getCallToActionTextView() {
        return null;
    }

    @Override
    public ImageView getAvatarView() {
        return null;
    }

    @Override
    public TextView getSourceView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    public NativeAdViewHolder(Activity activity, ViewGroup viewGroup) {
        super(activity, viewGroup);
    }

    /**
     * The ids looked up below must exist in this layout; findViewById returns null for a missing
     * id, and each cast assumes the view type behind its id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_style_view2;
    }

    @Override
    public View getDislikeView() {
        // Each getter searches container again on every call instead of caching the found view.
        return container.findViewById(R.id.view_ad_close);
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) container.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public ImageView getIconImageView() {
        return (ImageView) container.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public RelativeLayout getLogoLayout() {
        return (RelativeLayout) container.findViewById(R.id.tt_ad_logo);
    }

    @Override
    public Button getCallToActionButton() {
        return (Button) container.findViewById(R.id.btn_ad_creative);
    }

    @Override
    public ImageView getMainImageView() {
        return (ImageView) container.findViewById(R.id.iv_ad_image);
    }

    @Override
    public TTMediaView getVideoLayout() {
        return (TTMediaView) container.findViewById(R.id.iv_ad_video);
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }
}
