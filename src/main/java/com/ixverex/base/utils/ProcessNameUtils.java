/*
 * Looks up names through the system services: the calling process's name, and the launchable
 * packages other than this app.
 */
package com.ixverex.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Names of the app's running processes.
 */
public final class ProcessNameUtils {
    private ProcessNameUtils() {
    }

    // the name of the calling process; the main process is named after the package
    public static String getProcessName(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or process list falls through to the package name.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Matching on this process's pid finds its own name, which for a secondary process
                // differs from the package name.
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return packageName;
    }

    /** Package names of the other launchable apps the package manager reports. */
    public static List<String> getProcessNames(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<String> names = new ArrayList<String>();
        // Each activity with a MAIN and LAUNCHER filter is resolved, so an app with two launcher
        // activities comes up twice; the contains check keeps one entry per package, in the order
        // found.
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String name = info.activityInfo.packageName;
            if (!name.equals(context.getPackageName()) && !names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
