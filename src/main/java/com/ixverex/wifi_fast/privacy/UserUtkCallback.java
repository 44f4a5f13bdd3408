/*
 * A one-argument Kotlin Lambda that unboxes the Boolean it receives and passes it to the wrapped
 * callback.
 */
package com.ixverex.wifi_fast.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Hands the switch answer of LaunchModel.userUtk on to the caller of LaunchManager.start.
final class UserUtkCallback extends Lambda implements Function1 {
    final Function1<Boolean, Unit> callback;

    UserUtkCallback(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public Object invoke(Object result) {
        // The argument must be a non-null Boolean, because anything else fails the cast or the
        // unboxing.
        handleResult(((Boolean) result).booleanValue());
        return Unit.INSTANCE;
    }

    public final void handleResult(boolean result) {
        Function1<Boolean, Unit> callback = this.callback;
        // With no callback the answer is dropped, and invoke still returns Unit.
        if (callback != null) {
            callback.invoke(result);
        }
    }
}
