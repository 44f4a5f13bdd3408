/*
 * Plain RecyclerView holder that only keeps the item view it is given.
 */
package com.ixverex.wifi_fast.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }
}
