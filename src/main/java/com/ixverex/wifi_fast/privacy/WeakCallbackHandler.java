/*
 * Handler bound to the main looper that turns messages into one of three abstract callbacks. Each
 * callback receives the listener and the start time, end time and active flag read from a
 * TimeWindow message payload. The listener is held weakly, and a message is dropped once the
 * listener has been collected. Subclasses supply the three callbacks.
 */
package com.ixverex.wifi_fast.privacy;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public abstract class WeakCallbackHandler extends Handler {
    /**
     * A weak reference, so queued messages do not keep the listener alive.
     */
    private final WeakReference<BaseSpeedListener> listenerRef;

    public WeakCallbackHandler(BaseSpeedListener listener) {
        // Messages are handled on the main thread, whichever thread sends them.
        super(Looper.getMainLooper());
        // Throws straight away on a null listener instead of storing an empty reference.
        Intrinsics.checkNotNull(listener);
        this.listenerRef = new WeakReference<>(listener);
    }

    // Dispatches the message to the matching callback while the listener is still alive.
    @Override
    public void handleMessage(Message message) {
        // The what codes map as 1 to onEventTwo, 2 to onEventThree and 3 to onEventOne. For
        // example, what=2 with a TimeWindow(start, end, active) calls onEventThree(listener,
        // start, end, active). For these codes, obj must be a TimeWindow or the cast throws.
        switch (message.what) {
            case 1:
                BaseSpeedListener listener1 = listenerRef.get();
                if (listener1 != null) {
                    TimeWindow timeWindow = (TimeWindow) message.obj;
                    onEventTwo(listener1, timeWindow.getStartTime(), timeWindow.getEndTime(), timeWindow.isActive());
                }
                return;
            case 2:
                BaseSpeedListener listener2 = listenerRef.get();
                if (listener2 != null) {
                    TimeWindow timeWindow2 = (TimeWindow) message.obj;
                    onEventThree(listener2, timeWindow2.getStartTime(), timeWindow2.getEndTime(), timeWindow2.isActive());
                }
                return;
            case 3:
                BaseSpeedListener listener3 = listenerRef.get();
                if (listener3 != null) {
                    TimeWindow timeWindow3 = (TimeWindow) message.obj;
                    onEventOne(listener3, timeWindow3.getStartTime(), timeWindow3.getEndTime(), timeWindow3.isActive());
                }
                return;
            // Any other what code falls through to Handler's default handling.
            default:
                super.handleMessage(message);
                return;
        }
    }

    public abstract void onEventOne(BaseSpeedListener listener, long startTime, long endTime, boolean active);

    public abstract void onEventThree(BaseSpeedListener listener, long startTime, long endTime, boolean active);

    public abstract void onEventTwo(BaseSpeedListener listener, long startTime, long endTime, boolean active);
}
