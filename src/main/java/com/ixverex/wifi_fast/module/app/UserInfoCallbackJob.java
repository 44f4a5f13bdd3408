package com.ixverex.wifi_fast.module.app;

import com.ixverex.wifi_fast.privacy.Continuation;
import com.core.CoroutineIntrinsics;
import com.core.DebugInfo;
import com.ixverex.wifi_fast.privacy.FunctionCallback;
import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.core.ResultUtils;
import com.core.SuspendFunction;
import com.core.SuspendLambdaBase;
import com.ixverex.base.account.bean.CleanUserInfo;
import com.ixverex.wifi_fast.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

@DebugInfo(c = "com.ixverex.wifi_fast.module.app.LaunchModel$getUserInfo$1$1$1", f = "LaunchModel.kt", l = {}, m = "invokeSuspend")
final class UserInfoCallbackJob extends SuspendLambdaBase implements SuspendFunction<CoroutineScope, Continuation<? super KotlinUnit>, Object> {
    final FunctionCallback<CleanUserInfo, KotlinUnit> callback;
    final CleanUserInfo info;
    int state;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getSuspendedMarker();
        if (this.state != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultUtils.throwOnFailure(result);
        FunctionCallback<CleanUserInfo, KotlinUnit> functionCallback = this.callback;
        KotlinUnit unit;
        if (functionCallback == null) {
            unit = null;
        } else {
            functionCallback.invoke(this.info);
            unit = KotlinUnit.INSTANCE;
        }
        return unit;
    }

    UserInfoCallbackJob(FunctionCallback<? super CleanUserInfo, KotlinUnit> callback, CleanUserInfo info, Continuation<? super UserInfoCallbackJob> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (FunctionCallback<CleanUserInfo, KotlinUnit>) callback;
        this.info = info;
    }

    @Override
    public final Continuation<KotlinUnit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<KotlinUnit>) (Continuation) new UserInfoCallbackJob(this.callback, this.info, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super KotlinUnit> continuation) {
        return ((UserInfoCallbackJob) (Object) create(coroutineScope, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }
}
