/*
 * Supplies a native-ad renderer with the views of one fixed layout. getLayoutId names that layout,
 * and each getter looks up a child of the inherited container by id and casts it to its slot's
 * type. Slots this layout lacks return null. The getters work only once the container holds views
 * with these ids, because any id that is not found fails the non-null check with an exception.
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

public final class CustomStyleAdView extends NativeAdRenderer {

    public CustomStyleAdView(Activity activity, ViewGroup container) {
        super(activity, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_style_view;
    }

    @Override
    public View getDislikeView() {
        final View closeView = container.findViewById(R.id.view_ad_close);
        // The non-null check throws instead of returning null, so a layout missing view_ad_close
        // fails here rather than later in the caller.
        Intrinsics.checkNotNullExpressionValue(closeView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return closeView;
    }

    @Override
    public TextView getSourceView() {
        final View sourceView = container.findViewById(R.id.tv_ad_source);
        Intrinsics.checkNotNullExpressionValue(sourceView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cast throws ClassCastException if tv_ad_source is not a TextView in the layout, and
        // the same holds for each cast below.
        return (TextView) sourceView;
    }

    @Override
    public TextView getDescriptionView() {
        final View descView = container.findViewById(R.id.tv_ad_desc);
        Intrinsics.checkNotNullExpressionValue(descView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (TextView) descView;
    }

    @Override
    public ImageView getIconImageView() {
        final View iconView = container.findViewById(R.id.iv_ad_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (ImageView) iconView;
    }

    @Override
    public RelativeLayout getLogoLayout() {
        final View logoView = container.findViewById(R.id.tt_ad_logo);
        Intrinsics.checkNotNullExpressionValue(logoView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (RelativeLayout) logoView;
    }

    // This layout has no views for the following slots.
    @Override
    public ImageView getAvatarView() {
        // Callers must accept null for this slot, as for the title and call-to-action text slots.
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getCallToActionTextView() {
        return null;
    }

    @Override
    public Button getCallToActionButton() {
        // Unlike the call-to-action text slot, this one is backed by btn_ad_creative and never
        // returns null.
        final View creativeButton = container.findViewById(R.id.btn_ad_creative);
        Intrinsics.checkNotNullExpressionValue(creativeButton, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (Button) creativeButton;
    }

    @Override
    public ImageView getMainImageView() {
        final View imageView = container.findViewById(R.id.iv_ad_image);
        Intrinsics.checkNotNullExpressionValue(imageView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (ImageView) imageView;
    }

    @Override
    public TTMediaView getVideoLayout() {
        final View imageViewVideo = container.findViewById(R.id.iv_ad_video);
        Intrinsics.checkNotNullExpressionValue(imageViewVideo, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // iv_ad_video must be a TTMediaView in the layout despite its image-style id, or this cast
        // fails.
        return (TTMediaView) imageViewVideo;
    }

    @Override
    public ViewGroup getContainer() {
        ViewGroup viewContainer = this.container;
        // Throws if the inherited container is null instead of handing null to the caller.
        Intrinsics.checkNotNullExpressionValue(viewContainer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return viewContainer;
    }
}
