/*
 * Holds the process-wide debug switch, false until DebugSwitch sets it.
 */
package com.ixverex.base.utils;

/**
 * The app's debug switch: off unless the debug page turns it on (DebugSwitch).
 */
public final class DebugFlags {
    static volatile boolean debug;

    private DebugFlags() {
    }

    public static boolean isDebug() {
        return debug;
    }
}
