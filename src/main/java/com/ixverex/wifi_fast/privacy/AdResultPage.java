/*
 * Fills the slots of a native ad renderer with views looked up by id inside the inherited
 * container field. Each getter runs findViewById on that container when it is called and casts the
 * result to the slot's type. The avatar, title and call-to-action text slots return null, so this
 * style supplies no view for them.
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

public final class AdResultPage extends NativeAdRenderer {
    @Override
    public ImageView getAvatarView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // The getters search the container for ids in this layout; findViewById gives null for any
        // id that is not present.
        return R.layout.layout_custom_style_result_page;
    }

    @Override
    public View getDislikeView() {
        // Returned as a plain View, so the close view can be any widget type.
        View findViewById = this.container.findViewById(R.id.view_ad_close);
        return findViewById;
    }

    @Override
    public TextView getDescriptionView() {
        View findViewById = this.container.findViewById(R.id.tv_ad_desc);
        // If this id belongs to a view that is not a TextView, the cast throws ClassCastException.
        return (TextView) findViewById;
    }

    @Override
    public ImageView getIconImageView() {
        return (ImageView) this.container.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public RelativeLayout getLogoLayout() {
        View findViewById = this.container.findViewById(R.id.tt_ad_logo);
        return (RelativeLayout) findViewById;
    }

    @Override
    public Button getCallToActionButton() {
        return (Button) this.container.findViewById(R.id.btn_ad_creative);
    }

    @Override
    public ImageView getMainImageView() {
        View findViewById = this.container.findViewById(R.id.iv_ad_image);
        return (ImageView) findViewById;
    }

    @Override
    public TTMediaView getVideoLayout() {
        View findViewById = this.container.findViewById(R.id.iv_ad_video);
        // The video slot must be a TTMediaView; any other view class with this id fails the cast.
        return (TTMediaView) findViewById;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ViewGroup getContainer() {
        ViewGroup viewGroup = this.container;
        return viewGroup;
    }

    @Override
    public TextView getCallToActionTextView() {
        // The call to action is exposed only as the Button from getCallToActionButton.
        return null;
    }

    @Override
    public TextView getSourceView() {
        return (TextView) this.container.findViewById(R.id.tv_ad_source);
    }

    public AdResultPage(Activity activity, ViewGroup viewGroup) {
        // Passes both arguments on to the base renderer unchanged.
        super(activity, viewGroup);
    }
}
