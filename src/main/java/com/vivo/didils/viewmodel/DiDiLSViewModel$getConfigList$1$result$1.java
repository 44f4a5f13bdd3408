/*
 * Turns the config HTTP response into a ValueHolder on the IO dispatcher for getConfigList's
 * coroutine. It reads the body, passes it through AesCipherUtils.decrypt and parses the decrypted
 * text as a JSON object. When the code field matches one expected value, the holder is filled with
 * the mapped bean, the code as label and a description field. Any exception while reading or
 * parsing yields a holder with fixed label and description strings instead of propagating. The
 * caller checks the holder's isSuccess and reads its value.
 */
package com.vivo.didils.viewmodel;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.ixverex.wifi_fast.privacy.ValueHolder;
import com.ixverex.base.utils.AesCipherUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.bean.DiDiNormalBean;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

@DebugMetadata(c = "", f = "DiDiLSViewModel.kt", l = {}, m = "invokeSuspend")
final class DiDiLSViewModel$getConfigList$1$result$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ValueHolder<DiDiNormalBean>>, Object> {
    // Response from the fetch step; create hands it to each new instance.
    final Response<ResponseBody> httpResponse;
    int label;

    DiDiLSViewModel$getConfigList$1$result$1(final Response<ResponseBody> $httpResponse, final Continuation<? super DiDiLSViewModel$getConfigList$1$result$1> $completion) {
        super(2, (Continuation) $completion);
        this.httpResponse = $httpResponse;
    }

    @Override
    public Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new DiDiLSViewModel$getConfigList$1$result$1(this.httpResponse, (Continuation<? super DiDiLSViewModel$getConfigList$1$result$1>) $completion);
    }

    @Override
    public Object invoke(final CoroutineScope scope, final Continuation<? super ValueHolder<DiDiNormalBean>> continuation) {
        return ((DiDiLSViewModel$getConfigList$1$result$1) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only state 0 is valid here because the block has no suspension point.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(result);
        final Response<ResponseBody> httpResponse = this.httpResponse;
        ValueHolder<DiDiNormalBean> parsed;
        try {
            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), httpResponse));
            // A null body passes null to decrypt; a failure there or in the JSONObject constructor
            // drops into the catch below.
            final ResponseBody body = httpResponse.body();
            final String string = AesCipherUtils.decrypt((body == null) ? null : body.string());
            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), string));
            // Starts empty: when the code does not match, this holder is returned with no value,
            // label or description set.
            final ValueHolder valueHolder = new ValueHolder();
            final JSONObject json = new JSONObject(string);
            final String code = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringUtils.equals(code, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // optJSONObject gives null when the field is missing or not an object, so toString
                // would throw NullPointerException, which the catch below turns into the error
                // holder.
                valueHolder.setValue(GsonUtils.fromJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), DiDiNormalBean.class));
                valueHolder.setLabel(code);
                valueHolder.setDescription(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            parsed = valueHolder;
        } catch (Exception e) {
            parsed = new ValueHolder<DiDiNormalBean>();
            parsed.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
            parsed.setDescription(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parsed;
    }
}
