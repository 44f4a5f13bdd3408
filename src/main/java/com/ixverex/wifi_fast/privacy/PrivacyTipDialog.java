package com.ixverex.wifi_fast.privacy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixverex.base.utils.AnimatorScaleUtils;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.FullScreenDialog;

public final class PrivacyTipDialog extends FullScreenDialog {

    public PrivacyTipDialog(Activity activity, String placement) {
        super(activity);
        Preconditions.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.placement = placement;

        setContentView(2131492929);
        initViews();
    }
    private Activity activity;
    private AdHolder adHelper;
    private FunctionCallback<? super Boolean, KotlinUnit> resultCallback;

    private View linkTipView;
    private View linkingView;
    private View resultView;

    private ObjectAnimator progressAnimator;
    private ObjectAnimator ringAnimator;
    private String placement;

    public final void setResultCallback(FunctionCallback<? super Boolean, KotlinUnit> functionCallback) {
        this.resultCallback = functionCallback;
    }

    public final FunctionCallback<Boolean, KotlinUnit> getResultCallback() {
        return (FunctionCallback<Boolean, KotlinUnit>) this.resultCallback;
    }

    private final void initViews() {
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
        setupTipButtons();
    }

    private final void loadAd() {
        Activity activity = this.activity;
        if (activity == null) {
            return;
        }
        this.adHelper = new AdHolder();
        AdRequest request = new AdRequest();
        request.setAdType(4);
        AdHolder adHolder = this.adHelper;
        if (adHolder != null) {
            adHolder.load(activity, ConfigKeys.linkAdUnitId, request, new AdListener() {

                @Override
                public void onAdClicked() {
                    AdInfo adInfo;
                    super.onAdClicked();
                    AdHolder adHolder = PrivacyTipDialog.this.adHelper;

                    if (adHolder != null) {
                        adInfo = adHolder.getAdInfo();
                    } else {
                        adInfo = null;
                    }
                    if (adInfo == null) {
                        return;
                    }
                    AdStatistics.reportAdEvent$default(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null, 64, null);
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    PrivacyTipDialog.this.showResultViews();
                }

                @Override
                public void onAdFailed(String str) {
                    super.onAdFailed(str);
                    PrivacyTipDialog.this.showResultViews();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdShowFailed(ErrorInfo errorInfo) {
                    super.onAdShowFailed(errorInfo);
                }

                @Override
                public void onAdShowed() {
                    AdInfo adInfo;
                    super.onAdShowed();
                    AdHolder adHolder = PrivacyTipDialog.this.adHelper;

                    if (adHolder != null) {
                        adInfo = adHolder.getAdInfo();
                    } else {
                        adInfo = null;
                    }
                    if (adInfo == null) {
                        return;
                    }

                    AdStatistics.reportAdEvent$default(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null, 65, null);
                }

            });
        }
    }

    private final void showAd() {
        AdHolder adHolder = this.adHelper;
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
        findViewById(R.id.view_link_result_agree).setOnClickListener(v -> {
            Preconditions.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showLinkingView();
        });
        ((ImageView) this.findViewById(R.id.iv_result_close)).setOnClickListener(v -> {
            Preconditions.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            FunctionCallback<Boolean, KotlinUnit> resultCallback = PrivacyTipDialog.this.getResultCallback();
            if (resultCallback != null) {
                resultCallback.invoke(Boolean.FALSE);
            }
            dismiss();
        });
    }

    private final void setupTipButtons() {
        ((ImageView) this.findViewById(R.id.iv_close)).setOnClickListener(v -> {
            Preconditions.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            FunctionCallback<Boolean, KotlinUnit> resultCallback = PrivacyTipDialog.this.getResultCallback();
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

        findViewById(R.id.view_link_agree).setOnClickListener(v -> {
            Preconditions.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showLinkingView();
        });

        ((TextView) this.findViewById(R.id.view_link_disagree)).setOnClickListener(v -> {
            Preconditions.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            FunctionCallback<Boolean, KotlinUnit> resultCallback = PrivacyTipDialog.this.getResultCallback();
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
        startRingAnimation();
        loadAd();
        startProgressAnimation();
        ((TextView) findViewById(R.id.tv_linking_title)).setText(Preconditions.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.placement));
    }

    private final void startRingAnimation() {
        ObjectAnimator animatorR = ObjectAnimator.ofFloat(findViewById(R.id.view_ring), StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{(float) 0, (float) 360});
        animatorR.setDuration(1000);
        animatorR.setRepeatCount(2);
        animatorR.setInterpolator(new LinearInterpolator());
        animatorR.setRepeatMode(ValueAnimator.RESTART);
        animatorR.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // keep the ring spinning until the dialog is detached
                startRingAnimation();
            }
        });
        this.ringAnimator = animatorR;
        if (animatorR != null) {
            animatorR.start();
        }
    }

    private final void startProgressAnimation() {
        ProgressBar progressBar = this.findViewById(R.id.progressBar);
        if (progressBar == null) {
            return;
        }
        ObjectAnimator R = ObjectAnimator.ofInt(progressBar, StringDecoder.decode(new byte[]{}, new byte[]{}), new int[]{0, 100});
        R.setDuration(5000);
        R.setInterpolator(new DecelerateInterpolator());
        R.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Preconditions.checkNotNullParameter(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
                super.onAnimationEnd(animation);

                // the ad is shown once the progress bar has filled
                showAd();
            }
        });

        this.progressAnimator = R;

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
            adHelper.destroy();
        }

        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            this.progressAnimator = null;
        }

        if (ringAnimator != null) {
            ringAnimator.removeAllListeners();
            ringAnimator.cancel();
            this.progressAnimator = null;
        }
    }

    public static final void invokeAttachAdHelper(PrivacyTipDialog dialog) {
        dialog.showAd();
    }

    public static final void invokeShowResultViews(PrivacyTipDialog dialog) {
        dialog.showResultViews();
    }

    public static final void invokeStartRingAnimation(PrivacyTipDialog dialog) {
        dialog.startRingAnimation();
    }

    public static final AdHolder getAdHelper(PrivacyTipDialog dialog) {
        return dialog.adHelper;
    }
}
