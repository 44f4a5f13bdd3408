package com.ixverex.wifi_fast.module.launch.activity;

import com.ixverex.wifi_fast.privacy.KotlinUnit;
import com.ixverex.wifi_fast.privacy.Lambda;
import com.ixverex.wifi_fast.privacy.FunctionCallback;
import com.ixverex.toolstatics.EventReporter;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.app.AppInitializer2;

final class GrantCallbackA extends Lambda implements FunctionCallback {
    public final static GrantCallbackA INSTANCE;

    static {
        INSTANCE = new GrantCallbackA();
    }

    GrantCallbackA() {
        super(1);
    }

    @Override
    public Object invoke(Object granted) {
        handle(((Boolean) granted).booleanValue());
        return KotlinUnit.INSTANCE;
    }

    public final void handle(boolean granted) {
        if (granted) {
            AppInitializer2.INSTANCE.initAfterPrivacyConsent();
            return;
        }
        EventReporter.report(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
