/*
 * Defines three look constants and exposes one fixed choice through getMode.
 */
package com.ixverex.wifi_fast.privacy;

/**
 * The look this build of the app uses for its tabs and pages.
 */
public final class TabColorMode {
    /** Plain look: Wi-Fi home tab, white pages. */
    public static final int MODE = 0;
    /** Coloured pages. */
    public static final int MODE_COLORED = 1;
    /** Special colours on the news tabs. */
    public static final int MODE_SPECIAL = 2;

    /**
     * Fixed at MODE, so getMode always returns 0.
     */
    private static final Integer mode = MODE;

    private TabColorMode() {
    }

    public static Integer getMode() {
        return mode;
    }
}
