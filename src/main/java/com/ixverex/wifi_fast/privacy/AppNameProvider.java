/*
 * Reads the app's label from the package manager as a String; if the lookup throws anything, it
 * prints the stack trace and returns a decoded fallback.
 */
package com.ixverex.wifi_fast.privacy;

import android.content.Context;

import com.ixverex.wifi_fast.StringDecoder;

public class AppNameProvider {
    public static String getAppName(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable t) {
            t.printStackTrace();
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
