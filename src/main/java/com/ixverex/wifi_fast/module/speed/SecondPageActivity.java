/*
 * On create it sets the title bar text from KEY_PAGE_TITLE and, on a fresh start only, adds the
 * fragment chosen by KEY_PAGE_TYPE to the container. After a recreation the fragment manager
 * restores the earlier fragment, so checking savedInstanceState keeps a second one from being
 * added.
 */
package com.ixverex.wifi_fast.module.speed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixverex.wifi_fast.base.BaseActivity;
import com.ixverex.wifi_fast.databinding.ActivityCommonLayoutBinding;
import com.ixverex.wifi_fast.module.battery.BatteryFragment;
import com.ixverex.wifi_fast.module.charge.ChargeSavingFragment;
import com.ixverex.wifi_fast.module.cpucool.CpuCoolFragment;
import com.ixverex.wifi_fast.module.junkclean.JunkCLeanFragment;
import com.ixverex.wifi_fast.module.memory.MemoryFragment;
import com.ixverex.wifi_fast.module.safecheck.fragment.SafetyCheckFragment;
import com.ixverex.wifi_fast.module.speed.fragment.SpeedTestFragment;
import com.ixverex.wifi_fast.module.speedup.fragment.SpeedUpFragment;

/**
 * Host page of the features opened from the main screen: a title bar and the feature's fragment,
 * chosen by the page type (RouterHelper.navigate).
 */
public final class SecondPageActivity extends BaseActivity {
    /**
     * Intent extra keys the launching code must set: an int page type and a title string.
     */
    public static final String KEY_PAGE_TYPE = "KEY_PAGE_TYPE";
    public static final String KEY_PAGE_TITLE = "KEY_PAGE_TITLE";

    private ActivityCommonLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommonLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing title extra gives null, which setTitle receives as is.
        binding.navBar.setTitle(getIntent().getStringExtra(KEY_PAGE_TITLE));
        if (savedInstanceState == null) {
            // A missing type reads as 0, which opens the speed test.
            Fragment fragment = createFragment(getIntent().getIntExtra(KEY_PAGE_TYPE, 0));
            // Types 7 and above 8, as well as negative values, give null, leaving the page with
            // only its title bar.
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .add(binding.fragmentContainer.getId(), fragment)
                        .commit();
            }
        }
    }

    private Fragment createFragment(int type) {
        switch (type) {
            case 0:
                return SpeedTestFragment.Companion.newInstance();
            case 1:
                return SafetyCheckFragment.Companion.newInstance();
            case 2:
                // Both SpeedUpFragment and ChargeSavingFragment are created with false.
                return SpeedUpFragment.Companion.newInstance(false);
            case 3:
                return MemoryFragment.Companion.newInstance();
            case 4:
                return JunkCLeanFragment.Companion.newInstance();
            case 5:
                return BatteryFragment.Companion.newInstance();
            case 6:
                return CpuCoolFragment.Companion.newInstance();
            case 8:
                return ChargeSavingFragment.Companion.newInstance(false);
            default:
                return null;
        }
    }

    /** Recolours the title bar (the safety check turns it red on a risk). */
    public final void changeActionBar(int color) {
        // color is a packed ARGB int, set directly as the title bar background.
        binding.navBar.setBackgroundColor(color);
    }
}
