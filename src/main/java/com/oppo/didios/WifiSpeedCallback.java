/*
 * A singleton one-argument Kotlin function that takes an ApiError, checks that it is not null and
 * writes a log entry. invoke casts its argument and returns Unit, so the instance can be passed
 * wherever a Kotlin (ApiError) -> Unit lambda is expected.
 */
package com.oppo.didios;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.ixverex.wifi_fast.privacy.ApiError;
import kotlin.jvm.internal.Intrinsics;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

final class WifiSpeedCallback extends Lambda implements Function1 {
    public static final WifiSpeedCallback INSTANCE = new WifiSpeedCallback();

    public final void process(ApiError data) {
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not an ApiError fails here with ClassCastException before process
        // runs.
        process((ApiError) o);
        return Unit.INSTANCE;
    }

    WifiSpeedCallback() {
        // Arity 1 tells Kotlin's Lambda base that this function takes one parameter.
        super(1);
    }
}
