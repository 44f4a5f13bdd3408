/*
 * On create it inflates the launch layout and shows PrivacyAgreementDialog. Every result first
 * goes to GrantCallbackA; a grant then starts the splash and a refusal finishes the activity.
 * startSplash registers the hand-off to BaseTabActivity before asking the ad view to load.
 */
package com.ixverex.wifi_fast.module.launch.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.base.BaseTabActivity;
import com.ixverex.wifi_fast.databinding.ActivityLaunchBinding;
import com.ixverex.wifi_fast.privacy.PrivacyAgreementDialog;
import com.ixverex.wifi_fast.privacy.ShortcutHelper;

import kotlin.Unit;

/**
 * The launcher: asks for the privacy consent, then shows the splash ad and hands on to the main tabs.
 */
public final class LaunchActivity extends BaseActivity {
    /**
     * Static holder for helpers that need no activity instance.
     */
    public static final Companion Companion = new Companion();

    private ActivityLaunchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLaunchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(this);
        dialog.setResultCallback(granted -> {
            // GrantCallbackA sees every answer, granted or not, before this method branches.
            GrantCallbackA.INSTANCE.invoke(granted);
            if (granted) {
                startSplash();
            } else {
                // Finishing on refusal closes the launcher without opening any other screen.
                finish();
            }
            return Unit.INSTANCE;
        });
        dialog.show();
    }

    private void startSplash() {
        // Set before loadAd and handleAdFinish so the callback is in place whenever the ad view
        // fires it. finish removes the launcher, so back from the tabs does not return to it.
        binding.launchAdView.setPendingCallback(() -> {
            startActivity(new Intent(this, BaseTabActivity.class));
            finish();
            return Unit.INSTANCE;
        });
        binding.launchAdView.loadAd();
        binding.launchAdView.handleAdFinish();
    }

    public static final class Companion {
        private Companion() {
        }

        /** Started from the app's launcher shortcut: the splash waits less. */
        public final boolean isFromShortcut(Intent intent) {
            // An intent without the extra counts as not from the shortcut, because the default is
            // false.
            return intent.getBooleanExtra(ShortcutHelper.shortcutFlagExtra, false);
        }
    }
}
