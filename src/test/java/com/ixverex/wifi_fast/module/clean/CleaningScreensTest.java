/*
 * Opens SecondPageActivity directly, with a page type and a title in the intent, to test the
 * cleaning screens of types 3, 4 and 6. open() starts the page and idles the looper once, so its
 * lists are filled. texts() joins every TextView text under a view, with a bar after each one, so
 * assertions can look for whole labels. The result page is found by draining the app's recorded
 * starts until one targets ResultPageActivity. Installed apps are added through the shadow package
 * manager, both as packages and as launcher entries.
 */
package com.ixverex.wifi_fast.module.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.module.result.ResultPageActivity;
import com.ixverex.wifi_fast.module.speed.SecondPageActivity;
import com.ixverex.wifi_fast.tabs.HiddenColorShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The cleaning screens opened in the feature host: their lists and the way to the result page. Their layouts
 * include the result circle, whose colours are hidden strings (ResultCircleView): the shadow gives "" a grey.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HiddenColorShadow.class)
public class CleaningScreensTest {

    private static SecondPageActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondPageActivity.class)
                .putExtra(SecondPageActivity.KEY_PAGE_TYPE, type)
                .putExtra(SecondPageActivity.KEY_PAGE_TITLE, "title");
        SecondPageActivity activity = Robolectric.buildActivity(SecondPageActivity.class, intent).setup().get();
        // Idling once runs posted work, such as filling the list, but does not advance the clock,
        // so delayed hand-overs are not yet due.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent nextResultPage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Takes intents off the queue until a result page appears. Other activities started
        // meanwhile are discarded, and null means no result page was started.
        while (next != null && !ResultPageActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // The bar marks where each text ends, so a check for "Notes|" cannot match a text such
            // as "Notes app".
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * Registers the package and a launcher activity for it, so the app appears both to package
     * queries and to an ACTION_MAIN/LAUNCHER query. The label is set as nonLocalizedLabel, so it
     * is returned without any resource lookup.
     */
    private static void installApp(String packageName, String label) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = packageName;
        resolve.activityInfo.name = packageName + ".Main";
        resolve.activityInfo.applicationInfo = info.applicationInfo;
        // Each call adds one more resolve entry for the same intent, so two installs give two
        // launcher entries.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolve);
    }

    @Test
    public void memoryListShowsTheInstalledAppsAndItsButtonOpensResult3() {
        installApp("com.example.notes", "Notes");
        installApp("com.example.maps", "Maps");
        SecondPageActivity activity = open(3);

        RecyclerView list = activity.findViewById(R.id.rv_memory);
        // Exactly two rows, one for each app added above.
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = texts(list);
        assertTrue(shown, shown.contains("Notes|") && shown.contains("Maps|"));

        // The submit button hands over to result type 3 and finishes the screen.
        activity.findViewById(R.id.tv_submit).performClick();
        Intent result = nextResultPage();
        assertEquals(3, result.getIntExtra("KEY_PAGE_TYPE", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void junkScreenShowsThreeGroupsAndCleanOpensResult4() {
        SecondPageActivity activity = open(4);

        RecyclerView list = activity.findViewById(R.id.rv_junk_clean);
        String shown = texts(list);
        // All three group titles must appear in the list as whole texts.
        assertTrue(shown, shown.contains("Cache junk|") && shown.contains("Obsolete packages|") && shown.contains("Residual files|"));

        activity.findViewById(R.id.tv_submit).performClick();
        Intent result = nextResultPage();
        assertEquals(4, result.getIntExtra("KEY_PAGE_TYPE", -1));
    }

    @Test
    public void memoryScreenGoesToTheResultByItselfAfterThreeSeconds() {
        SecondPageActivity activity = open(6);
        // Three seconds of looper time, with no click at all, are enough for type 6 to hand over
        // by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent result = nextResultPage();
        assertEquals(6, result.getIntExtra("KEY_PAGE_TYPE", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void junkAndCpuScreensLeftBeforeThreeSecondsOpenNoResultPage() {
        // Types 4 and 6 are each opened and then left; after three more seconds, neither may have
        // opened a result page.
        for (int type : new int[] {4, 6}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondPageActivity.class)
                    .putExtra(SecondPageActivity.KEY_PAGE_TYPE, type)
                    .putExtra(SecondPageActivity.KEY_PAGE_TITLE, "title");
            ActivityController<SecondPageActivity> page = Robolectric.buildActivity(SecondPageActivity.class, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // Destroyed before the three seconds are up, so the page's delayed hand-over must not
            // fire.
            page.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The type in the message shows which of the two screens still opened a result.
            assertNull("type " + type, nextResultPage());
        }
    }
}
