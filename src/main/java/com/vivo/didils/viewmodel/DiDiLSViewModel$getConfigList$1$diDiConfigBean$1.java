/*
 * Converts a config text into a config bean for getConfigList's coroutine, which runs it on the IO
 * dispatcher through withContext; that call goes through invoke, then create, then invokeSuspend.
 * There is no suspension point, so label stays 0 and the parsed bean is returned directly as the
 * lambda's value.
 */
package com.vivo.didils.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.ixverex.base.utils.JsonUtils;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.bean.DiDiConfigBean;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "DiDiLSViewModel.kt", l = {}, m = "invokeSuspend")
final class DiDiLSViewModel$getConfigList$1$diDiConfigBean$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super DiDiConfigBean>, Object> {
    int label;
    // Config text taken from the enclosing coroutine; create passes it on to every fresh instance.
    final String txt;

    DiDiLSViewModel$getConfigList$1$diDiConfigBean$1(final String $txt, final Continuation<? super DiDiLSViewModel$getConfigList$1$diDiConfigBean$1> $completion) {
        super(2, (Continuation) $completion);
        this.txt = $txt;
    }

    @Override
    public Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new DiDiLSViewModel$getConfigList$1$diDiConfigBean$1(this.txt, (Continuation<? super DiDiLSViewModel$getConfigList$1$diDiConfigBean$1>) $completion);
    }

    @Override
    public Object invoke(final CoroutineScope scope, final Continuation<? super DiDiConfigBean> continuation) {
        return ((DiDiLSViewModel$getConfigList$1$diDiConfigBean$1) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only state 0 exists because nothing here suspends, so any other label means an invalid
        // resume and throws.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Rethrows if the lambda was started with a failed result, before any parsing happens.
        ResultKt.throwOnFailure(result);
        return JsonUtils.fromJson(this.txt, DiDiConfigBean.class);
    }
}
