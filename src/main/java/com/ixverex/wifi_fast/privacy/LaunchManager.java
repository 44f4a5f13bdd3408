package com.ixverex.wifi_fast.privacy;

import android.app.Application;

import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.app.LaunchModel;

public final class LaunchManager {
    public static final LaunchManager instance;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        instance = new LaunchManager();
    }

    private LaunchManager() {
    }

    public final void start(Application application, FunctionCallback<? super Boolean, KotlinUnit> callback) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        new LaunchModel(application).userUtk(new UserUtkCallback(callback), new LaunchResultHandler(callback));
    }
}
