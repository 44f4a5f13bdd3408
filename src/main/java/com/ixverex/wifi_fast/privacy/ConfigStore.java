/*
 * Keeps app settings in one named MMKV store and holds one DiDiConfigBean in memory. Every read
 * and write goes through getStore, which asks MmkvManager for the store named by storeName, so all
 * values land in the same file. Int and long values use the caller's key joined to a decoded
 * suffix, while the saved string and the timestamp use fixed keys set up once in the static block.
 * The config bean lives only in a static field: it is not persisted and is null until setConfig
 * runs.
 */
package com.ixverex.wifi_fast.privacy;

import kotlin.jvm.internal.Intrinsics;
import com.oppo.didios.bean.DiDiConfigBean;
import com.tencent.mmkv.MMKV;
import com.ixverex.base.utils.MmkvManager;
import com.ixverex.wifi_fast.StringDecoder;

public final class ConfigStore {

    /**
     * Held only in memory for the process; getConfig returns null until setConfig has been called
     * at least once.
     */
    private static DiDiConfigBean config;

    /**
     * Name of the MMKV store that every method reads and writes through getStore.
     */
    private static final String storeName;
    private static final String timestampKey;

    /**
     * Fixed key shared by saveString and getSavedString.
     */
    private static final String valueKey;

    public static final ConfigStore instance = new ConfigStore();

    static {
        String decode;

        byte[] bArr = new byte[]{};
        byte[] bArr2 = new byte[]{};
        decode = StringDecoder.decode(bArr, bArr2);
        storeName = decode;
        byte[] bArr3 = new byte[]{};
        byte[] bArr4 = new byte[]{};
        decode = StringDecoder.decode(bArr3, bArr4);
        valueKey = decode;
        byte[] bArr5 = new byte[]{};
        byte[] bArr6 = new byte[]{};
        decode = StringDecoder.decode(bArr5, bArr6);
        timestampKey = decode;
    }

    private ConfigStore() {
    }

    /**
     * Looks the store up on each call rather than caching it, and fails with a
     * NullPointerException carrying the decoded message if MmkvManager hands back null.
     */
    private final MMKV getStore() {
        MmkvManager instance = MmkvManager.getInstance();
        String str;

        byte[] bArr = new byte[]{};
        byte[] bArr2 = new byte[]{};
        str = StringDecoder.decode(bArr, bArr2);
        MMKV mmkv = instance.getMmkv(storeName);
        Intrinsics.checkNotNullExpressionValue(mmkv, str);
        return mmkv;
    }

    /**
     * Rejects a null key with a NullPointerException before anything is written.
     */
    public static final void saveLong(String str, long value) {
        String checkedKey;

        byte[] bArr = new byte[]{};
        byte[] bArr2 = new byte[]{};
        checkedKey = StringDecoder.decode(bArr, bArr2);
        Intrinsics.checkNotNull(str, checkedKey);

        String full;

        byte[] bArr3 = new byte[]{};
        byte[] bArr4 = new byte[]{};
        full = StringDecoder.decode(bArr3, bArr4);
        String _key = str;

        // The stored key is the caller's key followed by the decoded suffix, so "speed" is stored
        // as "speed" plus that suffix, not as "speed" alone.
        full = Intrinsics.stringPlus(_key, full);

        instance.getStore().putLong(full, value);
    }

    /**
     * Overwrites the single value under valueKey; there is one slot, not one per caller.
     */
    public static final void saveString(String str) {
        String checkedStr;

        byte[] bArr = new byte[]{};
        byte[] bArr2 = new byte[]{};
        checkedStr = StringDecoder.decode(bArr, bArr2);
        Intrinsics.checkNotNull(str, checkedStr);

        String _key = valueKey;

        instance
                .getStore()
                .putString(_key, str);
    }

    public static final DiDiConfigBean getConfig() {
        return config;
    }

    /**
     * Returns an empty string, not null, when saveString has never run.
     */
    public static final String getSavedString() {
        String savedString;

        savedString = instance
                .getStore()
                .getString(valueKey, "");

        return savedString;
    }

    public static final void saveInt(String str, int value) {
        String checkedKey;

        byte[] bArr = new byte[]{};
        byte[] bArr2 = new byte[]{};
        checkedKey = StringDecoder.decode(bArr, bArr2);
        Intrinsics.checkNotNull(str, checkedKey);

        String full;

        byte[] bArr3 = new byte[]{};
        byte[] bArr4 = new byte[]{};
        full = StringDecoder.decode(bArr3, bArr4);
        String _key = str;

        full = Intrinsics.stringPlus(_key, full);

        instance
                .getStore()
                .putInt(full, value);
    }

    /**
     * Builds its key like saveInt, from the caller's key plus a decoded suffix, and returns 0 when
     * nothing is stored under it, so a stored 0 and a missing value look the same.
     */
    public static final int loadInt(String str) {
        int storedInt;
        String checkedKey;

        byte[] bArr = new byte[]{};
        byte[] bArr2 = new byte[]{};
        checkedKey = StringDecoder.decode(bArr, bArr2);
        Intrinsics.checkNotNull(str, checkedKey);

        String full;

        byte[] bArr3 = new byte[]{};
        byte[] bArr4 = new byte[]{};
        full = StringDecoder.decode(bArr3, bArr4);
        String _key = str;

        full = Intrinsics.stringPlus(_key, full);

        storedInt = instance.getStore().getInt(full, 0);
        return storedInt;
    }

    /**
     * Rejects null, so once a bean is set, getConfig cannot return null again.
     */
    public static final void setConfig(DiDiConfigBean config) {
        String checkedConfig;

        byte[] bArr = new byte[]{};
        byte[] bArr2 = new byte[]{};
        checkedConfig = StringDecoder.decode(bArr, bArr2);
        Intrinsics.checkNotNull(config, checkedConfig);

        ConfigStore.config = config;
    }

    /**
     * Instance method, reached through ConfigStore.instance; returns 0 until setTimestamp has
     * stored a value.
     */
    public final long getTimestamp() {
        return getStore().getLong(timestampKey, 0L);
    }

    public final void setTimestamp(long j) {
        String _key = timestampKey;
        getStore().putLong(_key, j);
    }

}
