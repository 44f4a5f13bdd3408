// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served by any registry): only what the app calls,
// written from its calls; every ad load answers with its failure callback ("no fill") on the main thread.
package com.bytedance.msdk.adapter.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadHelper() {
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** Posts an SDK answer to the main thread. */
    public static void postOnUiThread(Runnable task) {
        MAIN.post(task);
    }
}
