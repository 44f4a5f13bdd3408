/*
 * Tests of the tab activity: switching tabs by touching the bottom bar, leaving with two back
 * presses, and the location-permission flow carried over EventBus. openMainScreen sets the shared
 * preferences through mainScreenState and builds the activity. close unregisters the test from
 * EventBus, destroys the activity and resets the preference state. mainScreenState and tapTab are
 * not private, and WifiTabTest calls mainScreenState before building the same activity.
 */
package com.ixverex.wifi_fast.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.common.LocationEvent;
import com.common.RequestLocationEvent;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.module.home.fragment.HomeFragment;
import com.ixverex.wifi_fast.module.mine.fragment.MineFragment;
import com.ixverex.wifi_fast.module.permission.PermissionHelperActivity;
import com.ixverex.wifi_fast.privacy.AppPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

/** The main screen: its tab bar, back to leave, and the location permission flow. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HiddenColorShadow.class)
public class MainScreenTest {

    private ActivityController<BaseTabActivity> controller;
    private BaseTabActivity tabs;

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the middle of tab {@code index} of the three in the bottom bar. */
    static void tapTab(BaseTabActivity activity, int index) {
        View bar = activity.findViewById(R.id.bottom_bar_activity_main);
        // Each of the three tabs is a sixth of the width from its centre. For a 1080 px bar and
        // index 2, x = 1080 × 5 / 6 = 900.
        float x = bar.getWidth() * (2 * index + 1) / 6f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, 10 px from the bar's top, are delivered as
        // a tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        // The idle lets the fragment switch triggered by the tap complete before the caller checks
        // it.
        idle(100);
    }

    /**
     * Returns the first fragment of the given type among those attached, or null when there is
     * none.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Location is granted already: the tab page asks for permissions whose names are hidden strings
     * (BaseTabActivity:237), and the framework refuses to ask for an empty name.
     * The Wi-Fi tab's tip texts are hidden strings (HomeFragment.showTipLayout stops on them): mark every tip as
     * shown just now.
     */
    public static void mainScreenState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        // A single timestamp is written to all three preferences, so each of them reads as just
        // now.
        long now = System.currentTimeMillis();
        AppPrefs.setSyncTime(now);
        AppPrefs.setRetryTime(now);
        AppPrefs.setPingTime(now);
    }

    /** Give the shared hidden key back the flag type. */
    static void resetMainScreenState() {
        AppPrefs.setUnlocked(true);
    }

    @Before
    public void openMainScreen() {
        mainScreenState();
        controller = Robolectric.buildActivity(BaseTabActivity.class).setup();
        tabs = controller.get();
        idle(100);
    }

    @After
    public void close() {
        // Runs after every test, including those that never registered.
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
        // Resets the preference state only after the activity has been destroyed.
        resetMainScreenState();
    }

    @Test
    public void aTabTapSwitchesTheShownFragment() {
        // The Wi-Fi tab is the one shown at start.
        HomeFragment home = fragment(HomeFragment.class);
        assertTrue(home.isVisible());
        tapTab(tabs, 2);
        MineFragment mine = fragment(MineFragment.class);
        assertTrue(mine.isVisible());
        assertTrue(home.isHidden());
        tapTab(tabs, 0);
        assertTrue(home.isVisible());
        assertTrue(mine.isHidden());
    }

    @Test
    public void aTapOnTheLastPixelOfTheBarSelectsTheLastTab() {
        View bar = tabs.findViewById(R.id.bottom_bar_activity_main);
        // three tabs do not share the bar's width evenly: a few pixels are left over on the right
        assertNotEquals(0, bar.getWidth() % 3);
        // The rightmost pixel of the bar, which lies in that leftover.
        float x = bar.getWidth() - 1;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        idle(100);
        assertTrue(fragment(MineFragment.class).isVisible());
    }

    @Test
    public void backTwiceWithinOneAndAHalfSecondsLeaves() {
        tabs.onBackPressed();
        // The first press only arms the exit.
        assertFalse(tabs.isFinishing());
        tabs.onBackPressed();
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void backTwiceSlowlyStays() throws InterruptedException {
        tabs.onBackPressed();
        // This is a real sleep, not a looper idle. 1600 ms is past the 1.5 s window the other
        // test's name gives for leaving.
        Thread.sleep(1600);
        tabs.onBackPressed();
        assertFalse(tabs.isFinishing());
    }

    /**
     * Counts the LocationEvents delivered while this test object is registered.
     */
    private int locationEvents;

    @Subscribe
    public void onLocation(LocationEvent event) {
        locationEvents++;
    }

    @Test
    public void theLocationFlowReachesTheWifiTabsListener() {
        HomeFragment home = fragment(HomeFragment.class);
        ScanResult net = new ScanResult();
        net.SSID = "HomeNet";
        net.BSSID = "00:11:22:33:44:55";
        net.capabilities = "[WPA2-PSK-CCMP][ESS]";
        net.level = -50;
        WifiManager wifi = (WifiManager) tabs.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(net));
        // The fragment's list is emptied, so the final check proves the location flow filled it
        // again.
        home.setWifiList(null);
        EventBus.getDefault().register(this);
        // Old starts are dropped, so the next started intent comes from the location flow.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // Posting the request starts the flow. The 600 ms idle lets the LocationEvent arrive and
        // the helper activity get started.
        EventBus.getDefault().post(new RequestLocationEvent());
        idle(600);
        assertTrue(locationEvents > 0);
        Intent banner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PermissionHelperActivity.class.getName(), banner.getComponent().getClassName());
        // The helper is built from the very intent that was started. The 21-second idle is long
        // enough for it to finish on its own.
        PermissionHelperActivity helper = Robolectric.buildActivity(PermissionHelperActivity.class, banner).setup().get();
        idle(21000);
        assertTrue(helper.isFinishing());
        assertEquals("HomeNet", home.getWifiList().get(0).scanResult.SSID);
    }

    @Test
    public void onceTheRequestWasAnsweredTheNextStartPostsNoLocationEventOfItsOwn() {
        EventBus.getDefault().register(this);
        // The activity built in openMainScreen already handled the request before this test
        // registered. A second activity created and destroyed afterwards posts no LocationEvent.
        Robolectric.buildActivity(BaseTabActivity.class).create().destroy();
        assertEquals(0, locationEvents);
    }
}
