// Stand-in for the Baidu news and ad SDK (com.baidu.mobads.sdk.api, not served by any registry): only what
// the app calls, written from its calls; every content load answers with its error callback on the main thread.
package com.baidu.mobads.sdk.api;

/** The SDK's landing-page activity. */
public class AppActivity {
    private static ActionBarColorTheme actionBarColorTheme = ActionBarColorTheme.ACTION_BAR_WHITE_THEME;

    public static void setActionBarColorTheme(ActionBarColorTheme theme) {
        actionBarColorTheme = theme;
    }
}
