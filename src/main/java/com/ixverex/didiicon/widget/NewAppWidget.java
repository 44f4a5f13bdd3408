/*
 * Shows a one-icon home-screen widget that opens an activity chosen at run time when tapped.
 * onUpdate redraws each widget id through updateWidget, which builds the layout, sets the icon and
 * attaches a broadcast aimed back at this provider carrying clickAction. That broadcast returns
 * through onReceive, which checks the action and starts the first class from the
 * DiDiServiceManager config in a new task. onEnabled stores a true flag in MmkvStore.
 */
package com.ixverex.didiicon.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.ixverex.wifi_fast.privacy.MmkvStore;
import com.ixverex.wifi_fast.privacy.AppLog;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.StringUtils;
import com.oppo.didios.DiDiServiceManager;
import com.oppo.didios.ClassPair;
import com.ixverex.didiicon.R;
import com.ixverex.wifi_fast.StringDecoder;

/**
 * 桌面 1x1 图标小组件，点击后打开配置的 Activity。
 */
public final class NewAppWidget extends BaseAppWidgetProvider {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * onReceive compares incoming actions against this value to tell widget taps apart from other
     * broadcasts the provider receives.
     */
    public static final String clickAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Rebuilt on every updateWidget call, so with several widget ids it holds only the layout of
     * the most recent one.
     */
    private RemoteViews views;

    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(appWidgetManager, StringDecoder.decode(new byte[]{}, new byte[]{}));

        views = new RemoteViews(context.getPackageName(), R.layout.widget_common_1x1);
        RemoteViews remoteViews = views;
        if (remoteViews != null) {
            remoteViews.setImageViewResource(R.id.widget_iv_icon, R.drawable.app_second_icon);
        }
        // An explicit intent to this class sends the tap back to this provider's onReceive rather
        // than opening an activity directly.
        Intent intent = new Intent(context, NewAppWidget.class);
        intent.setAction(clickAction);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Every widget id gets the same request code 1002 and the same intent, so all placed
        // instances share one tap target.
        PendingIntent pendingIntent = BaseAppWidgetProvider.Companion.createBroadcast(context, 1002, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        if (remoteViews != null) {
            remoteViews.setOnClickPendingIntent(R.id.widget_root, pendingIntent);
        }
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onEnabled(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MmkvStore.putBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The superclass handles the broadcast first, so its own processing runs even for intents
        // this method ignores.
        super.onReceive(context, intent);
        // A null intent or a missing action returns here, before the action is logged or compared.
        if ((intent != null ? intent.getAction() : null) == null) {
            return;
        }
        AppLog.log(TAG, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction()));
        if (StringUtils.equals(intent.getAction(), clickAction)) {
            // If the config is null or has no first class, the tap is ignored without opening
            // anything.
            ClassPair config = DiDiServiceManager.INSTANCE.getConfig();
            Class firstClass = config != null ? config.getFirstClass() : null;
            if (firstClass == null) {
                return;
            }
            Intent newIntent = new Intent(context, firstClass);
            // NEW_TASK is needed because the activity is started from a receiver context, which
            // has no task of its own.
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(newIntent);
            AppLog.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(appWidgetManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(appWidgetIds, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty id array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onDisabled(Context context) {
        // Only checks the context; the flag stored by onEnabled is left unchanged.
        Intrinsics.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
