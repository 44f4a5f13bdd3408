// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served by any registry): only what the app calls,
// written from its calls; every ad load answers with its failure callback ("no fill") on the main thread.
package com.bytedance.msdk.api;

public class AdError {
    /** No ad to show for this request. */
    public static final int ERROR_CODE_NO_AD = 20005;

    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError noFill() {
        return new AdError(ERROR_CODE_NO_AD, "no fill");
    }
}
