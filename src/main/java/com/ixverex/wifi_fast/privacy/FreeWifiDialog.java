/*
 * Full-screen dialog that offers to join a named wifi network through three panels, with a
 * full-screen video ad between them. The tip panel comes first. Agreeing switches to the linking
 * panel, which spins a ring, loads the ad and fills a progress bar over five seconds before
 * showing the ad. A close, load failure or show failure of the ad switches to the result panel,
 * whose agree button starts linking again. resultCallback gets false from either close button and
 * true from the tip's disagree button, each followed by dismiss. Detaching destroys the ad and
 * cancels the animators.
 */
package com.ixverex.wifi_fast.privacy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixverex.base.utils.AnimatorScaleUtils;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.FullScreenDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FreeWifiDialog extends FullScreenDialog {

    public FreeWifiDialog(Activity activity, String ssid) {
        super(activity);
        // Both parameters are checked only after super(activity) has already run, so the Dialog
        // constructor sees the activity first.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(ssid, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.ssid = ssid;

        // The content view is set before initViews, because initViews looks up the stubs inside
        // it.
        setContentView(2131492929);
        initViews();
    }
    /**
     * The host used to load and show the ad.
     */
    private Activity activity;
    /**
     * The current AdHolder; each loadAd destroys the previous one and replaces it.
     */
    private AdHolder adHelper;
    private Function1<? super Boolean, Unit> resultCallback;

    /**
     * These hold the ViewStub objects themselves, and a stub that is not found leaves its field
     * null, so every visibility change below checks for null.
     */
    private View linkTipView;
    private View linkingView;
    private View resultView;

    private ObjectAnimator progressAnimator;
    private ObjectAnimator ringAnimator;
    private String ssid;

    public final void setResultCallback(Function1<? super Boolean, Unit> functionCallback) {
        this.resultCallback = functionCallback;
    }

    /**
     * Unchecked cast of the stored callback; it can return null when none was set.
     */
    public final Function1<Boolean, Unit> getResultCallback() {
        return (Function1<Boolean, Unit>) this.resultCallback;
    }

    private final void initViews() {
        // Back and outside touches do not close the dialog, so it closes only through its buttons,
        // which call the result callback before dismiss.
        setCancelable(false);
        // the stubs are kept; after inflating they forward visibility changes to their layouts
        ViewStub tipStub = (ViewStub) findViewById(R.id.vs_tip_link);
        if (tipStub != null) {
            tipStub.inflate();
        }
        this.linkTipView = tipStub;
        ViewStub linkingStub = (ViewStub) findViewById(R.id.vs_tip_linking);
        if (linkingStub != null) {
            linkingStub.inflate();
        }
        this.linkingView = linkingStub;
        ViewStub resultStub = (ViewStub) findViewById(R.id.vs_tip_link_result);
        if (resultStub != null) {
            resultStub.inflate();
        }
        this.resultView = resultStub;
        // Runs last, after the stubs are inflated, and also shows the tip panel while hiding the
        // other two.
        setupTipButtons();
    }

    private final void loadAd() {
        Activity activity = this.activity;
        // Without an activity no ad is requested, and only the progress bar's end can still call
        // showAd.
        if (activity == null) {
            return;
        }
        // Agreeing again from the result panel reloads, so the earlier holder is destroyed first
        // and no old ad stays alive.
        if (this.adHelper != null) {
            this.adHelper.destroy();
        }
        this.adHelper = new AdHolder();
        AdRequest request = new AdRequest();
        // Type 4 is a full-screen ad; nothing else in the request is set.
        request.setAdType(4);
        AdHolder adHolder = this.adHelper;
        if (adHolder != null) {
            adHolder.load(activity, ConfigKeys.fullVideoAdId, request, new AdListener() {

                @Override
                public void onAdClicked() {
                    AdInfo adInfo;
                    super.onAdClicked();
                    // The field is read at event time, so after a reload the report uses the
                    // newest holder.
                    AdHolder adHolder = FreeWifiDialog.this.adHelper;

                    if (adHolder != null) {
                        adInfo = adHolder.getAdInfo();
                    } else {
                        adInfo = null;
                    }
                    if (adInfo == null) {
                        return;
                    }
                    // true marks a click report; the show report below passes false.
                    AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // The ad closing, failing to load or failing to show all lead to the result
                    // panel, so the linking panel never waits on an ad that will not come.
                    FreeWifiDialog.this.showResultViews();
                }

                @Override
                public void onAdFailed(String str) {
                    super.onAdFailed(str);
                    FreeWifiDialog.this.showResultViews();
                }

                @Override
                public void onAdLoaded() {
                    // Nothing happens on load; the ad waits for showAd at the end of the progress
                    // animation.
                    super.onAdLoaded();
                }

                @Override
                public void onAdShowFailed(ErrorInfo errorInfo) {
                    super.onAdShowFailed(errorInfo);
                    FreeWifiDialog.this.showResultViews();
                }

                @Override
                public void onAdShowed() {
                    AdInfo adInfo;
                    super.onAdShowed();
                    AdHolder adHolder = FreeWifiDialog.this.adHelper;

                    if (adHolder != null) {
                        adInfo = adHolder.getAdInfo();
                    } else {
                        adInfo = null;
                    }
                    // With no holder or no ad info the show goes unreported.
                    if (adInfo == null) {
                        return;
                    }

                    AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                }

            });
        }
    }

    private final void showAd() {
        AdHolder adHolder = this.adHelper;
        // With no holder, nothing is shown.
        if (adHolder != null) {
            adHolder.show(this.activity);
        }
    }

    private final void showResultViews() {
        View view = this.resultView;
        if (view != null) {
            view.setVisibility(0);
        }
        View view2 = this.linkTipView;

        if (view2 != null) {
            view2.setVisibility(8);
        }
        View view3 = this.linkingView;

        if (view3 != null) {
            view3.setVisibility(8);
        }
        // Listeners are set each time the panel appears; setOnClickListener replaces the old one,
        // so repeats never stack.
        findViewById(R.id.view_link_result_agree).setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showLinkingView();
        });
        ((ImageView) this.findViewById(R.id.iv_result_close)).setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The result panel's close reports false, like the tip's close, then dismisses.
            Function1<Boolean, Unit> resultCallback = FreeWifiDialog.this.getResultCallback();
            if (resultCallback != null) {
                resultCallback.invoke(Boolean.FALSE);
            }
            dismiss();
        });
    }

    private final void setupTipButtons() {
        ((ImageView) this.findViewById(R.id.iv_close)).setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The tip's close reports false before dismiss.
            Function1<Boolean, Unit> resultCallback = FreeWifiDialog.this.getResultCallback();
            if (resultCallback != null) {
                resultCallback.invoke(Boolean.FALSE);
            }
            dismiss();
        });
        View view = this.linkTipView;
        if (view != null) {
            view.setVisibility(0);
        }
        View view2 = this.linkingView;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        View view3 = this.resultView;
        if (view3 != null) {
            view3.setVisibility(8);
        }

        // Agreeing on the tip starts the same linking sequence as the result panel's agree button.
        findViewById(R.id.view_link_agree).setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showLinkingView();
        });

        ((TextView) this.findViewById(R.id.view_link_disagree)).setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Function1<Boolean, Unit> resultCallback = FreeWifiDialog.this.getResultCallback();
            // The disagree button reports true before dismiss.
            if (resultCallback != null) {
                resultCallback.invoke(Boolean.TRUE);
            }
            dismiss();
        });

    }

    private final void showLinkingView() {
        View linkingView = this.linkingView;
        if (linkingView != null) {
            linkingView.setVisibility(0);
        }
        View linkTipView = this.linkTipView;
        if (linkTipView != null) {
            linkTipView.setVisibility(8);
        }
        View resultView = this.resultView;
        if (resultView != null) {
            resultView.setVisibility(8);
        }
        // The ring starts first, loadAd runs while the bar fills, and startProgressAnimation comes
        // last because its end calls showAd.
        startRingAnimation();
        loadAd();
        startProgressAnimation();
        ((TextView) findViewById(R.id.tv_linking_title)).setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), this.ssid));
    }

    private final void startRingAnimation() {
        // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
        // otherwise start a new ring straight away.
        if (ringAnimator != null) {
            ringAnimator.removeAllListeners();
            ringAnimator.cancel();
        }
        // Animates a float property of view_ring from 0 to 360, with the property name from
        // StringDecoder.
        ObjectAnimator animator = ObjectAnimator.ofFloat(findViewById(R.id.view_ring), StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{(float) 0, (float) 360});
        animator.setDuration(1000);
        // A repeat count of 2 means three runs of 1000 ms, so each cycle lasts 3 s before
        // onAnimationEnd starts the next one.
        animator.setRepeatCount(2);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // keep the ring spinning until the dialog is detached
                startRingAnimation();
            }
        });
        // Kept so the next call and onDetachedFromWindow can stop it.
        this.ringAnimator = animator;
        if (animator != null) {
            animator.start();
        }
    }

    private final void startProgressAnimation() {
        ProgressBar progressBar = this.findViewById(R.id.progressBar);
        // Without a progressBar view the method returns, and showAd is not called from here.
        if (progressBar == null) {
            return;
        }
        // Animates an int property of the bar from 0 to 100 over 5000 ms; the decelerate
        // interpolator fills it quickly at first and slowly near the end.
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, StringDecoder.decode(new byte[]{}, new byte[]{}), new int[]{0, 100});
        animator.setDuration(5000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
                super.onAnimationEnd(animation);

                // the ad is shown once the progress bar has filled
                showAd();
            }
        });

        // Stored so onDetachedFromWindow can cancel it before its end callback runs.
        this.progressAnimator = animator;

        AnimatorScaleUtils.resetAnimatorDurationScale();

        if (progressAnimator != null) {
            progressAnimator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdHolder adHelper =

                this.adHelper;
        if (adHelper != null) {
            // Destroying the holder ends the ad when the dialog leaves the window.
            adHelper.destroy();
        }

        if (progressAnimator != null) {
            // Listeners go first so cancel's end event does not call showAd after detach.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            this.progressAnimator = null;
        }

        if (ringAnimator != null) {
            // Listeners go first so cancel's end event does not start another ring.
            ringAnimator.removeAllListeners();
            ringAnimator.cancel();
            this.progressAnimator = null;
        }
    }

    /**
     * 是否已授予定位权限
     */
    public static final boolean isPermissionGranted(Context context, String permission) {
        // Works for any permission name and returns true only when checkSelfPermission gives
        // PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * These static methods reach private members of the dialog passed in; they add no checks, so a
     * null dialog throws NullPointerException.
     */
    public static final void invokeShowAd(FreeWifiDialog dialog) {
        dialog.showAd();
    }

    public static final void invokeShowResultViews(FreeWifiDialog dialog) {
        dialog.showResultViews();
    }

    public static final void invokeStartRingAnimation(FreeWifiDialog dialog) {
        dialog.startRingAnimation();
    }

    public static final AdHolder getAdHelper(FreeWifiDialog dialog) {
        return dialog.adHelper;
    }
}
