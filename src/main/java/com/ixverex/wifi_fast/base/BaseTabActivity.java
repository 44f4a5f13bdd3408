/*
 * Hosts the main screen. It builds a three-tab bottom navigation bar, listens on EventBus for
 * location-permission requests and page events, and loads and shows an interstitial ad when the
 * activity is created or receives a new intent. onCreate sets up analytics, the status bar and the
 * tabs before it starts the permission check and the first ad load, and onDestroy unregisters from
 * EventBus and releases the ad holder. Ad callbacks report through EventReporter and AdStatistics,
 * and each picks one of two report forms depending on AppPrefs.isLocked(). Leaving with the back
 * key takes two presses within a short window.
 */
package com.ixverex.wifi_fast.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.common.LocationEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.ixverex.wifi_fast.privacy.AdUnitIds;
import com.common.RequestLocationEvent;
import com.privacy.PermissionStore;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.common.PageEvent;
import com.privacy.PermissionRequest;
import com.ixverex.wifi_fast.privacy.TabColorMode;
import com.ixverex.wifi_fast.privacy.AdRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.privacy.AdListener;
import com.ixverex.wifi_fast.privacy.ThreadHelper;
import com.privacy.PermissionCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.gromore.bean.ErrorInfo;
import com.ixverex.gromore.model.AdInfo;
import com.ixverex.gromore.model.AdHolder;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.batteryhome.BatteryHomeFragment;
import com.ixverex.wifi_fast.module.home.fragment.HomeFragment;
import com.ixverex.wifi_fast.module.mine.fragment.MineFragment;
import com.ixverex.wifi_fast.module.permission.PermissionHelperActivity;
import com.ixverex.wifi_fast.module.speedup.fragment.SpeedUpFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: BaseTabActivity
 * @Description: 主页面，功能底部导航栏
 */
public final class BaseTabActivity extends BaseActivity {

    /**
     * Window in milliseconds within which a second back press exits. For example, presses at 1000
     * ms and 2200 ms are 1200 ms apart, which is not over 1500, so the second press exits.
     */
    private final int QUIT_CLICK_DURATION = 1500;
    /**
     * Time of the last back press that showed the exit hint. A value of 0 means there has been
     * none yet, and onBackPressed treats that as a first press.
     */
    private long mLastBackPressTime;
    /**
     * The current ad holder. loadAd destroys the old holder before replacing it, and onDestroy
     * releases it. It stays null until the first load, or if loadAd returns early.
     */
    private AdHolder mAdHolder;

    /**
     * If both PermissionStore checks pass for the decoded permission, this only tracks a
     * statistics event and posts nothing. Otherwise it posts a LocationEvent at once.
     */
    private final void applyLocationPermission() {
        if (PermissionStore.hasPermission(StringDecoder.decode(new byte[]{},new byte[]{}))
                && PermissionStore.shouldShowRationale(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            AdStatistics.track(StringDecoder.decode(new byte[]{},new byte[]{}), null);
        } else {
            doAfterLocation();
        }
    }

    /**
     * Broadcasts a LocationEvent on the default EventBus. It is called from
     * applyLocationPermission and from both permission callbacks.
     */
    private final void doAfterLocation() {
        EventBus.getDefault()
                .post(
                        new LocationEvent());
    }

    /**
     * Both branches set up the bar the same way except for the first tab. If
     * TabColorMode.getMode() is null or differs from TabColorMode.MODE, the first tab is
     * BatteryHomeFragment; otherwise it is HomeFragment. The second and third tabs are always
     * SpeedUpFragment and MineFragment.
     */
    private final void initBottomBar() {
        int current = TabColorMode.MODE;
        Integer pre = TabColorMode.getMode();
        // A null stored mode counts as a mismatch, so the BatteryHomeFragment tab is used when no
        // mode has been stored.
        if (pre == null || current != pre) {
            BaseBottomBar mBottomBar =  findViewById(R.id.bottom_bar_activity_main);
            // Tab fragments are placed into this content frame. Both ids must exist in the layout
            // set in onCreate, or findViewById returns null here.
            mBottomBar.setContainerId(R.id.fl_content_activity_main);
            mBottomBar.setTextSize(12);
            mBottomBar.setLabelGap(22);
            mBottomBar.setIconSize(22);
            mBottomBar.setColors(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            mBottomBar.addTab(BatteryHomeFragment.class, StringDecoder.decode(new byte[]{},new byte[]{}),
                    2131558405, 2131558406);
            mBottomBar.addTab(SpeedUpFragment.class, StringDecoder.decode(new byte[]{},new byte[]{}),
                    2131558401, 2131558402);
            mBottomBar.addTab(MineFragment.class, StringDecoder.decode(new byte[]{},new byte[]{}),
                    2131558409, 2131558410);
            // build() runs after all setters and addTab calls, so it sees the full configuration.
            mBottomBar.build();
        } else {
            BaseBottomBar mBottomBar =  findViewById(R.id.bottom_bar_activity_main);
            mBottomBar.setContainerId(R.id.fl_content_activity_main);
            mBottomBar.setTextSize(12);
            mBottomBar.setLabelGap(22);
            mBottomBar.setIconSize(22);
            mBottomBar.setColors(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            mBottomBar.addTab(HomeFragment.class, StringDecoder.decode(new byte[]{},new byte[]{}),
                    2131558405, 2131558406);
            mBottomBar.addTab(SpeedUpFragment.class, StringDecoder.decode(new byte[]{},new byte[]{}),
                    2131558401, 2131558402);
            mBottomBar.addTab(MineFragment.class, StringDecoder.decode(new byte[]{},new byte[]{}),
                    2131558409, 2131558410);
            mBottomBar.build();
        }
        // Looks up the bar again after it is built and attaches a listener that ignores the
        // position and just returns Unit.
        BaseBottomBar bottomBar =  findViewById(R.id.bottom_bar_activity_main);
        bottomBar.setTabSelectedListener(position -> Unit.INSTANCE);
    }

    /**
     * Makes the status bar transparent with light text, and fitsSystemWindows keeps content from
     * drawing beneath it. init() applies the settings, so it comes after the setters.
     */
    private final void initStatusBar() {
        ImmersionBar editor = ImmersionBar.with(this);
        editor.transparentStatusBar();
        editor.statusBarDarkFont(false);
        editor.fitsSystemWindows(true);
        editor.init();
    }

    /**
     * Returns without loading if AppPrefs.isResumed() is true or the activity is already
     * destroyed. Otherwise it reports a request event, destroys any earlier holder, and requests
     * an ad of type 6 at 600 by 600 for the given unit id. onAdLoaded then shows the ad straight
     * away.
     */
    private final void loadAd(String type) {
        if (AppPrefs.isResumed()) return;
        if (isDestroyed()) return;
        if (AppPrefs.isLocked()) {
            EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        // Destroying the previous holder first means repeated onNewIntent calls do not leave
        // earlier ads alive.
        if (mAdHolder != null) {
            mAdHolder.destroy();
        }
        mAdHolder = new AdHolder();
        AdRequest adRequest = new AdRequest();
        adRequest.setAdType(6);
        adRequest.setImageWidth(600);
        adRequest.setImageHeight(600);
        if (mAdHolder != null) {
            mAdHolder.load(this, type, adRequest, new AdListener() {
                @Override
                public void onAdFailed(String message) {
                    super.onAdFailed(message);
                    if (AppPrefs.isLocked()) {
                        EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                    } else {
                        EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (AppPrefs.isLocked()) {
                        EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                    } else {
                        EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    // Shows the interstitial as soon as it loads, so no other call is needed to
                    // display it.
                    showInteractionAd();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Both branches report the click in the same call shape with different decoded
                    // labels. Nothing is reported when the holder or its ad info is null.
                    boolean isLocked = AppPrefs.isLocked();
                    AdInfo adInfo;
                    if (isLocked) {
                        adInfo = mAdHolder == null ? null : mAdHolder.getAdInfo();
                        if (adInfo == null) return;
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{},new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(),
                                adInfo.getPreEcpm(), null);
                    } else {
                        adInfo = mAdHolder == null ? null : mAdHolder.getAdInfo();
                        if (adInfo == null) return;
                        AdStatistics.reportAd(true, StringDecoder.decode(new byte[]{},new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(),
                                adInfo.getPreEcpm(), null);
                    }
                }

                @Override
                public void onAdShowFailed(ErrorInfo errorInfo) {
                    super.onAdShowFailed(errorInfo);
                    if (AppPrefs.isLocked()) {
                        EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                    } else {
                        EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    boolean isLocked = AppPrefs.isLocked();
                    AdInfo adInfo;
                    if (isLocked) {
                        // In the locked case, a shown ad calls setUnlocked(false) before the show
                        // is logged and reported.
                        AppPrefs.setUnlocked(false);
                        LogUtils.i(StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                        EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                        adInfo = mAdHolder == null ? null : mAdHolder.getAdInfo();
                        if (adInfo == null) return;
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{},new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    } else {
                        EventReporter.report(StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}),
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                        adInfo = mAdHolder == null ? null : mAdHolder.getAdInfo();
                        if (adInfo == null) return;
                        AdStatistics.reportAd(false, StringDecoder.decode(new byte[]{},new byte[]{}), adInfo.getAdUnitId(),
                                adInfo.getAdNetworkPlatformId(), adInfo.getAdNetworkRitId(), adInfo.getPreEcpm(), null);
                    }
                }

                // Closing does no work beyond the parent callback.
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }
            });
        }
    }

    /**
     * Does nothing when no holder exists. It is called from onAdLoaded once the ad is ready.
     */
    private final void showInteractionAd() {
        if (mAdHolder != null) {
            mAdHolder.show(this);
        }
    }

    /**
     * Runs on the main thread when a RequestLocationEvent arrives. It configures the
     * PermissionRequest instance for this activity with two messages and a callback, then opens
     * PermissionHelperActivity after 500 ms. A grant, or a denial with never set, posts
     * LocationEvent and marks the permission in PermissionStore; a plain denial does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void applyLocationEvent(RequestLocationEvent event) {
        PermissionRequest helper = PermissionRequest
                .getInstance(this);
        helper.setMessages(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}));
        helper.setListener(new PermissionCallback() {
            @Override
            public void onGranted(List<String> perms, boolean all) {
                doAfterLocation();
                PermissionStore.markGranted(StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onDenied(List<String> perms, boolean never) {
                if (never) {
                    doAfterLocation();
                    PermissionStore.markGranted(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        });
        // Captures the activity so the delayed lambda starts the helper screen from it.
        BaseTabActivity activity = this;
        // The helper screen opens 500 ms after the listener is set, through ThreadHelper rather
        // than at once.
        ThreadHelper.postDelayed(() -> {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{},new byte[]{}));
            PermissionHelperActivity.Companion.start(activity, StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
        }, 500L);
    }

    /**
     * Only logs the tag of the PageEvent and loads no ad. A null event, null tag or empty tag
     * produces no log.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loadInterstitialAdEvent(PageEvent event) {
        String message = event == null ? null : event.getTag();
        if (message == null) return;
        if (message.length() != 0) {
            LogUtils.i(StringDecoder.decode(new byte[]{},new byte[]{}),
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{},new byte[]{}), message));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent delivered to this activity starts another interstitial load, and the
        // previous holder is destroyed first.
        loadAd(AdUnitIds.getInteractionAdId());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The inflated layout must contain the bottom bar and content frame ids that initBottomBar
        // looks up.
        setContentView(2131492904);
        // Registering enables the two @Subscribe handlers, and onDestroy undoes it.
        EventBus.getDefault()
                .register(this);
        // Chooses one of two decoded ids for AdStatistics.init depending on AppPrefs.isResumed().
        // The lifecycle scope passed in ties that work to this activity.
        String pid = AppPrefs.isResumed()
                ? StringDecoder.decode(new byte[]{},new byte[]{})
                : StringDecoder.decode(new byte[]{},new byte[]{});
        AdStatistics.init(StringDecoder.decode(new byte[]{},new byte[]{}), pid, null, null,
                LifecycleOwnerKt.getLifecycleScope(this));
        // The status bar and tabs are set up before the permission check and the first ad load.
        initStatusBar();
        initBottomBar();
        applyLocationPermission();
        loadAd(AdUnitIds.getInteractionAdId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping a reference to the destroyed activity.
        EventBus.getDefault()
                .unregister(this);
        if (mAdHolder != null) {
            // Releases the ad held at destruction, if one was ever created.
            mAdHolder.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // A first press, or a press more than 1500 ms after the last recorded one, records the
        // time, shows the hint toast and returns. A second press inside the window falls through
        // to the superclass handling.
        if (mLastBackPressTime == 0 || System.currentTimeMillis() - mLastBackPressTime > QUIT_CLICK_DURATION) {
            mLastBackPressTime = System.currentTimeMillis();
            ToastUtils.showShort(StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        super.onBackPressed();
    }
}
