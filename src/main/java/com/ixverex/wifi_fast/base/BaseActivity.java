/*
 * Shared base class for the app's AppCompat screens.
 */
package com.ixverex.wifi_fast.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    public void _$_clearFindViewByIdCache() {
    }
}
