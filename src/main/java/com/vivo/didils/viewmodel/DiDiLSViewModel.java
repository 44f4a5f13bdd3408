/*
 * Fetches a remote config, checks and converts it, stores it and reports the outcome through two
 * callbacks. getConfigList launches a coroutine on the main dispatcher in the view model scope.
 * That coroutine is a three-step state machine whose label records which suspending call it waits
 * on: the API fetch, the response parse on IO, then the text-to-bean conversion on IO. Each step's
 * outcome arrives as the result argument on resume, and the success path saves the bean before
 * calling successBlock. Failures at any step end in errorBlock, while cancellation is rethrown.
 */
package com.vivo.didils.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.ixverex.wifi_fast.privacy.ApiError;
import com.ixverex.wifi_fast.privacy.ConfigApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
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
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import retrofit2.Response;

import java.util.concurrent.CancellationException;

public final class DiDiLSViewModel extends BaseViewModel {

    public DiDiLSViewModel(Application application) {
        super(application);
    }

    /**
     * Built on the first getHttpUtil call by the shared lambda instance; later calls return the
     * same ConfigApi.
     */
    private final Lazy<ConfigApi> httpUtilDelegate = LazyKt.lazy(
            DiDiLSViewModel$httpUtil$2.INSTANCE
    );

    private ConfigApi getHttpUtil() {
        return httpUtilDelegate.getValue();
    }

    /**
     * Returns at once; both callbacks may be null and run later on the main dispatcher, because
     * the coroutine starts there and withContext returns to it.
     */
    public final void getConfigList(
            final Function1<? super DiDiConfigBean, Unit> successBlock,
            final Function1<? super ApiError, Unit> errorBlock
    ) {
        @DebugMetadata(c = "", f = "DiDiLSViewModel.kt", l = {33, 34, 43}, m = "invokeSuspend")
        final class GetConfigListCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            // 0 before the first step; 1, 2 and 3 mean waiting for the fetch, the parse and the
            // conversion, set just before each suspending call so a resume enters the right step.
            int label;
            final Function1<? super ApiError, Unit> errorBlock;
            final Function1<? super DiDiConfigBean, Unit> successBlock;

            GetConfigListCoroutine(final Function1<? super ApiError, Unit> $errorBlock,
                    final Function1<? super DiDiConfigBean, Unit> $successBlock,
                    final Continuation<? super GetConfigListCoroutine> $completion) {
                super(2, (Continuation) $completion);
                this.errorBlock = $errorBlock;
                this.successBlock = $successBlock;
            }

            @Override
            public Object invokeSuspend(Object result) {
                // Sentinel that a suspending call returns when it has not finished; passing it up
                // parks the coroutine until it is resumed.
                final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                final int state = this.label;
                if (state == 0) {
                    ResultKt.throwOnFailure(result);
                } else if (state != 1 && state != 2 && state != 3) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                try {
                    // On a resume, result holds the previous step's value or its exception;
                    // throwOnFailure rethrows the exception inside the try so the catches below
                    // handle it.
                    if (state != 0) {
                        ResultKt.throwOnFailure(result);
                    }
                    // Step 1: request the raw config response
                    if (state == 0) {
                        ConfigApi configApi = DiDiLSViewModel.this.getHttpUtil();
                        this.label = 1;
                        // The 3 is the default-argument bit mask, binary 11, marking the first two
                        // parameters as using their defaults, so the two nulls are placeholders.
                        result = ConfigApi.ConfigApiDefaults.fetchConfigList(configApi, null, null, this, 3, null);
                        // If the fetch finished without suspending, execution falls straight into
                        // step 2 with the response already in result.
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
                        // The parse runs on IO, and the coroutine resumes here on the main
                        // dispatcher with the holder.
                        result = BuildersKt.withContext(dispatcher, parseBlock, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Step 3: read the config text and convert it to a config bean
                    if (state <= 2) {
                        ValueHolder holder = (ValueHolder) result;
                        // An unsuccessful holder ends the run with errorBlock receiving code -1
                        // and the holder's message; nothing is saved.
                        if (!holder.isSuccess()) {
                            if (errorBlock != null) {
                                errorBlock.invoke(new ApiError(-1, holder.getErrorMessage(), false, 0, 12, null));
                            }
                            return Unit.INSTANCE;
                        }
                        DiDiNormalBean normalBean = (DiDiNormalBean) holder.getValue();
                        String txt;
                        Switchs switchs;
                        Model15 model15;
                        // Walks the nullable chain; any null link leaves txt null.
                        if (normalBean != null && (switchs = normalBean.getSwitchs()) != null
                                && (model15 = switchs.getModel15()) != null) {
                            txt = model15.getTxt();
                        } else {
                            txt = null;
                        }
                        // Null or empty text is reported with a fixed message, so the conversion
                        // step never receives empty input.
                        if (txt == null || txt.length() == 0) {
                            if (errorBlock != null) {
                                errorBlock.invoke(new ApiError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                            }
                            return Unit.INSTANCE;
                        }
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        DiDiLSViewModel$getConfigList$1$diDiConfigBean$1 convertBlock = new DiDiLSViewModel$getConfigList$1$diDiConfigBean$1(txt, null);
                        this.label = 3;
                        result = BuildersKt.withContext(dispatcher, convertBlock, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Reached by fall-through or by a resume with label 3; the bean is saved
                    // before successBlock runs, and an exception from either goes to the catch
                    // below.
                    DiDiConfigBean bean = (DiDiConfigBean) result;
                    DiDiLSConfigManager.saveDiDiConfig(bean);
                    if (successBlock != null) {
                        successBlock.invoke(bean);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    if (errorBlock != null) {
                        errorBlock.invoke(new ApiError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                    }
                }
                return Unit.INSTANCE;
            }

            @Override
            public Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
                return (Continuation<Unit>) (Continuation) new GetConfigListCoroutine(this.errorBlock, this.successBlock, (Continuation) $completion);
            }

            @Override
            public Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
                return ((GetConfigListCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The coroutine starts on the main dispatcher and is cancelled together with the view
        // model scope when the view model is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                new GetConfigListCoroutine(errorBlock, successBlock, null)
        );
    }
}
