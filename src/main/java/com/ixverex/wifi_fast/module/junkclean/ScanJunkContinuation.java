package com.ixverex.wifi_fast.module.junkclean;

import com.privacy.BiFunctionCallback;
import com.ixverex.wifi_fast.privacy.ConfigItem;
import com.ixverex.wifi_fast.privacy.Continuation;
import com.privacy.CoroutineIntrinsics;
import com.privacy.DebugInfo;
import com.ixverex.wifi_fast.privacy.FunctionCallback;
import com.ixverex.wifi_fast.privacy.IntRange;
import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.privacy.RandomSource;
import com.ixverex.wifi_fast.privacy.RandomUtils;
import com.privacy.ResultUtils;
import com.privacy.SuspendBlock;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

@DebugInfo(c = "com.ixverex.wifi_fast.module.junkclean.CleanEngine$startScanJunkList$1", f = "CleanEngine.kt", l = {27, 31, 35, 39}, m = "invokeSuspend")
final class ScanJunkContinuation extends SuspendBlock implements BiFunctionCallback<CoroutineScope, Continuation<? super KotlinUnit>, Object> {
    final FunctionCallback<List<ConfigItem>, KotlinUnit> $callback;
    int label;

    ScanJunkContinuation(FunctionCallback<? super List<ConfigItem>, KotlinUnit> _callback, Continuation<? super ScanJunkContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (FunctionCallback<List<ConfigItem>, KotlinUnit>) (FunctionCallback) _callback;
    }

    @Override
    public final Continuation<KotlinUnit> create(Object value, Continuation<?> value2) {
        return (Continuation<KotlinUnit>) (Continuation) new ScanJunkContinuation(this.$callback, (Continuation) value2);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super KotlinUnit> continuation) {
        return ((ScanJunkContinuation) (Object) create(scope, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    // Each step adds one entry after a short pause; label records the step to resume at.
    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = CoroutineIntrinsics.getCoroutineSuspended();
        if (label < 0 || label > 4) {
            throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        ResultUtils.throwOnFailure($result);
        int i;
        switch (label) {
            case 0:
                CleanEngine.getJunkItems().clear();
                CleanEngine.getJunkByType().clear();
                label = 1;
                if (DelayKt.delay(200, (Continuation) this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // fall through
            case 1:
                i = RandomUtils.random(new IntRange(30, 1000), RandomSource.DEFAULT) * 1024 * 1024;
                CleanEngine.getJunkItems().add(new ConfigItem(1, 4, StringDecoder.decode(new byte[0], new byte[0]), "", i, "", null, false, 0, 448, null));
                label = 2;
                if (DelayKt.delay(100, (Continuation) this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // fall through
            case 2:
                i = RandomUtils.random(new IntRange(10, 30), RandomSource.DEFAULT) * 1024 * 1024;
                CleanEngine.getJunkItems().add(new ConfigItem(1, 4, StringDecoder.decode(new byte[0], new byte[0]), "", i, "", null, false, 0, 448, null));
                label = 3;
                if (DelayKt.delay(100, (Continuation) this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // fall through
            case 3:
                i = RandomUtils.random(new IntRange(10, 20), RandomSource.DEFAULT) * 1024 * 1024;
                CleanEngine.getJunkItems().add(new ConfigItem(2, 1, StringDecoder.decode(new byte[0], new byte[0]), "", i, "", null, false, 0, 448, null));
                label = 4;
                if (DelayKt.delay(100, (Continuation) this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // fall through
            case 4:
                break;
        }
        i = RandomUtils.random(new IntRange(10, 20), RandomSource.DEFAULT) * 1024 * 1024;
        CleanEngine.getJunkItems().add(new ConfigItem(3, 2, StringDecoder.decode(new byte[0], new byte[0]), "", i, "", null, false, 0, 448, null));
        CleanEngine.groupFor(CleanEngine.INSTANCE);
        this.$callback.invoke(CleanEngine.getJunkItems());
        return KotlinUnit.INSTANCE;
    }
}
