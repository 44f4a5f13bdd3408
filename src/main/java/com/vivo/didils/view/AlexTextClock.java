/*
 * Shows the current time in a fixed format, refreshed on each whole second and whenever a
 * registered broadcast arrives. onAttachedToWindow() creates the calendar, runs the ticker once to
 * start the chain, and registers the receiver. onDetachedFromWindow() unregisters that receiver,
 * and the ticker stops rescheduling once the view has no handler.
 */
package com.vivo.didils.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextClock;

import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.Calendar;

public final class AlexTextClock extends TextClock {
    private Calendar mTime;
    private final String timeFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
    private BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Throws with the given message if the framework passes null.
            Intrinsics.checkNotNull(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(intent,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AlexTextClock.this.onTimeChanged();
        }
    };
    // Refreshes the text and reschedules itself at the start of the next full second.
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            AlexTextClock.this.onTimeChanged();
            long uptimeMillis = SystemClock.uptimeMillis();
            long interval = 1000;
            // Rounds up to the next whole second: at uptime 12,345 ms, 1000 - 345 = 655, so the
            // next tick is 13,000. At exactly 13,000 the result is 14,000, never the same instant.
            long nextTick = uptimeMillis + (interval - uptimeMillis % interval);
            Handler handler = AlexTextClock.this.getHandler();
            // getHandler() is null when the view is not attached, so ticking stops after detach
            // until the next attach restarts it.
            if (handler != null) {
                handler.postAtTime(this, nextTick);
            }
        }
    };

    public AlexTextClock(Context context, AttributeSet set) {
        super(context, set);
    }

    private final void onTimeChanged() {
        Calendar time = this.mTime;
        // mTime is only set in onAttachedToWindow(), so before that the calendar is not refreshed.
        if (time != null) {
            time.setTimeInMillis(System.currentTimeMillis());
        }
        setText(DateFormat.format(timeFormat, this.mTime));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        mTime = calendar;
        setText(DateFormat.format(timeFormat, calendar));
        Runnable ticker = mTicker;
        if (ticker != null) {
            ticker.run();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mIntentReceiver != null) {
            Context context = getContext();
            if (context != null) {
                // Paired with unregisterReceiver() in onDetachedFromWindow(); a detach without
                // this registration would call unregister on a receiver that was never registered.
                context.registerReceiver(mIntentReceiver, filter);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context context = getContext();
        if (context != null) {
            BroadcastReceiver receiver = mIntentReceiver;
            if (receiver != null) {
                context.unregisterReceiver(receiver);
            }
        }
    }

    public void _$_clearFindViewByIdCache() {
    }
}
