/*
 * A click handler for the countdown button. It disables the button and stops the owner's timer,
 * then logs the click. It marks a video ad as wanted and reports tracking, then hands control to
 * the host activity. Finally it restores the button text and posts a ReEnableClickRunnable so the
 * button becomes clickable after delay.
 */
package com.oppo.didios.ui.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixverex.wifi_fast.privacy.WifiIconResolver;
import com.oppo.didios.databinding.ViewDidiNewP2Binding;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.StringDecoder;

/**
 * 倒计时按钮的点击监听
 * 重写 onClick 函数
 */
public final class TvButtonClickListener implements View.OnClickListener {

    /**
     * @param button 按钮
     * @param delay 延迟
     * @param owner DiDiView
     * @param labelWithType label
     */
    public TvButtonClickListener(final View button,
                                          final long delay,
                                          final DiDiView owner,
                                          final String labelWithType) {
        super();
        this.button = button;
        // Milliseconds passed to postDelayed. With 1000 the button accepts clicks again one second
        // after this click.
        this.delay = delay;
        this.owner = owner;
        this.label = labelWithType;
    }

    /**
     * 重写 onClick 函数
     * @param v View 行为监听
     */
    @Override
    public final void onClick(final View v) {
        // 按钮在点击一次后禁止再次点击
        button.setClickable(false);
        // 停止计时器
        if (owner.timePulse != null) {
            owner.timePulse.stop();
        }
        // 日志记录本次点击
        AdStatistics.logEvent(
                StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }
                ),
                WifiIconResolver.lookupLabel(owner.mAdType),
                StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }
                ),
                StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }
                ),
                null);
        // 标记需要展示视频广告
        owner.toShowVideoAd = true;
        // 上报跟踪事件
        owner.track();
        // The host may be unset. The click then only updates the owner's state and the button, and
        // no animation or result card follows.
        if(null != owner.mDiActivity) {
            owner.mDiActivity.gotoInnerAction();
        }
        ViewDidiNewP2Binding viewDidiNewP2Binding = owner.binding;
        if (viewDidiNewP2Binding == null) {
            // This call throws, so the setText below runs only when the owner's binding has been
            // set.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }
            ));
            viewDidiNewP2Binding = null;
        }
        // 按钮文案恢复
        viewDidiNewP2Binding.didiTvBtn.setText(label);
        // 延迟后恢复按钮可点击
        button.postDelayed(new ReEnableClickRunnable(button), delay);
    }

    /**
     * 延迟时间，用于控制按钮再次可点击的频率
     */
    final long delay;
    /**
     * Shared state is read and written on this DiDiView: timePulse, mAdType, toShowVideoAd,
     * mDiActivity and binding. These must be set up before the first click.
     */
    final DiDiView owner;

    /**
     * 传递 label 参数用于恢复按钮文案
     */
    final String label;
    /**
     * The view disabled and re-enabled. It may differ from the clicked view v, which onClick
     * ignores.
     */
    final View button;
}
