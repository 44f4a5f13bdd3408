/*
 * Shows a panel in one of three states: a normal layout with a countdown button, a video-animation
 * layout and a result layout. Each state shows its own group and hides the other two, and a native
 * ad is loaded into the container that matches the state. An activity calls initView first, which
 * stores the ad type and the activity and shows the normal layout. showVideoAnim and showResult
 * then switch states, while stop and release end the countdown and free the ad and the animation.
 * Once showResult sets isShowResult, that flag decides the container, image width, placement, ad
 * view class and logged events.
 */
package com.oppo.didios.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Ref;
import com.ixverex.wifi_fast.privacy.CustomStyleAdView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixverex.wifi_fast.privacy.NativeAdWrapper;
import kotlin.Unit;
import com.ixverex.wifi_fast.privacy.NativeAdViewHolder;
import kotlin.jvm.internal.Lambda;
import com.ixverex.wifi_fast.privacy.WifiIconResolver;
import kotlin.jvm.functions.Function0;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.AdRequest;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.privacy.AdContainer;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.oppo.didios.databinding.ViewDidiNewP1Binding;
import com.oppo.didios.ui.activity.DiDiActivity;
import com.oppo.didios.ui.base.DiDiBaseActivity;
import com.ixverex.base.utils.TimePulse;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.StringDecoder;

public final class DiDiViewProduct1 extends ConstraintLayout {
    /**
     * Holds at most one ad at a time: loadAdView destroys the previous holder before it creates a
     * new one, and release destroys the current one.
     */
    private AdHolder mAdHolder;
    /**
     * Null until initView runs. Every use checks it for null, but the ad load and the ad view
     * factory receive it as it is.
     */
    DiDiActivity mDiActivity;
    /**
     * The countdown created in showNormalLayout. It is halted by stop() and by a tap on the
     * countdown button.
     */
    TimePulse timePulse;
    /**
     * Set to true both by the button tap and by the countdown finish handler.
     */
    boolean toShowVideoAd;
    /**
     * Assigned once in the constructor. Each access still checks it for null and throws Kotlin's
     * uninitialized-property exception if it is missing.
     */
    ViewDidiNewP1Binding binding;
    /**
     * False until showResult runs. It selects result mode or normal mode for texts, ad container,
     * image width, placement label and ad view class.
     */
    private boolean isShowResult;
    /**
     * Empty until initView runs. It is passed to WifiIconResolver to pick labels, the animation
     * and the placement, and track compares it against known types.
     */
    String mAdType = "";

    public DiDiViewProduct1(Context context) {
        // Delegates to the masked constructor with mask 2, which drops the attribute set. The null
        // check runs only after the layout is inflated.
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public DiDiViewProduct1(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Inflates the layout and attaches it to this view (third argument true), so the binding's
        // views become children of this layout.
        ViewDidiNewP1Binding inflate = ViewDidiNewP1Binding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.binding = inflate;
    }

    /**
     * Reports one event whose last argument joins a fixed prefix to a type label. Each of two
     * known values of mAdType has its own label, and any other value, including the empty default,
     * gets a third label.
     */
    final void track() {
        String typeLabel;
        String adType = this.mAdType;
        if (Intrinsics.areEqual(adType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            typeLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            typeLabel = Intrinsics.areEqual(adType, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        com.ixverex.toolstatics.EventReporter.report(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), typeLabel)
        );
    }

    /**
     * Stores the type and the activity before calling showNormalLayout, because that method, the
     * countdown handlers and loadAdView all read both fields.
     */
    public final void initView(DiDiActivity activity, String adType) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.mAdType = adType;
        this.mDiActivity = activity;
        showNormalLayout();
    }

    /**
     * Destroys the current ad holder and cancels the Lottie animation. It also removes the
     * animator listeners, so none of them fire after release.
     */
    public final void release() {
        AdHolder adHolder = this.mAdHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }
        ViewDidiNewP1Binding viewDidiNewP1Binding = this.binding;
        if (viewDidiNewP1Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        LottieAnimationView lottieAnimationView = viewDidiNewP1Binding.didiLottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.removeAllAnimatorListeners();
        }
    }

    /**
     * Switches to the normal state. It wires the close button, starts the countdown, wires the
     * countdown button and loads the normal-mode ad.
     */
    private final void showNormalLayout() {
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(this.mAdType), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        ViewDidiNewP1Binding viewDidiNewP1Binding = this.binding;
        if (viewDidiNewP1Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. The steps below hide the result panel and its
        // close button, show the normal panel, hide the animation panel and show the normal close
        // button.
        viewDidiNewP1Binding.didiClResult.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding2 = this.binding;
        if (viewDidiNewP1Binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding2.didiResultViewClose.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding3 = this.binding;
        if (viewDidiNewP1Binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding3.didiClNormal.setVisibility(0);
        ViewDidiNewP1Binding viewDidiNewP1Binding4 = this.binding;
        if (viewDidiNewP1Binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding4.didiClAnim.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding5 = this.binding;
        if (viewDidiNewP1Binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding5.didiViewClose.setVisibility(0);
        ViewDidiNewP1Binding viewDidiNewP1Binding6 = this.binding;
        if (viewDidiNewP1Binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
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
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Both texts depend on isShowResult as well as on the type. Here the flag is false unless
        // showResult ran before initView.
        viewDidiNewP1Binding7.didiTvContent.setText(WifiIconResolver.selectDefaultLabel(this.mAdType, this.isShowResult));
        ViewDidiNewP1Binding viewDidiNewP1Binding8 = this.binding;
        if (viewDidiNewP1Binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding8.didiTvTitle.setText(WifiIconResolver.selectLabelWithFlag(this.mAdType, this.isShowResult));
        // selectLabel serves twice: as the prefix of the countdown text and as the text
        // DelayedClickListener writes back after a tap.
        final String selectLabel = WifiIconResolver.selectLabel(this.mAdType, this.isShowResult);
        // Boxed in a Ref so the local updater class can change it. It starts at 3.
        final Ref.IntRef countdownState = new Ref.IntRef();
        countdownState.element = 3;

        // Shows the remaining seconds on the button on each tick.
        final class CountdownTextUpdater extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                updateText();
                return Unit.INSTANCE;
            }

            public final void updateText() {
                ViewDidiNewP1Binding viewDidiNewP1Binding9 = DiDiViewProduct1.this.binding;
                if (viewDidiNewP1Binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // The post-decrement shows the current value and then lowers it, so three updates
                // show 3, 2 and 1 after the prefix and separator, each closed by ")".
                viewDidiNewP1Binding9.didiTvBtn.setText(selectLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + countdownState.element-- + ")");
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
                return Unit.INSTANCE;
            }

            /**
             * Runs the same calls as DelayedClickListener.onClick in the same order, minus
             * disabling the button, halting the pulse and resetting the label.
             */
            public final void onFinished() {
                AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(DiDiViewProduct1.this.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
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

        // The updater and the finish handler are handed to the pulse. The pulse is stored in the
        // field so that stop() and the button listener can halt it.
        TimePulse timePulse = new TimePulse(0L, 1000L, new CountdownTextUpdater(), null, false, 3, new CountdownFinishHandler(), 24, null);
        timePulse.start();
        this.timePulse = timePulse;
        ViewDidiNewP1Binding viewDidiNewP1Binding9 = this.binding;
        if (viewDidiNewP1Binding9 != null) {
            View view = viewDidiNewP1Binding9.didiTvBtn;
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // After a tap, the listener turns the button back on 1000 ms later and writes
            // selectLabel back as its text.
            view.setOnClickListener(new DelayedClickListener(view, 1000L, this, selectLabel));
            // The ad load comes last, after the countdown and the listeners are in place. It uses
            // normal-mode settings unless showResult has already run.
            loadAdView();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    /**
     * Logs one of two close events, chosen by whether the result state is showing, then finishes
     * the activity if one was given.
     */
    private static final void onNormalCloseClick(DiDiViewProduct1 product, View it) {
        Intrinsics.checkNotNullParameter(product, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (product.isShowResult) {
            AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(product.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } else {
            AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(product.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        DiDiActivity diDiActivity = product.mDiActivity;
        if (diDiActivity != null) {
            diDiActivity.finish();
        }
    }

    /**
     * Switches to the result state, sets the result title and loads a new ad into the result
     * container.
     */
    public final void showResult() {
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(this.mAdType), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // Set before any view or ad work, because the title resolver, loadAdView, the view factory
        // and the ad callbacks all read it.
        this.isShowResult = true;
        ViewDidiNewP1Binding viewDidiNewP1Binding = this.binding;
        if (viewDidiNewP1Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding.didiClResult.setVisibility(0);
        ViewDidiNewP1Binding viewDidiNewP1Binding2 = this.binding;
        if (viewDidiNewP1Binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding2.didiResultViewClose.setVisibility(0);
        ViewDidiNewP1Binding viewDidiNewP1Binding3 = this.binding;
        if (viewDidiNewP1Binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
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
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding4.didiClNormal.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding5 = this.binding;
        if (viewDidiNewP1Binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding5.didiClAnim.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding6 = this.binding;
        if (viewDidiNewP1Binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // The result ad container is made visible at once. onAdLoaded and onAdShowed make it
        // visible again.
        viewDidiNewP1Binding6.didiResultFlAdContainer.setVisibility(0);
        ViewDidiNewP1Binding viewDidiNewP1Binding7 = this.binding;
        if (viewDidiNewP1Binding7 != null) {
            viewDidiNewP1Binding7.didiResultTvTitle.setText(WifiIconResolver.selectLabelWithFlag(this.mAdType, this.isShowResult));
            loadAdView();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    /**
     * Logs a single result-close event, whatever the state, then finishes the activity if one was
     * given.
     */
    private static final void onResultCloseClick(DiDiViewProduct1 product, View it) {
        Intrinsics.checkNotNullParameter(product, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(product.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        DiDiActivity diDiActivity = product.mDiActivity;
        if (diDiActivity != null) {
            diDiActivity.finish();
        }
    }

    /**
     * Shows only the animation panel. Both close buttons are hidden, so neither one is available
     * while the animation plays.
     */
    public final void showVideoAnim() {
        ViewDidiNewP1Binding viewDidiNewP1Binding = this.binding;
        if (viewDidiNewP1Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding.didiClAnim.setVisibility(0);
        ViewDidiNewP1Binding viewDidiNewP1Binding2 = this.binding;
        if (viewDidiNewP1Binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding2.didiClResult.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding3 = this.binding;
        if (viewDidiNewP1Binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding3.didiResultViewClose.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding4 = this.binding;
        if (viewDidiNewP1Binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding4.didiClNormal.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding5 = this.binding;
        if (viewDidiNewP1Binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        viewDidiNewP1Binding5.didiViewClose.setVisibility(8);
        ViewDidiNewP1Binding viewDidiNewP1Binding6 = this.binding;
        if (viewDidiNewP1Binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // The animation text and the Lottie asset both come from the ad type. The text also
        // depends on isShowResult.
        viewDidiNewP1Binding6.didiTvAnimText.setText(WifiIconResolver.selectLabelForState(this.mAdType, this.isShowResult));
        ViewDidiNewP1Binding viewDidiNewP1Binding7 = this.binding;
        if (viewDidiNewP1Binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        LottieAnimationView lottieAnimationView = viewDidiNewP1Binding7.didiLottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.setAnimation(WifiIconResolver.lookupAltLabel(this.mAdType));
            // The animation loops until release cancels it.
            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            lottieAnimationView.playAnimation();
        }
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(this.mAdType), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Halts the countdown and leaves the ad and the animation alone. It does nothing if
     * showNormalLayout has not yet created a pulse.
     */
    public final void stop() {
        TimePulse timePulse = this.timePulse;
        if (timePulse != null) {
            timePulse.stop();
        }
    }

    /**
     * Returns at once when AppPrefs.isResumed() is true, which leaves any existing ad in place.
     * Otherwise it replaces the ad holder and requests a native ad for the current state.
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
        // Result mode asks for a 302-wide image and normal mode for a 322-wide one.
        adRequest.setImageWidth(this.isShowResult ? 302 : 322);
        adRequest.setAdStyleType(2);
        // Result mode loads into didiResultFlAdContainer and normal mode into flAdContainer. The
        // listener later reveals the same container.
        if (this.isShowResult) {
            ViewDidiNewP1Binding viewDidiNewP1Binding = this.binding;
            if (viewDidiNewP1Binding != null) {
                adRequest.setContainer(viewDidiNewP1Binding.didiResultFlAdContainer);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        } else {
            ViewDidiNewP1Binding viewDidiNewP1Binding2 = this.binding;
            if (viewDidiNewP1Binding2 != null) {
                adRequest.setContainer(viewDidiNewP1Binding2.flAdContainer);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
        // The factory builds the ad's view through createAdView, which reads isShowResult when it
        // is called, not when the request was built.
        adRequest.setContainerFactory((context, viewGroup, adWrapper) -> DiDiViewProduct1.createAdView(this, context, viewGroup, adWrapper));
        AdHolder adHolder = this.mAdHolder;
        if (adHolder != null) {
            // The placement comes from a result-mode or a normal-mode resolver on the ad type. The
            // callbacks below read isShowResult when they fire, not when the load started.
            adHolder.load(this.mDiActivity, this.isShowResult ? WifiIconResolver.loadCachedLabel(this.mAdType) : WifiIconResolver.fetchCachedLabel(this.mAdType), adRequest, new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    ViewDidiNewP1Binding viewDidiNewP1Binding3 = DiDiViewProduct1.this.binding;
                    if (viewDidiNewP1Binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    // Both containers are cleared before the current one is shown, so an ad left
                    // over from the other mode does not stay on screen.
                    viewDidiNewP1Binding3.didiResultFlAdContainer.removeAllViews();
                    ViewDidiNewP1Binding viewDidiNewP1Binding4 = DiDiViewProduct1.this.binding;
                    if (viewDidiNewP1Binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    viewDidiNewP1Binding4.flAdContainer.removeAllViews();
                    if (DiDiViewProduct1.this.isShowResult) {
                        ViewDidiNewP1Binding viewDidiNewP1Binding5 = DiDiViewProduct1.this.binding;
                        if (viewDidiNewP1Binding5 != null) {
                            viewDidiNewP1Binding5.didiResultFlAdContainer.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    } else {
                        ViewDidiNewP1Binding viewDidiNewP1Binding6 = DiDiViewProduct1.this.binding;
                        if (viewDidiNewP1Binding6 != null) {
                            viewDidiNewP1Binding6.flAdContainer.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    }
                    AdHolder holder = DiDiViewProduct1.this.mAdHolder;
                    if (holder != null) {
                        // show is called only from this load callback and gets the same activity
                        // that the load used.
                        holder.show(DiDiViewProduct1.this.mDiActivity);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A click logs an event specific to the mode, then reports the click with the
                    // ad's unit, network, slot and eCPM details. The report is skipped when the
                    // holder has no ad info.
                    if (DiDiViewProduct1.this.isShowResult) {
                        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(DiDiViewProduct1.this.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        AdHolder holder = DiDiViewProduct1.this.mAdHolder;
                        AdInfo adInfo = holder != null ? holder.getAdInfo() : null;
                        if (adInfo == null) {
                            return;
                        }
                        // The first argument is true on the click path, while the show path below
                        // passes false.
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                        return;
                    }
                    AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(DiDiViewProduct1.this.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    AdHolder holder = DiDiViewProduct1.this.mAdHolder;
                    AdInfo adInfo = holder != null ? holder.getAdInfo() : null;
                    if (adInfo == null) {
                        return;
                    }
                    AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // Shows the container for the current mode again, then reports the show with
                    // the ad's details when ad info is available.
                    if (DiDiViewProduct1.this.isShowResult) {
                        ViewDidiNewP1Binding viewDidiNewP1Binding3 = DiDiViewProduct1.this.binding;
                        if (viewDidiNewP1Binding3 != null) {
                            viewDidiNewP1Binding3.didiResultFlAdContainer.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    } else {
                        ViewDidiNewP1Binding viewDidiNewP1Binding4 = DiDiViewProduct1.this.binding;
                        if (viewDidiNewP1Binding4 != null) {
                            viewDidiNewP1Binding4.flAdContainer.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    }
                    AdHolder holder = DiDiViewProduct1.this.mAdHolder;
                    AdInfo adInfo = holder != null ? holder.getAdInfo() : null;
                    if (adInfo == null) {
                        return;
                    }
                    if (DiDiViewProduct1.this.isShowResult) {
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    }
                }
            });
        }
    }

    /**
     * Result mode uses NativeAdViewHolder and normal mode uses CustomStyleAdView. Both are built
     * with the stored activity and the parent container that the factory supplies.
     */
    private static final AdContainer createAdView(DiDiViewProduct1 product, Context context, ViewGroup parent, NativeAdWrapper adWrapper) {
        Intrinsics.checkNotNullParameter(product, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return product.isShowResult ? new NativeAdViewHolder(product.mDiActivity, parent) : new CustomStyleAdView(product.mDiActivity, parent);
    }

    public void _$_clearFindViewByIdCache() {}

    /**
     * Bit 2 of mask marks attributeSet as omitted. For example, 2 & 2 = 2 is not 0, so attributes
     * become null, while mask 0 keeps the passed set.
     */
    public DiDiViewProduct1(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker constructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
