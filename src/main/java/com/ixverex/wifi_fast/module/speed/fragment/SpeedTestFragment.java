/*
 * Runs a network speed test on a dial screen, then plays a video ad before opening a result page.
 * Once the view exists, the start button toggles a test and a video ad begins loading in parallel.
 * Each click builds a new SpeedTester: its result listener fills in the latency, its progress
 * listener feeds live speeds to formatSpeed, and onSampleReady stores the final speeds. At that
 * point the loadFailed and detectFinished flags settle the race between test and ad in either
 * order: the ad is shown when ready, or the result page opens after the ad closes or fails.
 */
package com.ixverex.wifi_fast.module.speed.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.DataSizeFormatter;
import com.ixverex.wifi_fast.privacy.DecimalRounder;
import com.ixverex.wifi_fast.privacy.AdUnitIds;
import com.ixverex.wifi_fast.privacy.SpeedTester;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.speed.view.SpeedMeterViewNew;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 测速
 */
public final class SpeedTestFragment extends Fragment {

    /**
     * Created in onCreate; the shown code only uses it to drop pending callbacks and messages
     * before each new test.
     */
    private Handler mHandler;
    /**
     * Replaced on every start, and cancelled on stop, on restart and in onDestroyView.
     */
    private SpeedTester mSpeedManager;
    /**
     * Created by loadVideoAd; the listener reads its AdInfo for reporting, and both teardown
     * callbacks destroy it.
     */
    private AdHolder mAdHolder;

    /**
     * Holds the rounded latency set by the result listener and becomes the third value of
     * formatSpeed's triple, so the result page gets it as the delay; it stays empty if latency
     * fails.
     */
    private String mDelayDesc = "";
    //测速结束的下载速度
    private long mFinalDownSpeed = -1L;
    //测速结束的上传速度
    private long mFinalUpSpeed = -1L;
    //是否在测速中
    private boolean isSpeeding;
    /**
     * Set together with the final speeds in onSampleReady and checked by showResultPage.
     */
    private boolean isFinishTest;
    //测速结束,等待跳转
    private boolean detectFinished;
    //广告加载失败
    private boolean loadFailed;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Attaches an empty argument bundle; nothing in this class reads the arguments.
         */
        public final SpeedTestFragment newInstance() {
            Bundle args = new Bundle();
            SpeedTestFragment fragment = new SpeedTestFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }


    /**
     * 返回结果 text格式
     *
     * @param receive 下载速度/byte
     * @param send    上传速度/byte
     */
    private Triple<String, String, String> formatSpeed(final long receive, final long send) {

        // -1 for both speeds means no value, which is also the starting value of the final-speed
        // fields; the widgets are cleared and decoded strings are returned in place of formatted
        // speeds.
        if (receive == -1L && send == -1L) {
            resetDescShow();
            return new Triple<>(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //下载速度
        String[] download = DataSizeFormatter.INSTANCE.formatBytes(receive);
        // getView() is null outside the view's lifetime, so each lookup and update here is skipped
        // rather than failing.
        MediumTextView tvDownload = (MediumTextView) (getView() == null ? null : getView().findViewById(R.id.tv_download_desc));
        if (tvDownload != null) {
            tvDownload.setText(download[0]);
        }
        //换算为表盘的带宽值
        double bandwidth = ((receive * 8) / 1024.0) / 128;
        //-------更新表头 下载速度宽带值
        SpeedMeterViewNew speedMeter = (SpeedMeterViewNew) (getView() == null ? null : getView().findViewById(R.id.view_speed_meter));
        if (speedMeter != null) {
            // The dial takes a fraction of 270, so 64.0 gives about 0.237.
            speedMeter.setProgress((float) bandwidth / 270);
        }
        //上传速度
        String[] upload = DataSizeFormatter.INSTANCE.formatBytes(send);
        MediumTextView tvUpload = (MediumTextView) (getView() == null ? null : getView().findViewById(R.id.tv_upload_desc));
        if (tvUpload != null) {
            tvUpload.setText(upload[0]);
        }
        //-------更新当前测速值
        TextView tvCurSpeed = (TextView) (getView() == null ? null : getView().findViewById(R.id.tv_cur_speed));
        if (tvCurSpeed != null) {
            // The centre reading is formatted from the same bandwidth value that drives the dial,
            // not from the byte text.
            String format = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), bandwidth);
            Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvCurSpeed.setText(format);
        }

        // The caller gets the first formatted string of each speed plus the latest latency text.
        return new Triple<>(download[0], upload[0], mDelayDesc);
    }

    /***
     * 加载视频广告
     */
    private void loadVideoAd() {
        // When this flag is set no ad is loaded at all, and onSampleReady checks the same flag to
        // go straight to results.
        if (AppPrefs.isResumed()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        mAdHolder = new AdHolder();
        AdRequest request = new AdRequest();
        request.setAdType(6);

        mAdHolder.load(activity, AdUnitIds.videoAdIdFor(0), request, new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Clicks are reported with true and impressions with false; both return early if
                // the holder has no AdInfo.
                AdInfo adInfo = mAdHolder == null ? null : mAdHolder.getAdInfo();
                if (adInfo == null) return;

                //广告点击数据上报
                AdStatistics.reportAd(true,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adInfo.getAdUnitId(),
                        adInfo.getAdNetworkPlatformId(),
                        adInfo.getAdNetworkRitId(),
                        adInfo.getPreEcpm(),
                        null);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Closing the ad is the normal way the ad path reaches the result page.
                showResultPage();
            }

            @Override
            public void onAdFailed(String message) {
                super.onAdFailed(message);
                //广告失败
                loadFailed = true;
                if (detectFinished) {
                    showResultPage();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Covers an ad that loads after the test ended; if it loads earlier, onSampleReady
                // shows it when the test completes.
                if (detectFinished) {
                    showVideoAd();
                }
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();

                AdInfo adInfo = mAdHolder == null ? null : mAdHolder.getAdInfo();
                if (adInfo == null) return;

                //广告展示数据上报
                AdStatistics.reportAd(false,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adInfo.getAdUnitId(),
                        adInfo.getAdNetworkPlatformId(),
                        adInfo.getAdNetworkRitId(),
                        adInfo.getPreEcpm(),
                        null);
            }

            @Override
            public void onAdShowFailed(ErrorInfo error) {
                super.onAdShowFailed(error);
                // A show failure is handled like a load failure, so the user still reaches the
                // results.
                loadFailed = true;
                if (detectFinished) {
                    showResultPage();
                }
            }
        });
    }

    /**
     * 检测按钮点击回调
     */
    private void onSpeedBtnClick() {
        // Stop path: cancel the tester, restore the label and zero the dial; the start path clears
        // old text before a new tester is built.
        if (isSpeeding) {
            isSpeeding = false;
            if (mSpeedManager != null) mSpeedManager.cancel();
            setSpeedBtn(isSpeeding);
            ((SpeedMeterViewNew) (getView() == null ? null : getView().findViewById(R.id.view_speed_meter))).reset();
        } else {
            // Set before startSpeed so that the label set afterwards shows the running state.
            isSpeeding = true;
            resetDescShow();
            startSpeed();
            setSpeedBtn(isSpeeding);
        }
    }

    /**
     * 清除文案显示
     */
    private void resetDescShow() {
        // Returns early without a view, since the casts below need each widget to exist.
        if (getView() == null) return;
        ((MediumTextView) (getView() == null ? null : getView().findViewById(R.id.tv_delay_desc))).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((MediumTextView) (getView() == null ? null : getView().findViewById(R.id.tv_download_desc))).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((MediumTextView) (getView() == null ? null : getView().findViewById(R.id.tv_upload_desc))).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_cur_speed))).setText(" ");
        ((SpeedMeterViewNew) (getView() == null ? null : getView().findViewById(R.id.view_speed_meter))).reset();
    }

    /**
     * 更新检测按钮样式
     *
     * @param speeding 是否点击开始检测
     */
    private void setSpeedBtn(boolean speeding) {
        TextView tvStartSpeed = (TextView) (getView() == null ? null : getView().findViewById(R.id.tv_start_speed));
        if (tvStartSpeed != null) {
            // The label depends only on the flag passed in, not on the tester's state.
            tvStartSpeed.setText(speeding ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 跳转结果页面
     */
    private void showResultPage() {
        // Both final speeds start at -1 and isFinishTest starts false, so before onSampleReady
        // stores a result this check fails and nothing happens.
        if ((isFinishTest && mFinalDownSpeed != -1L) || mFinalUpSpeed != -1L) {
            // Reformats the saved final speeds, which also moves the dial to the final value, to
            // build the download, upload and delay strings.
            Triple<String, String, String> triple = formatSpeed(mFinalDownSpeed, mFinalUpSpeed);

            Bundle bundle = new Bundle();
            //下载速度
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), triple.getFirst());
            //上传速度
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), triple.getSecond());
            //延迟
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), triple.getThird());

            // Opens the result route with the bundle, then finishes the host activity so the
            // screen does not stay behind it.
            RouterHelper.INSTANCE.navigateWithArgs(0, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
            Activity activity = getActivity();
            if (activity != null) activity.finish();
        }
    }

    /**
     * 显示视频广告
     */
    private void showVideoAd() {
        // Called when the test ends with the ad not marked failed, or from onAdLoaded when the ad
        // arrives late.
        if (mAdHolder != null) mAdHolder.show(getActivity());
    }

    /**
     * 点击后回调
     */
    private void startSpeed() {
        // Clears queued handler work and cancels any previous tester so that two runs cannot
        // report into the same widgets.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        if (mSpeedManager != null) this.mSpeedManager.cancel();
        SpeedTester.Builder builder = new SpeedTester.Builder();
        builder.setResultListener(new SpeedTester.ResultListener() {
            @Override
            public void onResult(String result) {
                // A null result means latency could not be measured: the user gets an error toast
                // and error text, and the button returns to its idle label.
                if (result == null) {
                    //获取延迟错误
                    Context context = getContext();
                    Intrinsics.checkNotNull(context);
                    Toasty.error(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT, true).show();
                    MediumTextView tvDelay = (MediumTextView) (getView() == null ? null : getView().findViewById(R.id.tv_delay_desc));
                    if (tvDelay != null) {
                        tvDelay.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    isSpeeding = false;
                    setSpeedBtn(isSpeeding);
                } else {
                    // Runs through DecimalRounder with scale 0, and the text is kept for the
                    // result page.
                    String delay = DecimalRounder.instance.roundHalfUp(result, 0);
                    MediumTextView tvDelay = (MediumTextView) (getView() == null ? null : getView().findViewById(R.id.tv_delay_desc));
                    if (tvDelay != null) {
                        tvDelay.setText(delay);
                    }
                    mDelayDesc = delay;
                }
            }
        });
        builder.setProgressListener(new SpeedTester.ProgressListener() {
            @Override
            public void onSpeed(long receive, long send) {
                // Live samples reuse formatSpeed only for its widget updates; the returned triple
                // is discarded.
                formatSpeed(receive, send);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSampleReady(long downloadSpeed, long uploadSpeed) {
                //保存检测结果
                if (downloadSpeed != -1L || uploadSpeed != -1L) {
                    mFinalDownSpeed = downloadSpeed;
                    mFinalUpSpeed = uploadSpeed;
                    isFinishTest = true;
                    if (AppPrefs.isResumed()) {
                        showResultPage();
                    } else {
                        detectFinished = true;
                        //广告未加载失败时显示广告，否则跳转页面
                        if (!loadFailed) {
                            showVideoAd();
                        } else {
                            showResultPage();
                        }
                    }
                }
                // Runs in every branch, so the button always leaves the running state when a final
                // sample arrives.
                isSpeeding = false;
                setSpeedBtn(isSpeeding);
            }

        });
        // Passes a limit of 30 samples and a delay of 10,000 ms to the builder.
        builder.setMaxSamples(30);
        builder.setDelayMs(10000L);
        mSpeedManager = builder.build();
        // Throws if build() returned null, before reset() is called on the new tester.
        Intrinsics.checkNotNull(mSpeedManager);
        mSpeedManager.reset();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler exists from onCreate on, before any click can reach startSpeed.
        mHandler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Inflates the layout by its raw resource id without attaching it to the container.
        return inflater.inflate(2131492942, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both teardown callbacks destroy the ad holder; onDestroyView also cancels the tester.
        if (mAdHolder != null) mAdHolder.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdHolder != null) {
            mAdHolder.destroy();
        }
        if (mSpeedManager != null) mSpeedManager.cancel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);

        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_start_speed))).setOnClickListener(button -> {
            onSpeedBtnClick();
        });

        loadVideoAd();
    }

    public void _$_clearFindViewByIdCache() {

    }
}
