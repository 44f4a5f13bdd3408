// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served by any registry): only what the app calls,
// written from its calls; every ad load answers with its failure callback ("no fill") on the main thread.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdmobNativeAdOptions;

/** What a native ad request asks for. */
public class GMAdSlotNative {
    public final int adStyleType;
    public final int width;
    public final int height;
    public final int adCount;

    private GMAdSlotNative(Builder b) {
        adStyleType = b.adStyleType;
        width = b.width;
        height = b.height;
        adCount = b.adCount;
    }

    public static class Builder {
        private int adStyleType;
        private int width;
        private int height;
        private int adCount;

        /**
         * This stub drops the Baidu, GDT and AdMob options, unlike the GroMore SDK, whose slot
         * carries each of them to that network's requests.
         */
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        public Builder setAdmobNativeAdOptions(GMAdmobNativeAdOptions options) {
            return this;
        }

        /** 1 = template (express) ad, 2 = self-rendered ad. */
        public Builder setAdStyleType(int adStyleType) {
            this.adStyleType = adStyleType;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
