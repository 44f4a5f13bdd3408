package com.vivo.didils.viewmodel;

import com.ixverex.wifi_fast.privacy.Continuation;
import com.common.CoroutineIntrinsics;
import com.common.DebugMetadata;
import com.common.Function2;
import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.common.ResultHelper;
import com.common.SuspendLambda;
import com.ixverex.base.utils.JsonUtils;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.bean.DiDiConfigBean;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "DiDiLSViewModel.kt", l = {}, m = "invokeSuspend")
final class DiDiLSViewModel$getConfigList$1$diDiConfigBean$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super DiDiConfigBean>, Object> {
    int label;
    final String txt;

    DiDiLSViewModel$getConfigList$1$diDiConfigBean$1(final String $txt, final Continuation<? super DiDiLSViewModel$getConfigList$1$diDiConfigBean$1> $completion) {
        super(2, (Continuation) $completion);
        this.txt = $txt;
    }

    @Override
    public Continuation<KotlinUnit> create(final Object value, final Continuation<?> $completion) {
        return (Continuation<KotlinUnit>) (Continuation) new DiDiLSViewModel$getConfigList$1$diDiConfigBean$1(this.txt, (Continuation<? super DiDiLSViewModel$getConfigList$1$diDiConfigBean$1>) $completion);
    }

    @Override
    public Object invoke(final CoroutineScope scope, final Continuation<? super DiDiConfigBean> continuation) {
        return ((DiDiLSViewModel$getConfigList$1$diDiConfigBean$1) (Object) create(scope, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(final Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultHelper.throwOnFailure(result);
        return JsonUtils.fromJson(this.txt, DiDiConfigBean.class);
    }
}
