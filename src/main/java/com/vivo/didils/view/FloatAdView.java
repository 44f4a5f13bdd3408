/*
 * Shows a floating native ad inside this frame and refreshes it on a timer while the view is
 * attached to a window. Attaching registers a broadcast receiver and starts an RxJava interval
 * that fires at once and then every DEFAULT_PERIOD milliseconds. Each tick runs on the main thread
 * and loads a new ad only if the PowerManager reports the device interactive. One broadcast action
 * restarts the timer and another disposes it, so polling can pause and resume without a detach.
 * Each load destroys the previous AdHolder; the listener shows the view when an ad arrives and
 * hides it when the ad is closed.
 */
package com.vivo.didils.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.ixverex.wifi_fast.privacy.NativeAdWrapper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;
import com.ixverex.wifi_fast.privacy.ConfigKeys;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AdContainer;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdContainerFactory;
import com.ixverex.wifi_fast.privacy.CustomFloatAdView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.concurrent.TimeUnit;

/**
 * 悬浮广告
 */
public class FloatAdView extends FrameLayout {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 悬浮广告默认轮询周期为30s
     */
    private long DEFAULT_PERIOD = 30 * 1000L;

    /**
     * 悬浮广告位ID
     */
    private String AD_POSITION_20001 = StringDecoder.decode(new byte[]{}, new byte[]{});

    private int mType = -1;
    private String mSessionId = "";
    private String mAction = "";
    /**
     * 定时器
     */
    private Disposable mAutoDisposable;

    /**
     * Created lazily by registerLockScreenReceiver and nulled by unRegisterLockScreenReceiver, so
     * a non-null value means it is registered with the view's context.
     */
    private BroadcastReceiver mScreenReceiver;

    /**
     * Each timer tick goes through this runnable, which loads a fresh ad on the calling thread;
     * from autoPoll that thread is the main thread.
     */
    private Runnable mCheckLockRunnable = new Runnable() {
        @Override
        public void run() {
            //加载广告
            loadFlowAD();
        }
    };

    /**
     * Holds the current ad. It is replaced on every load and nulled on detach, so listener
     * callbacks read whichever holder is current when they fire.
     */
    private AdHolder mFlowAdHolder;

    public FloatAdView(@NonNull Context context) {
        super(context);
    }

    public FloatAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Only views inflated from XML reach this hook, so a view built in code keeps its default
        // visibility until an ad loads.
        setVisibility(GONE);
    }

    /**
     * 定时器轮训
     */
    private void autoPoll() {
        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        //不为空，先销毁
        if (mAutoDisposable != null && !mAutoDisposable.isDisposed()) {
            mAutoDisposable.dispose();
            LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // With zero initial delay, tick 0 fires immediately and then one fires every 30 * 1000 =
        // 30000 ms, so ticks come at 0 s, 30 s and 60 s. Timing runs on the io scheduler, but
        // delivery is on the main thread, where the view and ad calls happen.
        Observable.interval(0, DEFAULT_PERIOD, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The handle is stored before the first onNext, so a later autoPoll or
                        // detach can cancel this timer.
                        mAutoDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Ticks while the device is not interactive are skipped but the timer
                        // keeps running, so loading resumes on the first tick after the device
                        // becomes interactive again.
                        if (isScreenOn()) {
                            mCheckLockRunnable.run();
                        } else {
                            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 判断屏幕是否亮着
     */
    private boolean isScreenOn() {
        Context context = getContext();
        // Returning false without a context makes the tick behave as if the screen were off and
        // skip loading.
        if (context == null) {
            return false;
        }
        PowerManager pm = (PowerManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return pm.isInteractive();
    }

    /**
     * 加载广告
     */
    private void loadFlowAD() {
        // Ads need a hosting Activity; if the context does not resolve to one, nothing loads and
        // the previous holder stays in place.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity == null) {
            return;
        }

        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The old holder is destroyed before it is replaced, so a tick that arrives while a
        // previous load is still pending abandons that load.
        if (mFlowAdHolder != null) {
            mFlowAdHolder.destroy();
        }
        mFlowAdHolder = new AdHolder();

        AdRequest request = new AdRequest();
        // The request asks for a 230 x 130 image ad rendered into this view as its container; the
        // numeric type codes are passed to AdRequest as they stand.
        request.setAdType(2);
        request.setImageWidth(230);
        request.setImageHeight(130);
        request.setAdStyleType(2);
        request.setContainer(this);

        //传递一个自定义的自渲染UI可不传递，传递了按照这个UI展示
        request.setContainerFactory(new AdContainerFactory() {
            @Override
            public AdContainer getNativeAdRender(Context context, ViewGroup container, NativeAdWrapper nativeAdWrapper) {
                return new CustomFloatAdView(activity, container);
            }
        });

        //上报广告请求
        EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The callbacks below read mFlowAdHolder as a field, so a later load or a detach that
        // replaces or nulls it changes which holder they see.
        mFlowAdHolder.load(activity, ConfigKeys.FLOAT_AD_UNIT, request, new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // The previous ad's views are cleared before the new one is shown in this
                // container, so ads do not stack across refreshes.
                removeAllViews();
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                //上报广告返回
                EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                setVisibility(VISIBLE);

                // The field is checked again because a detach between the load and this callback
                // sets it to null.
                if (mFlowAdHolder != null) {
                    mFlowAdHolder.show(activity);
                }
            }

            @Override
            public void onAdFailed(@Nullable String errCode) {
                super.onAdFailed(errCode);
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errCode);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                AdInfo adInfo = mFlowAdHolder.getAdInfo();
                if (adInfo != null) {
                    // The true flag marks this statistics report as a click, as opposed to the
                    // show report sent from onAdShowed with false.
                    AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(),
                            adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The view is only hidden here; the holder stays alive until the next successful
                // tick or a detach destroys it.
                setVisibility(GONE);
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();

                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                AdInfo adInfo = mFlowAdHolder.getAdInfo();
                if (adInfo != null) {
                    AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(),
                            adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowFailed(@Nullable ErrorInfo errorInfo) {
                super.onAdShowFailed(errorInfo);

                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo.getMessage());
            }

        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The receiver is registered before polling starts, so broadcasts can control the timer
        // that autoPoll creates next.
        registerLockScreenReceiver();
        autoPoll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Tear-down mirrors attach: the ad is destroyed, the timer is cancelled, then the receiver
        // is unregistered, so no tick or broadcast can start a load after detach.
        if (mFlowAdHolder != null) {
            mFlowAdHolder.destroy();
            mFlowAdHolder = null;
            LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (mAutoDisposable != null && !mAutoDisposable.isDisposed()) {
            mAutoDisposable.dispose();
            mAutoDisposable = null;
            LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        unRegisterLockScreenReceiver();
    }

    /**
     * 反注册锁屏广播接收器
     */
    private void unRegisterLockScreenReceiver() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // The null check makes a repeated call harmless and pairs with registerLockScreenReceiver,
        // which only registers while the field is null.
        if (mScreenReceiver != null) {
            context.unregisterReceiver(mScreenReceiver);
            mScreenReceiver = null;
        }
    }

    /**
     * 注册锁屏广播接收器
     */
    private void registerLockScreenReceiver() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // The receiver is registered at most once while the field is set; after a detach nulls it,
        // a reattach creates and registers a new one.
        if (mScreenReceiver == null) {
            mScreenReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    // A null or empty action returns early, before either comparison runs.
                    if (StringUtils.isEmpty(action)) return;
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The first action restarts polling, which fires an immediate tick and so
                        // loads at once if the device is interactive.
                        autoPoll();
                    }

                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // The second action cancels the timer but leaves mAutoDisposable set; the
                        // next autoPoll sees it as disposed and simply subscribes anew.
                        if (mAutoDisposable != null && !mAutoDisposable.isDisposed()) {
                            mAutoDisposable.dispose();
                            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                }
            };
            //注册广播
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Priority only affects the delivery order of ordered broadcasts among receivers.
            filter.setPriority(Integer.MAX_VALUE);
            // Registration uses the view's context, so unRegisterLockScreenReceiver must
            // unregister through that same context.
            context.registerReceiver(mScreenReceiver, filter);
        }
    }
}
