package com.ixverex.wifi_fast.module.app;

import android.app.Application;

import com.ixverex.base.utils.AppContextProvider;
import com.ixverex.base.utils.DeviceIdUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.privacy.AppPrefs;

import kotlin.Unit;

/**
 * Start-up work that waits for the user's privacy consent, and the user-info fetch that ReceiverScheduler repeats.
 */
public final class AppInitializer2 {
    public static final AppInitializer2 INSTANCE = new AppInitializer2();

    private static final String TAG = "AppInitializer2";

    private AppInitializer2() {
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
