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

public final class CustomStyleAdView extends AdResultPageBase {

    public CustomStyleAdView(Activity activity, ViewGroup container) {
        super(activity, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_style_view;
    }

    @Override
    public View getCloseView() {
        final View closeView = container.findViewById(R.id.view_ad_close);
        NullChecks.checkNotNull(closeView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return closeView;
    }

    @Override
    public TextView getSourceView() {
        final View sourceView = container.findViewById(R.id.tv_ad_source);
        NullChecks.checkNotNull(sourceView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (TextView) sourceView;
    }

    @Override
    public TextView getDescView() {
        final View descView = container.findViewById(R.id.tv_ad_desc);
        NullChecks.checkNotNull(descView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (TextView) descView;
    }

    @Override
    public ImageView getIconView() {
        final View iconView = container.findViewById(R.id.iv_ad_icon);
        NullChecks.checkNotNull(iconView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (ImageView) iconView;
    }

    @Override
    public RelativeLayout getLogoView() {
        final View logoView = container.findViewById(R.id.tt_ad_logo);
        NullChecks.checkNotNull(logoView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (RelativeLayout) logoView;
    }

    // This layout has no views for the following slots.
    @Override
    public ImageView getPlaceholderImageView() {
        return null;
    }

    @Override
    public TextView getPlaceholderTextView() {
        return null;
    }

    @Override
    public TextView getPlaceholderSubTextView() {
        return null;
    }

    @Override
    public Button getCreativeButton() {
        final View creativeButton = container.findViewById(R.id.btn_ad_creative);
        NullChecks.checkNotNull(creativeButton, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (Button) creativeButton;
    }

    @Override
    public ImageView getImageView() {
        final View imageView = container.findViewById(R.id.iv_ad_image);
        NullChecks.checkNotNull(imageView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (ImageView) imageView;
    }

    @Override
    public TTMediaView getVideoView() {
        final View imageViewVideo = container.findViewById(R.id.iv_ad_video);
        NullChecks.checkNotNull(imageViewVideo, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (TTMediaView) imageViewVideo;
    }

    @Override
    public ViewGroup getContainer() {
        ViewGroup viewContainer = this.container;
        NullChecks.checkNotNull(viewContainer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return viewContainer;
    }
}
