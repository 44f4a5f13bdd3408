/*
 * Shared settings of the ad module: it finds the launcher activity and opens the debug screen,
 * both by class name.
 */
package com.ixverex.gromore;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixverex.wifi_fast.privacy.DialogConfig;

/**
 * The ad module's settings: the app's launcher activity, the news feed's ids, the debug page.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();

    private static final String DEBUG_PAGE = "com.ixverex.wifi_fast.module.debug.TestDebugActivity";

    @Nullable
    private DialogConfig dialogConfig;

    private AdManager() {
    }

    /** The activity the manifest names as the app's launcher. */
    public Class<?> getLauncherActivity() {
        try {
            // Returns null when the launcher class named in the manifest cannot be loaded.
            return Class.forName(ActivityUtils.getLauncherActivity());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The news feed's ids (cpu channel and placement id), or null when none are set. */
    @Nullable
    public DialogConfig getDialogConfig() {
        return dialogConfig;
    }

    public static void openDebugPage(Activity activity) {
        // setClassName needs no compile-time link to the debug activity; if no such activity is
        // declared, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent().setClassName(activity, DEBUG_PAGE));
    }
}
