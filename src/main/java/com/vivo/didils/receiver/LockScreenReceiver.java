/*
 * A screen-on receiver that applies the lock screen settings in order. If any check fails, nothing
 * happens. On success it starts the chosen activity. It then records the shared last show time and
 * the chosen type's count, last time and last type.
 */
package com.vivo.didils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vivo.didils.activity.LockScreenActivity;
import com.vivo.didils.activity.NewsLockScreenActivity;
import com.vivo.didils.config.ConfigManager;
import com.vivo.didils.config.DiDiLSConfigManager;
import com.vivo.didils.utils.ScreenWatch;

/**
 * Hears ScreenWatch's screen-on broadcast and opens the lock screen the settings allow: the switch is on
 * and the last one showed longer ago than the interval; the news lock screen when it is switched on and
 * its own interval has passed, else the normal one.
 */
public final class LockScreenReceiver extends BroadcastReceiver {

    /**
     * Registers with LocalBroadcastManager, so only broadcasts sent through that same manager
     * arrive. Each call adds another receiver, and each one would handle every broadcast.
     */
    public static void register(Context context) {
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(new LockScreenReceiver(), new IntentFilter(ScreenWatch.ACTION_SCREEN_ON));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ScreenWatch.ACTION_SCREEN_ON.equals(intent.getAction())) {
            return;
        }
        if (!ConfigManager.getLockScreenOpenOrNot()) {
            return;
        }
        DiDiLSConfigManager manager = DiDiLSConfigManager.INSTANCE;
        // Passes the stored last show time and the interval. A false result ends here, so nothing
        // is shown or recorded.
        if (!manager.isDirty(ConfigManager.getKeyConfigLockScreenLastShowTime(),
                ConfigManager.getKeyConfigLockScreenIntervalTimeMills())) {
            return;
        }
        String type = DiDiLSConfigManager.TYPE_NORMAL_LS;
        Class<?> activity = LockScreenActivity.class;
        // The news screen needs both its switch and its own interval. Otherwise the normal screen
        // is used even when the news switch is on.
        if (ConfigManager.getKeyConfigLockNewsInfoisOpen()
                && manager.isDirty(DiDiLSConfigManager.getDiDiTypeLastTime(DiDiLSConfigManager.TYPE_NEWS_LS),
                ConfigManager.getKeyConfigLockNewsInfoIntervalTimeMillsSafe())) {
            type = DiDiLSConfigManager.TYPE_NEWS_LS;
            activity = NewsLockScreenActivity.class;
        }
        // NEW_TASK is needed because the receiving context is not an activity.
        context.startActivity(new Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // One timestamp is saved as both the shared last show time and the type's last time, so
        // the two intervals are measured from the same moment.
        long now = System.currentTimeMillis();
        ConfigManager.setKeyConfigLockScreenLastShowTime(now);
        DiDiLSConfigManager.saveDiDiTypeCount(type, DiDiLSConfigManager.getDiDiTypeCount(type) + 1);
        DiDiLSConfigManager.saveDiDiTypeLastTime(type, now);
        DiDiLSConfigManager.saveDiDiLastType(type);
    }
}
