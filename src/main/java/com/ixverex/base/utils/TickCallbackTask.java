package com.ixverex.base.utils;

import com.ixverex.wifi_fast.privacy.Continuation;
import com.runtime.DebugMetadata;
import com.ixverex.wifi_fast.privacy.Function0;
import com.runtime.Function2;
import com.runtime.IntrinsicsKt;
import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.runtime.ResultKt;
import com.runtime.SuspendLambda;
import com.ixverex.wifi_fast.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        f = "TimePulse.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.ixverex.base.utils.TimePulse$start$2$2$1"
)
final class TickCallbackTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super KotlinUnit>, Object> {
    int label;
    final Function0<KotlinUnit> callback;

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.callback.invoke();
                return KotlinUnit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final Continuation<KotlinUnit> create(Object value, Continuation<?> completion) {
        return (Continuation<KotlinUnit>) (Continuation)(new TickCallbackTask(this.callback, (Continuation) completion));
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super KotlinUnit> p2) {
        return ((TickCallbackTask) (Object) this.create(p1, p2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    TickCallbackTask(Function0<KotlinUnit> callback, Continuation<? super TickCallbackTask> completion) {
        super(2, (Continuation) completion);
        this.callback = callback;
    }
}
