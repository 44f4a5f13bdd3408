/*
 * Tests of the launch flow. A cold start shows the privacy agreement; a disagree there opens a
 * second confirm dialog. Agreeing in either dialog leads to the splash, which hands over to the
 * tab activity once its ad fails; a second disagree finishes the app. They also cover the
 * hot-start splash and its opening after a return from the background. Each test gets its own
 * MockWebServer, with no responses queued, whose URL is published through
 * HttpClientProvider.SERVER_PROPERTY so the app's HTTP calls go to it.
 */
package com.ixverex.wifi_fast.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseWebViewActivity;
import com.ixverex.wifi_fast.module.launch.activity.LaunchADActivity;
import com.ixverex.wifi_fast.module.launch.activity.LaunchActivity;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.HttpClientProvider;
import com.ixverex.wifi_fast.privacy.PrivacyAgreementDialog;
import com.ixverex.wifi_fast.privacy.PrivacyConfirmDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    /**
     * Kept as a class name string because it is only compared with the component name of the
     * started intent.
     */
    private static final String TABS = "com.ixverex.wifi_fast.base.BaseTabActivity";

    private MockWebServer server;

    /**
     * The property is set before any test builds an activity, so the app's HTTP client already
     * sees the local server's URL.
     */
    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty(HttpClientProvider.SERVER_PROPERTY, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // Clearing the property before shutdown keeps later tests from reaching a server that is
        // already stopped.
        System.clearProperty(HttpClientProvider.SERVER_PROPERTY);
        server.shutdown();
    }

    /**
     * One second of main-looper time, enough for the work that a click posts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Clicks the view and then idles, so handlers and follow-up work posted by the click have
     * already run before the caller checks anything.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Consumes the splash's next started intent: it must target the tab activity, and the splash
     * must be finishing.
     */
    private static void assertSplashHandedOnToTabs(LaunchActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TABS, next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startShowsAgreement_agreeRunsConsentAndSplashEndsInTabsWhenAdFails() {
        // setup() takes the activity to resumed, and the agreement dialog is already showing by
        // then.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog);
        assertTrue(dialog.isShowing());

        click(dialog, R.id.agree);

        assertFalse(dialog.isShowing());
        assertSplashHandedOnToTabs(activity);
    }

    @Test
    public void disagreeOpensSecondDialog_whoseAgreeMovesOnToSplash() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        click(first, R.id.disagree);

        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof PrivacyConfirmDialog);
        assertTrue(second.isShowing());
        // While the confirm dialog is open, nothing has been started yet.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(second, R.id.agree);
        // Agreeing in the second dialog also leaves the first one closed.
        assertFalse(first.isShowing());
        assertSplashHandedOnToTabs(activity);
    }

    @Test
    public void secondDisagreeClosesTheApp() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        click(first, R.id.disagree);
        Dialog second = ShadowDialog.getLatestDialog();
        // The confirm dialog is a separate instance from the agreement dialog.
        assertNotSame(first, second);

        click(second, R.id.disagree);

        assertFalse(second.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The app closes by finishing the launch activity without starting any other page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hotStartSplashFinishesItselfWhenTheAdFails() {
        LaunchADActivity activity = Robolectric.buildActivity(LaunchADActivity.class).setup().get();
        // The idle gives the ad time to fail, after which the activity finishes itself.
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returnFromBackgroundOpensHotStartSplash_butNotForVip() {
        ActivityController<BaseWebViewActivity> page = Robolectric.buildActivity(BaseWebViewActivity.class).setup();
        // Pause and stop followed by restart, start and resume mimic the app going to the
        // background and coming back.
        page.pause().stop();
        page.restart().start().resume();
        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(LaunchADActivity.class.getName(), next.getComponent().getClassName());

        // On the second return as a VIP, neither the page nor the application records any start.
        AppPrefs.setVip(true);
        page.pause().stop();
        page.restart().start().resume();
        assertNull(shadowOf(page.get()).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
