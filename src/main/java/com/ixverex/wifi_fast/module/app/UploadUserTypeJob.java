/*
 * Coroutine body launched by LaunchModel.uploadUserType. Its single step checks that it is in its
 * first state, rethrows any failure passed in, and completes with Unit without suspending or
 * making any request. Because it captures nothing, create needs only the continuation.
 */
package com.ixverex.wifi_fast.module.app;

import com.ixverex.wifi_fast.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixverex.wifi_fast.module.app.LaunchModel$uploadUserType$1", f = "LaunchModel.kt", l = {}, m = "invokeSuspend")
final class UploadUserTypeJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    int state;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.state != 0) {
            // State is never changed from 0, so any other value means an invalid resume.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    UploadUserTypeJob(Continuation<? super UploadUserTypeJob> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadUserTypeJob((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UploadUserTypeJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
