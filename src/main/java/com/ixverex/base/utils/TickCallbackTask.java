/*
 * Runs a stored callback once as a suspend block, so TimePulse's tick path can hand it to
 * withContext on the IO dispatcher and wait for it to finish. create copies the callback into a
 * new instance tied to the caller's continuation. invoke chains create and invokeSuspend, with
 * Unit as the starting result.
 */
package com.ixverex.base.utils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.ixverex.wifi_fast.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        f = "TimePulse.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.ixverex.base.utils.TimePulse$start$2$2$1"
)
final class TickCallbackTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    int label;
    final Function0<Unit> callback;

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                // Rethrows if the resume value carries a failure, before the callback runs.
                ResultKt.throwOnFailure($result);
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per call gives each withContext run its own continuation; the value
        // argument is ignored.
        return (Continuation<Unit>) (Continuation)(new TickCallbackTask(this.callback, (Continuation) completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((TickCallbackTask) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    TickCallbackTask(Function0<Unit> callback, Continuation<? super TickCallbackTask> completion) {
        super(2, (Continuation) completion);
        this.callback = callback;
    }
}
