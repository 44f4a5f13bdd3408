/*
 * Shows a list of icon-and-label rows from a memory view model while a countdown animation runs,
 * loads a video ad at the same time, and then either shows the ad or jumps straight to a result
 * page and closes the host activity. onViewCreated drives it in order: get the view model, build
 * the list and start the timer (initView), observe and request the list data (initData), then
 * start the ad load (loadVideoAd). The countdown end or a button tap and the ad callbacks can
 * happen in either order, so they coordinate through the shared flags detectFinished, loadFailed,
 * showingAd and isShowResult. onDestroyView stops the timer and releases the ad holders.
 */
package com.ixverex.wifi_fast.module.cpucool;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.ixverex.wifi_fast.privacy.AdUnitIds;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.ixverex.base.adapter.BaseRecycleViewAdapter;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.base.utils.TimePulse;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseHolder;
import com.ixverex.wifi_fast.module.memory.MemoryViewModel;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;

import java.util.List;

public final class CpuCoolFragment extends Fragment {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Attaches an empty Bundle as the arguments, so getArguments() returns that bundle rather
         * than null.
         */
        public final CpuCoolFragment newInstance() {
            Bundle args = new Bundle();
            CpuCoolFragment fragment = new CpuCoolFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The marker is ignored and only selects this overload; the static field above passes
         * null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Each row is a Pair of icon drawable and label, bound into a row layout wrapped in
     * BaseHolder.
     */
    private BaseRecycleViewAdapter<Pair<? extends Drawable, ? extends String>> mAdapter = new BaseRecycleViewAdapter<Pair<? extends Drawable, ? extends String>>() {
        @Override
        protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492949, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new BaseHolder(itemView);
        }

        @Override
        protected void showItemView(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Binding is skipped when the adapter has no data list or the item at this position is
            // null, so the row keeps whatever it showed before.
            Pair<? extends Drawable, ? extends String> item = null;
            if (this.getData() != null) {
                item = this.getData().get(position);
            }
            if (item == null) {
                return;
            }
            (holder.itemView == null ? null : (ImageView) holder.itemView.findViewById(R.id.item_iv_icon)).setImageDrawable(item.getFirst());
            (holder.itemView == null ? null : (TextView) holder.itemView.findViewById(R.id.item_tv_mid_title)).setText(item.getSecond().toString());
        }

        @Override
        public long getAdapterItemId(int position) {
            // Ids are the row positions, so an id belongs to a position rather than to an item and
            // changes meaning when the list is replaced.
            return position;
        }

    };

    /**
     * Set in onViewCreated before initData runs; initData still tolerates null.
     */
    private MemoryViewModel mMemoryViewModel;


    /**
     * Set once by showResultPage, so navigation and finishing the activity happen at most once,
     * whichever callback arrives first.
     */
    private boolean isShowResult;

    private boolean isFinish;

    private boolean isDirectlyShowResult;

    /**
     * True once the countdown ends or the submit button is tapped; ad callbacks that fire before
     * this leave the next step to the countdown handler.
     */
    private boolean detectFinished;

    /**
     * Set by onAdFailed; the countdown and button handlers read it to choose the result page over
     * the ad.
     */
    private boolean loadFailed;

    /**
     * True from onAdShowed until the ad closes or fails to show; while true, showResultPage does
     * nothing, so the result page cannot open over a playing ad.
     */
    private boolean showingAd;

    private AdHolder mAdHolder;

    /**
     * Created only in loadVideoAd; it stays null when AppPrefs.isResumed() is true or there is no
     * activity, and then showVideoAd falls back to the result page.
     */
    private AdHolder mVideoHolder;

    /**
     * Kept in a field so the button handler and onDestroyView can stop it.
     */
    private TimePulse timer;


    /**
     * Stops the animation and hides it; a missing view or animation view is ignored.
     */
    private void hideAnim(){
        View view = getView();
        LottieAnimationView lottie_view = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_view));
        if (lottie_view != null) {
            lottie_view.cancelAnimation();
            lottie_view.setVisibility(View.GONE);
        }
    }
    /**
     * The observer is bound to the view lifecycle owner, so it is removed when the view is
     * destroyed. A null or empty list is ignored, so rows already shown stay. getMemoryData is
     * called after observing so its result reaches this observer.
     */
    private void initData() {
        LiveData memoryLiveData;
        if (this.mMemoryViewModel != null && (memoryLiveData = this.mMemoryViewModel.getMemoryLiveData()) != null) {
            memoryLiveData.observe(getViewLifecycleOwner(), (Observer<List>) list -> {
                Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.isEmpty()) {
                    return;
                }
                this.mAdapter.setData(list);
            });
        }
        if (this.mMemoryViewModel != null) {
            this.mMemoryViewModel.getMemoryData();
        }
    }

    /**
     * Shows the animation, attaches the adapter with a vertical layout, starts the countdown and
     * wires the submit button.
     */
    private void initView() {
        showAnim();
        RecyclerView recyclerView = (RecyclerView) (getView() == null ? null : getView().findViewById(R.id.rv_cpu_cooler));
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()){{
                setOrientation(LinearLayoutManager.VERTICAL);
            }});
            recyclerView.setAdapter(this.mAdapter);
        }

        // Runs when the detection countdown ends: shows the video ad, or the result page if the ad failed.
        final class DetectFinished extends Lambda implements  Function0 {
            @Override
            public Object invoke() {
                onDetectFinished();
                return Unit.INSTANCE;
            }

            /**
             * detectFinished is set before branching, so an ad load result arriving later can act
             * on its own. For example, if the ad fails at 1 s, onAdFailed only records loadFailed,
             * and when the countdown ends this branch goes to the result page.
             */
            public final void onDetectFinished() {
                detectFinished = true;
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!loadFailed) {
                    showVideoAd();
                } else {
                    showResultPage();
                }
            }

            DetectFinished() {
                // Arity 0 matches Function0, which takes no arguments.
                super(0);
            }

        };
        // DetectFinished is the callback handed to TimePulse; the other arguments are passed as
        // they stand.
        timer = new TimePulse(0L, 3000L, null, null,
                false, 1, new DetectFinished(), 28, null);
        timer.start();
        View view = this.getView();
        TextView tvSubmitView = (TextView)(view != null ? view.findViewById(R.id.tv_submit): null);
        // If AppPrefs.isResumed() is true, no ad was loaded, so the tap goes straight to the
        // result. Otherwise the timer is stopped first so DetectFinished cannot run a second time,
        // and the tap takes the same branch as the countdown end.
        tvSubmitView.setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(timer, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (AppPrefs.isResumed()) {
                showResultPage();
            } else {
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                timer.stop();
                this.detectFinished = true;
                if (!loadFailed) {
                    this.showVideoAd();
                } else {
                    this.showResultPage();
                }

            }
        });
    }

    /**
     * Returns early when AppPrefs.isResumed() is true or the fragment has no activity, leaving
     * mVideoHolder null.
     */
    private void loadVideoAd() {
        if (AppPrefs.isResumed()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        this.mVideoHolder = new AdHolder();
        AdRequest adRequest = new AdRequest();
        adRequest.setAdType(6);
        AdHolder adHolder = this.mVideoHolder;
        if (adHolder != null) {
            // Each callback either reports statistics or advances the flow, depending on which of
            // the countdown and the ad finished first.
            adHolder.load(activity, AdUnitIds.videoAdIdFor(2), adRequest, new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdInfo adInfo;
                    AdHolder adHolder = mVideoHolder;
                    if (adHolder == null) {
                        adInfo = null;
                    } else {
                        adInfo = adHolder.getAdInfo();
                    }
                    // Without ad info there is nothing to report, so the click is not recorded.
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
                    // showingAd must be cleared first, or showResultPage would return without
                    // navigating.
                    showingAd = false;
                    showResultPage();
                }

                @Override
                public void onAdFailed(String errCode) {
                    super.onAdFailed(errCode);
                    System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // If the countdown has already ended, nothing else will move the flow on, so
                    // the result page is shown here; otherwise the countdown handler reads
                    // loadFailed later.
                    loadFailed = true;
                    if (detectFinished) {
                        showResultPage();
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Covers an ad that finishes loading after the countdown has already ended.
                    if (detectFinished) {
                        showVideoAd();
                    }
                }

                @Override
                public void onAdShowFailed(ErrorInfo errInfo) {
                    super.onAdShowFailed(errInfo);
                    System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Cleared before navigating for the same reason as in onAdClosed.
                    showingAd = false;
                    showResultPage();
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();

                    // Set before reporting so that any showResultPage call made while the ad is on
                    // screen returns early.
                    showingAd = true;

                    System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdStatistics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    AdInfo adInfo = null;

                    AdHolder adHolder = mVideoHolder;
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
     * Returns while an ad is on screen or after a first run. Otherwise it navigates through
     * RouterHelper, finishes the context if it is a SecondPageActivity, then finishes the host
     * activity unless it is already destroyed.
     */
    private void showResultPage() {
        if (isShowResult) {
            return;
        }
        if (showingAd) {
            return;
        }
        isShowResult = true;
        RouterHelper.INSTANCE.navigateWithArgs(6, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        Object context_obj = getContext();

        SecondPageActivity cleanActivity = null;
        if (context_obj instanceof SecondPageActivity) {
            cleanActivity = (SecondPageActivity) context_obj;
        }
        if (cleanActivity != null) {
            cleanActivity.finish();
        }
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        if (!activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * With no holder (loading skipped), it goes to the result page instead; otherwise the holder
     * is asked to show in the current activity.
     */
    private void showVideoAd() {
        AdHolder adHolder = this.mVideoHolder;
        if (adHolder != null) {
            adHolder.show(this.getActivity());
        } else {
            showResultPage();
        }
    }

    /**
     * Only makes the animation view visible and relies on the layout to start playback; hideAnim
     * stops it.
     */
    private void showAnim(){
        View view = getView();
        LottieAnimationView lottie_view = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_view));
        if (lottie_view != null) {
            lottie_view.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,  StringDecoder.decode(new byte[]{}, new byte[]{}));
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(2131492936, container, false);
    }

    @Override
    public void onDestroyView() {
        // Releases both ad holders and stops the timer, so no countdown or ad callback advances
        // the flow after the view is gone.
        super.onDestroyView();
        hideAnim();
        AdHolder adHolder = this.mVideoHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }
        adHolder = this.mAdHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }
        TimePulse timePulse = this.timer;
        if (timePulse != null) {
            timePulse.stop();
        }
    }

    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before initData observes it. initView runs before initData so
        // the adapter is attached before data arrives, and the ad load starts last, after the
        // countdown is already running.
        this.mMemoryViewModel = ViewModelUtils.getViewModel(this, MemoryViewModel.class);
        initView();
        initData();
        loadVideoAd();
    }

}
