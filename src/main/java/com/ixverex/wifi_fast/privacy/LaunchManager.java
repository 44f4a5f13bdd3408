/*
 * A single shared instance, built in the static initializer, starts a LaunchModel for the given
 * application. It calls userUtk with two callback wrappers that both hold the same Boolean
 * callback. The callback may be null, but the application may not.
 */
package com.ixverex.wifi_fast.privacy;

import android.app.Application;

import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.app.LaunchModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchManager {
    public static final LaunchManager instance;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        instance = new LaunchManager();
    }

    private LaunchManager() {
    }

    public final void start(Application application, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        new LaunchModel(application).userUtk(new UserUtkCallback(callback), new LaunchResultHandler(callback));
    }
}
