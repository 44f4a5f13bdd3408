// Stand-in for the Baidu news and ad SDK (com.baidu.mobads.sdk.api, not served by any registry): only what
// the app calls, written from its calls; every content load answers with its error callback on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

/** Loads pages of the native news feed of one app id. */
public class NativeCPUManager {
    public interface CPUAdListener {
        void onAdLoaded(List<? extends IBasicCPUData> list);

        void onAdError(String message, int errorCode);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> typeAndEventMap, DataPostBackListener listener);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public interface DataPostBackListener {
    }

    /** No content can be fetched here. */
    public static final int ERROR_NO_CONTENT = 1040001;

    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /** Answers with onAdError on the main thread. */
    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        // Ignores the page, channel, request and timeout in this stub. The SDK fetches a page of
        // the feed and passes it to onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no content", ERROR_NO_CONTENT));
    }
}
