// Stand-in for the Baidu news and ad SDK (com.baidu.mobads.sdk.api, not served by any registry): only what
// the app calls, written from its calls; every content load answers with its error callback on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import java.util.Map;

/** The web news feed of one channel, as a view. */
public class CpuAdView extends RelativeLayout {
    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String errorMsg);

        void onAdClick();

        void onAdImpression(String text);

        void onContentClick();

        void onContentImpression(String text);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> map);
    }

    private final CpuAdViewInternalStatusListener listener;
    private boolean destroyed;

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    /** Answers with loadDataError on the main thread (none once destroyed). */
    public void requestData() {
        // Always answers with loadDataError in this stub and adds no content, unlike the SDK,
        // which loads the channel's news into this view.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                listener.loadDataError("no content");
            }
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
    }
}
