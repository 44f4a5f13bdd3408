package com.ixverex.wifi_fast.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The main screen: its tab bar, back to leave, and the location permission flow. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HiddenColorShadow.class)
public class MainScreenTest {

    private BaseTabActivity tabs;

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the middle of tab {@code index} of the three in the bottom bar. */
    static void tapTab(BaseTabActivity activity, int index) {
        View bar = activity.findViewById(R.id.bottom_bar_activity_main);
        float x = bar.getWidth() * (2 * index + 1) / 6f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        idle(100);
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Before
    public void openMainScreen() {
        tabs = Robolectric.buildActivity(BaseTabActivity.class).setup().get();
        idle(100);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aTabTapSwitchesTheShownFragment() {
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
    public void backTwiceWithinOneAndAHalfSecondsLeaves() {
        tabs.onBackPressed();
        assertFalse(tabs.isFinishing());
        tabs.onBackPressed();
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void backTwiceSlowlyStays() throws InterruptedException {
        tabs.onBackPressed();
        Thread.sleep(1600);
        tabs.onBackPressed();
        assertFalse(tabs.isFinishing());
    }

    private int locationEvents;

    @Subscribe
    public void onLocation(LocationEvent event) {
        locationEvents++;
    }

    /** The Wi-Fi tab asks for location; returns the request that the tab page put to the framework. */
    private ShadowActivity.PermissionsRequest askForLocation() {
        EventBus.getDefault().register(this);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        EventBus.getDefault().post(new RequestLocationEvent());
        idle(600);
        Intent banner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PermissionHelperActivity.class.getName(), banner.getComponent().getClassName());
        return shadowOf(tabs).getLastRequestedPermission();
    }

    private void answer(ShadowActivity.PermissionsRequest request, int result) {
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        tabs.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(100);
    }

    @Test
    public void theLocationFlowReachesTheWifiTabsListener() {
        ShadowActivity.PermissionsRequest request = askForLocation();
        answer(request, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, locationEvents);
    }

    @Test
    public void aDenialThatMayBeAskedAgainPostsNoLocationEvent() {
        ShadowActivity.PermissionsRequest request = askForLocation();
        shadowOf(tabs.getPackageManager()).setShouldShowRequestPermissionRationale(request.requestedPermissions[0], true);
        answer(request, PackageManager.PERMISSION_DENIED);
        assertEquals(0, locationEvents);
    }
}
