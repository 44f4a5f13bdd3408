/*
 * Receives each value from the interval that AppInitializer.initialize starts, turns it into a
 * one-based tick count, and sends that count to AdStatistics and EventReporter before logging it.
 */
package com.ixverex.wifi_fast.module.app;

import com.ixverex.base.utils.Logger;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.StringDecoder;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class TickObserver implements Observer {
    /**
     * Package-private, so only code in this package can create it.
     */
    TickObserver() {}

    @Override public void onSubscribe(Disposable handle) {
        Intrinsics.checkNotNullParameter(handle, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @Override public void onNext(Object value) {
        // Observable.interval emits Long values starting at 0, so reading through Number gets the
        // counter.
        long tick = ((Number) value).longValue();
        reportTick(tick);
    }
    /** Reports a single poll tick and logs it. */
    public void reportTick(long tick) {
        String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Interval counts from 0, so the first tick, five minutes in, reports "1", and the next,
        // 25 minutes later, reports "2".
        long tickNumber = tick + 1;
        String valueStr = String.valueOf(tickNumber);

        // Both reporters get the same valueStr.
        AdStatistics.logEvent(
                eventName,
                null,
                valueStr,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null);

        EventReporter.report(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                valueStr);

        Logger.log(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), tickNumber));
    }
    @Override public void onError(Throwable t) {
        // The error is only checked for null and otherwise dropped.
        Intrinsics.checkNotNullParameter(t, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @Override public void onComplete() {}
}
