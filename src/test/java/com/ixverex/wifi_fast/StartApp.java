/*
 * Starts whichever activity the manifest marks as launcher, not a fixed class, so the test follows
 * manifest changes. The launcher is resolved with an ACTION_MAIN/LAUNCHER intent limited to the
 * app's package. The activity is built with setup() and given half a second of main-looper time,
 * so delayed startup work can run. Output is written only to standard out and one PNG file, and
 * nothing is asserted beyond the launcher existing.
 */
package com.ixverex.wifi_fast;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: starts the app under Robolectric from the manifest's launcher activity, prints the
 * view tree and texts of the first screen (and of the dialog on top of it), and saves a screenshot to
 * target/start-screen.png where native graphics works.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // setPackage limits resolution to this app's own launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        String name = launcher.activityInfo.name;
        System.out.println("== launcher: " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // The same intent is given an explicit component, so the activity receives the intent a
        // launcher start would give it.
        Activity activity = Robolectric.buildActivity(type, main.setClassName(launcher.activityInfo.packageName, name))
                .setup().get();
        // Half a second of simulated looper time lets delayed startup messages, such as a dialog
        // shown after a post, run before the tree is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        View screen = activity.getWindow().getDecorView();
        System.out.println("== screen of " + activity.getClass().getSimpleName());
        print(screen, "");
        // Only the most recently created dialog is checked, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = null;
        if (dialog != null && dialog.isShowing()) {
            top = dialog.getWindow().getDecorView();
            System.out.println("== dialog on top: " + dialog.getClass().getSimpleName());
            print(top, "");
        }
        // Catching Throwable rather than Exception means that missing native graphics, which can
        // surface as an Error, does not fail the start test.
        try {
            saveScreenshot(screen, top, new File("target/start-screen.png"));
        } catch (Throwable t) {
            System.out.println("== no screenshot (native graphics unavailable here): " + t);
        }
    }

    /**
     * Walks the tree depth first, adding two spaces of indent per level. An invisible or gone view
     * is skipped together with its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * An id with no resource entry, such as one from View.generateViewId, makes
     * getResourceEntryName throw; that id is printed in hex instead.
     */
    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return Integer.toHexString(view.getId());
        }
    }

    /**
     * Uses the window's laid-out size. A window that was never laid out has zero width or height,
     * and createBitmap throws for that.
     */
    private static void saveScreenshot(View screen, View top, File out) throws Exception {
        int width = screen.getWidth();
        int height = screen.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (top != null) {
            // The dialog is drawn over a black dim of alpha 0x99 (153 of 255, about 60%). It is
            // first measured exactly to the screen's size and laid out at the origin, so it covers
            // the whole image.
            canvas.drawColor(Color.argb(0x99, 0, 0, 0));
            top.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            top.layout(0, 0, width, height);
            top.draw(canvas);
        }
        // Creates target/ relative to the working directory. The result of mkdirs is ignored, so a
        // failure here shows up as the FileOutputStream exception.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }
}
