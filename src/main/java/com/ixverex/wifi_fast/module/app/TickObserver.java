package com.ixverex.wifi_fast.module.app;

import com.thirdparty.Observer;
import com.ixverex.wifi_fast.privacy.Preconditions;
import com.ixverex.wifi_fast.privacy.SubscriptionHandle;
import com.ixverex.base.utils.Logger;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.StringDecoder;

public final class TickObserver implements Observer {
    TickObserver() {}

    @Override public void onSubscribe(SubscriptionHandle handle) {
        Preconditions.check(handle, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @Override public void onNext(Object value) {
        long tick = ((Number) value).longValue();
        reportTick(tick);
    }
    /** Reports a single poll tick and logs it. */
    public void reportTick(long tick) {
        String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long tickNumber = tick + 1;
        String valueStr = String.valueOf(tickNumber);

        AdStatistics.track(
                eventName,
                null,
                valueStr,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null,
                18,
                null);

        EventReporter.reportEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                valueStr);

        Logger.log(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Preconditions.format(StringDecoder.decode(new byte[]{}, new byte[]{}), tickNumber));
    }
    @Override public void onError(Throwable t) {
        Preconditions.check(t, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @Override public void onComplete() {}
}
