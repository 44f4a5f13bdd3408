/*
 * Runs a list-based detection screen and then shows a result, either in place inside this fragment
 * or on a separate page reached through RouterHelper. The mFromTab argument and the stored sync
 * time pick the route. When AppPrefs reports the 300000 ms interval since the last sync as
 * elapsed, the detection list runs. Otherwise detection is skipped and the result is shown at
 * once. On the non-tab route a video ad is loaded in parallel with detection. The detectFinished,
 * isFinish and loadFailed flags let the adapter callback and the ad callbacks, which can arrive in
 * either order, agree on when to show the ad or leave for the result page.
 */
package com.ixverex.wifi_fast.module.speedup.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AdResultPage;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.AdUnitIds;
import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.ixverex.base.fragment.VisibilityFragment;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.databinding.FragmentSpeedUpBinding;
import com.ixverex.wifi_fast.databinding.LayoutResultSpeedupBinding;
import com.ixverex.wifi_fast.module.result.view.ResultCircleView;
import com.ixverex.wifi_fast.module.safecheck.tools.DetectItemFactory;
import com.ixverex.wifi_fast.module.safecheck.tools.DetectListAdapter;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * The view binding comes from the getBinding override below. onInvisible is the visibility hook
 * this base class exposes.
 */
public final class SpeedUpFragment extends VisibilityFragment<FragmentSpeedUpBinding> {
    /**
     * Callers create instances through Companion.newInstance, so the from-tab flag reaches the
     * fragment arguments.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Argument key that onViewCreated reads to set mFromTab.
     */
    public static final String KEY_FROM = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Native ad loaded by loadAd once the in-place result is showing; released in onDestroyView.
     */
    private AdHolder mAdHolder;
    private DetectListAdapter mAdapter;
    /**
     * Set by the detection callback, so video ad callbacks and gotoNext that run later know
     * whether detection has already ended.
     */
    private boolean detectFinished;
    /**
     * Stays true when the fragment has no arguments.
     */
    private boolean mFromTab = true;
    private AdHolder mVideoHolder;
    /**
     * Guard for showResultPage. It is set either when detection finishes or on the skip path in
     * onViewCreated.
     */
    private boolean isFinish;
    /**
     * Set only on the from-tab skip path. It makes every later showResultPage call return without
     * navigating.
     */
    private boolean isDirectlyShowResult;
    /**
     * Set when the video ad fails to load or show, so the end of detection goes straight to the
     * result page instead of waiting for the ad.
     */
    private boolean loadFailed;
    /**
     * Result view last looked up in showResultSpeedUp.
     */
    private View vsResultSpeedup;

    /**
     * Looks the view up through getView, so it does nothing once the fragment view is gone.
     */
    private void hideAnim() {
        View view = getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_view));
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setVisibility(View.GONE);
        }
    }

    /**
     * Called only when mFromTab is true, so the navigation bar is set up only on the tab route.
     */
    private void initBar() {
        View view = getView();
        BaseNavicationBar baseNavicationBar = (BaseNavicationBar) (view == null ? null : view.findViewById(R.id.nav_bar));
        if (baseNavicationBar != null) {
            baseNavicationBar.setVisibility(View.VISIBLE);
            baseNavicationBar.hideBackBtn();
            baseNavicationBar.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the detection adapter, whose onDetectFinished callback decides how the screen ends,
     * then attaches it to rv_speedup and fills it.
     */
    private void initView() {
        AdStatistics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        DetectListAdapter detectListAdapter = new DetectListAdapter(getActivity(), true, new DetectListAdapter.OnDetectListener() {
            @Override
            public void callBack(boolean isRisk) {
            }

            @Override
            public void onDetectFinished() {
                // Both flags are set before branching, so showResultPage's isFinish guard passes
                // and later video ad callbacks treat detection as done.
                isFinish = true;
                detectFinished = true;
                // With isResumed, the non-tab route goes straight to the result page, and
                // loadVideoAd has returned early, so mVideoHolder is null. Without it, the non-tab
                // route shows the video ad unless loading failed. If the ad has not loaded yet,
                // its onAdLoaded calls showVideoAd when it arrives, because detectFinished is now
                // true. The tab route always hides the animation and shows the in-place result.
                if (AppPrefs.isResumed()) {
                    if (!mFromTab) {
                        showResultPage();
                    } else {
                        hideAnim();
                        showResultSpeedUp();
                    }
                } else {
                    if (mFromTab) {
                        hideAnim();
                        showResultSpeedUp();
                    } else {
                        if (!loadFailed) {
                            showVideoAd();
                        } else {
                            showResultPage();
                        }
                    }
                }
            }
        });
        mAdapter = detectListAdapter;
        View view = getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.rv_speedup));
        if (recyclerView != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(mAdapter);
            // Adds 4 dp above and below each item, so neighbouring rows end up 8 dp apart.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                    Intrinsics.checkNotNullParameter(rect, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullParameter(state, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    rect.top = ViewModelUtils.dipToPxInt(4);
                    rect.bottom = ViewModelUtils.dipToPxInt(4);
                }
            });
        }
        DetectListAdapter detectListAdapter2 = mAdapter;
        // The data is set even when rv_speedup is not found, because only the adapter reference is
        // checked.
        if (detectListAdapter2 != null) {
            detectListAdapter2.setData(DetectItemFactory.createExtendedItems());
        }
    }

    /**
     * Does nothing under AppPrefs.isResumed. Otherwise it loads a native ad into fl_ad_container,
     * shows it as soon as it loads, and reveals the container on show.
     */
    private void loadAd() {
        if (AppPrefs.isResumed()) {
            return;
        }
        mAdHolder = new AdHolder();
        AdRequest request = new AdRequest();
        request.setImageWidth(331);
        request.setAdType(2);
        request.setAdStyleType(2);
        View view = getView();
        request.setContainer((ViewGroup) (view == null ? null : view.findViewById(R.id.fl_ad_container)));
        // Each native ad is wrapped in an AdResultPage built on this fragment's activity and the
        // group passed in by the loader.
        request.setContainerFactory((context, group, nativeAd) -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new AdResultPage(getActivity(), group);
        });
        AdHolder adHolder = mAdHolder;
        if (adHolder != null) {
            adHolder.load(getActivity(), AdUnitIds.nativeAdIdFor(2), request, new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Ad info is read at click time. Nothing is reported if the holder or its info
                    // is null. Clicks pass true to reportAd, and show events pass false.
                    AdHolder adHolder = SpeedUpFragment.this.mAdHolder;
                    AdInfo adInfo = null;
                    if (adHolder != null) {
                        adInfo = adHolder.getAdInfo();
                    }
                    if (adInfo == null) {
                        return;
                    }
                    if (AppPrefs.isLocked()) {
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    AdHolder adHolder = mAdHolder;
                    if (adHolder != null) {
                        adHolder.show(getActivity());
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    View view = getView();
                    FrameLayout frameLayout = (FrameLayout) (view == null ? null : view.findViewById(R.id.fl_ad_container));
                    // The container becomes visible only once an ad has actually been shown.
                    frameLayout.setVisibility(View.VISIBLE);
                    AdHolder adHolder = mAdHolder;
                    AdInfo adInfo = null;
                    if (adHolder != null) {
                        adInfo = adHolder.getAdInfo();
                    }
                    if (adInfo == null) {
                        return;
                    }
                    if (AppPrefs.isLocked()) {
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    }
                }
            });
        }
    }

    /**
     * Called only on the non-tab route, before detection starts, so the ad can load while the list
     * runs. Under isResumed, or without an activity, it returns early and leaves mVideoHolder
     * null.
     */
    private void loadVideoAd() {
        if (AppPrefs.isResumed()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        mVideoHolder = new AdHolder();
        if (AppPrefs.isLocked()) {
            EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdRequest request = new AdRequest();
        request.setAdType(6);
        AdHolder adHolder = mVideoHolder;
        if (adHolder != null) {
            adHolder.load(activity, AdUnitIds.videoAdIdFor(2), request, new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdHolder adHolder = SpeedUpFragment.this.mVideoHolder;
                    AdInfo adInfo = null;
                    if (adHolder != null) {
                        adInfo = adHolder.getAdInfo();
                    }
                    if (adInfo == null) {
                        return;
                    }
                    if (AppPrefs.isLocked()) {
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing the video ad is the normal exit to the result page.
                    showResultPage();
                }

                @Override
                public void onAdFailed(String str) {
                    super.onAdFailed(str);
                    loadFailed = true;
                    if (AppPrefs.isLocked()) {
                        EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (detectFinished) {
                        showResultPage();
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (AppPrefs.isLocked()) {
                        EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (detectFinished) {
                        showVideoAd();
                    }
                }

                @Override
                public void onAdShowFailed(ErrorInfo errorInfo) {
                    super.onAdShowFailed(errorInfo);
                    loadFailed = true;
                    if (detectFinished) {
                        showResultPage();
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    AdStatistics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    AdHolder adHolder = mVideoHolder;
                    AdInfo adInfo = null;
                    if (adHolder != null) {
                        adInfo = adHolder.getAdInfo();
                    }
                    if (adInfo == null) {
                        return;
                    }
                    if (AppPrefs.isLocked()) {
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                        EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    }
                }
            });
        }
    }

    /**
     * Only makes the animation visible. It is called from onViewCreated and undone by hideAnim on
     * the tab route.
     */
    private void showAnim() {
        View view = getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_view));
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns without doing anything unless detection is finished and the direct-result flag is
     * clear. For example, the from-tab skip path sets both isFinish and isDirectlyShowResult, so
     * it returns here. The non-tab skip path sets only isFinish, so it navigates. After
     * navigating, it finishes the host if it is a SecondPageActivity, and then the fragment's
     * activity.
     */
    private void showResultPage() {
        Activity activity;
        SecondPageActivity secondPageActivity;
        if (isDirectlyShowResult || !isFinish) {
            return;
        }
        if (AppPrefs.isLocked()) {
            EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        RouterHelper.INSTANCE.navigateWithArgs(2, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        Context context = getContext();
        if (context instanceof SecondPageActivity) {
            secondPageActivity = (SecondPageActivity) context;
        } else {
            secondPageActivity = null;
        }
        if (secondPageActivity != null) {
            secondPageActivity.finish();
        }
        activity = getActivity();
        if (activity == null) {
            return;
        }
        // Skips finish when the activity is already destroyed.
        if (!activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * Replaces cl_container with the result view, writes the result text, records the current time
     * as the sync time and then starts the native ad load.
     */
    private void showResultSpeedUp() {
        View view = getView();
        ConstraintLayout constraintLayout = (ConstraintLayout) (view == null ? null : view.findViewById(R.id.cl_container));
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.GONE);
        }
        View view2 = getView();
        View findViewById = view2 == null ? null : view2.findViewById(R.id.vs_result_speedup);
        vsResultSpeedup = findViewById;
        if (findViewById != null) {
            findViewById.setVisibility(View.VISIBLE);
        }
        // When the interval has elapsed, the text is a 15 dp label followed by a space, a random
        // integer from 10 to 20 inclusive and a percent sign, all at 21 dp. For example, a draw of
        // 14 gives " 14%". Otherwise only a single 15 dp label is written.
        if (AppPrefs.INSTANCE.isIntervalElapsed(AppPrefs.getSyncTime(), 300000L)) {
            View view4 = getView();
            SpanUtils.with((TextView) (view4 == null ? null : view4.findViewById(R.id.tv_speed_data))).append(StringDecoder.decode(new byte[]{}, new byte[]{})).setForegroundColor(ColorUtils.getColor(com.vivo.didils.R.color.white)).setFontSize(ViewModelUtils.dipToPxInt(15)).append(" " + RangesKt.random(new IntRange(10, 20), Random.Default) + "%").setForegroundColor(ColorUtils.string2Int(StringDecoder.decode(new byte[]{}, new byte[]{}))).setFontSize(ViewModelUtils.dipToPxInt(21)).create();
        } else {
            View view4 = getView();
            SpanUtils.with((TextView) (view4 == null ? null : view4.findViewById(R.id.tv_speed_data))).append(StringDecoder.decode(new byte[]{}, new byte[]{})).setForegroundColor(ColorUtils.string2Int(StringDecoder.decode(new byte[]{}, new byte[]{}))).setFontSize(ViewModelUtils.dipToPxInt(15)).create();
        }
        // Within the next 300000 ms (five minutes), onViewCreated takes the skip path, and this
        // method takes the label-only branch.
        AppPrefs.setSyncTime(System.currentTimeMillis());
        loadAd();
    }

    /**
     * Does nothing when the video holder is null, for example after loadVideoAd returned early.
     */
    private void showVideoAd() {
        AdHolder adHolder = mVideoHolder;
        if (adHolder != null) {
            adHolder.show(getActivity());
        }
    }

    /**
     * Entry point for the host. It shows the video ad only when detection has ended and the ad has
     * not failed. Otherwise it does nothing.
     */
    public final void gotoNext() {
        if (detectFinished) {
            if (!loadFailed) {
                showVideoAd();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DetectListAdapter detectListAdapter = mAdapter;
        if (detectListAdapter != null) {
            detectListAdapter.destroy();
        }
        AdHolder adHolder = mVideoHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdHolder adHolder = mVideoHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }
        AdHolder adHolder2 = mAdHolder;
        if (adHolder2 != null) {
            adHolder2.destroy();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        FragmentSpeedUpBinding binding = getBinding();
        if (binding != null) {
            LayoutResultSpeedupBinding layoutResultSpeedupBinding = binding.vsResultSpeedup;
            if (layoutResultSpeedupBinding != null) {
                ResultCircleView resultCircleView = layoutResultSpeedupBinding.viewResultCommonBg;
                if (resultCircleView != null) {
                    resultCircleView.cancelAnimations();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // A missing bundle keeps the tab route. When a bundle exists, Bundle.getBoolean gives
        // false for a missing key.
        this.mFromTab = arguments == null ? true : arguments.getBoolean(KEY_FROM);
        if (this.mFromTab) {
            initBar();
        }
        showAnim();
        // The video ad is requested before the interval check, so it also starts on the non-tab
        // skip path.
        if (!this.mFromTab) {
            loadVideoAd();
        }
        if (AppPrefs.isLocked()) {
            EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs detection only when the interval has elapsed since the last recorded sync.
        // Otherwise the result is shown at once.
        if (AppPrefs.INSTANCE.isIntervalElapsed(AppPrefs.getSyncTime(), 300000L)) {
            initView();
            return;
        }
        // isFinish is needed so that showResultPage's guard passes on the non-tab skip path. The
        // tab route also sets isDirectlyShowResult, so any later showResultPage call returns
        // without navigating.
        isFinish = true;
        if (this.mFromTab) {
            this.isDirectlyShowResult = true;
            showResultSpeedUp();
        } else {
            showResultPage();
        }
    }

    @Override
    protected FragmentSpeedUpBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        FragmentSpeedUpBinding inflate = FragmentSpeedUpBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return inflate;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Bit 0 of mask means the caller left out fromTab, which then defaults to false. For
         * example, mask 1 calls newInstance(false), and mask 0 passes the given value through.
         */
        public static SpeedUpFragment newInstance$default(Factory factory, boolean fromTab, int mask, Object obj) {
            if ((mask & 1) != 0) {
                fromTab = false;
            }
            return factory.newInstance(fromTab);
        }

        /**
         * Stores the flag in a fresh argument bundle before returning the new fragment, so
         * onViewCreated can read it.
         */
        public final SpeedUpFragment newInstance(boolean fromTab) {
            Bundle bundle = new Bundle();
            SpeedUpFragment speedUpFragment = new SpeedUpFragment();
            bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), fromTab);
            speedUpFragment.setArguments(bundle);
            return speedUpFragment;
        }

        /**
         * Delegates to the private constructor. The marker argument is not used.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
