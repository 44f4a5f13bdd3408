/*
 * Fills an inflated native-ad layout from a NativeAdWrapper and hands it to the ad SDK for click
 * and show tracking. Subclasses supply the layout id and each child view through getters such as
 * getLayoutId and getTitleView, and any of those views may be absent. The constructor inflates the
 * layout and then calls initMainImage. bindAd writes text and images into the views that exist and
 * picks video or image display from the ad's image mode. It then wires dislike, click and show
 * listeners, runs the optional AdViewController, and finally registers the root, the clickable
 * views and a binder of the collected view ids with the SDK.
 */
package com.ixverex.wifi_fast.privacy;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.GromoreNativeAdapter;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告绘制类,所有广告绘制的基类
 */
public abstract class NativeAdRenderer implements AdContainer {

    /**
     * Optional extra binder run near the end of bindAd. initMainImage sets it to a
     * MainImageAdController only when a main image view exists; otherwise it stays null and bindAd
     * skips it.
     */
    protected AdViewController adController;

    //用于获取广告容器
    protected ViewGroup container;

    //需要对接的界面层
    private Activity activity;

    /**
     * Inflates with attachToRoot false, so adParent only supplies layout params and the caller
     * must add the container to a parent itself. getLayoutId and initMainImage run inside this
     * constructor, before any subclass field initializer or constructor body, so subclass getters
     * must not depend on subclass fields.
     */
    public NativeAdRenderer(Activity activity, ViewGroup adParent) {
        this.activity = activity;
        container = (ViewGroup) LayoutInflater.from(activity).inflate(getLayoutId(), adParent, false);
        initMainImage();
    }

    /**
     * Unchecked cast: the caller chooses T, and if it does not match the inflated root's real
     * type, a ClassCastException is thrown at the call site.
     */
    @Override
    public <T extends ViewGroup> T getContainer() {
        return (T) container;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    protected void setAdController(AdViewController adController) {
        this.adController = adController;
    }

    @Override
    public void bindAd(final NativeAdWrapper nativeAd) {
        DebugLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null wrapper leaves the layout untouched and registers nothing with the SDK.
        if (nativeAd == null) {
            return;
        }

        //获取广告内容，并填充广告布局中的元素
        //标题
        TextView title = getTitleView();
        // Each id defaults to -1 when its view is absent, and that -1 is what reaches the
        // GMViewBinder below.
        int titleId = -1;
        if (title != null) {
            titleId = title.getId();
            title.setText(nativeAd.getTitle());
        }
        //操作按钮，
        TextView cta = getCallToActionTextView();
        int cts = -1;
        if (cta != null) {
            cts = cta.getId();
            cta.setText(nativeAd.getButtonText());
        }
        //描述
        TextView des = getDescriptionView();
        int desc = -1;
        if (des != null) {
            // With no title view, the description view's id is used as the title id as well; for
            // example, a null title and a description id of 42 give both titleId and desc the
            // value 42.
            if (titleId == -1) {
                titleId = des.getId();
            }
            desc = des.getId();
            des.setText(nativeAd.getDescription());
        }
        //广告来源
        TextView src = getSourceView();
        int source = -1;
        if (src != null) {
            source = src.getId();
            src.setText(nativeAd.getSource());
        }

        // Image mode 5 is handled as a video ad: the video frame is shown and the main image
        // hidden. Every other mode loads the first image URL into the main image and hides the
        // video frame.
        final int imageMode = nativeAd.getAd().getAdImageMode();
        DebugLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}) + imageMode);
        if (imageMode == 5) {
            DebugLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}));//视频广告
            final FrameLayout mediaContainer = getVideoLayout();
            if (mediaContainer != null) {
                mediaContainer.setVisibility(View.VISIBLE);
                // This listener only logs each playback event and does not change the layout.
                nativeAd.getAd().setVideoListener(new GMVideoListener() {
                    @Override
                    public void onVideoStart() {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPause() {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoResume() {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoCompleted() {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        DebugLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });

            }

            final ImageView mainImage = getMainImageView();
            if (mainImage != null) {
                mainImage.setVisibility(View.GONE);
            }

        } else {

            DebugLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}));//其他类型的广告

            ImageView main = getMainImageView();
            if (main != null) {
                String mainImageUrl = null;

                List<String> imageList = nativeAd.getImageUrls();
                // Only the first image URL is used. With a null or empty list, or an empty first
                // entry, nothing is loaded and the main image keeps its current visibility.
                if (imageList != null && imageList.size() > 0) {
                    mainImageUrl = imageList.get(0);
                }
                if (!StringUtils.isEmpty(mainImageUrl)) {
                    ImageLoadHelper.loadImage(activity, main, mainImageUrl);
                    main.setVisibility(View.VISIBLE);
                }
            }

            FrameLayout mediaContainer = getVideoLayout();
            if (mediaContainer != null) {
                mediaContainer.setVisibility(View.GONE);
            }
        }

        //icon
        ImageView icon = getIconImageView();
        int iconId = -1;
        if (icon != null) {
            iconId = icon.getId();

            // The icon falls back to the first image URL when the icon URL is null or empty. Only
            // a null URL is skipped before loading, so an empty string still reaches
            // ImageLoadHelper.
            String iconImgUrl = nativeAd.getIconUrl();
            if (TextUtils.isEmpty(iconImgUrl)) {
                List<String> imageList = nativeAd.getImageUrls();
                if (imageList != null && imageList.size() > 0) {
                    iconImgUrl = imageList.get(0);
                }
            }

            if (iconImgUrl != null) {
                ImageLoadHelper.loadImage(activity, icon, iconImgUrl);
            }
        }
        //不喜欢
        View dislike = getDislikeView();
        // Hidden by default and shown only when the ad reports hasDislike. The dialog is fetched
        // once at bind time and reused on every click.
        if (dislike != null) {
            dislike.setVisibility(View.GONE);
            if (nativeAd.getAd().hasDislike()) {
                dislike.setVisibility(View.VISIBLE);
                final GMAdDislike dislikeDialog = nativeAd.getAd().getDislikeDialog(activity);
                dislike.setVisibility(View.VISIBLE);
                dislike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dislikeDialog.showDislikeDialog();
                        dislikeDialog.setDislikeCallback(new TTDislikeCallback() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onSelected(int position, String value) {
                                // Choosing any dislike reason removes all children of the root
                                // container, so the rendered ad disappears while the container
                                // stays in its parent.
                                container.removeAllViews();
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onRefuse() {

                            }
                        });
                    }
                });
            }
        }
        //操作按钮，
        Button call2Action = getCallToActionButton();
        // When a Button is present, its id overwrites the TextView call-to-action id in cts, so
        // the binder gets the button's id. The button is shown only when the button text is
        // non-empty.
        if (call2Action != null) {
            cts = call2Action.getId();
            call2Action.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(nativeAd.getButtonText())) {
                call2Action.setText(nativeAd.getButtonText());
                call2Action.setVisibility(View.VISIBLE);
            }
        }
        // Runs after every field above has been filled. When there is no main image view,
        // adController is null and this step is skipped.
        if (adController != null) {
            adController.bind(activity, nativeAd);
        }

        //此设置用于监听广告的状态：点击；展示
        nativeAd.getAd().setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                DebugLog.logVerbose(nativeAd.getPlacementId() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // A click is reported with the placement id and pre-eCPM only when the SDK returns
                // show eCPM data. The wrapper's callback is notified either way, if one is set.
                GMAdEcpmInfo showEcpm = nativeAd.getAd().getShowEcpm();
                if (showEcpm != null) {
                    EventReporter.report(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            nativeAd.getPlacementId(), null, showEcpm.getPreEcpm());
                }
                //按钮点击
                if (nativeAd.getCallback() != null) {
                    nativeAd.getCallback().onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                DebugLog.logVerbose(nativeAd.getPlacementId() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // On show, the eCPM data is copied into an AdInfo stored as the last ad through
                // GromoreNativeAdapter, reported as an event and recorded by AdStatistics. All
                // three steps are skipped when getShowEcpm returns null.
                GMAdEcpmInfo showEcpm = nativeAd.getAd().getShowEcpm();
                if (showEcpm != null) {
                    //广告信息
                    DebugLog.logVerbose(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + nativeAd.getPlacementId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpm.getAdNetworkPlatformId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpm.getAdNetworkRitId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpm.getPreEcpm());
                    AdInfo adInfo = new AdInfo();
                    adInfo.setAdUnitId(nativeAd.getPlacementId());
                    // String concatenation turns the platform id into text, because the setter is
                    // given a String here.
                    adInfo.setAdNetworkPlatformId("" + showEcpm.getAdNetworkPlatformId());
                    adInfo.setAdNetworkRitId(showEcpm.getAdNetworkRitId());
                    adInfo.setPreEcpm(showEcpm.getPreEcpm());
                    GromoreNativeAdapter.setLastAdInfo(adInfo);
                    EventReporter.report(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            nativeAd.getPlacementId(), null, showEcpm.getPreEcpm());
                    AdStatistics.recordEcpm(showEcpm.getPreEcpm());
                }

                if (nativeAd != null && nativeAd.getCallback() != null) {
                    nativeAd.getCallback().onAdShowed();
                }
            }
        });

        // Both ad and this local container are the inflated root; the local variable shadows the
        // field of the same name.
        ViewGroup ad = getContainer();
        List<View> clickableViews = getClickableViews();
        ViewGroup container = getContainer();

        // Only the root is passed as a creative view, while clickableViews holds each non-null
        // child view.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(container);
        // Built from the same layout id and the ids collected above, where -1 marks an absent
        // view. The main image, video layout and logo layout ids are read straight from their
        // getters.
        GMViewBinder viewBinder = new GMViewBinder.Builder(getLayoutId())
                .titleId(titleId)
                .descriptionTextId(desc)
                .mainImageId(getMainImageView().getId())
                .iconImageId(iconId)
                .mediaViewIdId(getVideoLayout().getId())
                .callToActionId(cts)
                .sourceId(source)
                .logoLayoutId(getLogoLayout().getId())
                .build();

        // Registration comes last, after content and listeners are set. It hands the SDK the
        // activity, the root, the clickable and creative view lists and the id binder.
        nativeAd.getAd().registerView(activity, ad, clickableViews, creativeViews, viewBinder);

    }

    /**
     * Called from the constructor, so getMainImageView must already work as soon as the layout is
     * inflated.
     */
    protected void initMainImage() {
        ImageView mainImage = getMainImageView();
        if (mainImage != null) {
            setAdController(new MainImageAdController(mainImage));
        }
    }

    protected void addIfNotNull(List<View> viewList, View view) {
        if (view != null) {
            viewList.add(view);
        }
    }

    /**
     * Collects each non-null ad view in a fixed order, including the dislike view and the logo
     * layout, so every one of them is registered as clickable. Subclasses can override this to
     * narrow the list.
     */
    protected List<View> getClickableViews() {
        List<View> clickViewList = new ArrayList<>();
        addIfNotNull(clickViewList, getTitleView());
        addIfNotNull(clickViewList, getCallToActionTextView());
        addIfNotNull(clickViewList, getDescriptionView());
        addIfNotNull(clickViewList, getSourceView());
        addIfNotNull(clickViewList, getMainImageView());
        addIfNotNull(clickViewList, getIconImageView());
        addIfNotNull(clickViewList, getDislikeView());
        addIfNotNull(clickViewList, getCallToActionButton());
        addIfNotNull(clickViewList, getLogoLayout());
        return clickViewList;
    }

}
