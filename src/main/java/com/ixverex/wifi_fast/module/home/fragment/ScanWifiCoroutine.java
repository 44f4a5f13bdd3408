package com.ixverex.wifi_fast.module.home.fragment;

import com.ixverex.wifi_fast.privacy.Continuation;
import com.privacy.CoroutineSupport;
import com.privacy.DebugMetadata;
import com.privacy.Function2;
import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.privacy.ResultChecker;
import com.privacy.SuspendLambda;
import com.ixverex.wifi_fast.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that starts a Wi-Fi scan on the fragment.
@DebugMetadata(c = "com.ixverex.wifi_fast.module.home.fragment.HomeFragment$initObserver$1$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
final class ScanWifiCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super KotlinUnit>, Object> {
    int label;
    final HomeFragment fragment;

    ScanWifiCoroutine(HomeFragment fragment, Continuation<? super ScanWifiCoroutine> continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<KotlinUnit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<KotlinUnit>) (Continuation) new ScanWifiCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super KotlinUnit> continuation) {
        return ((ScanWifiCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSupport.checkSuspended();
        // The body has no suspension points, so it may only run from the initial state.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultChecker.throwOnFailure(obj);
        this.fragment.scanWifi();
        return KotlinUnit.INSTANCE;
    }
}
