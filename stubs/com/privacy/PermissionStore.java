// Stand-in for the keyed store of the runtime-permission library, com.privacy.PermissionStore (not served
// here); written from its callers: it keeps a boolean per key in SharedPreferences.
package com.privacy;

import com.blankj.utilcode.util.SPUtils;

public final class PermissionStore {

    private static final String STORE = "permission_store";

    private PermissionStore() {
    }

    /** Whether a value was stored under the key. */
    public static boolean hasPermission(String key) {
        return SPUtils.getInstance(STORE).contains(key);
    }

    /** The value stored under the key (false when none). */
    public static boolean shouldShowRationale(String key) {
        return SPUtils.getInstance(STORE).getBoolean(key, false);
    }

    /** Stores true under the key. */
    public static void markGranted(String key) {
        SPUtils.getInstance(STORE).put(key, true);
    }
}
