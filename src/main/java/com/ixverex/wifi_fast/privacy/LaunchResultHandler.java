package com.ixverex.wifi_fast.privacy;

import com.ixverex.wifi_fast.StringDecoder;

final class LaunchResultHandler extends Lambda implements FunctionCallback {
    final FunctionCallback<Boolean, KotlinUnit> callback;

    LaunchResultHandler(FunctionCallback<? super Boolean, KotlinUnit> callback) {
        super(1);
        this.callback = (FunctionCallback<Boolean, KotlinUnit>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        handleResult((LaunchResult) p1);
        return KotlinUnit.INSTANCE;
    }

    public final void handleResult(LaunchResult result) {
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, new byte[]{3, 108}));
        FunctionCallback<Boolean, KotlinUnit> callback = this.callback;
        if (callback != null) {
            callback.invoke(true);
        }
    }
}
