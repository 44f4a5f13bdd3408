/*
 * Robolectric tests of the Wi-Fi tab inside the main tab activity, checked against a shadow
 * WifiManager that lists one WPA2 network and one open network. Before each test, setUp resets the
 * shared view-model factory, grants location and loads the two scan results. openWifiTab then sets
 * the launch preferences, builds the activity and idles the looper so the fragment's first scan
 * fills the list. Tests find rows by the SSID text they show, and read the shadow's last enabled
 * network to see what a connect attempt passed to the system. tearDown destroys the activity and
 * blanks the locked network's saved password, so no test inherits another's state.
 */
package com.ixverex.wifi_fast.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.ixverex.base.utils.IpAddressUtils;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.module.home.fragment.HomeFragment;
import com.ixverex.wifi_fast.module.home.viewmodel.HomeViewModel;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.tabs.MainScreenTest;
import com.ixverex.wifi_fast.privacy.PasswordDialog;
import com.ixverex.wifi_fast.privacy.FreeWifiDialog;
import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.ixverex.wifi_fast.tabs.HiddenColorShadow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The Wi-Fi tab of the main screen: scan and list, empty state, connect with a typed or a saved password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp", shadows = HiddenColorShadow.class)
public class WifiTabTest {
    /**
     * These SSIDs are used to build the scan results and to find rows. LOCKED is also the
     * preference key under which its password is saved.
     */
    private static final String LOCKED = "HomeNet";
    private static final String OPEN = "CafeOpen";

    /**
     * Set in setUp for every test.
     */
    private WifiManager wifiManager;
    private ShadowWifiManager shadowWifi;
    /**
     * Stays null until a test calls openWifiTab, which is why tearDown checks it.
     */
    private ActivityController<BaseTabActivity> controller;

    /**
     * Moves the paused main looper's clock forward by millis and runs every task that falls due in
     * that span, including delayed ones.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds a scan result through its field writes. The capabilities string decides whether the
     * row counts as locked ("[WPA2-PSK-CCMP][ESS]") or open ("[ESS]"). Frequency 2412 MHz puts
     * every network on the same 2.4 GHz channel.
     */
    private static ScanResult network(String ssid, String bssid, String capabilities, int rssi) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        result.level = rssi;
        result.frequency = 2412;
        return result;
    }

    /**
     * Makes the shadow report the device as associated with this SSID and BSSID at -50 dBm and 72
     * Mbps. The app only sees this the next time it reads the connection info, so callers idle
     * afterwards.
     */
    private static void connectTo(ShadowWifiManager wifi, String ssid, String bssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setRssi(-50);
        shadowOf(info).setLinkSpeed(72);
        wifi.setConnectionInfo(info);
    }


    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // androidx keeps one AndroidViewModelFactory, made with the first application it saw, for the whole JVM;
        // each test has its own application (and Wi-Fi), so the view model must be made with this one
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Location is granted before the activity exists, so any permission check made while the
        // tab starts already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowWifi = shadowOf(wifiManager);
        // getScanResults returns this list until a test replaces it, as
        // aFailedConnectionRescansTheList does after the tab has opened.
        shadowWifi.setScanResults(Arrays.asList(
                network(LOCKED, "00:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]", -50),
                network(OPEN, "00:11:22:33:44:02", "[ESS]", -70)));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Runs the remaining lifecycle in its usual order, so the activity and its fragment
            // are torn down before the next test's application is created.
            controller.pause().stop().destroy();
        }
        // The password tests write a value under LOCKED; blanking it keeps
        // aSavedPasswordConnectsWithoutTheDialog the only test that starts with a saved password.
        AppPrefs.putStringForKey(LOCKED, "");
    }

    /**
     * mainScreenState must run before the build because the activity reads those preferences while
     * it is created. setup() takes the activity through create, start and resume, and idle(500)
     * lets the first scan reach the list. The first HomeFragment found is returned; if there is
     * none, the test fails.
     */
    private HomeFragment openWifiTab() {
        MainScreenTest.mainScreenState();
        controller = Robolectric.buildActivity(BaseTabActivity.class).setup();
        idle(500);
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no Wi-Fi tab");
    }

    /**
     * Only searches the RecyclerView's attached children, so a row must already be laid out. The
     * tall screen set in the class's Config leaves room for every row.
     */
    private static View row(HomeFragment home, String ssid) {
        RecyclerView list = home.requireView().findViewById(R.id.recycle_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (ssid.equals(((TextView) child.findViewById(R.id.tv_wifi_name)).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no row for " + ssid);
    }

    /**
     * getLastEnabledNetwork gives a pair whose first value is the network id passed to
     * enableNetwork. That id is then looked up among the configurations the shadow holds.
     */
    private static WifiConfiguration lastAddedNetwork(ShadowWifiManager wifi) {
        int id = wifi.getLastEnabledNetwork().first;
        return wifi.getWifiConfiguration(id);
    }

    @Test
    public void scanResultsFillTheListWithLockIcons() {
        HomeFragment home = openWifiTab();

        RecyclerView list = home.requireView().findViewById(R.id.recycle_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, home.requireView().findViewById(R.id.empty_scroll_view).getVisibility());
        // Two items means both scan results became rows and none was filtered out.
        assertEquals(2, list.getAdapter().getItemCount());
        View open = row(home, OPEN);
        View locked = row(home, LOCKED);
        // nothing is connected: no row says so, and the locked network's row offers no saved password
        assertEquals(View.GONE, open.findViewById(R.id.tv_desc).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.tv_desc).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.tv_pwd).getVisibility());
        // -50 dBm locked: strongest lock icon; -70 dBm open: open icon of level 3
        assertEquals(R.mipmap.ic_wifi_lock_4,
                shadowOf(((ImageView) locked.findViewById(R.id.img_wifi)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_wifi_open_3,
                shadowOf(((ImageView) open.findViewById(R.id.img_wifi)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wifiOffShowsTheEmptyState() {
        // Wi-Fi is turned off before the activity is built, so the tab's very first check already
        // finds it off.
        wifiManager.setWifiEnabled(false);
        HomeFragment home = openWifiTab();

        View root = home.requireView();
        assertEquals(View.GONE, root.findViewById(R.id.recycle_view).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.empty_scroll_view).getVisibility());
        // isShown also requires every ancestor to be visible, so this proves the empty-state
        // action can actually be seen.
        assertTrue(root.findViewById(R.id.tv_open).isShown());
    }

    @Test
    public void confirmInThePasswordDialogConnectsWithTheTypedPasswordAndStoresIt() {
        HomeFragment home = openWifiTab();
        row(home, LOCKED).performClick();
        // With no saved password, a tap on a locked row opens the password dialog. The short idle
        // lets it show.
        idle(100);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PasswordDialog);
        ((EditText) dialog.findViewById(R.id.et_input)).setText("secret-42");
        dialog.findViewById(R.id.tv_confirm_btn).performClick();
        idle(100);

        assertFalse(dialog.isShowing());
        WifiConfiguration added = lastAddedNetwork(shadowWifi);
        // Android's WifiConfiguration keeps text SSIDs and passphrases wrapped in double quotes,
        // hence the quoted expectations.
        assertEquals("\"" + LOCKED + "\"", added.SSID);
        assertEquals("\"secret-42\"", added.preSharedKey);
        // At this point the typed password is only in the configuration. It is written to the
        // preferences only once the connection succeeds.
        assertEquals("", AppPrefs.getStringForKey(LOCKED));

        // the access point takes the device: the connection succeeds and the password is kept
        connectTo(shadowWifi, LOCKED, "00:11:22:33:44:01");
        // One second gives the app time to notice the new connection info before the stored
        // password is checked.
        idle(1000);
        assertEquals("secret-42", AppPrefs.getStringForKey(LOCKED));
    }

    @Test
    public void aSavedPasswordConnectsWithoutTheDialog() {
        // Saved before the tab opens, so the row is drawn with its saved-password marker.
        AppPrefs.putStringForKey(LOCKED, "kept-pw");
        HomeFragment home = openWifiTab();
        assertEquals(View.VISIBLE, row(home, LOCKED).findViewById(R.id.tv_pwd).getVisibility());

        row(home, LOCKED).performClick();
        idle(100);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Passes when no dialog was ever shown (null is not a PasswordDialog) or when the latest
        // dialog is some other or already closed one.
        assertFalse(dialog instanceof PasswordDialog && dialog.isShowing());
        WifiConfiguration added = lastAddedNetwork(shadowWifi);
        assertNotNull(added);
        assertEquals("\"" + LOCKED + "\"", added.SSID);
        assertEquals("\"kept-pw\"", added.preSharedKey);
    }

    @Test
    public void aFailedConnectionRescansTheList() {
        AppPrefs.putStringForKey(LOCKED, "kept-pw");
        HomeFragment home = openWifiTab();
        // A third network is added after the tab has opened. The list can only reach three items
        // if the failure triggers a new scan.
        shadowWifi.setScanResults(Arrays.asList(
                network(LOCKED, "00:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]", -50),
                network(OPEN, "00:11:22:33:44:02", "[ESS]", -70),
                network("Neighbour", "00:11:22:33:44:03", "[ESS]", -80)));
        // the device refuses the network: the connection fails at once
        shadowWifi.setAddNetworkFailure();
        row(home, LOCKED).performClick();
        // 1.5 seconds covers the failure handling and the rescan that follows it.
        idle(1500);

        RecyclerView list = home.requireView().findViewById(R.id.recycle_view);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void theViewModelsScanPostsTheNetworksFound() {
        HomeFragment home = openWifiTab();
        // Gets the fragment's own HomeViewModel, so the scan below posts to the same LiveData the
        // tab observes.
        HomeViewModel model = ViewModelUtils.getViewModel(home, HomeViewModel.class);
        model.getWifiList();
        idle(100);

        List<WiFiScanInfo> posted = model.getDataLive().getValue();
        assertEquals(2, posted.size());
        // LOCKED (-50 dBm) comes before OPEN (-70 dBm) both in setUp's order and by signal
        // strength.
        assertEquals(LOCKED, posted.get(0).scanResult.SSID);
        assertEquals(OPEN, posted.get(1).scanResult.SSID);
    }

    @Test
    public void agreeingAgainFromTheResultStopsTheFirstRingAnimation() {
        HomeFragment home = openWifiTab();
        // The connect icon of the open row opens the free Wi-Fi dialog, not the password dialog.
        row(home, OPEN).findViewById(R.id.img_connect).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FreeWifiDialog);
        // the linking view's ring restarts itself while the dialog is open: frames come only as the clock moves
        ShadowChoreographer.setPaused(true);

        // the ad has no fill, so the result view follows the linking view
        dialog.findViewById(R.id.view_link_agree).performClick();
        idle(100);
        // ringAnimator is the dialog's private animator. It is read by reflection to hold onto the
        // instance the first agree started.
        Animator first = ReflectionHelpers.getField(dialog, "ringAnimator");
        assertTrue(first.isStarted());
        // There is no idle between this click and the check, so stopping the first animator must
        // happen during the click itself.
        dialog.findViewById(R.id.view_link_result_agree).performClick();

        assertFalse(first.isStarted());
        // Closing the dialog here keeps it from outliving the activity that tearDown destroys.
        dialog.dismiss();
    }

    @Test
    public void aShortcutOfTheGridOpensItsFeature() {
        HomeFragment home = openWifiTab();
        RecyclerView grid = home.requireView().findViewById(R.id.fbl_mid_list);
        // The shortcut grid has eight entries.
        assertEquals(8, grid.getAdapter().getItemCount());

        // findViewHolderForAdapterPosition only returns holders that are laid out. Position 1 is
        // the second shortcut.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Starts are recorded on the application's shadow. The intent must carry the shortcut's
        // position as its page type.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SecondPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra(SecondPageActivity.KEY_PAGE_TYPE, -1));
    }

    @Test
    public void theInternalIpIsReadFromTheLittleEndianAddress() {
        // WifiInfo.getIpAddress() of 192.168.1.23
        assertEquals("192.168.1.23", IpAddressUtils.formatIpAddress(0x1701A8C0));
    }
}
