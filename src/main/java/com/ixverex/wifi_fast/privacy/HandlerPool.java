/*
 * Spreads Runnables across two background HandlerThreads and picks the one with the fewest queued
 * messages each time. Each CountingHandler raises its counter when a message is queued and lowers
 * it after the message is dispatched. startThreads must run before post, because the handler slots
 * stay null until it fills them.
 */
package com.ixverex.wifi_fast.privacy;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.ixverex.wifi_fast.StringDecoder;

import java.util.concurrent.atomic.AtomicInteger;

public class HandlerPool {
    private final CountingHandler[] handlers;

    /**
     * When z is false and the caller is already on the chosen looper, the runnable runs at once on
     * the calling thread. When z is true, it is always queued.
     */
    public void post(Runnable runnable, boolean z) {
        if (runnable == null) {
            return;
        }
        Handler selectLeastBusy = selectLeastBusy();
        if (selectLeastBusy != null) {
            if (Looper.myLooper() == selectLeastBusy.getLooper() && !z) {
                runnable.run();
            } else {
                selectLeastBusy.post(runnable);
            }
        }
    }

    /**
     * This is a linear scan with a strict less-than test, so ties keep the earlier handler. With
     * both counts at 0, handlers[0] is chosen.
     */
    private CountingHandler selectLeastBusy() {
        CountingHandler[] countingHandlerArr = this.handlers;
        if (countingHandlerArr.length <= 0) {
            return null;
        }
        CountingHandler countingHandler = countingHandlerArr[0];
        for (CountingHandler c : countingHandlerArr) {
            if (c.pendingCount.get() < countingHandler.pendingCount.get()) {
                countingHandler = c;
            }
        }
        return countingHandler;
    }

    public void startThreads() {
        for (int i = 0; i < 2; i++) {
            // Each thread's name is a decoded prefix followed by its index, 0 or 1.
            HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[0], new byte[0]) + i);
            handlerThread.start();
            // HandlerThread.getLooper waits until the new thread has prepared its looper.
            this.handlers[i] = new CountingHandler(handlerThread.getLooper());
        }
    }

    // Tracks how many messages are queued but not yet dispatched.
    private static class CountingHandler extends Handler {

        private final AtomicInteger pendingCount;

        CountingHandler(Looper looper) {
            super(looper);
            this.pendingCount = new AtomicInteger(0);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // The counter drops only after the message has been handled, so a running message
            // still counts as busy.
            super.dispatchMessage(msg);
            pendingCount.decrementAndGet();
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long j) {
            // Handler.post reaches this method, so posted runnables are counted too.
            pendingCount.incrementAndGet();
            return super.sendMessageAtTime(msg, j);
        }
    }

    static {
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    public HandlerPool() {
        // The two slots match the loop bound in startThreads.
        this.handlers = new CountingHandler[2];
    }
}
