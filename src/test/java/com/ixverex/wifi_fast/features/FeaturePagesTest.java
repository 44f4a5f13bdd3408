/*
 * Opens each feature through the same router call the main screen uses, captures the intent it
 * starts and builds the host activity from that intent. The main looper then runs in 100 ms steps
 * while real background threads work, until the host starts the result page. A MockWebServer
 * serves the speed-test endpoint: setUp starts it and publishes its URL through a system property,
 * and tearDown clears that property. Choreographer frames are paused and spaced 100 ms apart, so
 * animations move only as the tests advance the looper clock. Tests run in name order, and test4
 * swaps the dispatcher to hold one transfer open while the page is left.
 */
package com.ixverex.wifi_fast.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverex.base.utils.RouterHelper;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.module.result.ResultPageActivity;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;
import com.ixverex.wifi_fast.module.speedup.fragment.SpeedUpFragment;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.SpeedTester;
import com.ixverex.wifi_fast.tabs.HiddenColorShadow;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The features opened in the host page: each runs and hands over to the result page. Hidden colours
 * (SpeedMeterViewNew:52-54, ResultCircleView, SafetyCheckFragment:185-194) are given a grey by HiddenColorShadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HiddenColorShadow.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FeaturePagesTest {
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // frames only as the looper's clock moves on (the result circle pulses for ever), ten a second
        ShadowChoreographer.setPaused(true);
        // With frames paused, each idleFor of 100 ms below runs exactly one frame.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("HEAD".equals(request.getMethod())) { // as a real server: headers only
                    return new MockResponse();
                }
                // Every other request gets a 32 KiB zero-filled body, which is quick to serve and
                // still gives a measurable transfer.
                return new MockResponse().setBody(new Buffer().write(new byte[32 * 1024]));
            }
        });
        server.start();
        // Set after start() because url() needs the bound port. It must be in place before any
        // feature is opened, so the speed test reaches this server.
        System.setProperty(SpeedTester.URL_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared before shutdown, so the property never points at a stopped server for a later
        // test in the same JVM.
        System.clearProperty(SpeedTester.URL_PROPERTY);
        server.shutdown();
    }

    /** Opens the feature as the main screen does (RouterHelper.navigate) and starts the host page. */
    private SecondPageActivity openFeature(int type, String title) {
        return featurePage(type, title).setup().get();
    }

    /** The host page of the feature as the main screen opens it, not started yet. */
    private ActivityController<SecondPageActivity> featurePage(int type, String title) {
        // A plain started FragmentActivity is the start point for the router. Robolectric records
        // the intent it starts instead of launching it, and the assertion checks that the intent
        // targets the host page.
        Activity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouterHelper.INSTANCE.navigate(main, type, title);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SecondPageActivity.class.getName(), intent.getComponent().getClassName());
        // Returned unstarted, so the caller drives the lifecycle itself; test4 uses this to
        // destroy the page mid-measurement.
        return Robolectric.buildActivity(SecondPageActivity.class, intent);
    }

    /** Runs the main looper (and lets the background work go on) until the result page is started. */
    private Intent awaitResultPage() throws InterruptedException {
        // A limit of 60 seconds of real time, because the measuring runs on real threads that the
        // looper clock alone cannot finish.
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each call takes the next recorded intent off the queue, so intents for other pages
            // are skipped and lost.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && ResultPageActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(50); // real time for the measuring threads
        }
        throw new AssertionError("the result page was not opened");
    }

    /** Runs the main looper frame by frame (animations move on only frame by frame). */
    private static void runFrames(long millis) {
        // One 100 ms step per frame, with millis rounded up to whole steps: 250 runs three steps
        // (t = 0, 100, 200).
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static String text(Activity activity, int id) {
        // A missing id or a view that is not a TextView throws here, which fails the test at once.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void test1_speedTestMeasuresTheServerAndOpensTheResultWithItsNumbers() throws Exception {
        SecondPageActivity host = openFeature(0, "Speed test");
        host.findViewById(R.id.tv_start_speed).performClick();

        Intent result = awaitResultPage();

        // Requires at least three requests, so the measurement did more than a single transfer.
        assertTrue(server.getRequestCount() > 2);
        // The delay must be a whole number and the download may carry a decimal point. parseDouble
        // > 0 rejects an all-zero value such as 0.0.
        assertTrue(text(host, R.id.tv_delay_desc).matches("\\d+"));
        String download = text(host, R.id.tv_download_desc); // the average of the download samples
        assertTrue(download, download.matches("[\\d.]+") && Double.parseDouble(download) > 0);
        assertFalse(text(host, R.id.tv_upload_desc).isEmpty());
        // Type 0 and a bundle of results go to the result page, and the host finishes itself when
        // it hands over.
        assertEquals(0, result.getIntExtra("KEY_PAGE_TYPE", -1));
        assertNotNull(result.getBundleExtra("KEY_PAGE_OBJECT"));
        assertTrue(host.isFinishing());

        // the result page shows the speed-test stub and stores the time the home tip reads
        ResultPageActivity page = Robolectric.buildActivity(ResultPageActivity.class, result).setup().get();
        assertNotNull(page.findViewById(R.id.tv_num));
        assertTrue(AppPrefs.getPingTime() > 0L);
    }

    @Test
    public void test2_safetyCheckRunsEveryRowAndOpensResultTypeOne() throws Exception {
        SecondPageActivity host = openFeature(1, "Safety check");
        RecyclerView rows = host.findViewById(R.id.rv_detect_list);
        // The safety check lists seven rows and runs them without any click, so awaitResultPage
        // alone drives it to the end.
        assertEquals(7, rows.getAdapter().getItemCount());

        Intent result = awaitResultPage();

        // The safety check hands over with type 1, where the speed test uses type 0.
        assertEquals(1, result.getIntExtra("KEY_PAGE_TYPE", -1));
        assertTrue(host.isFinishing());
    }

    @Test
    public void test3_speedUpInTheTabShowsItsResultInPlaceAndAtOnceWithinFiveMinutes() {
        FragmentActivity tabs = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before the first
        // assertion reads them.
        tabs.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SpeedUpFragment()).commitNow();
        View inPlace = tabs.findViewById(R.id.vs_result_speedup);
        assertEquals(View.GONE, inPlace.getVisibility());

        // 100 steps of 100 ms give ten seconds of looper time, frame by frame, for the speed-up
        // run to finish and swap in its result.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(View.VISIBLE, inPlace.getVisibility());
        // After the run the list container is gone and the result text ends in a number followed
        // by %.
        assertEquals(View.GONE, tabs.findViewById(R.id.cl_container).getVisibility());
        assertTrue(text(tabs, R.id.tv_speed_data).matches(".*\\d+%"));

        // A second fragment opened right after, within the same looper time, shows the result at
        // once without running again.
        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        again.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SpeedUpFragment()).commitNow();
        assertEquals(View.VISIBLE, again.findViewById(R.id.vs_result_speedup).getVisibility());
    }

    @Test
    public void test4_leavingTheSpeedTestStopsItsMeasuring() throws Exception {
        // Two latches link the server thread and the test: measuring opens when the first transfer
        // starts, and userLeft holds that transfer until the page is destroyed.
        CountDownLatch measuring = new CountDownLatch(1);
        CountDownLatch userLeft = new CountDownLatch(1);
        AtomicInteger transfers = new AtomicInteger();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if ("HEAD".equals(request.getMethod())) {
                    return new MockResponse();
                }
                // Counts only transfers, not HEAD probes. Exactly one may start, because leaving
                // the page must prevent every later transfer.
                transfers.incrementAndGet();
                measuring.countDown();
                userLeft.await(30, TimeUnit.SECONDS); // the first download lasts until the user has left
                return new MockResponse().setBody(new Buffer().write(new byte[32 * 1024]));
            }
        });
        ActivityController<SecondPageActivity> host = featurePage(0, "Speed test").setup();
        host.get().findViewById(R.id.tv_start_speed).performClick();
        // Waits in real time until the server has received the first transfer; the 30 s bound
        // makes a stalled speed test fail instead of hanging.
        assertTrue(measuring.await(30, TimeUnit.SECONDS));

        // The page goes through pause, stop and destroy while its transfer is still blocked. The
        // transfer is released only afterwards, so the measuring sees it finish after the page is
        // gone.
        host.pause().stop().destroy();
        userLeft.countDown();
        // Two seconds of steps, each advancing the looper and sleeping in real time, give a
        // measurement that ignored destroy time to send another request or open the result page.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100); // real time in which a measurement still running would go on
        }

        assertEquals(1, transfers.get());
        assertNull(shadowOf(app).getNextStartedActivity()); // nor is the result page opened
    }

    @Test
    @Config(qualifiers = "w320dp-h400dp")
    public void test5_speedUpListLongerThanTheScreenChecksEachRowAsItIsScrolledIn() {
        FragmentActivity tabs = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tabs.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SpeedUpFragment()).commitNow();
        runFrames(100); // laid out
        RecyclerView rows = tabs.findViewById(R.id.rv_speedup);
        // Counts only the rows that fit on the short screen; the assertion requires some rows but
        // not all of them.
        int shown = rows.getChildCount();
        assertTrue("rows on screen: " + shown, shown > 0 && shown < rows.getAdapter().getItemCount());

        // Allows two seconds of frames per row on screen. With 5 rows shown, for example, that is
        // 10000 ms, or 100 frame steps.
        runFrames(2000 * shown); // the rows on screen are checked
        for (int row = shown; row < rows.getAdapter().getItemCount(); row++) { // then the user scrolls on, row by row
            // Brings each off-screen row in one at a time and gives it its own two seconds.
            rows.scrollToPosition(row);
            runFrames(2000);
        }

        // The result appears only once every row, including those scrolled in, has been checked.
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.vs_result_speedup).getVisibility());
    }
}
