/*
 * Forwards tagged lines to LogUtils.log, so they appear only in debug mode.
 */
package com.ixverex.base.utils;

/**
 * Tagged log lines of the app's background jobs; they go through LogUtils.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String msg) {
        LogUtils.log(tag, msg);
    }
}
