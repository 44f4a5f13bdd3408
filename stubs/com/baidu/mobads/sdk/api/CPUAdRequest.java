// Stand-in for the Baidu news and ad SDK (com.baidu.mobads.sdk.api, not served by any registry): only what
// the app calls, written from its calls; every content load answers with its error callback on the main thread.
package com.baidu.mobads.sdk.api;

/** Parameters of a native news request. */
public class CPUAdRequest {
    public final int downloadAppConfirmPolicy;
    public final String customUserId;

    private CPUAdRequest(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        customUserId = builder.customUserId;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
