/*
 * A lock-screen activity shown above the keyguard with a transparent window, so the wallpaper
 * shows behind its layout. Back is swallowed, and closing happens only through container2's unlock
 * listener, which calls finish. onDestroy releases the style view.
 */
package com.vivo.didils.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.vivo.didils.databinding.ActivityDidilsBinding;

/**
 * The normal lock screen over the phone's wallpaper: the clock and date, an ad; a swipe up closes it.
 */
public class LockScreenActivity extends AppCompatActivity {

    private ActivityDidilsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWhenLocked(this);
        // the phone's wallpaper shows through the window
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        // Without a transparent background, the window's theme background would cover the
        // wallpaper that FLAG_SHOW_WALLPAPER draws.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = ActivityDidilsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // finish is the only way out, since onBackPressed does nothing.
        binding.container2.setOnUnlockListener(this::finish);
    }

    /** A lock screen stays until it is unlocked. */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.didiViewStyle.release();
    }

    /**
     * On API 27 and above the activity method is used, and older releases use the window flag.
     * Call it in onCreate, before the window is shown.
     */
    static void showWhenLocked(AppCompatActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
    }
}
