package com.vivo.didils.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.common.ApiError;
import com.ixverex.wifi_fast.privacy.ConfigApi;
import com.ixverex.wifi_fast.privacy.Continuation;
import com.common.CoroutineIntrinsics;
import com.common.DebugMetadata;
import com.common.Function2;
import com.ixverex.wifi_fast.privacy.FunctionCallback;
import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.common.Lazy;
import com.common.LazyFactory;
import com.common.ResultHelper;
import com.common.SuspendLambda;
import com.ixverex.wifi_fast.privacy.ValueHolder;
import com.ixverex.base.vm.BaseViewModel;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.bean.DiDiConfigBean;
import com.vivo.didils.bean.DiDiNormalBean;
import com.vivo.didils.bean.Model15;
import com.vivo.didils.bean.Switchs;
import com.vivo.didils.config.DiDiLSConfigManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import retrofit2.Response;

public final class DiDiLSViewModel extends BaseViewModel {

    public DiDiLSViewModel(Application application) {
        super(application);
    }

    private final Lazy<ConfigApi> httpUtilDelegate = LazyFactory.create(
            DiDiLSViewModel$httpUtil$2.INSTANCE
    );

    private ConfigApi getHttpUtil() {
        return httpUtilDelegate.getValue();
    }

    public final void getConfigList(
            final FunctionCallback<? super DiDiConfigBean, KotlinUnit> successBlock,
            final FunctionCallback<? super ApiError, KotlinUnit> errorBlock
    ) {
        @DebugMetadata(c = "", f = "DiDiLSViewModel.kt", l = {33, 34, 43}, m = "invokeSuspend")
        final class GetConfigListCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super KotlinUnit>, Object> {
            int label;
            final FunctionCallback<? super ApiError, KotlinUnit> errorBlock;
            final FunctionCallback<? super DiDiConfigBean, KotlinUnit> successBlock;

            GetConfigListCoroutine(final FunctionCallback<? super ApiError, KotlinUnit> $errorBlock,
                    final FunctionCallback<? super DiDiConfigBean, KotlinUnit> $successBlock,
                    final Continuation<? super GetConfigListCoroutine> $completion) {
                super(2, (Continuation) $completion);
                this.errorBlock = $errorBlock;
                this.successBlock = $successBlock;
            }

            @Override
            public Object invokeSuspend(Object result) {
                final Object suspended = CoroutineIntrinsics.getCoroutineSuspended();
                final int state = this.label;
                if (state == 0) {
                    ResultHelper.throwOnFailure(result);
                } else if (state != 1 && state != 2 && state != 3) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                try {
                    if (state != 0) {
                        ResultHelper.throwOnFailure(result);
                    }
                    // Step 1: request the raw config response
                    if (state == 0) {
                        ConfigApi configApi = DiDiLSViewModel.this.getHttpUtil();
                        this.label = 1;
                        result = ConfigApi.DefaultImpls.requestConfig$default(configApi, null, null, this, 3, null);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Step 2: parse the response off the main thread
                    if (state <= 1) {
                        Response response = (Response) result;
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        DiDiLSViewModel$getConfigList$1$result$1 parseBlock = new DiDiLSViewModel$getConfigList$1$result$1(response, null);
                        this.label = 2;
                        result = BuildersKt.withContext(dispatcher, parseBlock, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Step 3: read the config text and convert it to a config bean
                    if (state <= 2) {
                        ValueHolder holder = (ValueHolder) result;
                        if (!holder.isSuccess()) {
                            if (errorBlock != null) {
                                errorBlock.invoke(new ApiError(-1, holder.getErrorMessage(), false, 0, 12, null));
                            }
                            return KotlinUnit.INSTANCE;
                        }
                        DiDiNormalBean normalBean = (DiDiNormalBean) holder.getValue();
                        String txt;
                        Switchs switchs;
                        Model15 model15;
                        if (normalBean != null && (switchs = normalBean.getSwitchs()) != null
                                && (model15 = switchs.getModel15()) != null) {
                            txt = model15.getTxt();
                        } else {
                            txt = null;
                        }
                        if (txt == null || txt.length() == 0) {
                            if (errorBlock != null) {
                                errorBlock.invoke(new ApiError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                            }
                            return KotlinUnit.INSTANCE;
                        }
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        DiDiLSViewModel$getConfigList$1$diDiConfigBean$1 convertBlock = new DiDiLSViewModel$getConfigList$1$diDiConfigBean$1(txt, null);
                        this.label = 3;
                        result = BuildersKt.withContext(dispatcher, convertBlock, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    DiDiConfigBean bean = (DiDiConfigBean) result;
                    DiDiLSConfigManager.saveDiDiConfig(bean);
                    if (successBlock != null) {
                        successBlock.invoke(bean);
                    }
                } catch (Exception e) {
                    if (errorBlock != null) {
                        errorBlock.invoke(new ApiError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                    }
                }
                return KotlinUnit.INSTANCE;
            }

            @Override
            public Continuation<KotlinUnit> create(final Object value, final Continuation<?> $completion) {
                return (Continuation<KotlinUnit>) (Continuation) new GetConfigListCoroutine(this.errorBlock, this.successBlock, (Continuation) $completion);
            }

            @Override
            public Object invoke(final CoroutineScope scope, final Continuation<? super KotlinUnit> continuation) {
                return ((GetConfigListCoroutine) (Object) create(scope, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
            }
        }
        BuildersKt.launch$default(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getMain(),
                null,
                new GetConfigListCoroutine(errorBlock, successBlock, null),
                2,
                null
        );
    }
}
