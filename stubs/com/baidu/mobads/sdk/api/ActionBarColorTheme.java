// Stand-in for the Baidu news and ad SDK (com.baidu.mobads.sdk.api, not served by any registry): only what
// the app calls, written from its calls; every content load answers with its error callback on the main thread.
package com.baidu.mobads.sdk.api;

/** Colour of the title bar of the SDK's landing pages. */
public enum ActionBarColorTheme {
    ACTION_BAR_WHITE_THEME,
    ACTION_BAR_GREEN_THEME
}
