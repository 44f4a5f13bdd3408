/*
 * Two static entry points share one Handler on the main looper and one cached thread pool, both
 * created when the class loads.
 */
package com.ixverex.wifi_fast.privacy;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread after a delay, or on a background thread.
 */
public final class ThreadHelper {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool creates threads as needed and reuses idle ones, so each task starts right away
     * rather than waiting behind others.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadHelper() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
