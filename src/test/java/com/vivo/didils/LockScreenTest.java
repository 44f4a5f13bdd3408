/*
 * Tests lock-screen and pop-up behaviour under Robolectric. They cover a screen-on broadcast
 * opening LockScreenActivity at most once per interval, the lock screen's date and swipe-to-close,
 * the pop-up countdown up to its animation, restarting TimePulse, the news lock screen failing
 * while it builds its feed, and the widget click. Two tests expect failures: one swaps the
 * thread's uncaught-exception handler to catch Lottie's IllegalStateException, and the other
 * catches setup's RuntimeException and finds where it began with firstAppFrame. Main-thread work
 * is run by idling the paused main looper, and stepTimer adds real sleeps where a step runs on a
 * worker thread.
 */
package com.vivo.didils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixverex.base.utils.TimePulse;
import com.ixverex.didiicon.widget.NewAppWidget;
import com.oppo.didios.ui.activity.DiDiActivity;
import com.ixverex.wifi_fast.module.launch.activity.LaunchActivity;
import com.vivo.didils.activity.LockScreenActivity;
import com.vivo.didils.activity.NewsLockScreenActivity;
import com.vivo.didils.fragment.BaiduNewsListFragment;
import com.vivo.didils.config.ConfigManager;
import com.vivo.didils.receiver.LockScreenReceiver;
import com.vivo.didils.utils.DateTimeUtils;
import com.vivo.didils.utils.ScreenWatch;
import com.vivo.didils.view.LockScreenLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import kotlin.Unit;


@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    /** Screen on opens the normal lock screen when none has shown yet; a second one within the interval opens none. */
    @Test
    public void screenOnOpensLockScreenOnceWithinItsInterval() {
        Application app = RuntimeEnvironment.getApplication();
        // LocalBroadcastManager keeps the first app of this JVM: give this app its own, registered as the start does
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        LockScreenReceiver.register(app);
        // A last show time of 0 makes the first screen-on count as none shown yet.
        ConfigManager.setKeyConfigLockScreenLastShowTime(0L);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(ScreenWatch.ACTION_SCREEN_ON));
        // LocalBroadcastManager delivers sendBroadcast through a main-thread handler, so nothing
        // is received or started until the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), opened.getComponent().getClassName());

        // Sent without moving the clock, so it lands inside the interval that the first show
        // started, and no activity may open.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(ScreenWatch.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The first frame of this area's code where the deepest cause of t was thrown. */
    private static StackTraceElement firstAppFrame(Throwable t) {
        // Setup wraps the real failure in other exceptions, so the walk goes to the innermost
        // cause before reading frames.
        while (t.getCause() != null) {
            t = t.getCause();
        }
        // Returns the first frame, from the top of the stack, whose class has the test package's
        // prefix, so frames from Android and library code are skipped.
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith("com.vivo.")) {
                return e;
            }
        }
        // No matching frame fails the test and carries the cause along for the report.
        throw new AssertionError(t);
    }

    @Test
    public void lockScreenShowsDateWithWeekdayAndSwipeUpClosesIt() {
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        TextView date = activity.findViewById(R.id.tv_date);
        // Only the weekday ending is checked, taken from the same DateTimeUtils call at test time.
        assertTrue(date.getText().toString().endsWith(DateTimeUtils.getWeekDay()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.slide_to_unlock).getVisibility());

        LockScreenLayout root = activity.findViewById(R.id.container2);
        int h = root.getHeight();
        // After setup Robolectric has laid out the root, and the swipe distances below are
        // fractions of this height.
        assertTrue(h > 0);
        // Swipes are measured from the bottom. With h = 1000 this one goes from 900 up to 800,
        // only 100 px, and the next goes from 900 to 300, 600 px, which closes the screen.
        swipe(root, h * 0.9f, h * 0.8f);
        assertFalse("a short swipe keeps it", activity.isFinishing());
        swipe(root, h * 0.9f, h * 0.3f);
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends DOWN, five evenly spaced MOVEs 10 ms apart, then UP at 60 ms, all at the view's
     * horizontal centre and straight to the view. For example, from 900 to 300 the moves land at
     * 780, 660, 540, 420 and 300.
     */
    private static void swipe(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            float y = fromY + (toY - fromY) * i / 5f;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /**
     * The countdown counts 3, 2, 1 on its button and then plays the animation layer; the animation's asset name
     * is hidden (WifiIconResolver.lookupAltLabel gives ""), so Lottie's failure stops the pop-up there, before
     * its result card.
     */
    @Test
    public void popUpCountdownRunsToAnimationWhoseHiddenAssetStopsIt() {
        DiDiActivity activity = Robolectric.buildActivity(DiDiActivity.class).setup().get();
        View normal = activity.findViewById(com.oppo.didios.R.id.didi_cl_normal);
        View anim = activity.findViewById(com.oppo.didios.R.id.didi_cl_anim);
        TextView button = activity.findViewById(com.oppo.didios.R.id.didi_tv_btn);
        // The start state: the normal layer is shown and the result card is hidden.
        assertEquals(View.VISIBLE, normal.getVisibility());
        assertEquals(View.GONE, activity.findViewById(com.oppo.didios.R.id.didi_cl_result).getVisibility());
        StringBuilder counted = new StringBuilder();
        // A one-element array lets the handler lambda store the failure it catches.
        Throwable[] lottieFailures = {null};
        // Saved so that it is restored in finally, and so that any failure other than
        // IllegalStateException still reaches it.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // a failure that Lottie already holds is reported at once, inside the countdown's coroutine, which hands
        // it to the thread's handler
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            if (e instanceof IllegalStateException) {
                lottieFailures[0] = e;
            } else {
                handler.uncaughtException(thread, e);
            }
        });
        // A real-time limit of 60 s ends both loops if the countdown stalls; the assertions after
        // them then report what was reached.
        long deadline = System.currentTimeMillis() + 60_000;
        try {
            while (anim.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
                stepTimer();
                String text = button.getText().toString();
                // Each distinct button text is appended once, in the order first seen, however
                // many steps it stays on the button.
                if (counted.indexOf(text) < 0) {
                    counted.append(text);
                }
            }
            // the animation's load fails on a worker thread and reports on the main thread: wait for it
            while (lottieFailures[0] == null && System.currentTimeMillis() < deadline) {
                stepTimer();
            }
        } catch (IllegalStateException e) {
            lottieFailures[0] = e;
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        Throwable lottieFailure = lottieFailures[0];
        // Passes the collected texts as the assertion message, so a wrong count shows what was
        // seen.
        assertTrue(counted.toString(), counted.toString().startsWith("3)2)1)"));
        assertEquals(View.VISIBLE, anim.getVisibility());
        assertEquals(View.GONE, normal.getVisibility());
        assertEquals("Unable to parse composition", lottieFailure.getMessage());
    }

    /** The pop-up's countdown timer starts again after it ran its count and after it was stopped. */
    @Test
    public void countdownTimerStartsAgainAfterItsCountAndAfterStop() {
        int[] ticks = {0};
        // The lambda only counts ticks. The other arguments are passed as they stand.
        TimePulse pulse = new TimePulse(0L, 1000L, null, () -> {
            ticks[0]++;
            return Unit.INSTANCE;
        }, false, 1, null);
        pulse.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of looper time after the first start gives exactly one tick.
        assertEquals(1, ticks[0]);

        // Starts again after the first run has counted, to show that a finished pulse can restart.
        pulse.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Stopped after half a second, with no tick yet. The restart then needs a full second of
        // its own, so the total goes from 1 to 2 and the stopped half second adds nothing.
        pulse.stop();
        pulse.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, ticks[0]);
    }

    /** The countdown's steps hop to a worker thread and back: give it real time, then run the main thread. */
    private static void stepTimer() {
        try {
            // Real time lets the worker thread finish its part, since idling the looper does not
            // run other threads.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Then 500 ms of main-looper time runs whatever the worker posted back and any step that
        // came due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The news lock screen puts the news feed in; the feed's tab colours are hidden (Color.parseColor("")), so
     * the feed cannot be made and the screen stops before its channel tabs.
     */
    @Test
    public void newsLockScreenStopsOnHiddenTabColours() {
        RuntimeException stop = null;
        try {
            // Setup is expected to throw. Its exception is kept for the frame checks below.
            Robolectric.buildActivity(NewsLockScreenActivity.class).setup();
        } catch (RuntimeException e) {
            stop = e;
        }
        assertEquals(BaiduNewsListFragment.class.getName(), firstAppFrame(stop).getClassName());
        // "<init>" is the JVM's name for a constructor, so the failure must begin inside the news
        // list fragment's constructor.
        assertEquals("<init>", firstAppFrame(stop).getMethodName());
    }

    @Test
    public void widgetTapBroadcastOpensConfiguredActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // Calls onReceive directly with an explicit intent carrying clickAction, so no broadcast
        // has to be delivered.
        new NewAppWidget().onReceive(app, new Intent(app, NewAppWidget.class).setAction(NewAppWidget.clickAction));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), started.getComponent().getClassName());
    }
}
