/*
 * Publishes one dynamic launcher shortcut that reopens the app's launcher activity in a fresh
 * task. Nothing is published when AppPrefs.isResumed() is true, or below API 25, where
 * ShortcutManager does not exist. Otherwise the intent gets a decoded action, task flags and two
 * boolean extras set to true before the shortcut is built around it.
 */
package com.ixverex.wifi_fast.privacy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.ixverex.base.utils.LogUtils;
import com.ixverex.devicestool.R;
import com.ixverex.gromore.AdManager;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutHelper {
    private static final String shortcutLaunchExtra = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String shortcutFlagExtra = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final void addLauncherShortcut(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AppPrefs.isResumed()) {
            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (Build.VERSION.SDK_INT < 25) {
            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            try {
                // Any failure from here on is swallowed by the empty catch below, including a null
                // manager or a rejected shortcut, so the caller gets no signal.
                ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

                // Ensure a launch intent
                if (intent == null) {
                    // A null intent falls back to the activity class that AdManager reports as the
                    // launcher.
                    intent = new Intent(context, AdManager.INSTANCE.getLauncherActivity());
                }

                // Tag it
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // setFlags replaces any flags a passed-in intent already had. NEW_TASK together
                // with CLEAR_TASK starts the target in a new task after clearing any existing one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // A caller-supplied intent is modified in place, not copied.
                intent.putExtra(shortcutFlagExtra, true);
                intent.putExtra(shortcutLaunchExtra, true);

                ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setShortLabel(context.getString(R.string.disable_tip))
                        .setLongLabel(context.getString(R.string.disable_tip))
                        .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_icon))
                        .setIntent(intent)
                        .build();

                // If a dynamic shortcut with the same ID already exists, it is updated rather than
                // added a second time.
                shortcutManager.addDynamicShortcuts(Arrays.asList(new ShortcutInfo[]{shortcutInfo}));
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable th) {
            }
        }
    }
}
