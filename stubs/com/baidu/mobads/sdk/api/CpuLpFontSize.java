// Stand-in for the Baidu news and ad SDK (com.baidu.mobads.sdk.api, not served by any registry): only what
// the app calls, written from its calls; every content load answers with its error callback on the main thread.
package com.baidu.mobads.sdk.api;

/** Font size of the news pages. */
public enum CpuLpFontSize {
    SMALL,
    REGULAR,
    LARGE,
    EXTRA_LARGE
}
