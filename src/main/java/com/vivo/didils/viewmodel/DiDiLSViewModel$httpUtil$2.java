/*
 * Supplies the ConfigApi behind the view model's lazy httpUtil: LazyKt.lazy calls invoke on first
 * getValue and caches the API from RetrofitHolder.instance.
 */
package com.vivo.didils.viewmodel;

import com.ixverex.wifi_fast.privacy.RetrofitHolder;
import com.ixverex.wifi_fast.privacy.ConfigApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DiDiLSViewModel$httpUtil$2 extends Lambda<ConfigApi> implements Function0<ConfigApi> {
    public static final DiDiLSViewModel$httpUtil$2 INSTANCE;

    DiDiLSViewModel$httpUtil$2() {
        super(0);
    }

    @Override
    public final ConfigApi invoke() {
        return RetrofitHolder.instance.getApi();
    }

    static {
        INSTANCE = new DiDiLSViewModel$httpUtil$2();
    }
}
