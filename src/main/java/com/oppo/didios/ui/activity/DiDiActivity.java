/*
 * A pop-up activity that hands its card view a type from the intent. When the card calls
 * gotoInnerAction, it plays the animation and then posts a delayed switch to the result card on
 * the root view. The same runnable object is scheduled and cancelled, so a second call restarts
 * the wait and destruction drops any pending switch.
 */
package com.oppo.didios.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.oppo.didios.databinding.ActivityDidiNewBinding;
import com.oppo.didios.ui.base.DiDiBaseActivity;

/**
 * The outside pop-up: a card with a 3-second countdown button for the action its type names (intent extra
 * EXTRA_AD_TYPE); when the countdown ends or the button is tapped it plays the action's animation, then
 * shows the result card.
 */
public class DiDiActivity extends DiDiBaseActivity {

    /**
     * The extra may be absent. onCreate then passes an empty string rather than null.
     */
    public static final String EXTRA_AD_TYPE = "ad_type";

    /** How long the action's animation plays before the result card. */
    static final long ANIM_MILLIS = 3000L;

    private ActivityDidiNewBinding binding;

    /**
     * A single instance, so removeCallbacks can match and cancel exactly what postDelayed
     * scheduled.
     */
    private final Runnable showResult = () -> binding.didiView.showResult();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDidiNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.didiViewProduct1.setVisibility(View.GONE);
        String adType = getIntent().getStringExtra(EXTRA_AD_TYPE);
        binding.didiView.initView(this, adType == null ? "" : adType);
    }

    @Override
    public void gotoInnerAction() {
        binding.didiView.showVideoAnim();
        // Dropping the earlier posting first means repeated calls show the result once,
        // ANIM_MILLIS after the last call. For example, calls at 0 ms and 1000 ms give one switch
        // at 4000 ms.
        binding.getRoot().removeCallbacks(showResult);
        binding.getRoot().postDelayed(showResult, ANIM_MILLIS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling before stop and release keeps showResult from touching the card after the
        // activity is gone.
        binding.getRoot().removeCallbacks(showResult);
        binding.didiView.stop();
        binding.didiView.release();
    }
}
