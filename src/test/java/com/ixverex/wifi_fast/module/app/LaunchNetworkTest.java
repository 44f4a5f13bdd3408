/*
 * Checks the app's startup network timers without real waiting. The heartbeat test swaps RxJava's
 * computation scheduler for a TestScheduler and runs IO work on the calling thread, so advancing
 * that virtual clock and then idling the main looper delivers exactly the reports that are due.
 * The receiver test drives the registered ReceiverScheduler receiver by hand while moving
 * Robolectric's clock, and reads the stored last-run time to see whether the fetch ran. The last
 * test runs UserInfoFetchJob as a coroutine on the main dispatcher with a prepared response.
 * resetRx runs after each test, so later tests get the default schedulers back.
 */
package com.ixverex.wifi_fast.module.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;

import com.ixverex.base.account.bean.CleanUserInfo;
import com.ixverex.base.utils.MmkvStore;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.privacy.AppPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

// module.app is instrumented so that its System.currentTimeMillis follows Robolectric's clock
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ixverex.wifi_fast.module.app")
public class LaunchNetworkTest {

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void heartbeatReportsFirstAfterFiveMinutesThenEveryTwentyFive() {
        TestScheduler clock = new TestScheduler();
        // The handlers are installed before initialize, so the timers it creates are bound to the
        // test clock and the trampoline.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // trampoline runs IO work immediately on the thread that advances the clock, so a report
        // is complete once advanceTimeBy returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppInitializer.instance.initialize(RuntimeEnvironment.getApplication());

        // At 299 s nothing is due. One more second reaches 300 s, five minutes, and the first
        // report; 25 minutes later comes the second.
        clock.advanceTimeBy(299, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, heartbeats());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, heartbeats());
        clock.advanceTimeBy(25, TimeUnit.MINUTES);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, heartbeats());
    }

    private static long heartbeats() {
        // A report is one AdStatistics log line starting with event. ShadowLog keeps every line
        // logged so far in the test, so the count is cumulative.
        return ShadowLog.getLogsForTag("AdStatistics").stream().filter(log -> log.msg.startsWith("event")).count();
    }

    @Test
    public void receiverRunsTheUserInfoFetchAtMostOnceInTwoHours() {
        Application app = RuntimeEnvironment.getApplication();
        // Idling first lets any registration posted during app start finish before the receiver
        // list is read.
        shadowOf(getMainLooper()).idle();
        // Matching on a name prefix also matches nested or anonymous classes of ReceiverScheduler.
        // get() fails the test if no such receiver was registered.
        BroadcastReceiver receiver = shadowOf(app).getRegisteredReceivers().stream()
                .map(wrapper -> wrapper.broadcastReceiver)
                .filter(r -> r.getClass().getName().startsWith(ReceiverScheduler.class.getName()))
                .findFirst().get();
        // the real action is hidden; any action with a name reaches the same code
        Intent tick = new Intent(Intent.ACTION_TIME_TICK);

        receiver.onReceive(app, tick);
        // The first tick stores its run time, which the later ticks are compared against.
        long first = lastRun();
        assertTrue(shadowOf(getMainLooper()).isIdle());

        // After 119 minutes, one short of two hours, a tick changes nothing and posts nothing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(119));
        receiver.onReceive(app, tick);
        assertEquals(first, lastRun());
        assertTrue(shadowOf(getMainLooper()).isIdle());

        // One more minute reaches exactly two hours: the stored time moves forward by 2 h and a
        // coroutine is posted.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        receiver.onReceive(app, tick);
        assertEquals(first + TimeUnit.HOURS.toMillis(2), lastRun());
        // the fetch was launched (LaunchModel.getUserInfo posts its coroutine to the main thread)
        assertTrue(!shadowOf(getMainLooper()).isIdle());
    }

    // the store and key ReceiverScheduler keeps its last run in
    private static long lastRun() {
        return MmkvStore.getLongValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
    }

    @Test
    public void userInfoAnswerIsStoredRawAndHandedOnParsedOnTheMainThread() {
        String json = "{\"af_status\":\"Non-organic\",\"click_time\":\"2024-05-01 10:00:00\","
                + "\"install_time\":\"2024-05-01 10:02:00\",\"media_source\":\"video_ads\",\"campaign_name\":\"spring\","
                + "\"ad_id\":\"77\",\"os\":\"android\",\"campaign_id\":\"42\"}";
        CleanUserInfo[] received = new CleanUserInfo[1];
        // The job is built from a response already in hand, so no network is used; its callback
        // captures the parsed info.
        UserInfoFetchJob job = new UserInfoFetchJob(Response.success(ResponseBody.create(json, MediaType.get("application/json"))),
                info -> {
                    received[0] = info;
                    return Unit.INSTANCE;
                }, null);

        // Launched on the main dispatcher, the job runs only when the looper is next idled, which
        // is why every check follows idle().
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, job);
        shadowOf(getMainLooper()).idle();

        // The raw JSON is stored unchanged. Fields the JSON lacks, such as af_siteid, come out
        // null after parsing.
        assertEquals(json, AppPrefs.getStoreString());
        assertEquals("video_ads", received[0].getMedia_source());
        assertEquals("42", received[0].getCampaign_id());
        assertEquals(null, received[0].getAf_siteid());
    }
}
