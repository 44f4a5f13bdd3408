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

public final class CustomFloatAdView extends AdResultPageBase {
    public CustomFloatAdView(Activity activity, ViewGroup container) {
        super(activity, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_style_float_ad;
    }

    @Override
    public View getCloseButton() {
        View findViewById = this.group.findViewById(R.id.view_ad_close);
        Preconditions.checkNotNull(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return findViewById;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        View findViewById = this.group.findViewById(R.id.tv_ad_desc);
        Preconditions.checkNotNull(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (TextView) findViewById;
    }

    @Override
    public TextView getSourceView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) this.group.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public RelativeLayout getLogoView() {
        View findViewById = this.group.findViewById(R.id.tt_ad_logo);
        Preconditions.checkNotNull(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (RelativeLayout) findViewById;
    }

    @Override
    public ImageView getImageView() {
        View findViewById = this.group.findViewById(R.id.iv_ad_image);
        Preconditions.checkNotNull(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (ImageView) findViewById;
    }

    @Override
    public TTMediaView getVideoView() {
        View findViewById = this.group.findViewById(R.id.iv_ad_video);
        Preconditions.checkNotNull(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (TTMediaView) findViewById;
    }

    @Override
    public ViewGroup getAdContainer() {
        ViewGroup viewGroup = this.group;
        Preconditions.checkNotNull(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return viewGroup;
    }

    @Override
    public Button getCtaButton() {
        return null;
    }

    @Override
    public ImageView getExtraImageView() {
        return null;
    }

    @Override
    public TextView getExtraTextView() {
        return null;
    }
}
