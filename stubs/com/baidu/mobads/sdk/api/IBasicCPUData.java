// Stand-in for the Baidu news and ad SDK (com.baidu.mobads.sdk.api, not served by any registry): only what
// the app calls, written from its calls; every content load answers with its error callback on the main thread.
package com.baidu.mobads.sdk.api;

import android.view.View;

/** One item of the native news feed (never handed out here: every load fails). */
public interface IBasicCPUData {
    boolean isNeedDownloadApp();

    /** 0..100 = percent downloaded, 101 and up = the download's later states. */
    int getDownloadStatus();

    void onImpression(View view);

    void handleClick(View view);
}
