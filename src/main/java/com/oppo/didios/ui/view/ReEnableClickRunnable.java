/*
 * A Runnable that makes the given view clickable again, posted with a delay so the view stays
 * disabled until then.
 */
package com.oppo.didios.ui.view;

import android.view.View;

/**
 * 延迟后重新启用按钮点击
 */
public final class ReEnableClickRunnable implements Runnable {

    /**
     * 构造函数
     * @param button 按钮
     */
    public ReEnableClickRunnable(View button) {
        super();
        $this_run = button;
    }

    @Override
    public final void run() {
        $this_run.setClickable(true);
    }

    final View $this_run;
}
