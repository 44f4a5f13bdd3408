/*
 * A ConstraintLayout screen that switches between three panels (a normal panel with a countdown
 * button, an animation panel and a result panel) and loads a native ad into the ad container of
 * the current panel. initView stores the host activity and ad type, then shows the normal panel;
 * its countdown, when finished, logs an event, sets toShowVideoAd, reports through track and asks
 * the activity to run gotoInnerAction. showVideoAnim and showResult switch panels when called from
 * outside, and the isShowResult flag and mAdType key pick the labels, icons, ad slot and ad
 * request sent through WifiIconResolver. stop halts the countdown, and release destroys the ad
 * holder and cancels the Lottie animation.
 */
package com.oppo.didios.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixverex.wifi_fast.privacy.AdContainer;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixverex.wifi_fast.privacy.CustomStyleAdView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.ixverex.wifi_fast.privacy.NativeAdWrapper;
import com.ixverex.wifi_fast.privacy.NativeAdViewHolder;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.privacy.WifiIconResolver;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.oppo.didios.databinding.ViewDidiNewP2Binding;
import com.oppo.didios.ui.activity.DiDiActivity;
import com.oppo.didios.ui.base.DiDiBaseActivity;
import com.ixverex.base.utils.TimePulse;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.StringDecoder;

public final class DiDiView extends ConstraintLayout {
    /**
     * False until showResult runs, and never reset here; it selects the text, icon, ad container,
     * ad image width, cache lookup and holder type for each later ad load.
     */
    private boolean isShowResult;
    /**
     * The ad currently loading or shown; loadAdView destroys the previous one before replacing it,
     * so only one holder is live at a time.
     */
    private AdHolder mAdHolder;
    /**
     * Null until initView; both close handlers skip finish() and the countdown skips
     * gotoInnerAction while it is null.
     */
    DiDiActivity mDiActivity;
    /**
     * Holds only the countdown started by the most recent showNormalLayout, which is the one
     * stop() can halt.
     */
    TimePulse timePulse;
    /**
     * Set to true only when the countdown finishes, just before track() and the activity's inner
     * action.
     */
    boolean toShowVideoAd;
    /**
     * Empty until initView; used as the lookup key for all WifiIconResolver labels, icons and
     * cached ad slots and for the branch in track().
     */
    String mAdType = "";
    ViewDidiNewP2Binding binding;

    /**
     * Close handler for the normal panel; it logs with different arguments depending on whether
     * the result panel has already been shown, then ends the host activity.
     */
    private static void onNormalCloseClick(DiDiView diDiView, View view) {
        Intrinsics.checkNotNullParameter(diDiView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (diDiView.isShowResult) {
            AdStatistics.logEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), WifiIconResolver.lookupLabel(diDiView.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } else {
            AdStatistics.logEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), WifiIconResolver.lookupLabel(diDiView.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        DiDiActivity diDiActivity = diDiView.mDiActivity;
        if (diDiActivity != null) {
            diDiActivity.finish();
        }
    }

    /**
     * Close handler for the result panel: one event log, then the activity is finished if initView
     * has supplied it.
     */
    private static void onResultCloseClick(DiDiView diDiView, View view) {
        Intrinsics.checkNotNullParameter(diDiView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(diDiView.mAdType),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        DiDiActivity diDiActivity = diDiView.mDiActivity;
        if (diDiActivity != null) {
            diDiActivity.finish();
        }
    }

    /**
     * Builds the normal panel: hides the result and animation views, wires its close button, fills
     * the title, content and icon for the current type, starts the countdown, wires the main
     * button and finally requests an ad into flAdContainer.
     */
    private final void showNormalLayout() {
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(this.mAdType), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        ViewDidiNewP2Binding viewDidiNewP2Binding = this.binding;
        // Each binding read repeats this guard, which throws if the binding was never set; the
        // constructor inflates and assigns it, so after construction it passes.
        if (viewDidiNewP2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewDidiNewP2Binding = null;
        }
        viewDidiNewP2Binding.didiClResult.setVisibility(8);
        ViewDidiNewP2Binding viewDidiNewP2Binding3 = this.binding;
        if (viewDidiNewP2Binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewDidiNewP2Binding3 = null;
        }
        viewDidiNewP2Binding3.didiResultViewIcon.setVisibility(8);
        ViewDidiNewP2Binding viewDidiNewP2Binding4 = this.binding;
        if (viewDidiNewP2Binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewDidiNewP2Binding4 = null;
        }
        viewDidiNewP2Binding4.didiResultViewClose.setVisibility(8);
        ViewDidiNewP2Binding viewDidiNewP2Binding5 = this.binding;
        if (viewDidiNewP2Binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewDidiNewP2Binding5 = null;
        }
        viewDidiNewP2Binding5.didiClNormal.setVisibility(0);
        ViewDidiNewP2Binding viewDidiNewP2Binding6 = this.binding;
        if (viewDidiNewP2Binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewDidiNewP2Binding6 = null;
        }
        viewDidiNewP2Binding6.didiClAnim.setVisibility(8);
        ViewDidiNewP2Binding viewDidiNewP2Binding7 = this.binding;
        if (viewDidiNewP2Binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewDidiNewP2Binding7 = null;
        }
        viewDidiNewP2Binding7.didiViewClose.setVisibility(0);
        ViewDidiNewP2Binding viewDidiNewP2Binding8 = this.binding;
        if (viewDidiNewP2Binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewDidiNewP2Binding8 = null;
        }
        viewDidiNewP2Binding8.didiViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiDiView.onNormalCloseClick(DiDiView.this, view);
            }
        });
        ViewDidiNewP2Binding viewDidiNewP2Binding9 = this.binding;
        if (viewDidiNewP2Binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewDidiNewP2Binding9 = null;
        }
        viewDidiNewP2Binding9.didiTvContent.setText(WifiIconResolver.selectDefaultLabel(this.mAdType, this.isShowResult));
        ViewDidiNewP2Binding viewDidiNewP2Binding10 = this.binding;
        if (viewDidiNewP2Binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewDidiNewP2Binding10 = null;
        }
        viewDidiNewP2Binding10.didiTvTitle.setText(WifiIconResolver.selectLabelWithFlag(this.mAdType, this.isShowResult));
        ViewDidiNewP2Binding viewDidiNewP2Binding11 = this.binding;
        if (viewDidiNewP2Binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewDidiNewP2Binding11 = null;
        }
        viewDidiNewP2Binding11.didiViewIcon.setBackgroundResource(WifiIconResolver.selectIconRes(this.mAdType, this.isShowResult));
        // Captured by both the countdown text and the button listener, so the button label and the
        // click handler use the same text for this type and mode.
        final String selectLabel = WifiIconResolver.selectLabel(this.mAdType, this.isShowResult);
        // A mutable int box so the local tick class can decrement the count across calls; it
        // starts at 3.
        final Ref.IntRef countdownState = new Ref.IntRef();
        countdownState.element = 3;
        // 倒计时：每次触发刷新按钮上的剩余秒数
        final class CountdownTick extends Lambda implements Function0 {
            CountdownTick() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeUnit();
                return Unit.INSTANCE;
            }

            public final void invokeUnit() {
                ViewDidiNewP2Binding tvBinding = DiDiView.this.binding;
                if (tvBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    tvBinding = null;
                }
                // The post-decrement shows the current value and then lowers it, so successive
                // ticks display 3, then 2, then 1, each followed by ")".
                tvBinding.didiTvBtn.setText(selectLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + countdownState.element-- + ")");
            }
        }
        // 倒计时结束：与点击按钮一样进入内部页面
        final class CountdownFinish extends Lambda implements Function0 {
            CountdownFinish() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeUnit();
                return Unit.INSTANCE;
            }

            public final void invokeUnit() {
                AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        WifiIconResolver.lookupLabel(DiDiView.this.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                // Set before gotoInnerAction so the flag is already true when the activity acts on
                // the countdown's end.
                DiDiView.this.toShowVideoAd = true;
                DiDiView.this.track();
                DiDiBaseActivity diDiBaseActivity = DiDiView.this.mDiActivity;
                if (diDiBaseActivity != null) {
                    diDiBaseActivity.gotoInnerAction();
                }
            }
        }
        // Ticks at a 1000 ms interval with a count of 3, calling CountdownTick on each tick and
        // CountdownFinish at the end; the reference is kept in the field so stop() can cancel it.
        TimePulse timePulse = new TimePulse(0L, 1000L, new CountdownTick(), null, false, 3, new CountdownFinish(), 24, null);
        timePulse.start();
        this.timePulse = timePulse;
        ViewDidiNewP2Binding viewDidiNewP2Binding12 = this.binding;
        if (viewDidiNewP2Binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewDidiNewP2Binding12 = null;
        }
        View didiTvBtn = viewDidiNewP2Binding12.didiTvBtn;
        Intrinsics.checkNotNullExpressionValue(didiTvBtn, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A manual tap runs through TvButtonClickListener with the button, a 1000 ms value, this
        // view and the same label text used by the countdown.
        didiTvBtn.setOnClickListener(new TvButtonClickListener(didiTvBtn, 1000L, this, selectLabel));
        // Runs last, after isShowResult is still false, so the ad goes into the normal panel's
        // container at the 322 width.
        loadAdView();
    }

    /**
     * Chooses one of three labels by comparing mAdType with two constant keys, falling back to the
     * third for any other value including the empty default, and reports it appended to a fixed
     * prefix.
     */
    final void track() {
        String typeLabel;
        String adType = this.mAdType;
        if (Intrinsics.areEqual(adType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            typeLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            typeLabel = Intrinsics.areEqual(adType, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), typeLabel));
    }

    /**
     * Must be called before the close buttons or countdown can reach the activity, because
     * mDiActivity and mAdType are set here and showNormalLayout reads them at once.
     */
    public final void initView(DiDiActivity activity, String adType) {
        this.mAdType = adType;
        this.mDiActivity = activity;
        showNormalLayout();
    }

    /**
     * Frees the current ad and stops the Lottie animation and its listeners; the countdown is left
     * to stop(), so teardown needs both calls.
     */
    public final void release() {
        AdHolder adHolder = this.mAdHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }
        LottieAnimationView didiLottieView = binding.didiLottieView;
        if (didiLottieView != null) {
            didiLottieView.cancelAnimation();
            didiLottieView.removeAllAnimatorListeners();
        }
    }

    /**
     * Sets isShowResult before touching the views so that the icon, title and the following
     * loadAdView all pick the result-mode variants.
     */
    public final void showResult() {
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(this.mAdType), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        this.isShowResult = true;
        binding.didiClResult.setVisibility(0);
        binding.didiResultViewIcon.setVisibility(0);
        binding.didiResultViewClose.setVisibility(0);
        // The close listener is attached here rather than at construction because the result close
        // button is only made visible in this method.
        binding.didiResultViewClose.setOnClickListener(view -> onResultCloseClick(this, view));
        binding.didiClNormal.setVisibility(8);
        binding.didiClAnim.setVisibility(8);
        binding.didiResultViewIcon.setBackgroundResource(WifiIconResolver.selectIconRes(this.mAdType, this.isShowResult));
        binding.didiResultFlAdContainer.setVisibility(0);
        binding.didiResultTvTitle.setText(WifiIconResolver.selectLabelWithFlag(this.mAdType, this.isShowResult));
        // Replaces any ad from the normal panel with a new request aimed at
        // didiResultFlAdContainer at the 302 width.
        loadAdView();
    }

    /**
     * Shows only the animation panel, hiding the normal and result panels and both close buttons,
     * so the user has no close control during the animation.
     */
    public final void showVideoAnim() {
        binding.didiClAnim.setVisibility(0);
        binding.didiClResult.setVisibility(8);
        binding.didiResultViewIcon.setVisibility(8);
        binding.didiResultViewClose.setVisibility(8);
        binding.didiClNormal.setVisibility(8);
        binding.didiViewClose.setVisibility(8);
        binding.didiTvAnimText.setText(WifiIconResolver.selectLabelForState(this.mAdType, this.isShowResult));
        LottieAnimationView didiLottieView = binding.didiLottieView;
        if (didiLottieView != null) {
            // The animation asset is looked up by ad type and looped with LottieDrawable.INFINITE,
            // so it keeps running until release() cancels it.
            didiLottieView.setAnimation(WifiIconResolver.lookupAltLabel(this.mAdType));
            didiLottieView.setRepeatCount(LottieDrawable.INFINITE);
            didiLottieView.playAnimation();
        }
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(this.mAdType), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Safe to call before any countdown exists, since a null timer is skipped.
     */
    public final void stop() {
        TimePulse timePulse = this.timePulse;
        if (timePulse != null) {
            timePulse.stop();
        }
    }

    /**
     * Empty; this view keeps no find-view cache.
     */
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Kotlin default-argument entry point: when bit 2 of mask is set the passed AttributeSet is
     * dropped and null is used instead.
     */
    public DiDiView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker constructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public DiDiView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflates the layout and attaches it to this view (the third argument is true), so the
        // binding is non-null for the view's whole life.
        ViewDidiNewP2Binding binding = ViewDidiNewP2Binding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
    }

    public DiDiView(Context context) {
        // Mask 2 tells the default-argument constructor to use a null AttributeSet.
        this(context, null, 2, null);
    }

    /**
     * Starts a fresh native ad load for the current mode, or does nothing while AppPrefs reports
     * the resumed state, in which case any existing holder is kept as is.
     */
    private final void loadAdView() {
        if (AppPrefs.isResumed()) {
            return;
        }
        if (this.mAdHolder != null) {
            this.mAdHolder.destroy();
        }
        this.mAdHolder = new AdHolder();
        AdRequest adRequest = new AdRequest();
        adRequest.setAdType(2);
        // Result mode asks for 302 and normal mode for 322; the value is fixed when the request is
        // built, so a mode change needs a new load.
        adRequest.setImageWidth(this.isShowResult ? 302 : 322);
        adRequest.setAdStyleType(2);
        FrameLayout container;
        if (this.isShowResult) {
            ViewDidiNewP2Binding viewDidiNewP2Binding = this.binding;
            if (viewDidiNewP2Binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                viewDidiNewP2Binding = null;
            }
            container = viewDidiNewP2Binding.didiResultFlAdContainer;
        } else {
            ViewDidiNewP2Binding viewDidiNewP2Binding = this.binding;
            if (viewDidiNewP2Binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                viewDidiNewP2Binding = null;
            }
            container = viewDidiNewP2Binding.flAdContainer;
        }
        adRequest.setContainer(container);
        // The factory defers the choice of ad view class to createAdViewHolder, which reads
        // isShowResult when the ad is rendered rather than when it is requested.
        adRequest.setContainerFactory((context, viewGroup, nativeAd) -> DiDiView.createAdViewHolder(DiDiView.this, context, viewGroup, nativeAd));
        AdHolder adHolder = this.mAdHolder;
        if (adHolder != null) {
            adHolder.load(mDiActivity, isShowResult ?
            WifiIconResolver.loadCachedLabel(mAdType) : WifiIconResolver.fetchCachedLabel(mAdType), adRequest, new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    // Clears both containers before attaching, so an ad left in the other panel's
                    // container from an earlier load does not stay on screen.
                    binding.didiResultFlAdContainer.removeAllViews();
                    binding.flAdContainer.removeAllViews();

                    // The listener reads the live isShowResult flag, so the visible container
                    // follows the current mode at callback time, not the mode at request time.
                    if (isShowResult) {
                        binding.didiResultFlAdContainer.setVisibility(View.VISIBLE);
                    } else {
                        binding.flAdContainer.setVisibility(View.VISIBLE);
                    }

                    AdHolder holder = DiDiView.this.mAdHolder;
                    if (holder != null) {
                        // Attaches through the field rather than a captured holder; if a newer
                        // load has replaced mAdHolder, the newest holder is the one attached.
                        holder.attach(mDiActivity);
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();

                    if (isShowResult) {
                        binding.didiResultFlAdContainer.setVisibility(View.VISIBLE);
                    } else {
                        binding.flAdContainer.setVisibility(View.VISIBLE);
                    }

                    AdHolder holder = DiDiView.this.mAdHolder;
                    final AdInfo info = holder != null ? holder.getAdInfo() : null;
                    // Without ad info the impression is not reported, though the container has
                    // already been made visible above.
                    if (info == null) return;

                    // 广告展示上报
                    if (isShowResult) {
                        // A false first argument marks an impression, against true for the click
                        // reports below; the result and normal branches differ only in their
                        // decoded label.
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();

                    // Each branch logs a click event for the current type and then reports the
                    // click with the ad's unit, network and eCPM details, skipping only the report
                    // when no ad info exists.
                    if (isShowResult) {
                        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);

                        AdHolder holder = DiDiView.this.mAdHolder;
                        final AdInfo info = holder != null ? holder.getAdInfo() : null;
                        if (info == null) return;

                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null);
                    } else {
                        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);

                        AdHolder holder = DiDiView.this.mAdHolder;
                        final AdInfo info = holder != null ? holder.getAdInfo() : null;
                        if (info == null) return;

                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null);
                    }
                }
            });

        }
    }

    /**
     * Result mode renders the ad with NativeAdViewHolder and normal mode with CustomStyleAdView,
     * both bound to the host activity and the container given by the ad library.
     */
    private static AdContainer createAdViewHolder(DiDiView diDiView, Context context, ViewGroup viewGroup, NativeAdWrapper nativeAd) {
        Intrinsics.checkNotNullParameter(diDiView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (diDiView.isShowResult) {
            return new NativeAdViewHolder(diDiView.mDiActivity, viewGroup);
        }
        return new CustomStyleAdView(diDiView.mDiActivity, viewGroup);
    }
}
