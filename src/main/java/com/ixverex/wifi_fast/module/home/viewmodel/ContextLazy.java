/*
 * Function0 that returns the Application passed to its constructor; every invoke gives the same
 * object and nothing is computed.
 */
package com.ixverex.wifi_fast.module.home.viewmodel;

import android.app.Application;

import kotlin.jvm.functions.Function0;

/**
 * 延迟取得 Application
 */
final class ContextLazy implements Function0<Application> {
    private final Application application;

    ContextLazy(Application application) {
        this.application = application;
    }

    @Override
    public Application invoke() {
        return application;
    }
}
