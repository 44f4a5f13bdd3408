/*
 * Keeps per-type lock-screen history in a separately named MMKV store and holds one DiDiConfigBean
 * in memory. Counts and last times are stored under keys formed by appending a fixed suffix to the
 * caller's type string, so each type has its own entries. The most recently used type is kept
 * under a single key. isDirty compares a stored time against the current clock to decide whether
 * an interval has elapsed.
 */
package com.vivo.didils.config;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;
import com.ixverex.base.utils.MmkvManager;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.bean.DiDiConfigBean;

public final class DiDiLSConfigManager {

    private static final String DIDI_CONFIG_NAME;

    /**
     * Held only in memory and never written to the store, so it is null until saveDiDiConfig runs
     * and is gone after a restart.
     */
    private static DiDiConfigBean mDiDiConfig;

    private static final String KEY_DIDI_LAST_TYPE;

    public static final DiDiLSConfigManager INSTANCE;

    public static final String TYPE_NEWS_LS;

    public static final String TYPE_NORMAL_LS;

    /**
     * 5 × 60 × 1000 = 300000 ms; the 10-minute constant below is 600000 ms.
     */
    public static final long TIME_5_MINUTES = 300000L;

    public static final long TIME_10_MINUTES = 600000L;

    static {
        DIDI_CONFIG_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        TYPE_NORMAL_LS = StringDecoder.decode(new byte[]{}, new byte[]{});
        TYPE_NEWS_LS = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_DIDI_LAST_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new DiDiLSConfigManager();
    }

    private DiDiLSConfigManager() {
    }

    public static final DiDiConfigBean getDiDiConfig() {
        return mDiDiConfig;
    }

    public static final String getDiDiLastType() {
        // Returns an empty string when no type has been saved.
        return INSTANCE.getProxy().getString(KEY_DIDI_LAST_TYPE, "");
    }

    public static final int getDiDiTypeCount(String type) {
        // A null type is rejected with an exception before any key is built.
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The key is the type followed by a fixed suffix, and a type that was never saved reads as
        // 0.
        return INSTANCE.getProxy().getInt(Intrinsics.stringPlus(type, StringDecoder.decode(new byte[]{}, new byte[]{})), 0);
    }

    public static final long getDiDiTypeLastTime(String type) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A type with no stored time reads as 0, which isDirty treats as due.
        return INSTANCE.getProxy().getLong(Intrinsics.stringPlus(type, StringDecoder.decode(new byte[]{}, new byte[]{})), 0L);
    }

    /**
     * Opens the store named by DIDI_CONFIG_NAME on each call, and throws if the manager returns no
     * store for that name.
     */
    private final MMKV getProxy() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(DIDI_CONFIG_NAME);
        Intrinsics.checkNotNull(mmkv, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return mmkv;
    }

    public static final void saveDiDiConfig(DiDiConfigBean diDiConfigBean) {
        mDiDiConfig = diDiConfigBean;
    }

    public static final void saveDiDiLastType(String type) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        INSTANCE.getProxy().putString(KEY_DIDI_LAST_TYPE, type);
    }

    public static final void saveDiDiTypeCount(String type, int count) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        INSTANCE.getProxy().putInt(Intrinsics.stringPlus(type, StringDecoder.decode(new byte[]{}, new byte[]{})), count);
    }

    public static final void saveDiDiTypeLastTime(String type, long time) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        INSTANCE.getProxy().putLong(Intrinsics.stringPlus(type, StringDecoder.decode(new byte[]{}, new byte[]{})), time);
    }

    /**
     * True when nothing has been recorded yet (0) or when strictly more than interval ms have
     * passed. With interval 600000, a lastTime 600001 ms ago gives true, but exactly 600000 ms ago
     * gives false.
     */
    public final boolean isDirty(long lastTime, long interval) {
        return lastTime == 0 || System.currentTimeMillis() - lastTime > interval;
    }
}
