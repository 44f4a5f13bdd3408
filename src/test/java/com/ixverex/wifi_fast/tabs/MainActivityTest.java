/*
 * Tests of the developer page, MainActivity, which is rebuilt for each test. One test uses the
 * scan button together with the Wi-Fi module singleton and a listener that records every list it
 * is handed. The others check the toast button and the two buttons that open other pages, read
 * from the application's record of started activities.
 */
package com.ixverex.wifi_fast.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.darklycoder.wifitool.lib.WiFiModule;
import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.darklycoder.wifitool.lib.interfaces.WiFiListener;
import com.darklycoder.wifitool.lib.type.WiFiConnectFailType;
import com.darklycoder.wifitool.lib.type.WiFiGetListType;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.base.BaseWebViewActivity;
import com.ixverex.wifi_fast.module.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** The developer page: each button with a job does it (bt1 asks for two hidden permission names, see the report). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The application that every activity of the test starts from, so its shadow records the pages
     * those activities open.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity page;

    @Before
    public void open() {
        page = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Consumes the oldest started intent. It throws if nothing was started.
     */
    private String nextStartedPage() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theScanButtonScansForWifi() {
        ScanResult net = new ScanResult();
        net.SSID = "HomeNet";
        net.level = -50;
        // The scan result is set before the module is initialised, so any scan it runs returns
        // this network.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.singletonList(net));
        WiFiModule module = WiFiModule.getInstance();
        module.init(app);
        // Collects every list passed to onDataChange, in the order it arrives.
        List<List<WiFiScanInfo>> scans = new java.util.ArrayList<>();
        module.addWiFiListener("test", new WiFiListener() {
            @Override public void onCloseWiFi() { }
            @Override public void onWiFiConnectFail(String ssid, WiFiConnectFailType type) { }
            @Override public void onWiFiConnected(String ssid, boolean isInit) { }
            @Override public void onDataChange(WiFiGetListType type, List<WiFiScanInfo> list) { scans.add(list); }
        });
        try {
            page.findViewById(R.id.bt_2).performClick();
            // Thirty seconds of looper time leaves room for delayed scan work to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertEquals("HomeNet", scans.get(0).get(0).scanResult.SSID);
        } finally {
            // destroy runs even when the assertion fails.
            module.destroy();
        }
    }

    @Test
    public void theToastButtonShowsAToast() {
        // Clearing earlier toasts means the one found below must come from this click.
        ShadowToast.reset();
        page.findViewById(R.id.bt_4).performClick();
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void thePageButtonsOpenTheWebPageAndTheTabs() {
        page.findViewById(R.id.bt_5).performClick();
        assertEquals(BaseWebViewActivity.class.getName(), nextStartedPage());
        // Each call consumes one start, so the two pages are checked in the order the buttons were
        // clicked.
        page.findViewById(R.id.bt_6).performClick();
        assertEquals(BaseTabActivity.class.getName(), nextStartedPage());
    }
}
