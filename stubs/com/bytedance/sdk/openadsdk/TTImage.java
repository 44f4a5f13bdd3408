// Stand-in for the ad SDK's image bean com.bytedance.sdk.openadsdk.TTImage (not served by any registry):
// only what the app calls.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String imageUrl;

    public TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
