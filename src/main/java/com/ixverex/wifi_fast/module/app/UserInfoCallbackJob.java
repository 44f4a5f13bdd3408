/*
 * Runs on the main dispatcher inside UserInfoFetchJob's withContext call and hands the parsed user
 * info to the onSuccess callback passed down from LaunchModel.getUserInfo. It never suspends, so
 * it completes in its first step.
 */
package com.ixverex.wifi_fast.module.app;

import com.ixverex.base.account.bean.CleanUserInfo;
import com.ixverex.wifi_fast.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixverex.wifi_fast.module.app.LaunchModel$getUserInfo$1$1$1", f = "LaunchModel.kt", l = {}, m = "invokeSuspend")
final class UserInfoCallbackJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final Function1<CleanUserInfo, Unit> callback;
    final CleanUserInfo info;
    int state;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.state != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(result);
        Function1<CleanUserInfo, Unit> functionCallback = this.callback;
        Unit unit;
        // A null callback is allowed. The step then returns null instead of Unit; the waiting
        // withContext receives that null, and nothing is invoked.
        if (functionCallback == null) {
            unit = null;
        } else {
            functionCallback.invoke(this.info);
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    UserInfoCallbackJob(Function1<? super CleanUserInfo, Unit> callback, CleanUserInfo info, Continuation<? super UserInfoCallbackJob> continuation) {
        super(2, (Continuation) continuation);
        // The cast narrows the wildcard type so the field can be invoked with a CleanUserInfo;
        // create passes the field on unchanged.
        this.callback = (Function1<CleanUserInfo, Unit>) callback;
        this.info = info;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserInfoCallbackJob(this.callback, this.info, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UserInfoCallbackJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
