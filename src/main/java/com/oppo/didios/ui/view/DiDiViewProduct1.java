package com.oppo.didios.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shared.CountdownState;
import com.ixverex.wifi_fast.privacy.CustomStyleAdView;
import com.ixverex.wifi_fast.privacy.ConstructorMarker;
import com.ixverex.wifi_fast.privacy.NativeAdWrapper;
import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.ixverex.wifi_fast.privacy.NativeAdStyle3Holder;
import com.ixverex.wifi_fast.privacy.Lambda;
import com.ixverex.wifi_fast.privacy.WifiIconResolver;
import com.ixverex.wifi_fast.privacy.Function0;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.Preconditions;
import com.ixverex.wifi_fast.privacy.AdContainer;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.airbnb.lottie.LottieAnimationView;
import com.oppo.didios.databinding.ViewDidiNewP1Binding;
import com.oppo.didios.ui.activity.DiDiActivity;
import com.oppo.didios.ui.base.DiDiBaseActivity;
import com.ixverex.base.utils.TimePulse;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.StringDecoder;

public final class DiDiViewProduct1 extends ConstraintLayout {
    private AdHolder mAdHolder;
    DiDiActivity mDiActivity;
    TimePulse timePulse;
    boolean toShowVideoAd;
    ViewDidiNewP1Binding binding;
    private boolean isShowResult;
    String mAdType = "";

    public DiDiViewProduct1(Context context) {
        this(context, null, 2, null);
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public DiDiViewProduct1(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewDidiNewP1Binding inflate = ViewDidiNewP1Binding.inflate(LayoutInflater.from(context), this, true);
        Preconditions.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.binding = inflate;
    }

    final void track() {
        String string;
        String str = this.mAdType;
        if (Preconditions.areEqual(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            string = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            string = Preconditions.areEqual(str, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        com.ixverex.toolstatics.EventReporter.reportEvent(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            Preconditions.concat(StringDecoder.decode(new byte[]{}, new byte[]{}), string)
        );
    }

    public final void initView(DiDiActivity activity, String adType) {
        Preconditions.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.mAdType = adType;
        this.mDiActivity = activity;
        showNormalLayout();
    }

    public final void release() {
        AdHolder adHolder = this.mAdHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }
        ViewDidiNewP1Binding viewDidiNewP1Binding = this.binding;
        if (viewDidiNewP1Binding == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        LottieAnimationView lottieAnimationView = viewDidiNewP1Binding.didiLottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.removeAllAnimatorListeners();
        }
    }

    private final void showNormalLayout() {
        AdStatistics.trackEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(this.mAdType), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 20, null);
        ViewDidiNewP1Binding viewDidiNewP1Binding = this.binding;
        if (viewDidiNewP1Binding == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding.didiClResult.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding2 = this.binding;
        if (viewDidiNewP1Binding2 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding2.didiResultViewClose.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding3 = this.binding;
        if (viewDidiNewP1Binding3 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding3.didiClNormal.setVisibility(0);
        ViewDidiNewP1Binding viewDidiNewP1Binding4 = this.binding;
        if (viewDidiNewP1Binding4 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding4.didiClAnim.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding5 = this.binding;
        if (viewDidiNewP1Binding5 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding5.didiViewClose.setVisibility(0);
        ViewDidiNewP1Binding viewDidiNewP1Binding6 = this.binding;
        if (viewDidiNewP1Binding6 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding6.didiViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DiDiViewProduct1.onNormalCloseClick(DiDiViewProduct1.this, it);
            }
        });
        ViewDidiNewP1Binding viewDidiNewP1Binding7 = this.binding;
        if (viewDidiNewP1Binding7 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding7.didiTvContent.setText(WifiIconResolver.selectDefaultLabel(this.mAdType, this.isShowResult));
        ViewDidiNewP1Binding viewDidiNewP1Binding8 = this.binding;
        if (viewDidiNewP1Binding8 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding8.didiTvTitle.setText(WifiIconResolver.selectLabelWithFlag(this.mAdType, this.isShowResult));
        final String selectLabel = WifiIconResolver.selectLabel(this.mAdType, this.isShowResult);
        final CountdownState countdownState = new CountdownState();
        countdownState.remaining = 3;

        // Shows the remaining seconds on the button on each tick.
        final class CountdownTextUpdater extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                updateText();
                return KotlinUnit.INSTANCE;
            }

            public final void updateText() {
                ViewDidiNewP1Binding viewDidiNewP1Binding9 = DiDiViewProduct1.this.binding;
                if (viewDidiNewP1Binding9 == null) {
                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                viewDidiNewP1Binding9.didiTvBtn.setText(selectLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + countdownState.remaining-- + ")");
            }

            CountdownTextUpdater() {
                super(0);
            }
        }

        // Runs once the countdown is over.
        final class CountdownFinishHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onFinished();
                return KotlinUnit.INSTANCE;
            }

            public final void onFinished() {
                AdStatistics.trackEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(DiDiViewProduct1.this.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, 16, null);
                DiDiViewProduct1.this.toShowVideoAd = true;
                DiDiViewProduct1.this.track();
                DiDiBaseActivity activity = DiDiViewProduct1.this.mDiActivity;
                if (activity != null) {
                    activity.gotoInnerAction();
                }
            }

            CountdownFinishHandler() {
                super(0);
            }
        }

        TimePulse timePulse = new TimePulse(0L, 1000L, new CountdownTextUpdater(), null, false, 3, new CountdownFinishHandler(), 24, null);
        timePulse.start();
        KotlinUnit unit = KotlinUnit.INSTANCE;
        this.timePulse = timePulse;
        ViewDidiNewP1Binding viewDidiNewP1Binding9 = this.binding;
        if (viewDidiNewP1Binding9 != null) {
            View view = viewDidiNewP1Binding9.didiTvBtn;
            Preconditions.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
            view.setOnClickListener(new DelayedClickListener(view, 1000L, this, selectLabel));
            loadAdView();
            return;
        }
        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    private static final void onNormalCloseClick(DiDiViewProduct1 product, View it) {
        Preconditions.checkNotNullParameter(product, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (product.isShowResult) {
            AdStatistics.trackEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(product.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, 16, null);
        } else {
            AdStatistics.trackEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(product.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, 16, null);
        }
        DiDiActivity diDiActivity = product.mDiActivity;
        if (diDiActivity != null) {
            diDiActivity.finish();
        }
    }

    public final void showResult() {
        AdStatistics.trackEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(this.mAdType), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 20, null);
        this.isShowResult = true;
        ViewDidiNewP1Binding viewDidiNewP1Binding = this.binding;
        if (viewDidiNewP1Binding == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding.didiClResult.setVisibility(0);
        ViewDidiNewP1Binding viewDidiNewP1Binding2 = this.binding;
        if (viewDidiNewP1Binding2 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding2.didiResultViewClose.setVisibility(0);
        ViewDidiNewP1Binding viewDidiNewP1Binding3 = this.binding;
        if (viewDidiNewP1Binding3 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding3.didiResultViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DiDiViewProduct1.onResultCloseClick(DiDiViewProduct1.this, it);
            }
        });
        ViewDidiNewP1Binding viewDidiNewP1Binding4 = this.binding;
        if (viewDidiNewP1Binding4 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding4.didiClNormal.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding5 = this.binding;
        if (viewDidiNewP1Binding5 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding5.didiClAnim.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding6 = this.binding;
        if (viewDidiNewP1Binding6 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding6.didiResultFlAdContainer.setVisibility(0);
        ViewDidiNewP1Binding viewDidiNewP1Binding7 = this.binding;
        if (viewDidiNewP1Binding7 != null) {
            viewDidiNewP1Binding7.didiResultTvTitle.setText(WifiIconResolver.selectLabelWithFlag(this.mAdType, this.isShowResult));
            loadAdView();
            return;
        }
        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    private static final void onResultCloseClick(DiDiViewProduct1 product, View it) {
        Preconditions.checkNotNullParameter(product, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdStatistics.trackEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(product.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, 16, null);
        DiDiActivity diDiActivity = product.mDiActivity;
        if (diDiActivity != null) {
            diDiActivity.finish();
        }
    }

    public final void showVideoAnim() {
        ViewDidiNewP1Binding viewDidiNewP1Binding = this.binding;
        if (viewDidiNewP1Binding == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding.didiClAnim.setVisibility(0);
        ViewDidiNewP1Binding viewDidiNewP1Binding2 = this.binding;
        if (viewDidiNewP1Binding2 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding2.didiClResult.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding3 = this.binding;
        if (viewDidiNewP1Binding3 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding3.didiResultViewClose.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding4 = this.binding;
        if (viewDidiNewP1Binding4 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding4.didiClNormal.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding5 = this.binding;
        if (viewDidiNewP1Binding5 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding5.didiViewClose.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding6 = this.binding;
        if (viewDidiNewP1Binding6 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding6.didiTvAnimText.setText(WifiIconResolver.selectLabelForState(this.mAdType, this.isShowResult));
        ViewDidiNewP1Binding viewDidiNewP1Binding7 = this.binding;
        if (viewDidiNewP1Binding7 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        LottieAnimationView lottieAnimationView = viewDidiNewP1Binding7.didiLottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.setAnimation(WifiIconResolver.lookupAltLabel(this.mAdType));
            lottieAnimationView.setRepeatCount(-1);
            lottieAnimationView.playAnimation();
        }
        AdStatistics.trackEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(this.mAdType), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 20, null);
    }

    public final void stop() {
        TimePulse timePulse = this.timePulse;
        if (timePulse != null) {
            timePulse.stop();
        }
    }

    private final void loadAdView() {
        if (AppPrefs.isResumed()) {
            return;
        }
        this.mAdHolder = new AdHolder();
        AdRequest adRequest = new AdRequest();
        adRequest.setType(2);
        adRequest.setTemplateId(this.isShowResult ? 302 : 322);
        adRequest.setSlotType(2);
        if (this.isShowResult) {
            ViewDidiNewP1Binding viewDidiNewP1Binding = this.binding;
            if (viewDidiNewP1Binding != null) {
                FrameLayout frameLayout = viewDidiNewP1Binding.didiResultFlAdContainer;
                adRequest.setContainer(frameLayout);
            } else {
                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        } else {
            ViewDidiNewP1Binding viewDidiNewP1Binding2 = this.binding;
            if (viewDidiNewP1Binding2 != null) {
                FrameLayout frameLayout2 = viewDidiNewP1Binding2.flAdContainer;
                adRequest.setContainer(frameLayout2);
            } else {
                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
        adRequest.setViewFactory((context1, viewGroup, adWrapper) -> DiDiViewProduct1.createAdView(this, context1, viewGroup, adWrapper));
        AdHolder adHolder = this.mAdHolder;
        if (adHolder != null) {
            adHolder.loadAd(this.mDiActivity, this.isShowResult ? WifiIconResolver.loadCachedLabel(this.mAdType) : WifiIconResolver.fetchCachedLabel(this.mAdType), adRequest, new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    ViewDidiNewP1Binding viewDidiNewP1Binding3 = DiDiViewProduct1.this.binding;
                    if (viewDidiNewP1Binding3 == null) {
                        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    viewDidiNewP1Binding3.didiResultFlAdContainer.removeAllViews();
                    ViewDidiNewP1Binding viewDidiNewP1Binding4 = DiDiViewProduct1.this.binding;
                    if (viewDidiNewP1Binding4 == null) {
                        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    viewDidiNewP1Binding4.flAdContainer.removeAllViews();
                    if (DiDiViewProduct1.this.isShowResult) {
                        ViewDidiNewP1Binding viewDidiNewP1Binding5 = DiDiViewProduct1.this.binding;
                        if (viewDidiNewP1Binding5 != null) {
                            viewDidiNewP1Binding5.didiResultFlAdContainer.setVisibility(0);
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    } else {
                        ViewDidiNewP1Binding viewDidiNewP1Binding6 = DiDiViewProduct1.this.binding;
                        if (viewDidiNewP1Binding6 != null) {
                            viewDidiNewP1Binding6.flAdContainer.setVisibility(0);
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    }
                    AdHolder adHolder2 = DiDiViewProduct1.this.mAdHolder;
                    if (adHolder2 != null) {
                        adHolder2.showAd(DiDiViewProduct1.this.mDiActivity);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (DiDiViewProduct1.this.isShowResult) {
                        AdStatistics.trackEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(DiDiViewProduct1.this.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, 16, null);
                        AdHolder adHolder2 = DiDiViewProduct1.this.mAdHolder;
                        AdInfo adInfo = adHolder2 != null ? adHolder2.getAdInfo() : null;
                        if (adInfo == null) {
                            return;
                        }
                        AdStatistics.trackAdInfo$default(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null, 64, null);
                        return;
                    }
                    AdStatistics.trackEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(DiDiViewProduct1.this.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, 16, null);
                    AdHolder adHolder3 = DiDiViewProduct1.this.mAdHolder;
                    AdInfo adInfo2 = adHolder3 != null ? adHolder3.getAdInfo() : null;
                    if (adInfo2 == null) {
                        return;
                    }
                    AdStatistics.trackAdInfo$default(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo2.getAdUnitId(), adInfo2.getAdNetworkPlatformId(), adInfo2.getAdNetworkRitId(), adInfo2.getPreEcpm(), null, 64, null);
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (DiDiViewProduct1.this.isShowResult) {
                        ViewDidiNewP1Binding viewDidiNewP1Binding3 = DiDiViewProduct1.this.binding;
                        if (viewDidiNewP1Binding3 != null) {
                            viewDidiNewP1Binding3.didiResultFlAdContainer.setVisibility(0);
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    } else {
                        ViewDidiNewP1Binding viewDidiNewP1Binding4 = DiDiViewProduct1.this.binding;
                        if (viewDidiNewP1Binding4 != null) {
                            viewDidiNewP1Binding4.flAdContainer.setVisibility(0);
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    }
                    AdHolder adHolder2 = DiDiViewProduct1.this.mAdHolder;
                    AdInfo adInfo = adHolder2 != null ? adHolder2.getAdInfo() : null;
                    if (adInfo == null) {
                        return;
                    }
                    if (DiDiViewProduct1.this.isShowResult) {
                        AdStatistics.trackAdInfo$default(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null, 65, null);
                    } else {
                        AdStatistics.trackAdInfo$default(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null, 65, null);
                    }
                }
            });
        }
    }

    private static final AdContainer createAdView(DiDiViewProduct1 product, Context context, ViewGroup parent, NativeAdWrapper adWrapper) {
        Preconditions.checkNotNullParameter(product, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return product.isShowResult ? new NativeAdStyle3Holder(product.mDiActivity, parent) : new CustomStyleAdView(product.mDiActivity, parent);
    }

    public void _$_clearFindViewByIdCache() {}

    public DiDiViewProduct1(Context context, AttributeSet attributeSet, int i, ConstructorMarker constructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }
}
