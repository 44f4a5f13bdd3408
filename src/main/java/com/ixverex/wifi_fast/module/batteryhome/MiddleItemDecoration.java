/*
 * Spaces the three-column tool grid vertically: positions 0 to 2 get 10dp below, every later item
 * gets 10dp above. So the gap between the first and second rows is 10 + 10 = 20dp, and later rows
 * are 10dp apart.
 */
package com.ixverex.wifi_fast.module.batteryhome;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixverex.wifi_fast.privacy.ViewModelUtils;

public final class MiddleItemDecoration extends RecyclerView.ItemDecoration {
   MiddleItemDecoration() {}

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view being removed,
      // which falls into the first-row branch.
      int position = parent.getChildAdapterPosition(view);
      Integer itemCount = parent.getAdapter() == null ? null : parent.getAdapter().getItemCount();
      // With no adapter attached, no offsets are set.
      if (itemCount == null) {
         return;
      } else {
         int count = itemCount;
         if (position < 3) {
            outRect.set(0, 0, 0, ViewModelUtils.dipToPxInt(10));
         } else {
            outRect.set(0, ViewModelUtils.dipToPxInt(10), 0, 0);
         }

      }
   }
}
