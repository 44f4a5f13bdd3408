/*
 * A single-method callback for a dialog's buttons, given the clicked view.
 */
package com.ixverex.wifi_fast.privacy;

import android.view.View;

/**
 * 弹窗按钮点击：position 1 确认，2 取消，3 关闭；content 为输入框内容
 */
public interface DialogClickListener {
    void onItemClick(View view, String content, int position);
}
