/*
 * Opens the news lock screen above the keyguard. All behaviour comes from the views in its layout.
 */
package com.vivo.didils.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.vivo.didils.databinding.ActivityNewsFullOutsideBinding;

/**
 * The news lock screen: LockScreenViewStyle4 (news feed, floating ad, slide to close).
 */
public class NewsLockScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockScreenActivity.showWhenLocked(this);
        // The binding is not kept, because the layout's LockScreenViewStyle4 sets itself up when
        // inflated and closes the activity through its slider.
        setContentView(ActivityNewsFullOutsideBinding.inflate(getLayoutInflater()).getRoot());
    }

    /** Closed by its slider only. */
    @Override
    public void onBackPressed() {
    }
}
