/*
 * Application entry that prepares shared stores and helpers before any screen runs, then starts
 * the scheduled work and watches whether the app's screens are in front. ForegroundWatcher counts
 * started activities and, when the app comes back from the background, opens LaunchADActivity
 * unless a splash screen is the one starting or AppPrefs.isResumed is already true.
 */
package com.ixverex.wifi_fast;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ixverex.base.utils.AppContextProvider;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.module.app.AppInitializer;
import com.ixverex.wifi_fast.module.app.ReceiverScheduler;
import com.ixverex.wifi_fast.module.launch.activity.LaunchADActivity;
import com.ixverex.wifi_fast.module.launch.activity.LaunchActivity;
import com.ixverex.wifi_fast.privacy.AppPrefs;
import com.ixverex.wifi_fast.privacy.LaunchManager;
import com.tencent.mmkv.MMKV;
import com.oppo.didios.ClassPair;
import com.oppo.didios.DiDiServiceManager;
import com.vivo.didils.receiver.LockScreenReceiver;

import kotlin.Unit;

/**
 * The application: sets up the stores and helpers before any screen, starts the app's scheduled work, and shows
 * the hot-start splash when the app comes back from the background.
 */
public final class WifiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV.initialize must come before any store is opened, such as the default store that
        // MmkvManager opens.
        MMKV.initialize(this);
        Utils.init(this);
        // Set early, since RouterHelper and other helpers read this context.
        AppContextProvider.getInstance().init(this);
        ARouter.init(this);
        AppInitializer.instance.initialize(this);
        ReceiverScheduler.instance.start(this);
        LaunchManager.instance.start(this, switchOn -> {
            LogUtils.log("WifiApplication", "switch " + switchOn);
            // The callback returns Kotlin's Unit, so the Java lambda must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        registerActivityLifecycleCallbacks(new ForegroundWatcher());
        DiDiServiceManager.application = this;
        DiDiServiceManager.INSTANCE.setConfig(new ClassPair(LaunchActivity.class, null, null, null));
        LockScreenReceiver.register(this);
    }

    /** Counts the started screens; when the first one starts again after all had stopped, opens the hot-start splash. */
    private static final class ForegroundWatcher implements ActivityLifecycleCallbacks {
        /**
         * Activities started and not yet stopped; 0 means none of the app's screens is visible.
         */
        private int startedCount;
        private boolean wentToBackground;

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            // Only the step from 0 to 1 after a real trip to the background counts; opening a
            // second screen goes from 1 to 2 and is ignored.
            if (startedCount == 1 && wentToBackground) {
                wentToBackground = false;
                if (!(activity instanceof LaunchActivity) && !(activity instanceof LaunchADActivity)
                        && !AppPrefs.isResumed()) {
                    // Set before the start, so the isResumed check above blocks further splashes
                    // while the flag stays set.
                    AppPrefs.INSTANCE.setResumedFlag(true);
                    activity.startActivity(new Intent(activity, LaunchADActivity.class));
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            // During a rotation the stopping activity has isChangingConfigurations true, so the
            // count briefly touching 0 is not taken as leaving the app.
            if (startedCount == 0 && !activity.isChangingConfigurations()) {
                wentToBackground = true;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
