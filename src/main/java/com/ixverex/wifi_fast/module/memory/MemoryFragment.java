/*
 * Runs a memory screen that lists items from MemoryViewModel while a Lottie animation plays, and
 * loads a video ad through AdHolder at the same time. Two flags settle which comes first.
 * detectFinished is set when the TimePulse action runs or the submit button is pressed, and
 * loadFailed is set when the ad load fails. The second event decides whether showVideoAd runs or
 * the result page opens directly. showResultPage is the one exit: isShowResult and showingAd guard
 * it so it navigates once and never while an ad is on screen, and then it finishes the host
 * activity.
 */
package com.ixverex.wifi_fast.module.memory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.ixverex.wifi_fast.privacy.AdUnitIds;
import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.base.utils.TimePulse;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;

import java.util.List;

/**
 * 内存清理界面
 */
public final class MemoryFragment extends Fragment {

    public static final MemoryFragment.Companion Companion = new MemoryFragment.Companion((DefaultConstructorMarker)null);
    private MemoryViewModel mMemoryViewModel;
    private AdHolder mVideoHolder;
    /**
     * Destroyed in onDestroyView alongside the video holder.
     */
    private AdHolder mAdHolder;
    private TimePulse timePulse;
    /**
     * Set once showResultPage passes its guards, so repeated calls from the timer, button or ad
     * callbacks navigate and finish only once.
     */
    private boolean isShowResult;
    /**
     * True from onAdShowed until onAdClosed or onAdShowFailed. While it is true, showResultPage
     * returns without navigating, so the result waits for the ad.
     */
    private boolean showingAd;
    /**
     * Set by the timer action or the submit button. The ad callbacks act on load success or
     * failure only when this is already true; otherwise the later timer or button event handles
     * it.
     */
    private boolean detectFinished;
    /**
     * Set by onAdFailed, so a timer or button event that comes after a failed load goes straight
     * to the result page instead of trying to show the ad.
     */
    private boolean loadFailed;
    /**
     * Created with the fragment, so initView can attach it to the list before initData feeds it
     * rows.
     */
    private MemoryAdapter mAdapter = new MemoryAdapter();
    private boolean isDirectlyShowResult;
    private boolean isFinish;

    /**
     * Subscribes the adapter to the view model's list and then asks the view model to load data.
     * Observation is bound to the view lifecycle owner, so updates stop once the view is
     * destroyed.
     */
    private final void initData() {
        MemoryViewModel viewModel = this.mMemoryViewModel;
        if (viewModel != null) {
            LiveData memoryLiveData = viewModel.getMemoryLiveData();
            if (memoryLiveData != null) {
                LifecycleOwner owner = this.getViewLifecycleOwner();
                memoryLiveData.observe(owner, (Observer)(new Observer<List>() {
                    public final void onChanged(List it) {

                        // Null or empty emissions keep the current rows instead of clearing the
                        // list.
                        if (it == null || it.isEmpty()) {
                            return;
                        }

                        MemoryFragment.this.mAdapter.setData(it);

                    }
                }));
            }
        }

        MemoryViewModel dataViewModel = this.mMemoryViewModel;
        if (dataViewModel != null) {
            // Starts loading; results come back through the observer registered above.
            dataViewModel.getMemoryData();
        }

    }

    private final void initView() {

        if (AppPrefs.isLocked()) {
            EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        this.showAnim();
        View root = this.getView();
        RecyclerView recyclerView;
        // List setup is skipped when the view or the RecyclerView is missing.
        if (root != null && (recyclerView = (RecyclerView)root.findViewById(R.id.rv_memory)) != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(this.mAdapter);
        }

        // Function0 run by TimePulse. It ends the detection phase and either tries the video ad
        // or, if the load has already failed, opens the result page.
        final class TimeoutAction extends Lambda implements Function0 {

            public Object invoke() {
                this.runTimeout();
                return Unit.INSTANCE;
            }

            public final void runTimeout() {
                MemoryFragment.this.detectFinished = true;
                if (!MemoryFragment.this.loadFailed) {
                    // If loadVideoAd created a holder, show is called even while the ad may still
                    // be loading. onAdLoaded will call showVideoAd again because detectFinished is
                    // now true. If no holder exists, showVideoAd falls back to the result page.
                    MemoryFragment.this.showVideoAd();
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(message);
                    MemoryFragment.this.showResultPage();
                }

            }

            TimeoutAction() {
                super(0);
            }


        }

        // Kept in a field so the submit button and onDestroyView can stop it.
        this.timePulse = new TimePulse(0L, 3000L, null, null, false, 1, new TimeoutAction(), 28, null);

        timePulse.start();
        root = this.getView();
        ((TextView)(root == null ? null : root.findViewById(R.id.tv_submit))).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View v) {
                // When isResumed is true, loadVideoAd never created a holder, so the button goes
                // straight to the result page.
                if (AppPrefs.isResumed()) {
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(message);
                    MemoryFragment.this.showResultPage();
                } else {
                    // Stopping the timer first keeps TimeoutAction from running the same
                    // transition again after the button press.
                    timePulse.stop();
                    MemoryFragment.this.detectFinished = true;
                    if (!MemoryFragment.this.loadFailed) {
                        MemoryFragment.this.showVideoAd();
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String resultMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                        System.out.println(resultMessage);
                        MemoryFragment.this.showResultPage();
                    }

                }

            }
        }));
    }


    /**
     * Creates mVideoHolder and loads an ad with type 6 and the unit id from videoAdIdFor(2). Its
     * callbacks drive the detectFinished and loadFailed race and the showingAd flag.
     */
    private final void loadVideoAd() {

        // Returning here leaves mVideoHolder null, so every later path reaches showResultPage
        // through showVideoAd's fallback.
        if (AppPrefs.isResumed())
            return;

        //重要事件上报
        if (AppPrefs.isLocked())
            EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        FragmentActivity activity;
        // Without an activity nothing loads and mVideoHolder stays null.
        if ((activity = this.getActivity()) == null) {
            return;
        }

        this.mVideoHolder = new AdHolder();

        AdRequest req = new AdRequest();

        req.setAdType(6);

        AdHolder holder = this.mVideoHolder;
        if (holder != null) {
            holder.load((Activity)activity, AdUnitIds.videoAdIdFor(2), req, (AdListener)(new AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (AppPrefs.isLocked()) {
                        EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // Shows only if detection already ended; otherwise the timer or button will
                    // call showVideoAd later.
                    if (MemoryFragment.this.detectFinished) {
                        MemoryFragment.this.showVideoAd();
                    }

                }

                public void onAdFailed(String error) {
                    super.onAdFailed(error);
                    if (AppPrefs.isLocked()) {
                        EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // Set before the check so that, if detection is still running, the later timer
                    // or button event sees the failure and opens the result page directly.
                    MemoryFragment.this.loadFailed = true;
                    if (MemoryFragment.this.detectFinished) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        System.out.println(message);
                        MemoryFragment.this.showResultPage();
                    }

                }

                public void onAdShowed() {

                    super.onAdShowed();
                    // Holds showResultPage back until onAdClosed or onAdShowFailed clears the
                    // flag.
                    MemoryFragment.this.showingAd = true;
                    AdStatistics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    AdHolder videoHolder = MemoryFragment.this.mVideoHolder;
                    AdInfo currentInfo;
                    if (videoHolder != null) {
                        currentInfo = videoHolder.getAdInfo();
                    } else {
                        currentInfo = null;
                    }

                    AdInfo info;
                    // Reporting needs the holder's AdInfo. Without it, only the track call above
                    // is made.
                    if ((info = currentInfo) == null) {
                        return;
                    }

                    // The first reportAd argument is false for a show here and true for a click in
                    // onAdClicked.
                    if (AppPrefs.isLocked())
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null);
                    else
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null);
                }

                public void onAdShowFailed(ErrorInfo errorInfo) {
                    super.onAdShowFailed(errorInfo);
                    // The flag is cleared before calling showResultPage; otherwise its showingAd
                    // guard would return without navigating.
                    MemoryFragment.this.showingAd = false;
                    MemoryFragment.this.showResultPage();
                }

                public void onAdClosed() {
                    super.onAdClosed();
                    // Same order as in onAdShowFailed: clear showingAd first so the result page
                    // can open.
                    MemoryFragment.this.showingAd = false;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(message);
                    MemoryFragment.this.showResultPage();
                }

                public void onAdClicked() {
                    super.onAdClicked();
                    AdHolder videoHolder = MemoryFragment.this.mVideoHolder;
                    AdInfo currentInfo;
                    if (videoHolder != null) {
                        currentInfo = videoHolder.getAdInfo();
                    } else {
                        currentInfo = null;
                    }

                    AdInfo info;
                    if ((info = currentInfo) == null) {
                        return;
                    }
                    if (AppPrefs.isLocked())
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null);
                    else
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdUnitId(), info.getAdNetworkPlatformId(), info.getAdNetworkRitId(), info.getPreEcpm(), null);

                }
            }));
        }

    }

    /**
     * With no holder, because loading was skipped or no activity was attached, the result page
     * opens instead.
     */
    private final void showVideoAd() {

        AdHolder holder = this.mVideoHolder;
        if (holder != null) {
            holder.show((Activity)this.getActivity());
        } else {
            this.showResultPage();
        }

    }

    /**
     * Visibility 0 is View.VISIBLE.
     */
    private final void showAnim() {

        View root = this.getView();
        LottieAnimationView lottieView;

        if (root != null && (lottieView = root.findViewById(R.id.lottie_view)) != null) {
            ((ImageView)lottieView).setVisibility(0);
        }

    }

    /**
     * Cancels the animation and sets visibility 8, which is View.GONE. Called from onDestroyView.
     */
    private final void hideAnim() {

        View root = this.getView();
        LottieAnimationView lottieView;

        if (root != null && (lottieView = root.findViewById(R.id.lottie_view)) != null) {
            lottieView.cancelAnimation();
            ((ImageView)lottieView).setVisibility(8);
        }

    }

    private final void showResultPage() {

        // Both guards are checked before isShowResult is set, so a call blocked while an ad is
        // showing can still succeed later, for example from onAdClosed.
        if (this.isShowResult)
            return;

        if (this.showingAd)
            return;

        this.isShowResult = true;

        //重要事件上报
        if (AppPrefs.isLocked())
            EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Navigates with route code 3 before the current screen is finished.
        RouterHelper.INSTANCE.navigateWithArgs(3, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        Context ctx = this.getContext();
        SecondPageActivity secondPage;
        // A SecondPageActivity host is finished here; the activity returned by getActivity is
        // finished below unless already destroyed.
        if (ctx instanceof SecondPageActivity)
            secondPage = (SecondPageActivity)ctx;
        else
            secondPage = null;

        if (secondPage != null)
            ((SecondPageActivity)secondPage).finish();

        FragmentActivity hostActivity;
        if ((hostActivity = this.getActivity()) == null) {
            return;
        }
        FragmentActivity content = hostActivity;
        if (!content.isDestroyed())
            content.finish();

    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the fragment layout by its numeric resource id without attaching it to the
        // container.
        return inflater.inflate(2131492939, container, false);
    }

    /**
     * Stops the animation, releases both ad holders and stops the timer, so no ad or timer
     * callback keeps running after the view is gone.
     */
    public void onDestroyView() {

        super.onDestroyView();

        this.hideAnim();

        AdHolder holder = this.mVideoHolder;
        if (holder != null) {
            holder.destroy();
        }

        holder = this.mAdHolder;
        if (holder != null) {
            holder.destroy();
        }

        TimePulse timer = this.timePulse;
        if (timer != null) {
            timer.stop();
        }

    }

    /**
     * The view model must exist before initData. initView starts the timer before loadVideoAd
     * begins loading, so either the timer or the ad load can finish first.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mMemoryViewModel = ViewModelUtils.getViewModel(this, MemoryViewModel.class);
        this.initView();
        this.initData();
        this.loadVideoAd();
    }

    public void _$_clearFindViewByIdCache() {

    }

    public static final class Companion {
        /**
         * Returns a fresh fragment with an empty arguments bundle.
         */
        public final MemoryFragment newInstance() {

            Bundle args = new Bundle();
            MemoryFragment fragment = new MemoryFragment();
            fragment.setArguments(args);

            return fragment;
        }

        private Companion() {
        }

        /**
         * Marker overload that just delegates to the private constructor; used for the static
         * Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
