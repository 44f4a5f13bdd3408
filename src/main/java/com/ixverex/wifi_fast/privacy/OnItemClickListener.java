/*
 * A single callback for taps in a list, with the row's position.
 */
package com.ixverex.wifi_fast.privacy;

import android.view.View;

/**
 * 列表行点击：itemId 1 为整行，2 为行内的连接按钮
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position, int itemId);
}
