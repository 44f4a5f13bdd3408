/*
 * Wraps a GMNativeAd loaded for a placement and exposes the title, description, icon, source,
 * button text and image URLs a native-ad view needs. Most getters read straight from the ad held
 * by the AdWrapper base; button text and images add fallback rules.
 */
package com.ixverex.wifi_fast.privacy;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class NativeAdWrapper extends AdWrapper<GMNativeAd>{

    /**
     * Holds the same object passed to the base constructor; getAd returns this copy of the
     * reference.
     */
    private GMNativeAd nativeAd;
    private String placementId;
    public NativeAdWrapper(String placementId,GMNativeAd ad, AdCallback adCallback) {
        super(ad, adCallback);
        nativeAd = ad;
        this.placementId = placementId;
    }

    public String getDescription(){
        return this.ad.getDescription();
    }

    public String getTitle(){
        return this.ad.getTitle();
    }

    public String getIconUrl(){
        return this.ad.getIconUrl();
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSource(){
        return this.ad.getSource();
    }

    public String getButtonText(){
        String actionText = this.ad.getActionText();
        // Only interaction types 2, 3, 4 and 5 keep the ad's action text, with a decoded default
        // substituted when that text is empty. Every other type returns "", even when the ad
        // supplies text. For example, type 4 with "" gets the fallback, while type 1 with "Open"
        // gets "".
        switch (this.ad.getInteractionType()){
            case 2:
            case 3:
                if (TextUtils.isEmpty(actionText)) {
                    actionText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 4:
                if (TextUtils.isEmpty(actionText)) {
                    actionText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 5:
                if (TextUtils.isEmpty(actionText)) {
                    actionText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            default:
                actionText = "";
                break;
        }
        return actionText;
    }

    public GMNativeAd getAd(){
        return this.nativeAd;
    }


    public List<String> getImageUrls(){
        // The list is built once and cached in the inherited imageUrls field. Later calls return
        // that same list object, so changes to the ad after the first call are not reflected, and
        // caller edits alter the cache.
        if (this.imageUrls == null) {
            this.imageUrls = new ArrayList<>();
            List<String> imageList = this.ad.getImageList();
            if (imageList != null) {
                for (String url : imageList) {
                    this.imageUrls.add(url);
                }
            }

            String imageUrl = this.ad.getImageUrl();
            // The single URL is used only when the image list is null or empty. A null list with
            // imageUrl "a" yields ["a"], while a list of two entries ignores imageUrl.
            if (imageUrls.size() == 0 && !StringUtils.isEmpty(imageUrl)) {
                // 没有图片列表时退回到单张图片地址
                this.imageUrls.add(imageUrl);
            }
        }

        return this.imageUrls;
    }

}
