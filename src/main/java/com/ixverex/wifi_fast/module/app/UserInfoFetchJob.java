/*
 * Runs on the IO dispatcher for LaunchModel's user info load. It reads the response body, parses
 * it into CleanUserInfo and stores the raw JSON text in AppPrefs. It then switches to the main
 * dispatcher to deliver the result through UserInfoCallbackJob. State 0 does all the work up to
 * that switch, and state 1 resumes after the callback has run. Exceptions escape to
 * UserInfoLoadJob, which reports them through onError.
 */
package com.ixverex.wifi_fast.module.app;

import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.base.account.bean.CleanUserInfo;
import com.ixverex.base.utils.JsonUtils;
import com.ixverex.wifi_fast.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import okhttp3.ResponseBody;

import retrofit2.Response;

@DebugMetadata(c = "com.ixverex.wifi_fast.module.app.LaunchModel$getUserInfo$1$1", f = "LaunchModel.kt", l = {145}, m = "invokeSuspend")
final class UserInfoFetchJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final Function1<CleanUserInfo, Unit> callback;
    final Response<ResponseBody> response;
    int state;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = this.state;
            if (i == 0) {
                ResultKt.throwOnFailure(result);
                Response<ResponseBody> response = this.response;
                String string = null;
                ResponseBody body = response.body();
                if (body != null) {
                    string = body.string();
                }
                // A missing body ends quietly: nothing is stored and neither onSuccess nor onError
                // is called.
                if (string == null) {
                    return Unit.INSTANCE;
                }
                // Parsing comes before storing, so an exception from fromJson leaves the
                // previously stored string unchanged.
                CleanUserInfo cleanUserInfo = (CleanUserInfo) JsonUtils.fromJson(string.toString(), CleanUserInfo.class);
                AppPrefs.setStoreString(string.toString());
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                UserInfoCallbackJob callbackJob = new UserInfoCallbackJob(this.callback, cleanUserInfo, null);
                // State 1 is set first, so a suspended withContext resumes in the branch that only
                // checks the result.
                this.state = 1;
                if (BuildersKt.withContext(dispatcher, callbackJob, this) == suspended) {
                    return suspended;
                }
            } else if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ResultKt.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including checked ones, is rethrown unchanged, so withContext
            // passes it up to UserInfoLoadJob.
            throw sneakyThrow(thrown);
        }
    }

    UserInfoFetchJob(Response<ResponseBody> response, Function1<? super CleanUserInfo, Unit> callback, Continuation<? super UserInfoFetchJob> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
        // The cast narrows the wildcard type so UserInfoCallbackJob and create can take the field
        // as is.
        this.callback = (Function1<CleanUserInfo, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserInfoFetchJob(this.response, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UserInfoFetchJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions (such as from reading the body) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
