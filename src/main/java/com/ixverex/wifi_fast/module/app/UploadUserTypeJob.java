package com.ixverex.wifi_fast.module.app;

import com.ixverex.wifi_fast.privacy.Continuation;
import com.core.CoroutineIntrinsics;
import com.core.DebugInfo;
import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.core.ResultUtils;
import com.core.SuspendFunction;
import com.core.SuspendLambdaBase;
import com.ixverex.wifi_fast.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

@DebugInfo(c = "com.ixverex.wifi_fast.module.app.LaunchModel$uploadUserType$1", f = "LaunchModel.kt", l = {}, m = "invokeSuspend")
final class UploadUserTypeJob extends SuspendLambdaBase implements SuspendFunction<CoroutineScope, Continuation<? super KotlinUnit>, Object> {
    int state;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getSuspendedMarker();
        if (this.state != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultUtils.throwOnFailure(result);
        return KotlinUnit.INSTANCE;
    }

    UploadUserTypeJob(Continuation<? super UploadUserTypeJob> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<KotlinUnit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<KotlinUnit>) (Continuation) new UploadUserTypeJob((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super KotlinUnit> continuation) {
        return ((UploadUserTypeJob) (Object) create(coroutineScope, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }
}
