package com.vivo.didils.viewmodel;

import com.common.ApiProvider;
import com.ixverex.wifi_fast.privacy.ConfigApi;
import com.ixverex.wifi_fast.privacy.Function0;
import com.ixverex.wifi_fast.privacy.Lambda;

final class DiDiLSViewModel$httpUtil$2 extends Lambda<ConfigApi> implements Function0<ConfigApi> {
    public static final DiDiLSViewModel$httpUtil$2 INSTANCE;

    DiDiLSViewModel$httpUtil$2() {
        super(0);
    }

    @Override
    public final ConfigApi invoke() {
        return ApiProvider.INSTANCE.getRetrofit().createConfigApi();
    }

    static {
        INSTANCE = new DiDiLSViewModel$httpUtil$2();
    }
}
