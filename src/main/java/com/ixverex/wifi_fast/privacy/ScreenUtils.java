/*
 * Static helpers: converting dp to px through SizeUtils, and detaching a view from its parent so
 * it can be added to another.
 */
package com.ixverex.wifi_fast.privacy;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Screen-size and view helpers of the ad code.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** dp to px. */
    public static int toPx(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    /** Takes the view out of the parent it is in, if any. */
    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        // A view without a parent, or with a parent that isn't a ViewGroup, is left as it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
