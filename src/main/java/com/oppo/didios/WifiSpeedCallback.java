package com.oppo.didios;

import com.privacy.CallbackArgument;
import com.ixverex.wifi_fast.privacy.FunctionCallback;
import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.ixverex.wifi_fast.privacy.Lambda;
import com.ixverex.wifi_fast.privacy.Preconditions;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

final class WifiSpeedCallback extends Lambda implements FunctionCallback {
    public static final WifiSpeedCallback INSTANCE = new WifiSpeedCallback();

    public final void process(CallbackArgument data) {
        Preconditions.checkNotNull(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object invoke(Object o) {
        process((CallbackArgument) o);
        return KotlinUnit.INSTANCE;
    }

    WifiSpeedCallback() {
        super(1);
    }
}
