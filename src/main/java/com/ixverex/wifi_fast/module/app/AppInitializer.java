package com.ixverex.wifi_fast.module.app;

import android.app.Application;

import com.ixverex.base.utils.Logger;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * App init helper that schedules periodic tick reporting.
 */
public final class AppInitializer {

    public static final AppInitializer instance = new AppInitializer();

    private AppInitializer() {}

    public final void initialize(Application app) {
        if (app == null) return;

        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // First tick after 5 minutes, then every 25 minutes.
        Observable.interval(300000L, 1500000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TickObserver());
    }
}
