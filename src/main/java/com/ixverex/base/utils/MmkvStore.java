/*
 * Stores long and boolean values in one MMKV instance, opened at class load under a decoded ID in
 * multi-process mode; reads fall back to the given default.
 */
package com.ixverex.base.utils;

import com.tencent.mmkv.MMKV;
import com.ixverex.wifi_fast.StringDecoder;

public class MmkvStore {
  private static MMKV kvStore = MMKV.mmkvWithID(
      StringDecoder.decode(new byte[]{}, new byte[]{}),
      MMKV.MULTI_PROCESS_MODE);

  public static long getLongValue(String key, long defaultValue) {
    return kvStore.decodeLong(key, defaultValue);
  }

  public static void putBoolean(String key, boolean val) {
    kvStore.encode(key, val);
  }

  public static void putLongValue(String key, long value) {
    kvStore.encode(key, value);
  }
}
