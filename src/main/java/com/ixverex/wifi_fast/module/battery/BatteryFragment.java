/*
 * Drives a battery check screen: it shows an animation, fills a list from MemoryViewModel's
 * LiveData, and starts a TimePulse whose callback marks detection as finished. Meanwhile a video
 * ad is loaded, unless AppPrefs.isResumed() is set. Once detection ends, the user goes to the
 * result page: directly if the ad failed or was never created, otherwise after the ad closes or
 * fails to show. The flags loadFailed, detectFinished, showingAd and isShowResult are shared by
 * the pulse callback, the submit button and the ad listener to keep that order. showResultPage
 * navigates only once and then finishes the hosting activity.
 */
package com.ixverex.wifi_fast.module.battery;

import android.app.Activity;
import android.content.Context;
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
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.ixverex.wifi_fast.privacy.AdUnitIds;
import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.ixverex.base.adapter.BaseRecycleViewAdapter;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.base.utils.TimePulse;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseHolder;
import com.ixverex.wifi_fast.module.memory.MemoryViewModel;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;
import com.ixverex.toolstatics.AdStatistics;

import java.util.List;

public final class BatteryFragment extends Fragment {

    /**
     * Static holder so callers can write BatteryFragment.Companion.newInstance().
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a fragment with an empty arguments bundle; no values are passed in.
         */
        public final BatteryFragment newInstance() {
            Bundle bundle = new Bundle();
            BatteryFragment fragment = new BatteryFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Set by onAdFailed; tells the pulse callback and the submit button to skip the ad and go
     * straight to the result page.
     */
    private boolean loadFailed;
    /**
     * Set when the pulse callback runs or the submit button is pressed; lets ad callbacks that
     * arrive later show the ad or the result themselves.
     */
    private boolean detectFinished;
    /**
     * Guards showResultPage so navigation and finishing happen only once, even if several
     * callbacks reach it.
     */
    private boolean isShowResult;
    private boolean isFinish;
    /**
     * True while a video ad is on screen; showResultPage refuses to run until onAdClosed or
     * onAdShowFailed clears it.
     */
    private boolean showingAd;
    private boolean isDirectlyShowResult;

    /**
     * 适配器
     */
    private BaseRecycleViewAdapter<Pair<Drawable, String>> mAdapter = new BaseRecycleViewAdapter<Pair<Drawable, String>>() {
        @Override
        protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
            // Each row is a BaseHolder wrapping a freshly inflated item layout, not attached to
            // the parent yet.
            return new BaseHolder(LayoutInflater.from(parent.getContext()).inflate(2131492949, parent, false));
        }

        @Override
        protected void showItemView(RecyclerView.ViewHolder holder, int position) {
            // A null data list or a null entry leaves the row as it is instead of throwing.
            Pair<Drawable, String> item = getData() == null ? null : getData().get(position);
            if (item == null) {
                return;
            }

            ((ImageView) holder.itemView.findViewById(R.id.item_iv_icon)).setImageDrawable(item.getFirst());
            ((TextView) holder.itemView.findViewById(R.id.item_tv_mid_title)).setText(item.getSecond().toString());
        }

        @Override
        public long getAdapterItemId(int position) {
            // Uses the position as the id, so ids follow list order rather than item identity.
            return position;
        }
    };

    private AdHolder mVideoHolder;
    private MemoryViewModel mMemoryViewModel;
    private AdHolder mAdHolder;
    private TimePulse timePulse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(2131492933, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also cancels the animation so it does not keep running after the view is torn down.
        hideAnim();
        // Both holders and the pulse are released here because their callbacks refer to this
        // fragment's views and flags.
        if (mVideoHolder != null) {
            mVideoHolder.destroy();
        }

        if (mAdHolder != null) {
            mAdHolder.destroy();
        }

        if (timePulse != null) {
            timePulse.stop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before initData, which observes it and asks it to load.
        mMemoryViewModel = ViewModelUtils.getViewModel(this, MemoryViewModel.class);
        initView();
        initData();
        // Loading starts in parallel with the pulse, so the ad may be ready before, or after,
        // detection ends.
        loadVideoAd();
    }

    private void initView() {
        showAnim();
        // Uses a vertical linear list backed by the shared mAdapter.
        RecyclerView recyclerView = getView() == null ? null : (RecyclerView) getView().findViewById(R.id.rv_battery);
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mAdapter);
        }

        // 28 marks the third to fifth arguments as taking their default values
        timePulse = new TimePulse(0L, 3000L, null, null, false, 1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                detectFinished = true;
                if (!loadFailed) {
                    showVideoAd();
                } else {
                    showResultPage();
                }
                return Unit.INSTANCE;
            }
        }, 28, null);
        timePulse.start();

        // Pressing submit ends detection early with the same choice as the pulse callback, but it
        // stops the pulse first so the callback does not repeat the step.
        View viewById = getView() == null ? null : getView().findViewById(R.id.tv_submit);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AppPrefs.isResumed() is true, no ad was loaded (see loadVideoAd), so the
                // button goes straight to the result.
                if (AppPrefs.isResumed()) {
                    showResultPage();
                } else {
                    timePulse.stop();
                    detectFinished = true;
                    if (!loadFailed) {
                        showVideoAd();
                    } else {
                        showResultPage();
                    }
                }
            }
        });

    }

    private void initData() {
        if (mMemoryViewModel != null) {
            LiveData<List<Pair<Drawable, String>>> memoryLiveData = mMemoryViewModel.getMemoryLiveData();
            if (memoryLiveData != null) {
                // Bound to the view lifecycle owner, so updates stop once the view is destroyed.
                memoryLiveData.observe(getViewLifecycleOwner(), new Observer<List<Pair<Drawable, String>>>() {
                    @Override
                    public void onChanged(List<Pair<Drawable, String>> cacheFiles) {
                        // Null or empty lists are ignored, which keeps any rows already shown.
                        if (cacheFiles == null || cacheFiles.isEmpty()) {
                            return;
                        }
                        mAdapter.setData(cacheFiles);
                    }
                });
            }
        }


        if (mMemoryViewModel != null) {
            // Requested after the observer is registered, so the loaded data reaches the adapter.
            mMemoryViewModel.getMemoryData();
        }
    }


    /**
     * 渲染动画
     */
    private void showAnim() {
        LottieAnimationView lottieView = getView() == null ? null : getView().findViewById(R.id.lottie_view);
        if (lottieView != null) {
            lottieView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏动画
     */
    private void hideAnim() {
        LottieAnimationView lottieView = getView() == null ? null : getView().findViewById(R.id.lottie_view);
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView.setVisibility(View.GONE);
        }
    }


    /**
     * Runs at most once and never while an ad is on screen; the ad-close callback calls it again
     * after clearing showingAd.
     */
    private void showResultPage() {
        if (isShowResult) {
            return;
        }

        if (showingAd) {
            return;
        }

        isShowResult = true;

        RouterHelper.INSTANCE.navigateWithArgs(5, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        Context context = getContext();
        // If the context is a SecondPageActivity, it is finished right after navigation; the host
        // activity is then finished too, unless it is already destroyed.
        SecondPageActivity secondPageActivity = context instanceof SecondPageActivity ? (SecondPageActivity) context : null;
        if (secondPageActivity != null) {
            secondPageActivity.finish();
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * Without a holder (for example when loading was skipped) the user goes straight to the result
     * page.
     */
    private void showVideoAd() {
        if (mVideoHolder != null) {
            mVideoHolder.show(getActivity());
        } else {
            showResultPage();
        }
    }


    private void loadVideoAd() {
        // Skips the ad entirely in this state; showVideoAd then falls through to the result page.
        if (AppPrefs.isResumed()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }


        mVideoHolder = new AdHolder();
        AdRequest adRequest = new AdRequest();
        adRequest.setAdType(6);
        if (mVideoHolder != null) {
            // The listener completes the hand-off: whichever of detection end and ad load or
            // failure comes second triggers the next screen.
            mVideoHolder.load(activity, AdUnitIds.videoAdIdFor(2), adRequest, new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The ad finished loading after detection ended, so nothing else will call
                    // show; it is shown here.
                    if (detectFinished) {
                        if (mVideoHolder != null) {
                            mVideoHolder.show(activity);
                        }
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // Set before reporting so that showResultPage, if called during playback,
                    // waits for the close callback.
                    showingAd = true;
                    AdStatistics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    AdInfo adInfo = mVideoHolder == null ? null : mVideoHolder.getAdInfo();
                    if (adInfo == null) {
                        return;
                    }
                    // The show report uses a different label depending on AppPrefs.isLocked();
                    // both pass the ad's unit, platform, rit id and pre-ecpm.
                    if (AppPrefs.isLocked()) {
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{31, 54}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    }
                }

                @Override
                public void onAdShowFailed(ErrorInfo reason) {
                    super.onAdShowFailed(reason);
                    // Clearing the flag first lets showResultPage proceed instead of returning
                    // early.
                    showingAd = false;
                    showResultPage();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // The normal path after an ad: clear the flag, then leave for the result page.
                    showingAd = false;
                    showResultPage();
                }

                @Override
                public void onAdFailed(String info) {
                    super.onAdFailed(info);
                    // If detection is still running, only the flag is recorded; the pulse callback
                    // or the submit button later reads it and skips the ad.
                    loadFailed = true;
                    if (detectFinished) {
                        showResultPage();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdInfo adInfo = mVideoHolder == null ? null : mVideoHolder.getAdInfo();
                    if (adInfo == null) {
                        return;
                    }
                    // Click reports pass true as the first argument, and the label again depends
                    // on AppPrefs.isLocked().
                    if (AppPrefs.isLocked()) {
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{55, 72}, new byte[]{4, 123}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    }
                }
            });

        }
    }



}
