/*
 * Shows a home screen that reports a cleaning status, a list of shortcut items and a native ad,
 * and fills all three only after the fragment has first become visible. On first visibility it
 * fetches the view model, wires the observers and data requests, loads an ad and registers a
 * broadcast receiver. Later visibility events repeat the view setup and the ad load. A value
 * received by the broadcast receiver is written, as a percentage, into the title of the list item
 * whose type is 5. Leaving the view destroys the ad holder and unregisters the receiver.
 */
package com.ixverex.wifi_fast.module.cleanhome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixverex.base.utils.LogUtils;
import com.ixverex.base.utils.RouterHelper;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.databinding.FragmentCleanHomeBinding;
import com.ixverex.wifi_fast.module.cleanhome.viewmodel.CleanHomeViewModel;
import com.ixverex.wifi_fast.privacy.AdContainer;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.AdRequest;
import com.ixverex.wifi_fast.privacy.AdResultPage;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.ixverex.wifi_fast.privacy.AdUnitIds;
import com.ixverex.wifi_fast.privacy.MiddleItem;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.ixverex.base.fragment.VisibilityFragment;

import java.util.List;

@SuppressWarnings("all")
public final class CleanHomeFragment extends VisibilityFragment<FragmentCleanHomeBinding> {

    /**
     * Obtained in onVisibleFirst; every use in initView checks it for null, so nothing is observed
     * or requested before that call.
     */
    private CleanHomeViewModel mCleanHomeViewModel;
    /**
     * Starts false and is set only in onVisibleFirst, so onVisible does no setup until the
     * first-visibility setup has run.
     */
    private boolean isVisibleFirst;
    /**
     * Title view of the list item with type 5, captured in showMiddleLayout; it stays null until
     * such an item is shown, and the receiver skips its update while it is null.
     */
    private TextView mTextDesc;
    /**
     * The one live ad holder; loadAd destroys the previous one before replacing it, and
     * onDestroyView destroys it and clears the field.
     */
    private AdHolder mAdHolder;
    /**
     * Registered on the context in initBrocastReceiver and unregistered in onDestroyView, which
     * then nulls it so it is unregistered at most once.
     */
    private BroadcastReceiver mBatteyReceiver;

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Guards against onVisible running before onVisibleFirst, when the view model is still
        // null and no receiver exists.
        if (!isVisibleFirst) {
            return;
        }
        // Reloading the ad and rebuilding the observers each time the page returns refreshes both;
        // initView removes old observers first, so observers do not pile up.
        loadAd();
        initView();

    }

    @Override
    public void onVisibleFirst() {
        super.onVisibleFirst();
        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Set before the setup calls so that any onVisible that follows runs its refresh path.
        isVisibleFirst = true;
        // Must come before initView, which reads this field and skips every view model step while
        // it is null.
        mCleanHomeViewModel = ViewModelUtils.getViewModel(this, CleanHomeViewModel.class);
        initView();
        loadAd();
        initBrocastReceiver();
    }

    @Override
    protected FragmentCleanHomeBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // The checks throw if the inflater or the inflated binding is null, instead of passing a
        // null on to the base class.
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Passing false inflates against the container's layout parameters without attaching,
        // leaving the attach to the fragment framework.
        FragmentCleanHomeBinding inflate = FragmentCleanHomeBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return inflate;
    }

    private void initBrocastReceiver() {

        // Without a context nothing can be registered, so the method returns and the field stays
        // null, which onDestroyView also handles.
        Context context = getContext();
        if (context == null) {
            return;
        }
        mBatteyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads two int extras, defaulting to 0 for the current value and 100 for the
                // total, and shows current*100/total with integer division; for example 37 and 50
                // give 3700/50 = 74, so the text ends in "74%", and 1 and 3 give 33.
                if (intent == null) {
                    return;
                }
                int current = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                int total = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 100);
                // The receiver can fire before the list is built, so it writes only when the
                // type-5 title view has been captured.
                TextView textView = mTextDesc;
                if (textView != null) {
                    textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (current * 100 / total) + "%");
                }
            }
        };
        // The filter action decides which broadcasts reach onReceive.
        context.registerReceiver(mBatteyReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));

    }

    private void initView() {

        // Observers are removed before observing again so that repeated calls from onVisible leave
        // one observer per LiveData, tied to the view lifecycle.
        CleanHomeViewModel cleanHomeViewModel = mCleanHomeViewModel;
        if (cleanHomeViewModel != null) {
            LiveData middleItemLiveData = cleanHomeViewModel.getMiddleItemLiveData();
            if (middleItemLiveData != null) {
                middleItemLiveData.removeObservers(getViewLifecycleOwner());
                middleItemLiveData.observe(getViewLifecycleOwner(), (Observer<List<MiddleItem>>) list -> {
                    Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // An empty or null list leaves the shortcut area as it was instead of clearing
                    // it.
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showMiddleLayout(list);
                });
            }
        }

        // Asks the view model to load the list; the result arrives through the observer registered
        // just above, so the observer has to be in place first.
        cleanHomeViewModel = mCleanHomeViewModel;
        if (cleanHomeViewModel != null) {
            cleanHomeViewModel.getMiddleItemData();
        }

        cleanHomeViewModel = mCleanHomeViewModel;
        if (cleanHomeViewModel != null) {
            // Each emitted triple is passed to refreshCleanUI, the same handler that the junk-data
            // callback below uses.
            LiveData cleanLiveData = cleanHomeViewModel.getCleanLiveData();
            if (cleanLiveData != null) {
                cleanLiveData.removeObservers(getViewLifecycleOwner());
                cleanLiveData.observe(getViewLifecycleOwner(), (Observer<Triple<Integer, String, String>>) status -> {
                    Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullExpressionValue(status, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    refreshCleanUI(status);
                });
            }
        }

        // The step can run only when at least 300000 ms (five minutes) have passed since the time
        // stored under the preference key; with a stored 1,000,000 and a current time of 1,200,000
        // the gap is 200,000, so the else branch sets the fixed texts and makes the button
        // unclickable, while at 1,400,000 the gap is 400,000 and the scan runs. Either way the
        // animation is started at the end.
        boolean canExecute = System.currentTimeMillis() - AppPrefs.getLongForKey(StringDecoder.decode(new byte[]{}, new byte[]{})) >= 300000L;
        if (canExecute) {
            ((LottieAnimationView) getView().findViewById(R.id.lottie_view)).setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCleanHomeViewModel != null) {
                // Adapts the Kotlin callback: invoke casts its argument to the status triple,
                // hands it to refreshCleanUI and returns Unit as Function1 requires.
                mCleanHomeViewModel.getJunkData(new Function1() {
                    public void onJunkData(Triple<Integer, String, String> status) {
                        Intrinsics.checkNotNullParameter(status, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        refreshCleanUI(status);
                    }

                    @Override
                    public Object invoke(Object status) {
                        onJunkData((Triple<Integer, String, String>) status);
                        return Unit.INSTANCE;
                    }
                });
            }
            ((TextView) getView().findViewById(R.id.tv_goto_clean)).setOnClickListener(v -> {
                Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Navigates with type 4 and a fixed string, independent of the current status.
                RouterHelper.INSTANCE.navigate(getContext(), 4, StringDecoder.decode(new byte[]{}, new byte[]{}));

            });
        } else {
            ((LottieAnimationView) getView().findViewById(R.id.lottie_view)).setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) getView().findViewById(R.id.tv_clean_title)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) getView().findViewById(R.id.tv_clean_title)).setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            ((TextView) getView().findViewById(R.id.tv_clean_desc)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) getView().findViewById(R.id.tv_goto_clean)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) getView().findViewById(R.id.tv_goto_clean)).setClickable(false);
        }

        ((LottieAnimationView) getView().findViewById(R.id.lottie_view)).playAnimation();

    }

    private void loadAd() {
        // While this flag is set no ad is requested and any existing holder is left in place.
        if (AppPrefs.isResumed()) {
            return;
        }
        // Destroying the old holder before making a new one keeps one loaded ad per fragment.
        if (mAdHolder != null) {
            mAdHolder.destroy();
        }
        mAdHolder = new AdHolder();
        AdRequest request = new AdRequest();
        // Width and type values are passed through as the ad request expects them; the container
        // is null if the view is gone.
        request.setImageWidth(331);
        request.setAdType(2);
        request.setAdStyleType(2);
        View root = getView();
        request.setContainer((ViewGroup) (root == null ? null : root.findViewById(R.id.fl_ad_container)));

        // The factory wraps each ad in an AdResultPage built from the current activity and the
        // given slot.
        request.setContainerFactory((activity, slot, ad) -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdContainer inflate = new AdResultPage(getActivity(), slot);
            return inflate;
        });

        AdHolder adHolder = mAdHolder;
        if (adHolder != null) {
            // Loads the ad unit for type 2; the listener below shows the ad once it loads and
            // reports when it is shown and clicked.
            adHolder.load(getActivity(), AdUnitIds.nativeAdIdFor(2), request, new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The container is emptied before show so that the new ad does not stack on an
                    // earlier one.
                    View root = getView();
                    FrameLayout view = (FrameLayout) (root == null ? null : root.findViewById(R.id.fl_ad_container));
                    if (view != null) {
                        view.removeAllViews();
                    }
                    // Reads the field again because it may have been replaced or cleared while the
                    // load was running.
                    AdHolder adHolder2 = mAdHolder;
                    if (adHolder2 != null) {
                        adHolder2.show(getActivity());
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // The container becomes visible only once an ad has actually been shown.
                    getView().findViewById(R.id.fl_ad_container).setVisibility(View.VISIBLE);
                    AdHolder adHolder2 = mAdHolder;
                    AdInfo adInfo = adHolder2 == null ? null : adHolder2.getAdInfo();
                    if (adInfo == null) {
                        return;
                    }
                    // The report label depends on the locked state; the first argument is false
                    // here and true in onAdClicked, so the two events are told apart.
                    if (AppPrefs.isLocked()) {
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Without ad info there is nothing to report, so the click is ignored.
                    AdHolder adHolder2 = mAdHolder;
                    AdInfo adInfo = adHolder2 == null ? null : adHolder2.getAdInfo();
                    if (adInfo == null) {
                        return;
                    }
                    if (AppPrefs.isLocked()) {
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    } else {
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdUnitId(), adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    }
                }
            });
        }
    }

    /**
     * 根据清理状态刷新界面
     */
    private void refreshCleanUI(Triple<Integer, String, String> status) {
        // Acts on the first element of the triple: 2 sets the done look and makes the button
        // unclickable; 3 appends the second element to the title and makes the button clickable; 1
        // appends the second element to the title and the third to the description, with the
        // button unclickable; any other value changes nothing.
        int state = status == null ? null : status.getFirst();
        LogUtils.logValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + status.getFirst());
        // State 2 also swaps the animation, which neither state 1 nor state 3 does.
        if (state == 2) {
            ((LottieAnimationView) getView().findViewById(R.id.lottie_view)).setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) getView().findViewById(R.id.tv_clean_title)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) getView().findViewById(R.id.tv_clean_title)).setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            ((TextView) getView().findViewById(R.id.tv_clean_desc)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) getView().findViewById(R.id.tv_goto_clean)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) getView().findViewById(R.id.tv_goto_clean)).setClickable(false);
            return;
        }
        // States other than 1 and 3 fall through to the final return without touching the views.
        if (state != 1) {
            if (state == 3) {
                ((TextView) getView().findViewById(R.id.tv_clean_title)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (status == null ? null : (String) status.getSecond()));
                ((TextView) getView().findViewById(R.id.tv_clean_title)).setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((TextView) getView().findViewById(R.id.tv_clean_desc)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((TextView) getView().findViewById(R.id.tv_goto_clean)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((TextView) getView().findViewById(R.id.tv_goto_clean)).setClickable(true);
                // Only state 3 leaves the button clickable, so the click listener set in initView
                // acts only here.
                return;
            }
            return;
        }
        ((TextView) getView().findViewById(R.id.tv_clean_title)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (status == null ? null : (String) status.getSecond()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) getView().findViewById(R.id.tv_clean_title)).setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ((TextView) getView().findViewById(R.id.tv_clean_desc)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (status == null ? null : (String) status.getThird()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) getView().findViewById(R.id.tv_goto_clean)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) getView().findViewById(R.id.tv_goto_clean)).setClickable(false);
    }

    /**
     * 中间列表初始化
     */
    private void showMiddleLayout(List<MiddleItem> list) {
        ((FlexboxLayout) getView().findViewById(R.id.fbl_mid_list)).removeAllViews();
        // The index decides the spacing and the divider of each cell: cells 0 and 1 get a 12 dp
        // top margin and the rest a 12 dp bottom margin, and cells 1 and 3 hide the vertical
        // divider; for four items, cell 0 has a top margin with a divider, cell 1 a top margin
        // without one, cell 2 a bottom margin with one, and cell 3 a bottom margin without one.
        int index = 0;
        for (Object next : list) {
            int nextIndex = index + 1;
            MiddleItem item = (MiddleItem) next;
            // Inflated against the list for layout parameters but not attached, because it is
            // added at the end of the loop after it has been configured.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.new_ui_item_mid_list, (ViewGroup) getView().findViewById(R.id.fbl_mid_list), false);
            if (index < 2) {
                // Each cell is a fixed 160 by 52 dp, converted to pixels for the current screen.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewModelUtils.dipToPxInt(160), ViewModelUtils.dipToPxInt(52));
                marginLayoutParams.topMargin = ViewModelUtils.dipToPxInt(12);
                inflate.setLayoutParams(marginLayoutParams);
            } else {
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewModelUtils.dipToPxInt(160), ViewModelUtils.dipToPxInt(52));
                marginLayoutParams.bottomMargin = ViewModelUtils.dipToPxInt(12);
                inflate.setLayoutParams(marginLayoutParams);
            }
            if (index == 1 || index == 3) {
                inflate.findViewById(R.id.view_divider_vertical).setVisibility(View.GONE);
            } else {
                inflate.findViewById(R.id.view_divider_vertical).setVisibility(View.VISIBLE);
            }
            // The title view of a type-5 item is kept so the broadcast receiver can later write
            // its percentage there; if several items have type 5, the last one wins.
            if (item.getType() == 5) {
                mTextDesc = (TextView) inflate.findViewById(R.id.tv_item_title);
            }
            TextView textView = (TextView) inflate.findViewById(R.id.tv_item_title);
            textView.setText(item.getTitle());
            // Selected items get one title color and the others a second color.
            if (item.isSelected()) {
                textView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                textView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            ((ImageView) inflate.findViewById(R.id.iv_item_icon)).setImageResource(item.getIconRes());
            ((TextView) inflate.findViewById(R.id.tv_item_suffix)).setText(item.getSubtitle());
            inflate.setOnClickListener(v -> {
                Intrinsics.checkNotNullParameter(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The click hands the item's type and subtitle text to the router; the item is
                // captured per cell, so each cell navigates with its own values.
                RouterHelper.INSTANCE.navigate(getContext(), item.getType(), item.getSubtitle().toString());

            });
            ((FlexboxLayout) getView().findViewById(R.id.fbl_mid_list)).addView(inflate);
            // The counter rises once per item, so cells past the fourth keep the bottom margin and
            // show the divider.
            index = nextIndex;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroying the ad holder here releases the ad along with the view that held it.
        AdHolder adHolder = mAdHolder;
        if (adHolder != null) {
            adHolder.destroy();
        }
        mAdHolder = null;
        Context context = getContext();
        // Unregistering needs the context used to register; once the field is cleared, a second
        // call does nothing.
        if (context != null && mBatteyReceiver != null) {
            context.unregisterReceiver(mBatteyReceiver);
            mBatteyReceiver = null;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
