/*
 * Wraps a single call to HomeFragment.scanWifi in a coroutine body. invoke makes a fresh instance
 * through create, which carries over only the fragment, then runs invokeSuspend with Unit; that
 * checks the state and the incoming result before calling scanWifi.
 */
package com.ixverex.wifi_fast.module.home.fragment;

import com.ixverex.wifi_fast.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that starts a Wi-Fi scan on the fragment.
@DebugMetadata(c = "com.ixverex.wifi_fast.module.home.fragment.HomeFragment$initObserver$1$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
final class ScanWifiCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Resume state index; nothing here moves it off 0.
    int label;
    final HomeFragment fragment;

    // Arity 2 matches Function2's scope and continuation parameters.
    ScanWifiCoroutine(HomeFragment fragment, Continuation<? super ScanWifiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored, so each copy starts with label at 0.
        return (Continuation<Unit>) (Continuation) new ScanWifiCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ScanWifiCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body has no suspension points, so it may only run from the initial state.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Rethrows when obj holds a failure result; a plain start passes Unit.
        ResultKt.throwOnFailure(obj);
        // Called without suspending, so the coroutine finishes here and returns Unit.
        this.fragment.scanWifi();
        return Unit.INSTANCE;
    }
}
