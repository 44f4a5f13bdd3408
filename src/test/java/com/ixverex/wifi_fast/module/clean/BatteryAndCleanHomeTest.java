/*
 * Hosts BatteryHomeFragment on its own in a plain FragmentActivity. The fragment is committed
 * synchronously and followed by a looper idle, so posted setup is done before any view is read.
 * Battery state is pushed through the BatteryMonitor singleton, and the tab's views are read back.
 * Tool clicks are checked through the intents Robolectric records. The clean-home test runs
 * CleanHomeViewModel's real scan, polling in real time and idling the main looper until its second
 * status arrives, then compares that status with the sum over CleanEngine's junk items.
 */
package com.ixverex.wifi_fast.module.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.common.BatteryMonitor;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.module.batteryhome.BatteryHomeFragment;
import com.ixverex.wifi_fast.module.cleanhome.viewmodel.CleanHomeViewModel;
import com.ixverex.wifi_fast.module.junkclean.CleanEngine;
import com.ixverex.wifi_fast.privacy.ConfigItem;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;
import com.ixverex.wifi_fast.tabs.HiddenColorShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;

/**
 * The battery tab and the clean home's junk card. The tab's colours are hidden strings: the shadow gives ""
 * a grey. The tab is the first tab only in the coloured look (TabColorMode), so it is hosted here on its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HiddenColorShadow.class)
public class BatteryAndCleanHomeTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    @Test
    public void chargingUpdatesTheBatteryTabsPercentAndState() throws Exception {
        FragmentActivity activity = host(new BatteryHomeFragment());

        // what ChargeReceiver hands on for a battery broadcast while charging (its actions are hidden strings)
        BatteryMonitor.getInstance().updateLevel(57, true);
        // The update reaches the views only after the main looper runs, so this idle is needed
        // before reading them.
        idle();

        // A level of 57 while charging must show as 57%, set the progress bar to 57 and make view2
        // visible.
        assertEquals("57%", ((TextView) activity.findViewById(R.id.tvPercent)).getText().toString());
        assertEquals(57, ((android.widget.ProgressBar) activity.findViewById(R.id.batteryProgress1)).getProgress());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view2).getVisibility());
    }

    @Test
    public void batteryTabToolsAndSavingButtonOpenTheirScreens() {
        FragmentActivity activity = host(new BatteryHomeFragment());

        RecyclerView tools = activity.findViewById(R.id.fblMidList);
        // The tab has three tools: the first opens the host page with type 4, and the saving
        // button opens it with type 8.
        assertEquals(3, tools.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row, which exists because host() idled after
        // committing.
        tools.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra(SecondPageActivity.KEY_PAGE_TYPE, -1));

        activity.findViewById(R.id.tvGotoSaving).performClick();
        // Each getNextStartedActivity call takes one intent off the queue, so this reads the
        // intent started by the saving button, not the tool's.
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(8, next.getIntExtra(SecondPageActivity.KEY_PAGE_TYPE, -1));
    }

    @Test
    public void batteryTabToolsAreTitledByTheirNames() {
        FragmentActivity activity = host(new BatteryHomeFragment());

        RecyclerView tools = activity.findViewById(R.id.fblMidList);
        TextView title = tools.getChildAt(0).findViewById(R.id.item_tv_mid_title);
        // Compared against the string resource, so the check holds in whatever locale the
        // resources resolve to.
        assertEquals(activity.getString(R.string.clean_tool_junk), title.getText().toString());
    }

    @Test
    public void cleanHomeCardGetsScanningThenTheFoundSizeOnTheMainThread() throws Exception {
        CleanHomeViewModel model = new CleanHomeViewModel(RuntimeEnvironment.getApplication());
        final List<Triple<Integer, String, String>> states = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        // The callback records each status and the thread it arrived on. The first status arrives
        // synchronously, inside getJunkData.
        model.getJunkData(status -> {
            states.add(status);
            threads.add(Thread.currentThread());
            return Unit.INSTANCE;
        });
        // Status 1 is the first state the card gets; status 3, checked below, carries the
        // formatted size.
        assertEquals(1, states.get(0).getFirst().intValue());

        long deadline = System.currentTimeMillis() + 60_000; // the scan runs on the IO dispatcher
        // Polls every 50 ms of real time and idles the looper each round, so a status posted to
        // the main thread is delivered. It stops at two states or after 60 s.
        while (states.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(2, states.size());
        long found = 0; // the scan's sizes are random: the card shows their sum
        for (Object item : CleanEngine.getJunkItems()) {
            // Each item's getTimestamp is added into the total the card must show.
            found += ((ConfigItem) item).getTimestamp();
        }
        assertEquals(3, states.get(1).getFirst().intValue());
        // Formatted with the same formatShortFileSize call, so the expected and shown texts match
        // for any random total.
        assertEquals(Formatter.formatShortFileSize(RuntimeEnvironment.getApplication(), found), states.get(1).getSecond());
        // The second status must arrive on the main thread, even though the scan ran on the IO
        // dispatcher.
        assertEquals(Looper.getMainLooper().getThread(), threads.get(1));
    }
}
