/*
 * Loads an image URL into an ImageView with Glide. It returns without loading when the context is
 * null or a destroyed Activity, when the URL is null or empty, or when the view is null. URLs
 * whose lowercase form ends with placeholderSuffix also get the placeholder drawable while
 * loading.
 */
package com.ixverex.wifi_fast.privacy;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;

public class ImageLoadHelper {
    private static final String placeholderSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static boolean isActivityDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        // Only an Activity can count as destroyed; any other non-null context, such as an
        // application context, is treated as usable.
        return (context instanceof Activity) && ((Activity) context).isDestroyed();
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        if (isActivityDestroyed(context) || TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        // Only the URL is lowercased, and the suffix is compared as stored; Glide is still given
        // the original URL.
        String lowerCase = url.toLowerCase();
        if (lowerCase.endsWith(placeholderSuffix)) {
            RequestOptions placeholder = new RequestOptions().placeholder(R.drawable.placeholder);
            Glide.with(context).load(url).apply(placeholder).into(imageView);
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
