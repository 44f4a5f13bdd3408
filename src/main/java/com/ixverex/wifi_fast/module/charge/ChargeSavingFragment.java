/*
 * Runs a charge-saving screen: it shows a loading animation, runs a list of detection items when
 * the sync interval has elapsed, and then either shows an inline result panel with a native ad or
 * moves to a result route after an optional full-screen video ad. The entry flag read from the
 * fragment arguments picks the branch: true shows the navigation bar and the inline result, while
 * false preloads the video ad and ends by finishing the host activity. The flags detectFinished,
 * isFinish and loadFailed are shared between the detection callback and the video ad callbacks.
 * Whichever of the two finishes last moves the screen on. Ad and event reports are sent along the
 * way, and the EventReporter ones only when AppPrefs.isLocked() is true.
 */
package com.ixverex.wifi_fast.module.charge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AdResultPage;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.BatteryUtil;
import kotlin.random.Random;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;
import com.ixverex.wifi_fast.privacy.AdUnitIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.ixverex.base.fragment.VisibilityFragment;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseNavicationBar;
import com.ixverex.wifi_fast.databinding.FragmentSpeedUpBinding;
import com.ixverex.wifi_fast.databinding.LayoutResultSpeedupBinding;
import com.ixverex.wifi_fast.module.result.view.ResultCircleView;
import com.ixverex.wifi_fast.module.safecheck.tools.DetectItemFactory;
import com.ixverex.wifi_fast.module.safecheck.tools.DetectListAdapter;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;
import com.vivo.didils.R;

public final class ChargeSavingFragment extends VisibilityFragment<FragmentSpeedUpBinding> {
    /**
     * Single shared factory instance; the null marker only selects the public constructor.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Key under which onViewCreated looks up the entry flag in the arguments Bundle.
     */
    public static final String KEY_FROM = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Native ad for the inline result panel; loadAd creates it fresh and onDestroyView releases
     * it.
     */
    private AdHolder mAdHolder;
    /**
     * Full-screen video ad for the non-tab path; loadVideoAd creates it, showVideoAd shows it, and
     * onDestroyView and onDestroy release it.
     */
    private AdHolder mVideoHolder;
    private DetectListAdapter mAdapter;
    /**
     * Result panel view, looked up and stored by showResultSpeedUp.
     */
    private View vsResultSpeedup;
    /**
     * detectFinished is set only by the detection callback, isFinish also by the skip path in
     * onViewCreated, and loadFailed only when the video ad fails to load; all three start false.
     */
    private boolean
            detectFinished,
            isFinish,
            loadFailed = false;
    /**
     * mFromTab is overwritten from the arguments in onViewCreated; isDirectlyShowResult becomes
     * true only when a tab instance skips detection, and from then on showResultPage does nothing.
     */
    private boolean
            mFromTab = true,
            isDirectlyShowResult = false;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores fromTab in the arguments Bundle rather than a field, so the Android framework can
         * restore it when it re-creates the fragment.
         */
        public final ChargeSavingFragment newInstance(boolean fromTab) {
            Bundle bundle = new Bundle();
            ChargeSavingFragment fragment = new ChargeSavingFragment();
            bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), fromTab);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Bit 0 of i set means fromTab was omitted, and it then becomes false; for example, mask 1
         * with fromTab true still yields a non-tab instance. obj is ignored.
         */
        public static ChargeSavingFragment newInstance$default(Factory factory, boolean fromTab, int i, Object obj) {
            if ((i & 1) != 0) {
                fromTab = false;
            }
            return factory.newInstance(fromTab);
        }
    }

    /**
     * Requests a native ad into the fl_ad_container view; it returns at once when
     * AppPrefs.isResumed() is true, leaving mAdHolder as it was.
     */
    private final void loadAd() {
        if (AppPrefs.isResumed()) {
            return;
        }
        this.mAdHolder = new AdHolder();
        AdRequest request = new AdRequest();
        request.setImageWidth(331);
        request.setAdType(2);
        request.setAdStyleType(2);
        View view = getView();
        request.setContainer((ViewGroup) (view == null ? null : view.findViewById(com.ixverex.wifi_fast.R.id.fl_ad_container)));
        // Each ad page is built from the host activity and the given parent; the context and count
        // arguments are not used.
        request.setContainerFactory((context, parent, count) -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            return new AdResultPage(this.getActivity(), parent);
        });
        AdHolder adHolder = this.mAdHolder;
        if (adHolder != null) {
            // mAdHolder was assigned just above, so the load always runs here.
            adHolder.load(getActivity(), AdUnitIds.nativeAdIdFor(2), request, new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdHolder holder = ChargeSavingFragment.this.mAdHolder;
                    AdInfo adInfo = holder == null ? null : holder.getAdInfo();
                    // Without ad info there is nothing to report, so the click goes unreported.
                    if (adInfo == null) {
                        return;
                    }
                    // Both branches send an ad report; the click callbacks pass true as the first
                    // argument and the show callbacks pass false, and the branches differ only in
                    // their encoded label.
                    if (AppPrefs.isLocked()) {
                        AdStatistics.reportAd(true,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(),
                                adInfo.getAdNetworkRitId(),
                                adInfo.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(true,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(),
                                adInfo.getAdNetworkRitId(),
                                adInfo.getPreEcpm(), null);
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    AdHolder holder = ChargeSavingFragment.this.mAdHolder;
                    if (holder != null) {
                        // The native ad is shown as soon as it loads; nothing else has to happen
                        // first.
                        holder.show(ChargeSavingFragment.this.getActivity());
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // The container is made visible only once the ad has actually been shown.
                    View view = ChargeSavingFragment.this.getView();
                    (view == null ? null :
                            view.findViewById(com.ixverex.wifi_fast.R.id.fl_ad_container)).setVisibility(View.VISIBLE);
                    AdHolder holder = ChargeSavingFragment.this.mAdHolder;
                    AdInfo adInfo = holder == null ? null : holder.getAdInfo();
                    if (adInfo == null) {
                        return;
                    }
                    if (AppPrefs.isLocked()) {
                        AdStatistics.reportAd(false,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(),
                                adInfo.getAdNetworkRitId(),
                                adInfo.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(false,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(),
                                adInfo.getAdNetworkRitId(),
                                adInfo.getPreEcpm(), null);
                    }
                }
            });
        }
    }

    /**
     * Starts loading the video ad while detection runs, so it can be ready when detection ends; it
     * skips loading when AppPrefs.isResumed() is true or there is no host activity.
     */
    private final void loadVideoAd() {
        if (AppPrefs.isResumed()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The holder is assigned before load is called, so callbacks arriving during loading can
        // read it.
        this.mVideoHolder = new AdHolder();
        if (AppPrefs.isLocked()) {
            EventReporter.report(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        AdRequest request = new AdRequest();
        request.setAdType(6);
        AdHolder adHolder = this.mVideoHolder;
        if (adHolder != null) {
            adHolder.load(activity, AdUnitIds.videoAdIdFor(2), request, new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdHolder holder = ChargeSavingFragment.this.mVideoHolder;
                    AdInfo adInfo = holder == null ? null : holder.getAdInfo();
                    if (adInfo == null) {
                        return;
                    }
                    if (AppPrefs.isLocked()) {
                        AdStatistics.reportAd(true,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(),
                                adInfo.getAdNetworkRitId(),
                                adInfo.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(true,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(),
                                adInfo.getAdNetworkRitId(),
                                adInfo.getPreEcpm(), null);
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing the video is what moves the non-tab flow on to the result route.
                    ChargeSavingFragment.this.showResultPage();
                }

                @Override
                public void onAdFailed(String message) {
                    super.onAdFailed(message);
                    // Recording the failure makes onDetectFinished and gotoNext skip the video. If
                    // detection already finished, its callback has already passed, so the result
                    // page is opened here instead.
                    ChargeSavingFragment.this.loadFailed = true;
                    if (AppPrefs.isLocked()) {
                        EventReporter.report(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    if (ChargeSavingFragment.this.detectFinished) {
                        ChargeSavingFragment.this.showResultPage();
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (AppPrefs.isLocked()) {
                        EventReporter.report(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    // This covers the case where detection ends first: the video is shown on load
                    // once detectFinished is set. When loading ends first, onDetectFinished shows
                    // it instead.
                    if (ChargeSavingFragment.this.detectFinished) {
                        ChargeSavingFragment.this.showVideoAd();
                    }
                }

                @Override
                public void onAdShowFailed(ErrorInfo info) {
                    super.onAdShowFailed(info);
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // This track call runs before the ad info check, so it is sent even when no ad
                    // info is available.
                    AdStatistics.track(StringDecoder.decode(new byte[]{},
                            new byte[]{}), null);
                    AdHolder holder = ChargeSavingFragment.this.mVideoHolder;
                    AdInfo adInfo = holder == null ? null : holder.getAdInfo();
                    if (adInfo == null) {
                        return;
                    }
                    // Only the locked branch adds an event report after the ad report.
                    if (AppPrefs.isLocked()) {
                        AdStatistics.reportAd(false,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), adInfo.getAdUnitId()
                                , adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId()
                                , adInfo.getPreEcpm(), null);
                        EventReporter.report(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    } else {
                        AdStatistics.reportAd(false,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), adInfo.getAdUnitId()
                                , adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId()
                                , adInfo.getPreEcpm(), null);
                    }
                }
            });
        }
    }

    /**
     * Shows the video through the host activity; nothing happens when no video holder was created.
     */
    private final void showVideoAd() {
        AdHolder adHolder = this.mVideoHolder;
        if (adHolder != null) {
            adHolder.show(getActivity());
        }
    }

    /**
     * Only the tab path calls this; it shows the navigation bar without a back button and sets its
     * title.
     */
    private final void initBar() {
        View view = getView();
        BaseNavicationBar baseNavicationBar = (BaseNavicationBar) (
                view == null ? null : view.findViewById(com.ixverex.wifi_fast.R.id.nav_bar));
        if (baseNavicationBar != null) {
            baseNavicationBar.setVisibility(View.VISIBLE);
            baseNavicationBar.hideBackBtn();
            baseNavicationBar.setTitle(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Public way to move on from outside; it shows the video only once detection has finished and
     * the video has not failed to load, and otherwise does nothing.
     */
    public final void gotoNext() {
        if (this.detectFinished && !this.loadFailed) {
            showVideoAd();
        }
    }

    /**
     * Sets up and starts the detection list; only onViewCreated calls it, and only when the sync
     * interval has elapsed.
     */
    private final void initView() {
        AdStatistics.track(StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
        getBinding().tvSavingTime.setText(BatteryUtil.formatBatteryTime(getContext()));
        // onDetectFinished picks the next step from AppPrefs.isResumed(), the entry flag and
        // loadFailed. A resumed non-tab instance goes straight to the result page, because
        // loadVideoAd skipped loading. Any tab instance stops the animation and shows the inline
        // result. A non-tab instance without a load failure shows the video, whose close then
        // opens the result page. After a failure, a non-tab instance opens the result page
        // directly.
        this.mAdapter = new DetectListAdapter(getActivity(), true, new DetectListAdapter.OnDetectListener() {
            @Override
            public void onDetectFinished() {
                // Both flags are set before branching, so the isFinish check in showResultPage and
                // the detectFinished checks in the video callbacks pass from here on.
                ChargeSavingFragment.this.isFinish = true;
                ChargeSavingFragment.this.detectFinished = true;
                if (AppPrefs.isResumed()) {
                    if (!ChargeSavingFragment.this.mFromTab) {
                        ChargeSavingFragment.this.showResultPage();
                    } else {
                        ChargeSavingFragment.this.hideAnim();
                        ChargeSavingFragment.this.showResultSpeedUp();
                    }
                } else if (ChargeSavingFragment.this.mFromTab) {
                    ChargeSavingFragment.this.hideAnim();
                    ChargeSavingFragment.this.showResultSpeedUp();
                } else if (!ChargeSavingFragment.this.loadFailed) {
                    ChargeSavingFragment.this.showVideoAd();
                } else {
                    ChargeSavingFragment.this.showResultPage();
                }
            }

            @Override
            public void callBack(boolean isRisk) {

            }
        });
        RecyclerView recyclerView = getBinding().rvSpeedup;
        if (recyclerView != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(this.mAdapter);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                    String decode1 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // Each parameter is null-checked, and a null throws before any offset is set.
                    Intrinsics.checkNotNullParameter(rect, decode1);
                    String decode2 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    Intrinsics.checkNotNullParameter(view, decode2);
                    String decode3 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    Intrinsics.checkNotNullParameter(parent, decode3);
                    String decode4 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    Intrinsics.checkNotNullParameter(state, decode4);
                    // Each item gets 4dp above and below, so neighbouring items sit 8dp apart.
                    rect.top = ViewModelUtils.dipToPxInt(4);
                    rect.bottom = ViewModelUtils.dipToPxInt(4);
                }
            });
        }
        DetectListAdapter detectListAdapter = this.mAdapter;
        if (detectListAdapter != null) {
            // Data is set last, after the layout manager, adapter and spacing are in place.
            detectListAdapter.setData(DetectItemFactory.createStandardItems());
        }
    }

    @Override
    protected FragmentSpeedUpBinding getBinding(LayoutInflater inflater, ViewGroup viewGroup) {

        // Throws when inflater is null; viewGroup may be null.
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Inflates without attaching to the parent, since the fragment host attaches the returned
        // root view.
        FragmentSpeedUpBinding inflate = FragmentSpeedUpBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the detection adapter and the video holder when the fragment itself is
        // destroyed.
        DetectListAdapter detectListAdapter = this.mAdapter;
        if (detectListAdapter != null) {
            detectListAdapter.destroy();
        }
        AdHolder adHolder = this.mVideoHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both ad holders are released together with the view.
        AdHolder adHolder = this.mVideoHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }
        adHolder = this.mAdHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Stops the result circle animations while the fragment is not visible; each link in the
        // chain is null-checked before use.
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

    /**
     * Makes the loading animation visible; it does not start playback itself.
     */
    private final void showAnim() {
        View view = getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (
                view == null ? null : view.findViewById(com.ixverex.wifi_fast.R.id.lottie_view));
        if (lottieAnimationView == null) {
            return;
        }
        lottieAnimationView.setVisibility(View.VISIBLE);
    }

    private final void hideAnim() {
        View view = getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (
                view == null ? null : view.findViewById(com.ixverex.wifi_fast.R.id.lottie_view));
        if (lottieAnimationView == null) {
            return;
        }
        // Cancels the animation before hiding the view, so it stops running while gone.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setVisibility(View.GONE);
    }

    /**
     * Swaps the main container for the result panel, fills tv_speed_data, stores the current time
     * as the sync time and then loads the native ad.
     */
    private final void showResultSpeedUp() {
        View view = getView();
        ConstraintLayout constraintLayout = (ConstraintLayout) (
                view == null ? null : view.findViewById(com.ixverex.wifi_fast.R.id.cl_container));
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.GONE);
        }
        view = getView();
        this.vsResultSpeedup = view == null ? null : view.findViewById(com.ixverex.wifi_fast.R.id.vs_result_speedup);
        View resultView = this.vsResultSpeedup;
        if (resultView != null) {
            resultView.setVisibility(View.VISIBLE);
        }

        // The check reads the sync time before setSyncTime below overwrites it. When the interval
        // has elapsed, the text gets a white 15dp label followed by a 21dp percentage; otherwise
        // it gets a single 15dp label.
        if (AppPrefs.INSTANCE.isIntervalElapsed(AppPrefs.getSyncTime(), 300000L)) {
            view = getView();
            TextView textView = (TextView) (
                    view == null ? null : view.findViewById(com.ixverex.wifi_fast.R.id.tv_speed_data));
            SpanUtils spanUtils = SpanUtils.with(textView);
            spanUtils.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            spanUtils.setForegroundColor(ColorUtils.getColor(R.color.white));
            spanUtils.setFontSize(ViewModelUtils.dipToPxInt(15));
            // IntRange(10, 20) is inclusive, so the value is one of 10 to 20; a draw of 14 appends
            // " 14%".
            spanUtils.append(" " + RangesKt.random(new IntRange(10, 20), Random.Default) + "%");
            spanUtils.setForegroundColor(ColorUtils.string2Int(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            spanUtils.setFontSize(ViewModelUtils.dipToPxInt(21));
            // create builds the spans and sets them on the TextView passed to with.
            spanUtils.create();
        } else {
            view = getView();
            TextView textView = (TextView) (
                    view == null ? null : view.findViewById(com.ixverex.wifi_fast.R.id.tv_speed_data));
            SpanUtils utils = SpanUtils.with(textView);
            utils.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            utils.setForegroundColor(ColorUtils.string2Int(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            utils.setFontSize(ViewModelUtils.dipToPxInt(15));
            utils.create();
        }
        // Saving the current time here is what makes onViewCreated skip detection on a visit
        // within the interval.
        AppPrefs.setSyncTime(System.currentTimeMillis());
        // The native ad is requested only once the result panel is on screen.
        loadAd();
    }

    /**
     * Navigates to the result route and finishes the hosting screens. It does nothing while
     * isDirectlyShowResult is set, and otherwise only acts once isFinish is true.
     */
    private final void showResultPage() {
        if (!this.isDirectlyShowResult) {
            if (!this.isFinish) {
                return;
            }
            if (AppPrefs.isLocked()) {
                EventReporter.report(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            // The route number and label are passed as given, with no extras.
            RouterHelper.INSTANCE.navigateWithArgs(8, StringDecoder.decode(new byte[]{},
                            new byte[]{}), null);
            // When the context is a SecondPageActivity it is finished here; the host activity is
            // then finished as well unless it is already destroyed.
            Context context = getContext();
            SecondPageActivity secondPageActivity =
                    context instanceof SecondPageActivity ? (SecondPageActivity) context : null;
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
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // With no arguments the flag is true; with arguments but no entry under KEY_FROM,
        // getBoolean returns false.
        this.mFromTab = arguments == null || arguments.getBoolean(KEY_FROM);
        if (this.mFromTab) {
            initBar();
        }
        // The animation is shown on both paths; tab instances hide it again when detection
        // finishes.
        showAnim();
        if (!this.mFromTab) {
            // The video is preloaded only for non-tab instances, the only ones that show it.
            loadVideoAd();
        }
        if (AppPrefs.isLocked()) {
            EventReporter.report(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        // Detection runs again only once the interval since the last saved sync time has passed
        if (AppPrefs.INSTANCE.isIntervalElapsed(AppPrefs.getSyncTime(), 300000L)) {
            // initView starts detection, and the flow continues in onDetectFinished.
            initView();
            return;
        }
        // Skipping detection still sets isFinish, which showResultPage needs before it will
        // navigate.
        this.isFinish = true;
        if (this.mFromTab) {
            // Setting isDirectlyShowResult stops any later showResultPage call from leaving this
            // tab screen.
            this.isDirectlyShowResult = true;
            showResultSpeedUp();
        } else {
            // Non-tab instances leave at once for the result route, even though loadVideoAd may
            // already have started loading.
            showResultPage();
        }
    }
}
