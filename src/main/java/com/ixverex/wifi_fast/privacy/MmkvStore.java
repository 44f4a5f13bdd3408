/*
 * Stores boolean flags in one named MMKV instance opened in multi-process mode, so the app's
 * processes share the values. getBool returns the given default for keys never stored.
 */
package com.ixverex.wifi_fast.privacy;

import com.tencent.mmkv.MMKV;
import com.ixverex.wifi_fast.StringDecoder;

public class MmkvStore {
    private static MMKV kv = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.MULTI_PROCESS_MODE);

    public static boolean getBool(String key, boolean defaultValue) {
        return kv.decodeBool(key, defaultValue);
    }

    public static void putBool(String key, boolean value) {
        kv.encode(key, value);
    }
}
