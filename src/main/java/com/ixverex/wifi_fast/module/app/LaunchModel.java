/*
 * Runs the launch-time network checks as coroutines in the view model scope on the main
 * dispatcher. The VIP status lookup saves its result to AppPrefs and passes it to a callback. The
 * user info fetch hands its response to UserInfoFetchJob on the IO dispatcher. The switch config
 * is decrypted and matched against this app's package and version code. Each public method only
 * launches its job and returns at once, so results arrive only through the callbacks, and every
 * job uses the one AdApiService from the lazy delegate.
 */
package com.ixverex.wifi_fast.module.app;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.ixverex.wifi_fast.privacy.AdApiService;
import com.ixverex.wifi_fast.privacy.ApiError;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.base.account.bean.CleanUserInfo;
import com.ixverex.base.utils.AesCipherUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.base.vm.BaseViewModel;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.launch.bean.SwitchBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public final class LaunchModel extends BaseViewModel {

    /**
     * The lazy delegate builds the API service on the first getHttpUtil call, and every later call
     * returns that same instance, so all jobs here share it.
     */
    private final Lazy httpUtilDelegate = LazyKt.lazy(HttpUtilInitializer.INSTANCE);

    private final AdApiService getHttpUtil() {
        return (AdApiService) httpUtilDelegate.getValue();
    }

    public LaunchModel(Application application) {
        super(application);
    }

    /**
     * The request suspends instead of blocking the main thread. The callback fires only when the
     * response is successful and its body parses; any failure ends the job without calling it.
     */
    public final void cnvip(final Function1<? super Boolean, Unit> cnvip) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CnvipJob(cnvip, null));
    }

    /**
     * onError receives an ApiError with code -1 for failed or unsuccessful requests, while
     * onSuccess is reached only after UserInfoFetchJob parses and stores the body. Either callback
     * may be null.
     */
    public final void getUserInfo(final Function1<? super CleanUserInfo, Unit> onSuccess, final Function1<? super ApiError, Unit> onError) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new UserInfoLoadJob(onError, onSuccess, null));
    }

    /**
     * onResult receives the matched entry's switch_wa flag or false, and onError receives an
     * ApiError with code -1 when reading or decoding fails. The try guards only the launch call;
     * errors inside the job are handled by the job itself.
     */
    public final void userUtk(final Function1<? super Boolean, Unit> onResult, final Function1<? super ApiError, Unit> onError) {
        try {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new UserUtkJob(onResult, onError, null));
        } catch (Exception e) {
        }
    }

    public final void uploadUserType(int userType, Function0<Unit> cloudFetchSucc, final Function1<? super ApiError, Unit> onError) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new UploadUserTypeJob(null));
    }

    /**
     * Coroutine body for cnvip. State 0 sends the request and suspends, and state 1 resumes with
     * its Response. Both paths then meet in the shared parsing block below. The callback is kept
     * so create can build a fresh copy for each start.
     */
    @DebugMetadata(c = "com.ixverex.wifi_fast.module.app.LaunchModel$cnvip$1", f = "LaunchModel.kt", l = 167, m = "invokeSuspend")
    private final class CnvipJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final Function1<? super Boolean, Unit> callback;
        /**
         * Next resume point. It is set to 1 just before the request, so a resumed call skips
         * straight to reading the response.
         */
        int state;

        CnvipJob(Function1<? super Boolean, Unit> callback, Continuation<? super CnvipJob> continuation) {
            super(2, (Continuation) continuation);
            this.callback = callback;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = this.state;
            if (i != 0) {
                if (i != 1) {
                    // Only states 0 and 1 are ever set, so any other value is an invalid resume.
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                try {
                    // On resume, result carries the request outcome; a failure is rethrown here
                    // and ends the job without calling back.
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
            } else {
                ResultKt.throwOnFailure(result);
                try {
                    AdApiService service = getHttpUtil();
                    this.state = 1;
                    // When the call is still pending this returns the suspension marker, and the
                    // job later resumes in state 1 with the Response as result.
                    result = AdApiService.AdApiDefaults.fetchCnVipStatus(service, null, null, this, 3, null);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
            }
            try {
                Response response = (Response) result;
                // An unsuccessful HTTP status skips parsing, so neither the stored flag nor the
                // callback changes.
                if (response.isSuccessful()) {
                    ResponseBody body = (ResponseBody) response.body();
                    String string;
                    if (body == null) {
                        string = null;
                    } else {
                        string = body.string();
                    }
                    // A missing body ends the job without calling back.
                    if (string == null) {
                        return Unit.INSTANCE;
                    }
                    JSONObject object = new JSONObject(string.toString());
                    // The integer value is read but not kept; if it is missing or not an integer,
                    // JSONObject throws and the job stops before the VIP flag is stored.
                    object.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    boolean vip = object.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The flag is saved before the callback, so AppPrefs already holds it by the
                    // time the caller reacts.
                    AppPrefs.setVip(vip);
                    callback.invoke(Boxing.boxBoolean(vip));
                }
            } catch (Exception e) {
                // a failed request leaves the callback uncalled
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Each start gets a new instance with the same callback and the given continuation, so
            // its state begins at 0.
            return (Continuation<Unit>) (Continuation) new CnvipJob(callback, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            // Entry point used by launch: builds a fresh job and runs its first step with Unit as
            // the initial result.
            return ((CnvipJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Coroutine body for getUserInfo, with three states. State 0 sends the verify request, state 1
     * resumes with its Response, and state 2 resumes after UserInfoFetchJob finishes on the IO
     * dispatcher. Each error path that reports builds the same ApiError with code -1 and calls
     * onError only when it is set.
     */
    @DebugMetadata(c = "com.ixverex.wifi_fast.module.app.LaunchModel$getUserInfo$1", f = "LaunchModel.kt", l = {138, 141}, m = "invokeSuspend")
    private final class UserInfoLoadJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final Function1<? super ApiError, Unit> onError;
        final Function1<? super CleanUserInfo, Unit> onSuccess;
        int state;

        UserInfoLoadJob(Function1<? super ApiError, Unit> onError, Function1<? super CleanUserInfo, Unit> onSuccess, Continuation<? super UserInfoLoadJob> continuation) {
            super(2, (Continuation) continuation);
            this.onError = onError;
            this.onSuccess = onSuccess;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new UserInfoLoadJob(onError, onSuccess, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = this.state;
            Object fetched;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // States 0 to 2 are the only ones ever set.
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    try {
                        // Resumed in state 2. A failure thrown by UserInfoFetchJob is reported
                        // through onError. Success needs no more work, because the fetch job has
                        // already called onSuccess.
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        if (onError != null) {
                            onError.invoke(new ApiError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                        }
                    }
                    return Unit.INSTANCE;
                }
                try {
                    // Resumed in state 1 with the verify response; if it carries a failure, that
                    // failure is reported and the job ends.
                    ResultKt.throwOnFailure(result);
                    fetched = result;
                } catch (Exception e) {
                    if (onError != null) {
                        onError.invoke(new ApiError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                    }
                    return Unit.INSTANCE;
                }
            } else {
                ResultKt.throwOnFailure(result);
                try {
                    AdApiService service = getHttpUtil();
                    this.state = 1;
                    fetched = AdApiService.AdApiDefaults.fetchOeVerify(service, null, null, null, null, null, null, null, null, this, 255, null);
                    if (fetched == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    // A request that throws before suspending ends the job without calling either
                    // callback.
                    return Unit.INSTANCE;
                }
            }
            try {
                Response response = (Response) fetched;
                if (response.isSuccessful()) {
                    // Reading and parsing the body move to the IO dispatcher. The fetch job
                    // switches back to main for onSuccess, so this coroutine only waits for it.
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    UserInfoFetchJob fetchJob = new UserInfoFetchJob(response, onSuccess, null);
                    // State 2 is set before withContext, so a suspended wait resumes in the state
                    // 2 branch above.
                    this.state = 2;
                    if (BuildersKt.withContext(dispatcher, fetchJob, this) == suspended) {
                        return suspended;
                    }
                } else if (onError != null) {
                    onError.invoke(new ApiError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                }
            } catch (Exception e) {
                if (onError != null) {
                    onError.invoke(new ApiError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((UserInfoLoadJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Coroutine body for userUtk. State 0 sends the config request and state 1 resumes with its
     * Response. Exceptions either break out of the labelled block failed or are caught after
     * parsing, and both routes reach the single onError call at the end. Normal outcomes return
     * from inside the block.
     */
    @DebugMetadata(c = "com.ixverex.wifi_fast.module.app.LaunchModel$userUtk$1", f = "LaunchModel.kt", l = 42, m = "invokeSuspend")
    private final class UserUtkJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final Function1<? super Boolean, Unit> onResult;
        final Function1<? super ApiError, Unit> onError;
        int state;

        UserUtkJob(Function1<? super Boolean, Unit> onResult, Function1<? super ApiError, Unit> onError, Continuation<? super UserUtkJob> continuation) {
            super(2, (Continuation) continuation);
            this.onResult = onResult;
            this.onError = onError;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = this.state;
            failed:
            {
                Object fetched;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    try {
                        ResultKt.throwOnFailure(result);
                        fetched = result;
                    } catch (Exception e) {
                        // Breaking out of failed skips parsing and goes straight to the onError
                        // report.
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        AdApiService service = getHttpUtil();
                        this.state = 1;
                        fetched = service.fetchZcConfig(this);
                        if (fetched == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        break failed;
                    }
                }
                try {
                    ResponseBody body = (ResponseBody) ((Response) fetched).body();
                    // The body text is decrypted first, then parsed as a JSON array of SwitchBean.
                    // An exception from reading, decrypting or parsing leads to onError.
                    List list = JSON.parseArray(AesCipherUtils.decrypt(body == null ? null : body.string()), SwitchBean.class);
                    // A null or empty list means no config and is reported as switch off, not as
                    // an error.
                    if (list == null || list.isEmpty()) {
                        if (onResult != null) {
                            onResult.invoke(Boxing.boxBoolean(false));
                        }
                        return Unit.INSTANCE;
                    }
                    // keep only the switch entries for this app's package
                    ArrayList matching = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (Intrinsics.areEqual(((SwitchBean) item).getSv_pkg(), AppUtils.getAppPackageName())) {
                            matching.add(item);
                        }
                    }
                    // Only the first matching entry counts; later entries for the same package are
                    // ignored.
                    if (!matching.isEmpty()) {
                        int sv_wa = ((SwitchBean) matching.get(0)).getSv_wa();
                        boolean switch_wa = ((SwitchBean) matching.get(0)).getSwitch_wa();
                        String sv_pkg = ((SwitchBean) matching.get(0)).getSv_pkg();
                        // The switch applies only when sv_wa equals this build's version code. For
                        // example, with version code 12, an entry with sv_wa 12 passes its
                        // switch_wa through, while sv_wa 11 yields false. The package check
                        // repeats the filter above.
                        if (sv_wa == AppUtils.getAppVersionCode()
                                && Intrinsics.areEqual(sv_pkg, AppUtils.getAppPackageName())) {
                            // Logs the matched package, version and flag before reporting the
                            // flag.
                            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    new StringBuilder()
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sv_pkg)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sv_wa)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(switch_wa)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(switch_wa).toString());
                            if (onResult != null) {
                                onResult.invoke(Boxing.boxBoolean(switch_wa));
                            }
                            return Unit.INSTANCE;
                        }
                        // A version mismatch is logged and reported as false.
                        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sv_pkg)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sv_wa)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(switch_wa)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                        if (onResult != null) {
                            onResult.invoke(Boxing.boxBoolean(false));
                        }
                        return Unit.INSTANCE;
                    }
                    // No entry for this package also gives false.
                    if (onResult != null) {
                        onResult.invoke(Boxing.boxBoolean(false));
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    // handled below by reporting the error
                }
            }
            // Reached only through break failed or an exception caught while parsing; reports code
            // -1 when onError is set.
            if (onError != null) {
                onError.invoke(new ApiError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // A fresh copy keeps both callbacks and starts at state 0.
            return (Continuation<Unit>) (Continuation) new UserUtkJob(onResult, onError, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((UserUtkJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

}
