/*
 * Handles a tap on DiDiViewProduct1's countdown button. It blocks repeat taps, halts the view's
 * countdown and logs the tap. It then runs the same hand-off to the activity that the countdown's
 * finish handler runs, and puts the plain label back on the button. The button becomes tappable
 * again after a delay.
 */
package com.oppo.didios.ui.view;

import android.view.View;

import com.ixverex.wifi_fast.privacy.WifiIconResolver;
import kotlin.jvm.internal.Intrinsics;
import com.oppo.didios.databinding.ViewDidiNewP1Binding;
import com.oppo.didios.ui.base.DiDiBaseActivity;
import com.ixverex.base.utils.TimePulse;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.StringDecoder;

/**
 * Built by showNormalLayout with the countdown button as clickedView and a delay of 1000 ms.
 */
public final class DelayedClickListener implements View.OnClickListener {
    final View clickedView;
    final long delayMillis;
    final DiDiViewProduct1 product;
    final String label;

    public DelayedClickListener(View clickedView, long delayMillis, DiDiViewProduct1 product, String label) {
        this.clickedView = clickedView;
        this.delayMillis = delayMillis;
        this.product = product;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        // Disabled first, so a second tap during the delay cannot repeat the log and the activity
        // hand-off. The posted runnable below turns it back on.
        clickedView.setClickable(false);
        TimePulse timePulse = product.timePulse;
        if (timePulse != null) {
            timePulse.stop();
        }
        AdStatistics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), WifiIconResolver.lookupLabel(product.mAdType), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        product.toShowVideoAd = true;
        product.track();
        DiDiBaseActivity diDiBaseActivity = product.mDiActivity;
        if (diDiBaseActivity != null) {
            diDiBaseActivity.gotoInnerAction();
        }
        ViewDidiNewP1Binding viewDidiNewP1Binding = product.binding;
        if (viewDidiNewP1Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Writes the plain label over the countdown text that the updater had put on the button.
        viewDidiNewP1Binding.didiTvBtn.setText(label);
        // Makes the view clickable again after the delay.
        clickedView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                clickedView.setClickable(true);
            }
        }, delayMillis);
    }
}
