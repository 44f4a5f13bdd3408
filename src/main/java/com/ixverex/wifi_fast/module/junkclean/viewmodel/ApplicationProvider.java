/*
 * Wraps a given Application in a zero-argument Kotlin function whose invoke returns that same
 * instance, for use as a lazy initializer.
 */
package com.ixverex.wifi_fast.module.junkclean.viewmodel;

import android.app.Application;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ApplicationProvider extends Lambda<Application> implements Function0<Application> {
    final Application application;

    @Override
    public final Application invoke() {
        return this.application;
    }

    ApplicationProvider(Application application) {
        // Arity 0 matches Function0.
        super(0);
        this.application = application;
    }
}
