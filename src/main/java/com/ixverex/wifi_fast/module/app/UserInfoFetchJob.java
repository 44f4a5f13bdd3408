package com.ixverex.wifi_fast.module.app;

import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.Continuation;
import com.core.CoroutineIntrinsics;
import com.core.DebugInfo;
import com.ixverex.wifi_fast.privacy.FunctionCallback;
import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.core.ResultUtils;
import com.core.SuspendFunction;
import com.core.SuspendLambdaBase;
import com.ixverex.base.account.bean.CleanUserInfo;
import com.ixverex.base.utils.JsonUtils;
import com.ixverex.wifi_fast.StringDecoder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.iIIlilLIlLiLIiIlIILIIllLILLlILLLlilI;

import okhttp3.ResponseBody;

import retrofit2.Response;

@DebugInfo(c = "com.ixverex.wifi_fast.module.app.LaunchModel$getUserInfo$1$1", f = "LaunchModel.kt", l = {145}, m = "invokeSuspend")
final class UserInfoFetchJob extends SuspendLambdaBase implements SuspendFunction<CoroutineScope, Continuation<? super KotlinUnit>, Object> {
    final FunctionCallback<CleanUserInfo, KotlinUnit> callback;
    final Response<ResponseBody> response;
    int state;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineIntrinsics.getSuspendedMarker();
            int i = this.state;
            if (i == 0) {
                ResultUtils.throwOnFailure(result);
                Response<ResponseBody> response = this.response;
                String string = null;
                ResponseBody body = response.body();
                if (body != null) {
                    string = body.string();
                }
                if (string == null) {
                    return KotlinUnit.INSTANCE;
                }
                CleanUserInfo cleanUserInfo = (CleanUserInfo) JsonUtils.fromJson(string.toString(), CleanUserInfo.class);
                AppPrefs.setStoreString(string.toString());
                iIIlilLIlLiLIiIlIILIIllLILLlILLLlilI dispatcher = Dispatchers.iiILLiIiLLLiILiiLlLiiLLLlIILIIIliILl();
                UserInfoCallbackJob callbackJob = new UserInfoCallbackJob(this.callback, cleanUserInfo, null);
                this.state = 1;
                if (BuildersKt.withContext(dispatcher, callbackJob, this) == suspended) {
                    return suspended;
                }
            } else if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ResultUtils.throwOnFailure(result);
            }
            return KotlinUnit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    UserInfoFetchJob(Response<ResponseBody> response, FunctionCallback<? super CleanUserInfo, KotlinUnit> callback, Continuation<? super UserInfoFetchJob> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
        this.callback = (FunctionCallback<CleanUserInfo, KotlinUnit>) callback;
    }

    @Override
    public final Continuation<KotlinUnit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<KotlinUnit>) (Continuation) new UserInfoFetchJob(this.response, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super KotlinUnit> continuation) {
        return ((UserInfoFetchJob) (Object) create(coroutineScope, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    // rethrows checked exceptions (such as from reading the body) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
