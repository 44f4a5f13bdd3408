package com.ixverex.wifi_fast.module.junkclean.viewmodel;

import android.app.Application;

import com.ixverex.wifi_fast.privacy.Lambda;
import com.ixverex.wifi_fast.privacy.Function0;

final class ApplicationProvider extends Lambda<Application> implements Function0<Application> {
    final Application application;

    @Override
    public final Application invoke() {
        return this.application;
    }

    ApplicationProvider(Application application) {
        this.application = application;
        super(0);
    }
}
