/*
 * Runs a launch-screen ad flow. loadAd starts a progress bar that fills from 0 to 100 over 5 s
 * (shortcut launch) or 15 s, and requests an ad into ad_container through an AdHolder. The
 * holder's listener callbacks and the timer's end write adState. The host calls handleAdFinish (or
 * onTimeout), which shows a loaded ad, waits by setting timeoutReached, or ends the flow. Ending
 * always goes through releaseAd, which hides the progress views, runs the callback from
 * setPendingCallback at most once, and destroys the holder, so that callback must be set before
 * the flow can end.
 */
package com.ixverex.wifi_fast.module.launch.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.ConfigKeys;
import com.ixverex.base.utils.AnimatorScaleUtils;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.launch.activity.LaunchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 启动页广告控件
 * 封装广告控件响应的所有逻辑，以及进度条的显示和消失，包括：
 * 1.广告请求
 * 2.广告显示
 * 3.广告结束
 * 4.广告等待时长倒计时显示
 */
public final class LaunchAdView extends RelativeLayout {
    private View contentView;

    // -1 未开始，0 加载中，1 已加载，2 已展示，3 加载失败或等待结束，4 展示失败，6 已关闭
    private volatile int adState = -1;

    /**
     * Set by the first releaseAd and never cleared, so pendingCallback can run only once per view.
     */
    private boolean loading;

    /**
     * Set once the host has asked to finish. Callbacks then act at once: they show the ad on load
     * and release on failure or when the timer ends, instead of leaving that to handleAdFinish.
     */
    private boolean timeoutReached;

    /**
     * Length of the progress timer for a normal launch.
     */
    private final long normalDelayMillis = 15000L;

    /**
     * Length of the progress timer when LaunchActivity reports a shortcut launch.
     */
    private final long shortDelayMillis = 5000L;

    /**
     * Cleared after its single invocation in releaseAd.
     */
    private Function0<Unit> pendingCallback;

    /**
     * Replaced on each loadAd call. releaseAd destroys it but keeps the reference, and the
     * callbacks read the field when they fire.
     */
    private AdHolder adManager;

    /**
     * Non-null only between startProgressAnimation and hideProgressAndTips. A null value makes the
     * hide step do nothing.
     */
    private ObjectAnimator progressAnimator;

    private static final String adKeyName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0 before delegating
     * to the three-argument constructor.
     */
    public LaunchAdView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LaunchAdView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and forces defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public LaunchAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout is inflated only here. An instance that never finishes XML inflation keeps
        // contentView null, so no progress timer runs.
        initView();
    }

    private void initView() {
        setClickable(true);
        // With attachToRoot true, inflate returns the root, so contentView is this view and
        // lookups search the inflated children.
        contentView = LayoutInflater.from(getContext()).inflate(2131493234, this, true);
    }

    /**
     * 开始进度条的样式，包括元素加载和开启倒计时
     */
    private void startProgressAnimation() {
        final ProgressBar progressBar = contentView == null ? null : contentView.findViewById(R.id.progressBar);
        // Without a progress bar no timer runs, so the timer never sets adState to 3 and only the
        // ad callbacks or handleAdFinish move the flow on.
        if (progressBar == null) return;

        // Requires the view's context to be an Activity, because the cast fails otherwise.
        Intent intent = ((Activity) getContext()).getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // For example, a shortcut launch gives totalTime = 5000 ms and any other launch gives
        // 15000 ms.
        long totalTime = LaunchActivity.Companion.isFromShortcut(intent) ? shortDelayMillis : normalDelayMillis;

        // 通过属性动画实现进度条平滑过渡
        ObjectAnimator indeterminateAnimator = ObjectAnimator.ofInt(progressBar, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 100);
        indeterminateAnimator.setDuration(totalTime);
        // 设置一个减速插入器，使动画最开始变化快，最后变化慢
        indeterminateAnimator.setInterpolator(new DecelerateInterpolator());
        // 监听动画倒计时结束，给adState重新赋值
        indeterminateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
                super.onAnimationEnd(animation);

                StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), adState);
                // A loaded or shown ad keeps its state, so the timer never cancels an ad that is
                // ready or on screen.
                if (adState == 1 || adState == 2) return;

                // Any other state, including 0 (still loading), becomes 3, so a later
                // handleAdFinish releases instead of waiting.
                adState = 3;
                // Releases here only if the host already asked to finish. Otherwise handleAdFinish
                // later sees 3 and releases.
                if (timeoutReached) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    releaseAd();
                }
            }
        });
        progressAnimator = indeterminateAnimator;

        AnimatorScaleUtils.resetAnimatorDurationScale();
        if (progressAnimator != null) {
            progressAnimator.start();
        }
    }

    /**
     * 停止进度条动画并隐藏掉进度条和提示字样
     */
    private void hideProgressAndTips() {
        if (progressAnimator != null) {
            // Listeners are removed before cancel because cancel also delivers onAnimationEnd.
            // Without this, the end handler would overwrite adState with 3 and could call
            // releaseAd again from inside releaseAd.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;

            final ProgressBar progressBar = contentView == null ? null : contentView.findViewById(R.id.progressBar);
            if (progressBar != null) {
                // The progress bar and tips are hidden only on the first call, while the animator
                // still exists.
                progressBar.setVisibility(GONE);
            }

            final TextView tipsTextView = contentView == null ? null : contentView.findViewById(R.id.tv_tips);
            if (tipsTextView != null) {
                tipsTextView.setVisibility(GONE);
            }
        }
    }

    /**
     * 加载广告位
     */
    public final void loadAd() {
        // Only the first call moves the state from -1 to 0 and starts the timer. A second call, as
        // from onTimeout, reloads without restarting the progress bar.
        if (adState == -1) {
            adState = 0;
            startProgressAnimation();
        }

        // A new holder replaces the previous reference on every call.
        adManager = new AdHolder();
        AdRequest adRequest = new AdRequest();
        adRequest.setContainer(findViewById(R.id.ad_container));
        adRequest.setAdType(6);

        AppPrefs appPrefs = AppPrefs.INSTANCE;
        String adUnitId = ConfigKeys.splashAdId;
        // A set resumed flag selects the resumed-splash unit and is cleared, so the next load
        // falls back to the default unit.
        if (appPrefs.isResumedValue()) {
            appPrefs.setResumedFlag(false);
            adUnitId = ConfigKeys.resumedSplashAdId;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId);
        if (adManager != null) {
            Context context = getContext();
            // Passes null when the context is not an Activity.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            adManager.load(activity, adUnitId, adRequest, new AdListener() {

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Reads the field at click time, so the report uses whichever holder is
                    // current.
                    AdHolder manager = adManager;
                    AdInfo adInfo = manager == null ? null : manager.getAdInfo();
                    // No report is sent when the holder has no ad info.
                    if (adInfo == null) return;

                    AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adInfo.getAdUnitId(),
                            adInfo.getAdNetworkPlatformId(),
                            adInfo.getAdNetworkRitId(),
                            adInfo.getPreEcpm(), null);
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A closed ad is the normal end of a shown ad. State 6 is set and the flow is
                    // released.
                    adState = 6;
                    releaseAd();
                }

                @Override
                public void onAdFailed(String errorMsg) {
                    super.onAdFailed(errorMsg);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), timeoutReached);
                    // On a failure, a waiting host is released at once. Otherwise handleAdFinish
                    // later sees 3 and releases.
                    adState = 3;

                    Context context = getContext();
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    // The activity is handed to the holder only when the host is a LaunchActivity.
                    if (activity instanceof LaunchActivity) {
                        AdHolder manager = adManager;
                        if (manager != null) {
                            manager.attach(activity);
                        }
                    }
                    if (timeoutReached) {
                        releaseAd();
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // State 1 lets a later handleAdFinish show the ad.
                    adState = 1;

                    Context context = getContext();
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity instanceof LaunchActivity) {
                        AdHolder manager = adManager;
                        if (manager != null) {
                            manager.attach(activity);
                        }
                    }
                    // If handleAdFinish already ran during state 0, the ad is shown now, because
                    // no later handleAdFinish call is expected.
                    if (timeoutReached) {
                        final FrameLayout adContainer = findViewById(R.id.ad_container);
                        // With no container, nothing is shown and nothing is released here.
                        if (adContainer == null) return;

                        AdHolder manager = adManager;
                        if (manager != null) {
                            manager.show(activity);
                        }
                    }
                }

                @Override
                public void onAdShowFailed(ErrorInfo err) {
                    super.onAdShowFailed(err);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), err == null ? null : err.getMessage());
                    // A show failure releases at once whatever timeoutReached is, because no ad
                    // can be shown.
                    adState = 4;
                    Context context = getContext();
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity instanceof LaunchActivity) {
                        AdHolder manager = adManager;
                        if (manager != null) {
                            manager.attach(activity);
                        }
                    }
                    releaseAd();
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // State 2 stops the timer from overriding the state. The flow ends later
                    // through onAdClosed.
                    adState = 2;

                    AdStatistics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

                    AdHolder manager = adManager;
                    AdInfo adInfo = manager == null ? null : manager.getAdInfo();
                    if (adInfo == null) return;

                    // The first argument is false for this show report and true for the click
                    // report above.
                    AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adInfo.getAdUnitId(),
                            adInfo.getAdNetworkPlatformId(),
                            adInfo.getAdNetworkRitId(),
                            adInfo.getPreEcpm(), null);
                }

                @Override
                public void onSkippedVideo() {
                    // Skipping changes no state; the flow still ends through onAdClosed.
                    super.onSkippedVideo();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        }
    }

    /**
     * 设置广告流程结束后的回调
     * @param action 广告处理后续的回调
     */
    public final void setPendingCallback(Function0<Unit> action) {
        // Only the latest action is kept. It must be set before releaseAd first runs, or the flow
        // ends without it.
        pendingCallback = action;
    }

    /**
     * 释放广告位
     */
    private void releaseAd() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        hideProgressAndTips();
        // The guard makes the callback run at most once, even though failures, closes and the
        // timer can each reach releaseAd.
        if (!loading) {
            loading = true;
            if (pendingCallback != null) {
                pendingCallback.invoke();
            }
            pendingCallback = null;
        }
        if (adManager != null) {
            // The holder is destroyed on every call, including repeated ones.
            adManager.destroy();
        }
    }

    /**
     * 标记广告加载完成后立即展示，并加载广告
     */
    public final void onTimeout() {
        // The flag is set before loading so the new load's callbacks show or release immediately.
        timeoutReached = true;
        loadAd();
    }

    /**
     * 根据广告位的状态来显示广告、等待加载或者结束广告流程
     */
    public final void handleAdFinish() {
        // With the resumed preference set, the flow ends at once without showing anything.
        if (AppPrefs.isResumed()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            releaseAd();
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), adState);
        // State 1 shows the ad and state 0 waits for the load result. Every other state, meaning
        // -1, 2, 3, 4 and 6, falls through to release.
        switch (adState) {
            case 1:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdHolder manager = adManager;
                if (manager == null) return;

                Context context = getContext();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                // Showing does not release. The release comes later from onAdClosed or
                // onAdShowFailed.
                manager.show(activity);
                return;
            case 0:
                // The load, failure or timer-end callbacks finish the flow once they see this
                // flag.
                timeoutReached = true;
                return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        releaseAd();
    }
}
