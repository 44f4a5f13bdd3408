/*
 * Zero-argument Kotlin function that supplies the secondary AdApiService from the shared
 * RetrofitHolder; INSTANCE is its single object, built in the static block.
 */
package com.ixverex.wifi_fast.module.app;

import com.ixverex.wifi_fast.privacy.AdApiService;
import com.ixverex.wifi_fast.privacy.RetrofitHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HttpUtilInitializer extends Lambda<AdApiService> implements Function0<AdApiService> {
    public static final HttpUtilInitializer INSTANCE;

    HttpUtilInitializer() {
        // 0 is the arity passed to Kotlin's Lambda base.
        super(0);
    }

    @Override
    public final AdApiService invoke() {
        // RetrofitHolder.instance is read on each call, not when the class loads.
        return RetrofitHolder.instance.getSecondaryApi();
    }

    static {
        INSTANCE = new HttpUtilInitializer();
    }
}
