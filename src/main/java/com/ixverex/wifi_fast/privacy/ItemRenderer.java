/*
 * Holds one Context and hands each image request, with that context, to ImageLoadHelper.loadImage,
 * so callers pass only a view and a URL.
 */
package com.ixverex.wifi_fast.privacy;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts a news item's pictures into its image views (through ImageLoadHelper).
 */
public final class ItemRenderer {
    private final Context context;

    public ItemRenderer(Context context) {
        this.context = context;
    }

    public void image(ImageView view, String url) {
        ImageLoadHelper.loadImage(context, view, url);
    }
}
