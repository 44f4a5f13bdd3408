/*
 * Sets the volatile flag that DebugFlags.isDebug and LogUtils read.
 */
package com.ixverex.base.utils;

/**
 * Turns the debug mode that DebugFlags reports on or off.
 */
public final class DebugSwitch {
    private DebugSwitch() {
    }

    public static void setDebugMode(boolean enabled) {
        DebugFlags.debug = enabled;
    }
}
