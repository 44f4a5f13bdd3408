/*
 * Item decoration for the home's middle list: each child gets a 10 dp gap, converted to pixels
 * through ViewModelUtils.dipToPxInt. The first three adapter positions get the gap below, all
 * later positions get it above.
 */
package com.ixverex.wifi_fast.module.home.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.ixverex.wifi_fast.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class MiddleItemDecoration extends RecyclerView.ItemDecoration {
    MiddleItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.Adapter adapter;
        // checkNotNullParameter throws as soon as any framework argument is null, before any
        // offset is set.
        Intrinsics.checkNotNullParameter(rect, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.getItemOffsets(rect, view, recyclerView, state);
        // A view that is being removed can report NO_POSITION (-1); since -1 is below 3, it gets
        // the bottom gap.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // Without an adapter the method returns, keeping the all-zero offsets that
        // super.getItemOffsets set.
        if ((((adapter = recyclerView.getAdapter()) == null) ? null : Integer.valueOf(adapter.getItemCount())) == null) {
            return;
        }
        // The first three items get spacing below, all later items spacing above.
        if (childAdapterPosition < 3) {
            // Example: positions 0, 1 and 2 get bottom 10 dp; position 3 and later get top 10 dp.
            rect.set(0, 0, 0, ViewModelUtils.dipToPxInt(10));
        } else {
            rect.set(0, ViewModelUtils.dipToPxInt(10), 0, 0);
        }
    }
}
