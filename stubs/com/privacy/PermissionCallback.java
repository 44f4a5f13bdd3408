// Stand-in for the result callback of the runtime-permission library com.privacy.PermissionRequest
// (not served here); written from its callers.
package com.privacy;

import java.util.List;

public interface PermissionCallback {

    /** The permissions that were granted; all = every asked permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions that were denied; never = one of them is denied for good (no more asking). */
    void onDenied(List<String> permissions, boolean never);
}
