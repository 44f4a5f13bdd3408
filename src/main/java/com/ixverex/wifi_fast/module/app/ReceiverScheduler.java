/*
 * Keeps one static broadcast receiver that start registers for a single action. Each broadcast
 * with a non-empty action is logged, and a stored value is set to the current time if it reads
 * zero. The shared task runs when a stored timestamp is at least 7,200,000 ms (two hours) old, and
 * that timestamp is first rewritten with the current time. The task calls fetchUserInfo on
 * AppInitializer's shared instance.
 */
package com.ixverex.wifi_fast.module.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixverex.base.utils.LogUtils;
import com.ixverex.base.utils.MmkvStore;
import com.ixverex.wifi_fast.StringDecoder;

/**
 * Description: 定时器
 */
public final class ReceiverScheduler {

    /**
     * Static, so it outlives a single context; registerReceiver replaces it after unregistering
     * the previous one.
     */
    private static ActionReceiver receiver;

    private static final Runnable task;

    public static final ReceiverScheduler instance;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        instance = new ReceiverScheduler();
        task = () -> {
            instance.fetchUserInfo();
        };
    }

    private ReceiverScheduler() {
    }

    private void fetchUserInfo() {
        AppInitializer.instance.fetchUserInfo();
    }

    private void registerReceiver(Context context) {
        // Unregistering first means calling start twice with the same context does not leave two
        // registered receivers.
        unregisterReceiver(context);
        IntentFilter intentFilter = new IntentFilter();
        String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        intentFilter.addAction(action);
        receiver = new ActionReceiver();
        if (context != null) {
            // With a null context the new receiver is created and kept but never registered.
            context.registerReceiver(receiver, intentFilter);
        }
    }

    private void unregisterReceiver(Context context) {
        if (receiver != null) {
            // If unregistering throws, the exception is dropped and receiver keeps its old value
            // until registerReceiver overwrites it.
            try {
                if (context != null) {
                    context.unregisterReceiver(receiver);
                }
                receiver = null;
            } catch (Exception e) {

            }

        }
    }

    public void start(Context context) {
        registerReceiver(context);
    }

    private static final class ActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent == null ? null : intent.getAction();
            // A null intent or an empty action returns before any stored value is read or written.
            if (action == null || action.length() == 0) {
                return;
            }
            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);

            if (MmkvStore.getLongValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) == 0L) {
                MmkvStore.putLongValue(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            }
            // run the task at most once every two hours
            if (System.currentTimeMillis() - MmkvStore.getLongValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) >= 7200000L) {
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The timestamp is rewritten before the task runs, so the next interval counts
                // from this broadcast even if the task throws.
                MmkvStore.putLongValue(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                getTask().run();
            } else {
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    public static Runnable getTask() {
        return task;
    }
}
