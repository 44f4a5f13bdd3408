package com.ixverex.wifi_fast.module.app;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.ixverex.wifi_fast.privacy.AdApiService;
import com.core.ApiError;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.core.BoolBox;
import com.ixverex.wifi_fast.privacy.Continuation;
import com.core.CoroutineIntrinsics;
import com.core.DebugInfo;
import com.ixverex.wifi_fast.privacy.Function0;
import com.ixverex.wifi_fast.privacy.FunctionCallback;
import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.core.LazyFactory;
import com.core.LazyValue;
import com.ixverex.wifi_fast.privacy.Preconditions;
import com.core.ResultUtils;
import com.core.SuspendFunction;
import com.core.SuspendLambdaBase;
import com.ixverex.base.account.bean.CleanUserInfo;
import com.ixverex.base.utils.AesCipherUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.base.vm.BaseViewModel;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.launch.bean.SwitchBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.lliLiLiiiiiILllLiIiiLlIllliilLIiiIIILLiLi;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public final class LaunchModel extends BaseViewModel {

    private final LazyValue httpUtilDelegate = LazyFactory.lazy(HttpUtilInitializer.INSTANCE);

    private final AdApiService getHttpUtil() {
        return (AdApiService) httpUtilDelegate.getValue();
    }

    public LaunchModel(Application application) {
        super(application);
    }

    public final void cnvip(final FunctionCallback<? super Boolean, KotlinUnit> cnvip) {
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), Dispatchers.iiILLiIiLLLiILiiLlLiiLLLlIILIIIliILl(), null, new CnvipJob(cnvip, null), 2, null);
    }

    public final void getUserInfo(final FunctionCallback<? super CleanUserInfo, KotlinUnit> onSuccess, final FunctionCallback<? super ApiError, KotlinUnit> onError) {
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), Dispatchers.iiILLiIiLLLiILiiLlLiiLLLlIILIIIliILl(), null, new UserInfoLoadJob(onError, onSuccess, null), 2, null);
    }

    public final void userUtk(final FunctionCallback<? super Boolean, KotlinUnit> onResult, final FunctionCallback<? super ApiError, KotlinUnit> onError) {
        try {
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), Dispatchers.iiILLiIiLLLiILiiLlLiiLLLlIILIIIliILl(), null, new UserUtkJob(onResult, onError, null), 2, null);
        } catch (Exception e) {
        }
    }

    public final void uploadUserType(int userType, Function0<KotlinUnit> cloudFetchSucc, final FunctionCallback<? super ApiError, KotlinUnit> onError) {
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), Dispatchers.iiILLiIiLLLiILiiLlLiiLLLlIILIIIliILl(), null, new UploadUserTypeJob(null), 2, null);
    }

    @DebugInfo(c = "com.ixverex.wifi_fast.module.app.LaunchModel$cnvip$1", f = "LaunchModel.kt", l = 167, m = "invokeSuspend")
    private final class CnvipJob extends SuspendLambdaBase implements SuspendFunction<CoroutineScope, Continuation<? super KotlinUnit>, Object> {
        final FunctionCallback<? super Boolean, KotlinUnit> callback;
        int state;

        CnvipJob(FunctionCallback<? super Boolean, KotlinUnit> callback, Continuation<? super CnvipJob> continuation) {
            super(2, (Continuation) continuation);
            this.callback = callback;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = CoroutineIntrinsics.getSuspendedMarker();
            int i = this.state;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                try {
                    ResultUtils.throwOnFailure(result);
                } catch (Exception e) {
                    return KotlinUnit.INSTANCE;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                try {
                    AdApiService service = getHttpUtil();
                    this.state = 1;
                    result = AdApiService.DefaultImpls.cnvip(service, null, null, this, 3, null);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    return KotlinUnit.INSTANCE;
                }
            }
            try {
                Response response = (Response) result;
                if (response.isSuccessful()) {
                    ResponseBody body = (ResponseBody) response.body();
                    String string;
                    if (body == null) {
                        string = null;
                    } else {
                        string = body.string();
                    }
                    if (string == null) {
                        return KotlinUnit.INSTANCE;
                    }
                    JSONObject object = new JSONObject(string.toString());
                    object.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    boolean vip = object.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppPrefs.setVip(vip);
                    callback.invoke(BoolBox.boxBoolean(vip));
                }
            } catch (Exception e) {
                // a failed request leaves the callback uncalled
            }
            return KotlinUnit.INSTANCE;
        }

        @Override
        public final Continuation<KotlinUnit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<KotlinUnit>) (Continuation) new CnvipJob(callback, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super KotlinUnit> continuation) {
            return ((CnvipJob) (Object) create(coroutineScope, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
        }
    }

    @DebugInfo(c = "com.ixverex.wifi_fast.module.app.LaunchModel$getUserInfo$1", f = "LaunchModel.kt", l = {138, 141}, m = "invokeSuspend")
    private final class UserInfoLoadJob extends SuspendLambdaBase implements SuspendFunction<CoroutineScope, Continuation<? super KotlinUnit>, Object> {
        final FunctionCallback<? super ApiError, KotlinUnit> onError;
        final FunctionCallback<? super CleanUserInfo, KotlinUnit> onSuccess;
        int state;

        UserInfoLoadJob(FunctionCallback<? super ApiError, KotlinUnit> onError, FunctionCallback<? super CleanUserInfo, KotlinUnit> onSuccess, Continuation<? super UserInfoLoadJob> continuation) {
            super(2, (Continuation) continuation);
            this.onError = onError;
            this.onSuccess = onSuccess;
        }

        @Override
        public final Continuation<KotlinUnit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<KotlinUnit>) (Continuation) new UserInfoLoadJob(onError, onSuccess, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = CoroutineIntrinsics.getSuspendedMarker();
            int i = this.state;
            Object fetched;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (Exception e) {
                    }
                    return KotlinUnit.INSTANCE;
                }
                try {
                    ResultUtils.throwOnFailure(result);
                    fetched = result;
                } catch (Exception e) {
                    return KotlinUnit.INSTANCE;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                try {
                    AdApiService service = getHttpUtil();
                    this.state = 1;
                    fetched = AdApiService.DefaultImpls.getUserInfo(service, null, null, null, null, null, null, null, null, this, 255, null);
                    if (fetched == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    return KotlinUnit.INSTANCE;
                }
            }
            try {
                Response response = (Response) fetched;
                if (response.isSuccessful()) {
                    lliLiLiiiiiILllLiIiiLlIllliilLIiiIIILLiLi dispatcher = Dispatchers.iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl();
                    UserInfoFetchJob fetchJob = new UserInfoFetchJob(response, onSuccess, null);
                    this.state = 2;
                    if (BuildersKt.withContext(dispatcher, fetchJob, this) == suspended) {
                        return suspended;
                    }
                } else if (onError != null) {
                    onError.invoke(new ApiError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                }
            } catch (Exception e) {
                // a failed request reports nothing
            }
            return KotlinUnit.INSTANCE;
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super KotlinUnit> continuation) {
            return ((UserInfoLoadJob) (Object) create(coroutineScope, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
        }
    }

    @DebugInfo(c = "com.ixverex.wifi_fast.module.app.LaunchModel$userUtk$1", f = "LaunchModel.kt", l = 42, m = "invokeSuspend")
    private final class UserUtkJob extends SuspendLambdaBase implements SuspendFunction<CoroutineScope, Continuation<? super KotlinUnit>, Object> {
        final FunctionCallback<? super Boolean, KotlinUnit> onResult;
        final FunctionCallback<? super ApiError, KotlinUnit> onError;
        int state;

        UserUtkJob(FunctionCallback<? super Boolean, KotlinUnit> onResult, FunctionCallback<? super ApiError, KotlinUnit> onError, Continuation<? super UserUtkJob> continuation) {
            super(2, (Continuation) continuation);
            this.onResult = onResult;
            this.onError = onError;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = CoroutineIntrinsics.getSuspendedMarker();
            int i = this.state;
            failed:
            {
                Object fetched;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    try {
                        ResultUtils.throwOnFailure(result);
                        fetched = result;
                    } catch (Exception e) {
                        break failed;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    try {
                        AdApiService service = getHttpUtil();
                        this.state = 1;
                        fetched = service.getSwitchList(this);
                        if (fetched == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        break failed;
                    }
                }
                try {
                    ResponseBody body = (ResponseBody) ((Response) fetched).body();
                    List list = JSON.parseArray(AesCipherUtils.decrypt(body == null ? null : body.string()), SwitchBean.class);
                    if (list == null || list.isEmpty()) {
                        if (onResult != null) {
                            onResult.invoke(BoolBox.boxBoolean(false));
                        }
                        return KotlinUnit.INSTANCE;
                    }
                    // keep only the switch entries for this app's package
                    ArrayList matching = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (Preconditions.areEqual(((SwitchBean) item).getSv_pkg(), AppUtils.getAppPackageName())) {
                            matching.add(item);
                        }
                    }
                    if (!matching.isEmpty()) {
                        int sv_wa = ((SwitchBean) matching.get(0)).getSv_wa();
                        boolean switch_wa = ((SwitchBean) matching.get(0)).getSwitch_wa();
                        String sv_pkg = ((SwitchBean) matching.get(0)).getSv_pkg();
                        if (sv_wa == AppUtils.IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil()
                                && Preconditions.areEqual(sv_pkg, AppUtils.getAppPackageName())) {
                            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    new StringBuilder()
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sv_pkg)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sv_wa)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(switch_wa)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(switch_wa).toString());
                            if (onResult != null) {
                                onResult.invoke(BoolBox.boxBoolean(switch_wa));
                            }
                            return KotlinUnit.INSTANCE;
                        }
                        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sv_pkg)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sv_wa)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(switch_wa)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                        if (onResult != null) {
                            onResult.invoke(BoolBox.boxBoolean(false));
                        }
                        return KotlinUnit.INSTANCE;
                    }
                    if (onResult != null) {
                        onResult.invoke(BoolBox.boxBoolean(false));
                    }
                    return KotlinUnit.INSTANCE;
                } catch (Exception e) {
                    // handled below by reporting the error
                }
            }
            if (onError != null) {
                onError.invoke(new ApiError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
            }
            return KotlinUnit.INSTANCE;
        }

        @Override
        public final Continuation<KotlinUnit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<KotlinUnit>) (Continuation) new UserUtkJob(onResult, onError, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super KotlinUnit> continuation) {
            return ((UserUtkJob) (Object) create(coroutineScope, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
        }
    }

}
