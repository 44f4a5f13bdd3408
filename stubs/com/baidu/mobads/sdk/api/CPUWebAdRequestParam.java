// Stand-in for the Baidu news and ad SDK (com.baidu.mobads.sdk.api, not served by any registry): only what
// the app calls, written from its calls; every content load answers with its error callback on the main thread.
package com.baidu.mobads.sdk.api;

/** Parameters of a web news feed. */
public class CPUWebAdRequestParam {
    public final CpuLpFontSize lpFontSize;
    public final String cityIfLocalChannel;
    public final String customUserId;

    private CPUWebAdRequestParam(Builder builder) {
        lpFontSize = builder.lpFontSize;
        cityIfLocalChannel = builder.cityIfLocalChannel;
        customUserId = builder.customUserId;
    }

    public static class Builder {
        private CpuLpFontSize lpFontSize;
        private String cityIfLocalChannel;
        private String customUserId;

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public Builder setCityIfLocalChannel(String city) {
            cityIfLocalChannel = city;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(this);
        }
    }
}
