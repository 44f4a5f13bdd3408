/*
 * Lazily created singleton around the default MMKV store, with typed get and put helpers and
 * access to named stores. MMKV.initialize must have run before the first getInstance, since the
 * constructor opens the default store.
 */
package com.ixverex.base.utils;

import com.tencent.mmkv.MMKV;

/**
 * The app's default key-value store (MMKV) and the named stores beside it.
 */
public final class MmkvManager {
    private static volatile MmkvManager instance;

    private final MMKV mmkv;

    private MmkvManager() {
        mmkv = MMKV.defaultMMKV();
    }

    public static MmkvManager getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from both building an instance.
        if (instance == null) {
            synchronized (MmkvManager.class) {
                if (instance == null) {
                    instance = new MmkvManager();
                }
            }
        }
        return instance;
    }

    public MMKV getMmkv(String name) {
        // Opened in multi-process mode, so the app's other processes see the same named store.
        return MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public long getLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        mmkv.encode(key, value);
    }

    public String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }
}
