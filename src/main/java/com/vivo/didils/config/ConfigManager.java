/*
 * Persists lock-screen display settings in the default store returned by
 * MmkvManager.getInstance(): two interval lengths in milliseconds, a last-shown timestamp and two
 * on/off switches. Each static getter or setter looks the store up again through getProxy and
 * reads or writes one fixed key. The class keeps no values of its own beyond the key strings, so
 * settings outlive the process. Getters fall back to defaults when a key has never been written.
 */
package com.vivo.didils.config;

import kotlin.jvm.internal.Intrinsics;
import com.ixverex.base.utils.MmkvManager;
import com.ixverex.wifi_fast.StringDecoder;

public final class ConfigManager {

    public static final ConfigManager INSTANCE;

    private static final String KEY_CONFIG_LOCKSCREEN_INTERVAL_TIME;

    private static final String KEY_CONFIG_LOCKSCREEN_NEWINFO_ISOPEN;

    private static final String KEY_CONFIG_LOCKSCREEN_NEWINFO_SAFE_INTERVAL;

    private static final String KEY_LOCKSCREEN_OPEN_OR_NOT;

    private static final String KEY_LOCK_SCREEN_LAST_SHOW_TIMES;

    static {
        // The keys are built once when the class loads, and every accessor below relies on them.
        KEY_CONFIG_LOCKSCREEN_INTERVAL_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_LOCK_SCREEN_LAST_SHOW_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_LOCKSCREEN_OPEN_OR_NOT = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_CONFIG_LOCKSCREEN_NEWINFO_ISOPEN = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_CONFIG_LOCKSCREEN_NEWINFO_SAFE_INTERVAL = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Created after the keys are assigned, so any call through INSTANCE finds them set.
        INSTANCE = new ConfigManager();
    }

    private ConfigManager() {
    }

    public static final long getKeyConfigLockNewsInfoIntervalTimeMillsSafe() {
        // With no saved value this is 60000 ms, or one minute.
        return INSTANCE.getProxy().getLong(KEY_CONFIG_LOCKSCREEN_NEWINFO_SAFE_INTERVAL, 60000L);
    }

    public static final boolean getKeyConfigLockNewsInfoisOpen() {
        // The news variant stays off until it is enabled explicitly, while the plain lock screen
        // switch below defaults to on.
        return INSTANCE.getProxy().getBoolean(KEY_CONFIG_LOCKSCREEN_NEWINFO_ISOPEN, false);
    }

    public static final long getKeyConfigLockScreenIntervalTimeMills() {
        return INSTANCE.getProxy().getLong(KEY_CONFIG_LOCKSCREEN_INTERVAL_TIME, 60000L);
    }

    public static final long getKeyConfigLockScreenLastShowTime() {
        // A result of 0 means that no show time has been stored yet.
        return INSTANCE.getProxy().getLong(KEY_LOCK_SCREEN_LAST_SHOW_TIMES, 0L);
    }

    public static final boolean getLockScreenOpenOrNot() {
        return INSTANCE.getProxy().getBoolean(KEY_LOCKSCREEN_OPEN_OR_NOT, true);
    }

    /**
     * The store is fetched on every call rather than cached. checkNotNull throws a
     * NullPointerException if getInstance returns null, so callers never get a null store.
     */
    private final MmkvManager getProxy() {
        MmkvManager mmkvStore = MmkvManager.getInstance();
        Intrinsics.checkNotNull(mmkvStore, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return mmkvStore;
    }

    public static final void setKeyConfigLockNewsInfoIntervalTimeMillsSafe(long intervalMillis) {
        INSTANCE.getProxy().putLong(KEY_CONFIG_LOCKSCREEN_NEWINFO_SAFE_INTERVAL, intervalMillis);
    }

    public static final void setKeyConfigLockNewsInfoisOpen(boolean open) {
        INSTANCE.getProxy().putBoolean(KEY_CONFIG_LOCKSCREEN_NEWINFO_ISOPEN, open);
    }

    public static final void setKeyConfigLockScreenIntervalTimeMills(long intervalMillis) {
        INSTANCE.getProxy().putLong(KEY_CONFIG_LOCKSCREEN_INTERVAL_TIME, intervalMillis);
    }

    /**
     * Stored exactly as given, so the caller decides the time unit and must use the same one when
     * comparing.
     */
    public static final void setKeyConfigLockScreenLastShowTime(long lastShowTime) {
        INSTANCE.getProxy().putLong(KEY_LOCK_SCREEN_LAST_SHOW_TIMES, lastShowTime);
    }

    public static final void setLockScreenOpenOrNot(boolean open) {
        INSTANCE.getProxy().putBoolean(KEY_LOCKSCREEN_OPEN_OR_NOT, open);
    }
}
