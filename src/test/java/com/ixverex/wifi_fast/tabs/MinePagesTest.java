/*
 * Drives the Mine tab and the pages its rows open under Robolectric. Each test builds an activity,
 * clicks views by id, then checks either the next started Intent recorded by the shadow
 * application or the page's own state: finishing, toast, drawable or preference. openMineTab
 * prepares the main screen through MainScreenTest helpers and keeps its controller in
 * tabsController, which the @After method tears down and resets. Tests that build a page directly
 * leave that field null, so teardown skips them. nextStarted consumes one recorded start per call,
 * so tests first drain the start left by building a screen and only then click.
 */
package com.ixverex.wifi_fast.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ixverex.base.utils.DebugFlags;
import com.ixverex.base.utils.DebugSwitch;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.base.BaseWebViewActivity;
import com.ixverex.wifi_fast.module.account.UnRegisterActivity;
import com.ixverex.wifi_fast.module.debug.TestDebugActivity;
import com.ixverex.wifi_fast.module.mine.fragment.MineFragment;
import com.ixverex.wifi_fast.module.mine.sub.aboutus.activity.AboutUsActivity;
import com.ixverex.wifi_fast.module.mine.sub.feedback.FeedBackActivity;
import com.ixverex.wifi_fast.privacy.AppPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The Mine tab's rows and the pages they open. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HiddenColorShadow.class)
public class MinePagesTest {

    /**
     * Evaluated once per test, since JUnit makes a new instance for each test method. The tests
     * rely on shadowOf(app) seeing activities started from the pages they build.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null unless openMineTab ran. closeMainScreen uses that to tell whether this test built
     * a main screen.
     */
    private ActivityController<BaseTabActivity> tabsController;

    @After
    public void closeMainScreen() {
        // Only tests that opened the Mine tab have a BaseTabActivity to tear down; the rest return
        // here.
        if (tabsController == null) return;
        // Takes the activity back down the lifecycle that setup() took it up through, before the
        // main-screen state is reset.
        tabsController.pause().stop().destroy();
        MainScreenTest.resetMainScreenState();
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs every task due by then,
     * delayed posts included. For example, idle(2000) also runs a reply posted 1500 ms after a
     * click.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The Mine tab's view, reached from the main screen by a tap on the third tab. */
    private View openMineTab() {
        MainScreenTest.mainScreenState();
        tabsController = Robolectric.buildActivity(BaseTabActivity.class).setup();
        BaseTabActivity tabs = tabsController.get();
        // Lets the tasks posted during setup run before the tab is tapped.
        idle(100);
        // Tab indexes count from zero, so 2 is the third tab.
        MainScreenTest.tapTab(tabs, 2);
        // Finds the Mine tab by fragment type, not by position, and returns its root view, so
        // every row lookup in a test goes through that view.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        // Reached when the tap left no MineFragment in the fragment manager.
        throw new AssertionError("no Mine tab");
    }

    private Intent nextStarted() {
        // Returns and removes the oldest recorded start, or null when none is left. Two calls in a
        // row therefore see two different starts.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> page, Intent intent) {
        // Asserting non-null first makes a missing start fail with an assertion, not with an
        // exception on getComponent.
        assertNotNull(intent);
        // Matches only the component's class name; extras are checked by the callers.
        assertEquals(page.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void eachRowOpensItsPage() {
        View mine = openMineTab();
        // Drops the start queued while the main screen came up (null if there was none), so the
        // first check reads the intent its own click made.
        nextStarted();
        mine.findViewById(R.id.rl_about_us).performClick();
        assertOpens(AboutUsActivity.class, nextStarted());
        mine.findViewById(R.id.rly_user_protocol).performClick();
        // The agreement and policy rows both open BaseWebViewActivity and differ only in
        // EXTRA_URL, so each URL is compared with its string resource.
        Intent agreement = nextStarted();
        assertOpens(BaseWebViewActivity.class, agreement);
        assertEquals(app.getString(R.string.user_agreement_url), agreement.getStringExtra(BaseWebViewActivity.EXTRA_URL));
        mine.findViewById(R.id.rly_privacy_policy).performClick();
        Intent policy = nextStarted();
        assertOpens(BaseWebViewActivity.class, policy);
        assertEquals(app.getString(R.string.privacy_policy_url), policy.getStringExtra(BaseWebViewActivity.EXTRA_URL));
        mine.findViewById(R.id.rl_cancel).performClick();
        assertOpens(UnRegisterActivity.class, nextStarted());
        mine.findViewById(R.id.rly_user_feedback).performClick();
        assertOpens(FeedBackActivity.class, nextStarted());
    }

    @Test
    public void elevenTapsOnTheTitleOpenTheDebugPageWhereAWrongPasswordKeepsDebuggingOff() {
        // Starts with debug mode off, so the final check shows that the wrong password left it off
        // rather than that it was already on.
        DebugSwitch.setDebugMode(false);
        View mine = openMineTab();
        // Drops the start left by opening the main screen, so the null check after ten taps sees
        // only what the taps started.
        nextStarted();
        View title = mine.findViewById(R.id.tv_title);
        // Ten taps start nothing. Only the eleventh tap, on the title below, starts
        // TestDebugActivity.
        for (int i = 0; i < 10; i++) title.performClick();
        assertNull(nextStarted());
        title.performClick();
        Intent debug = nextStarted();
        assertOpens(TestDebugActivity.class, debug);

        // Builds the debug page from the very intent the tap produced, so it gets that intent's
        // extras.
        TestDebugActivity page = Robolectric.buildActivity(TestDebugActivity.class, debug).setup().get();
        ((EditText) page.findViewById(R.id.edt_password)).setText("not-the-password");
        page.findViewById(R.id.btn_confirm).performClick();
        // Gives the confirm click's delayed work two seconds of looper time before the state is
        // checked.
        idle(2000);
        assertFalse(DebugFlags.isDebug());
        // tv_test stays GONE after a wrong password, matching debug mode staying off.
        assertEquals(View.GONE, page.findViewById(R.id.tv_test).getVisibility());
    }

    @Test
    public void feedbackWithAnEmptyFieldStaysWithAToastAndWithBothFilledCloses() {
        // Built on its own, with no Mine tab, so tabsController stays null and teardown does
        // nothing.
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        View submit = page.findViewById(R.id.tv_submit);
        ((EditText) page.findViewById(R.id.edt_feed_back)).setText("The list is slow");
        // Clears earlier toasts, so getLatestToast below can only return one shown after this
        // point.
        ShadowToast.reset();
        // Only the feedback text is filled and the contact field is empty, so the click must keep
        // the page open.
        submit.performClick();
        idle(100);
        assertFalse(page.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());

        ((EditText) page.findViewById(R.id.edt_contact)).setText("me@example.org");
        // With both fields filled, finish is already called when performClick returns; the
        // assertion needs no idle.
        submit.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void deregisterUntickedStaysAndTickedSetsItsFlagAndCloses() {
        // Sets the flag to false first, so the unticked click is seen to leave it false, not to
        // find it already set.
        AppPrefs.setVpnEnabled(false);
        UnRegisterActivity page = Robolectric.buildActivity(UnRegisterActivity.class).setup().get();
        View tick = page.findViewById(R.id.view_confirm);
        View confirm = page.findViewById(R.id.tv_exit);
        // The tick's state can be read only from its background's resource id: ic_agree_normal
        // means unticked and ic_agree_selected means ticked.
        assertEquals(R.drawable.ic_agree_normal, shadowOf(tick.getBackground()).getCreatedFromResId());
        ShadowToast.reset();
        // While unticked, confirm shows a toast, keeps the page open and leaves the flag false.
        confirm.performClick();
        assertFalse(page.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(AppPrefs.isVpnEnabled());

        tick.performClick();
        assertEquals(R.drawable.ic_agree_selected, shadowOf(tick.getBackground()).getCreatedFromResId());
        // Once ticked, confirm sets AppPrefs.isVpnEnabled to true and finishes the page.
        confirm.performClick();
        assertTrue(AppPrefs.isVpnEnabled());
        assertTrue(page.isFinishing());
        // Puts the flag back to false, as the test found it.
        AppPrefs.setVpnEnabled(false);
    }

    @Test
    public void theAgreementLinkLoadsItsUrlInTheWebPage() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Drops any start recorded while the about page was built, so the next read is the link's
        // intent.
        nextStarted();
        about.findViewById(R.id.usr_protocol).performClick();
        Intent intent = nextStarted();
        assertOpens(BaseWebViewActivity.class, intent);

        // Built from the link's intent, so its EXTRA_URL reaches the web page.
        BaseWebViewActivity web = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        LinearLayout superLayout = web.findViewById(R.id.super_layout);
        // The WebView is found by position, as the last child of super_layout, so the test depends
        // on it being added last.
        WebView webView = (WebView) superLayout.getChildAt(superLayout.getChildCount() - 1);
        // The shadow records the last URL passed to loadUrl, which must equal the agreement URL
        // carried in the intent.
        assertEquals(app.getString(R.string.user_agreement_url), shadowOf(webView).getLastLoadedUrl());
    }
}
