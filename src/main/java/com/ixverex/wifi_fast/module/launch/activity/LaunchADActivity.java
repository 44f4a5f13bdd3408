/*
 * Shows a launch ad screen that closes itself when the ad view calls back. onCreate sets up the
 * window bars, inflates the layout and logs an ad statistics event. It then gives the LaunchAdView
 * a callback that finishes this activity, before calling its onTimeout. Back presses are
 * swallowed, so leaving the screen depends on that callback.
 */
package com.ixverex.wifi_fast.module.launch.activity;

import android.os.Build;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.launch.view.LaunchAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Route(path = "/launch/activity/LaunchADActivity")
public final class LaunchADActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // On API 21 and later it draws system bar backgrounds, drops the translucent status bar,
        // sets a translucent navigation bar and makes the status bar transparent; older versions
        // fall back to a translucent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().clearFlags(67108864);
            getWindow().addFlags(134217728);
            getWindow().setStatusBarColor(0);
        } else {
            getWindow().addFlags(67108864);
        }
        setContentView(2131492897);
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, null);
        LaunchAdView launchAdView = findViewById(R.id.launch_ad_view);
        // Without the view, nothing here finishes the activity.
        if (launchAdView != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Closes this activity once the ad view is done
            final class FinishCallback extends Lambda implements Function0 {

                public final void finishActivity() {
                    LaunchADActivity.this.finish();
                }

                @Override
                public Object invoke() {
                    finishActivity();
                    return Unit.INSTANCE;
                }

                FinishCallback() {
                    super(0);
                }
            }
            launchAdView.setPendingCallback(new FinishCallback());
            launchAdView.onTimeout();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
