/*
 * Holds the app's preference key names and reads and writes each value through the MmkvManager
 * store, with one instance method set and a larger set of static helpers that all go through
 * INSTANCE. Most key names are computed once, while the class initializes, by StringDecoder.decode
 * calls that run in textual order together with the static blocks; six keys are plain literals. A
 * value that was never written comes back as its default: 0 for times, the empty string for text,
 * and true or false depending on the key. checkNewDay records the first start time and the per-day
 * check time, and isIntervalElapsed compares such stored times against an interval.
 */
package com.ixverex.wifi_fast.privacy;

import com.ixverex.base.utils.MmkvManager;
import com.ixverex.base.utils.TimeFormatter;
import com.ixverex.wifi_fast.StringDecoder;

/**
 * Preference keys and accessors for the app's key-value store.
 */
public final class AppPrefs {

    /**
     * Private, so INSTANCE below is the only object and every static helper reaches the store
     * through it.
     */
    private AppPrefs() { }

    static {
        // Java runs static blocks and static field initializers in textual order, so these two
        // decode calls, whose results are discarded, run before lastCheckKey is computed.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Each key is a static final decoded once per process, so it stays fixed at runtime; values
     * already stored under a different name would no longer be read by these accessors.
     */
    private static final String lastCheckKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String startTimeKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String nativeBackKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String openAdKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String lockWindowKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String scanTimeKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String connectTimeKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String syncTimeKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String loginTimeKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String syncPendingKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String loginKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String countryCodeKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String unlockKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    /**
     * Used as the leading part of composite names: for key "abc", getStringForKey and
     * putStringForKey use keyPrefix + "_abc".
     */
    private static final String keyPrefix =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

    static {
        // By textual order this runs after keyPrefix and before resumeKey is initialized.
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static final String resumeKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String rateKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String batteryKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String unlockTimeKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String dialogTimeKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String rateShownKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

    /**
     * Unlike the decoded keys, these are literal names, so stored data is read back only under
     * exactly these strings.
     */
    private static final String vipKey = "vip";
    private static final String retryTimeKey = "retry_time";
    private static final String pingTimeKey = "ping_time";
    private static final String vpnKey = "vpn_enabled";
    private static final String wifiKey = "wifi_enabled";
    private static final String storeStringKey = "store_string";

    /**
     * Declared after every key field, so all keys are already set when this instance is created.
     */
    public static final AppPrefs INSTANCE = new AppPrefs();

    /**
     * Calls MmkvManager.getInstance() on each access instead of caching it; every accessor in this
     * class goes through here.
     */
    private final MmkvManager getStore() {
        MmkvManager instance = MmkvManager.getInstance();
        return instance;
    }

    /**
     * Zero means never recorded and always counts as elapsed; otherwise the gap must exceed the
     * interval strictly. Example: lastTime 1000 and interval 5000 give false at 6000 (gap 5000)
     * and true at 6001.
     */
    public final boolean isIntervalElapsed(long lastTime, long intervalMillis) {
        return lastTime == 0L ||
                (System.currentTimeMillis() - lastTime) > intervalMillis;
    }

    public final boolean isResumedValue() {
        // Returns true until a value has been written.
        return getStore().getBoolean(resumeKey, true);
    }

    public final void setResumedFlag(boolean value) {
        getStore().putBoolean(resumeKey, value);
    }

    /**
     * Written only by checkNewDay, because the setter is private.
     */
    public final long getStartTimeValue() {
        return getStore().getLong(startTimeKey, 0L);
    }

    private final void setStartTimeValue(long value) {
        getStore().putLong(startTimeKey, value);
    }

    /**
     * Also written only by checkNewDay; 0 until the first call.
     */
    public final long getLastCheckTime() {
        return getStore().getLong(lastCheckKey, 0L);
    }

    private final void setLastCheckTime(long value) {
        getStore().putLong(lastCheckKey, value);
    }

    public final boolean isRateFlag() {
        // Defaults to true when the key is absent.
        return getStore().getBoolean(rateKey, true);
    }

    public final void setRateFlag(boolean value) {
        getStore().putBoolean(rateKey, value);
    }

    public final boolean isBatteryFlag() {
        // Defaults to true when the key is absent.
        return getStore().getBoolean(batteryKey, true);
    }

    public final void setBatteryFlag(boolean value) {
        getStore().putBoolean(batteryKey, value);
    }

    // --- static convenience helpers ---

    public static void setOpenAdShown(boolean shown) {
        INSTANCE.getStore().putBoolean(openAdKey, shown);
    }

    public static void setRateShown(boolean shown) {
        INSTANCE.getStore().putBoolean(rateShownKey, shown);
    }

    public static boolean isRateShown() {
        // Defaults to true, whereas isOpenAdShown below defaults to false.
        return INSTANCE.getStore().getBoolean(rateShownKey, true);
    }

    public static void setLastScanTime(long ts) {
        INSTANCE.getStore().putLong(scanTimeKey, ts);
    }

    public static long getLastScanTime() {
        return INSTANCE.getStore().getLong(scanTimeKey, 0L);
    }

    public static boolean isOpenAdShown() {
        // Returns false until setOpenAdShown has stored a value.
        return INSTANCE.getStore().getBoolean(openAdKey, false);
    }

    public static void setNativeBackShown(boolean shown) {
        INSTANCE.getStore().putBoolean(nativeBackKey, shown);
    }

    public static boolean isNativeBackShown() {
        // Defaults to true when the key is absent.
        return INSTANCE.getStore().getBoolean(nativeBackKey, true);
    }

    public static long getConnectTs() {
        return INSTANCE.getStore().getLong(connectTimeKey, 0L);
    }

    public static void setConnectTs(long ts) {
        INSTANCE.getStore().putLong(connectTimeKey, ts);
    }

    public static void setLockInLastWindow(boolean value) {
        INSTANCE.getStore().putBoolean(lockWindowKey, value);
    }

    public static boolean isLockInLastWindow() {
        // Defaults to false when the key is absent.
        return INSTANCE.getStore().getBoolean(lockWindowKey, false);
    }

    public static void setSyncTime(long ts) {
        INSTANCE.getStore().putLong(syncTimeKey, ts);
    }

    public static long getSyncTime() {
        return INSTANCE.getStore().getLong(syncTimeKey, 0L);
    }

    public static void setSyncPending(boolean value) {
        INSTANCE.getStore().putBoolean(syncPendingKey, value);
    }

    public static boolean isSyncPending() {
        return INSTANCE.getStore().getBoolean(syncPendingKey, false);
    }

    public static void setCountryCode(String code) {
        INSTANCE.getStore().putString(countryCodeKey, code);
    }

    public static String getCountryCode() {
        // Falls back to the empty string given as the default when no code has been stored.
        String value = INSTANCE.getStore().getString(countryCodeKey, "");
        return value;
    }

    public static void setLoginShown(boolean shown) {
        INSTANCE.getStore().putBoolean(loginKey, shown);
    }

    public static boolean isLoginShown() {
        // Defaults to true when the key is absent.
        return INSTANCE.getStore().getBoolean(loginKey, true);
    }

    public static void setLoginLastAt(long ts) {
        INSTANCE.getStore().putLong(loginTimeKey, ts);
    }

    public static long getLoginLastAt() {
        return INSTANCE.getStore().getLong(loginTimeKey, 0L);
    }

    public static void setUnlocked(boolean shown) {
        // Writes the same entry that isLocked reads.
        INSTANCE.getStore().putBoolean(unlockKey, shown);
    }

    public static boolean isLocked() {
        // Defaults to true until setUnlocked writes a value.
        return INSTANCE.getStore().getBoolean(unlockKey, true);
    }

    public static void setUnlockAdLastAt(long ts) {
        INSTANCE.getStore().putLong(unlockTimeKey, ts);
    }

    public static long getUnlockTime() {
        return INSTANCE.getStore().getLong(unlockTimeKey, 0L);
    }

    public static void setNativeDialogLastAt(long ts) {
        INSTANCE.getStore().putLong(dialogTimeKey, ts);
    }

    public static long getNativeDialogLastAt() {
        return INSTANCE.getStore().getLong(dialogTimeKey, 0L);
    }

    /**
     * Records the first start time once and, when the day has changed since
     * the last check, stores the new check time and resets pending state.
     */
    public static void checkNewDay() {
        // Captured once, so on a first run the start time and the last-check time get the
        // identical timestamp.
        long now = System.currentTimeMillis();
        AppPrefs prefs = INSTANCE;
        // The start time is written only while it is still 0, so the first call sets it and later
        // calls leave it alone.
        if (prefs.getStartTimeValue() == 0L) {
            prefs.setStartTimeValue(now);
        }
        // The day comparison is made by TimeFormatter.isSameDay against the stored last-check
        // time; on a new day the check time is stored before clearPending runs.
        if (!TimeFormatter.INSTANCE.isSameDay(prefs.getLastCheckTime(), now)) {
            prefs.setLastCheckTime(now);
            prefs.clearPending();
        }
    }

    private void clearPending() {
    }

    /**
     * Uses the caller's key as given and returns 0 until markUpdated writes it. For example,
     * isIntervalElapsed(getLastUpdated(k), interval) is true before the first markUpdated(k).
     */
    public static long getLastUpdated(String key) {
        return INSTANCE.getStore().getLong(key, 0L);
    }

    public static void markUpdated(String key) {
        INSTANCE.getStore().putLong(key, System.currentTimeMillis());
    }

    public static long getLongForKey(String key) {
        // Appends a decoded suffix to the caller's key; putTimeForKey builds the name with the
        // same expression, so the two share an entry that is separate from the raw-key entry used
        // by getLastUpdated.
        return INSTANCE.getStore().getLong(key + StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
    }

    public static void putTimeForKey(String key, long time) {
        INSTANCE.getStore().putLong(key + StringDecoder.decode(new byte[]{}, new byte[]{}), time);
    }

    public static String getStringForKey(String key) {
        // Pairs with putStringForKey through the same keyPrefix + "_" + key name and returns the
        // empty default when nothing is stored.
        String value = INSTANCE.getStore().getString(keyPrefix + "_" + key, "");
        return value;
    }

    public static void putStringForKey(String key, String value) {
        INSTANCE.getStore().putString(keyPrefix + "_" + key, value);
    }

    /** VIP users (cnvip lookup) see no ads. */
    public static void setVip(boolean vip) {
        INSTANCE.getStore().putBoolean(vipKey, vip);
    }

    public static boolean isResumed() {
        // Reads the vip entry written by setVip and returns false when it has never been set.
        return INSTANCE.getStore().getBoolean(vipKey, false);
    }

    public static void setRetryTime(long ts) {
        INSTANCE.getStore().putLong(retryTimeKey, ts);
    }

    public static long getRetryTime() {
        // Defaults to 0, which isIntervalElapsed treats as never recorded.
        return INSTANCE.getStore().getLong(retryTimeKey, 0L);
    }

    public static void setPingTime(long ts) {
        INSTANCE.getStore().putLong(pingTimeKey, ts);
    }

    public static long getPingTime() {
        // Defaults to 0, which isIntervalElapsed treats as never recorded.
        return INSTANCE.getStore().getLong(pingTimeKey, 0L);
    }

    public static void setVpnEnabled(boolean value) {
        INSTANCE.getStore().putBoolean(vpnKey, value);
    }

    public static boolean isVpnEnabled() {
        // Defaults to false when the key is absent.
        return INSTANCE.getStore().getBoolean(vpnKey, false);
    }

    public static void setWifiEnabled(boolean value) {
        INSTANCE.getStore().putBoolean(wifiKey, value);
    }

    public static void setStoreString(String value) {
        INSTANCE.getStore().putString(storeStringKey, value);
    }

    public static String getStoreString() {
        // Returns the empty default until setStoreString has written a value.
        return INSTANCE.getStore().getString(storeStringKey, "");
    }
}
