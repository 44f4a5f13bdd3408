package com.ixverex.wifi_fast.module.app;

import android.app.Application;

import com.ixverex.base.utils.AppContextProvider;
import com.ixverex.base.utils.DeviceIdUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.base.utils.Logger;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.privacy.AppPrefs;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;

/**
 * App init helper that schedules periodic tick reporting.
 * It also does the start-up work that waits for the user's privacy consent, and the user-info fetch that
 * ReceiverScheduler repeats.
 */
public final class AppInitializer {

    public static final AppInitializer instance = new AppInitializer();

    private static final String TAG = "AppInitializer";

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

    // consent lets the app read the device identifiers and send the requests that carry them
    public final void initAfterPrivacyConsent() {
        AppPrefs.setSyncPending(true);
        DeviceIdUtils.fetchOaid(getApplication(), oaid -> LogUtils.log(TAG, "oaid " + oaid));
        new LaunchModel(getApplication()).cnvip(vip -> {
            LogUtils.log(TAG, "vip " + vip);
            return Unit.INSTANCE;
        });
        fetchUserInfo();
    }

    public final void fetchUserInfo() {
        new LaunchModel(getApplication()).getUserInfo(info -> {
            LogUtils.log(TAG, "user info " + info);
            return Unit.INSTANCE;
        }, error -> {
            LogUtils.log(TAG, "user info failed");
            return Unit.INSTANCE;
        });
    }

    private static Application getApplication() {
        return (Application) AppContextProvider.getInstance().getApplicationContext();
    }
}
