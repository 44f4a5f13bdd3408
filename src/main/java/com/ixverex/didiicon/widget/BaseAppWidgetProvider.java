/*
 * Base widget provider with a helper that builds the broadcast PendingIntent a widget tap sends.
 */
package com.ixverex.didiicon.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Base of the app's home-screen widgets.
 */
public abstract class BaseAppWidgetProvider extends AppWidgetProvider {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The broadcast a widget tap sends back to the widget (immutable where the system asks for it). */
        public final PendingIntent createBroadcast(Context context, int requestCode, Intent intent, int flags) {
            // From API level S on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
            // is OR-ed in: FLAG_UPDATE_CURRENT becomes UPDATE_CURRENT plus IMMUTABLE there, while
            // older versions keep the caller's flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            return PendingIntent.getBroadcast(context, requestCode, intent, flags);
        }
    }
}
