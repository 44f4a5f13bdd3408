// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served by any registry): only what the app calls,
// written from its calls; every ad load answers with its failure callback ("no fill") on the main thread.
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.TTDislikeCallback;

/** The "not interested" dialog of an ad. */
public class GMAdDislike {
    private TTDislikeCallback callback;

    public void showDislikeDialog() {
        // Calls onShow but shows no dialog, unlike the SDK.
        if (callback != null) {
            callback.onShow();
        }
    }

    public void setDislikeCallback(TTDislikeCallback callback) {
        this.callback = callback;
    }
}
