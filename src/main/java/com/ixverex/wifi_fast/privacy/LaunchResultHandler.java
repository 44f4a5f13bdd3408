/*
 * A one-argument Kotlin function that receives an ApiError and forwards it to handleResult.
 * handleResult reports true to the stored Boolean callback.
 */
package com.ixverex.wifi_fast.privacy;

import com.ixverex.wifi_fast.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LaunchResultHandler extends Lambda implements Function1 {
    final Function1<Boolean, Unit> callback;

    LaunchResultHandler(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public Object invoke(Object result) {
        // The cast throws ClassCastException for any argument that is not an ApiError, and a null
        // argument fails the check in handleResult.
        handleResult((ApiError) result);
        return Unit.INSTANCE;
    }

    /**
     * Whatever error is passed in, the callback always receives true. If the callback is null,
     * nothing is called, but the non-null check on result still runs first.
     */
    public final void handleResult(ApiError result) {
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, new byte[]{3, 108}));
        Function1<Boolean, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(true);
        }
    }
}
