/*
 * Draws a one-pixel band under each attached child of a RecyclerView during onDraw. It uses an
 * optional Drawable across the padded content width and a Paint band inset by PADDING at each end.
 * The Paint is built in the instance initializer before any drawing, with its color parsed from a
 * decoded string. listColumn is stored by the setter and read only by getItemOffsets, which leaves
 * the offsets as the superclass sets them.
 */
package com.ixverex.base.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixverex.wifi_fast.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 分类列表 RecyclerView 分隔线绘制。
 * 在每个子项底部通过 drawable 或 Paint 绘制分割带，Paint 绘制时左右各留 {@link #PADDING} 边距。
 */
public final class ClassifyItemDecoration extends RecyclerView.ItemDecoration {
    private int listColumn;
    private Drawable mDivider;
    private final int mDividerHeight;
    private final Paint mPaint;
    /**
     * Horizontal inset in pixels, applied to each end of the Paint band only; the Drawable band
     * spans the full padded width.
     */
    private final int PADDING;

    {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDividerHeight = 1;
        PADDING = 30;
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a color it
        // recognizes, so construction would fail.
        mPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
        mPaint.setStrokeWidth(1);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(new byte[0], new byte[0]));
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Null when no adapter is attached, in which case the method returns with the offsets
        // untouched.
        Integer itemCount = adapter == null ? null : Integer.valueOf(adapter.getItemCount());
        if (itemCount == null) {
            return;
        }
        if (childAdapterPosition < itemCount.intValue() && this.listColumn == 1) {
        }
    }

    public final int getListColumn() {
        return this.listColumn;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(new byte[0], new byte[0]));
        super.onDraw(c, parent, state);
        // Counts only the children currently laid out, so bands are drawn for visible items, not
        // for every adapter item.
        int childCount = parent.getChildCount();
        if (childCount > 0) {
            int i = 0;
            do {
                int index = i;
                i = index + 1;
                View childAt = parent.getChildAt(index);
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                if (layoutParams == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]));
                }
                // RecyclerView children carry RecyclerView.LayoutParams; any other type makes this
                // cast throw ClassCastException.
                ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) layoutParams;
                int bottom = childAt.getBottom() + marginLayoutParams.bottomMargin;
                // The band runs from the child's bottom edge plus its bottom margin, down by
                // mDividerHeight; for a child bottom of 200 and a margin of 10 it covers y 210 to
                // 211.
                int dividerBottom = this.mDividerHeight + bottom;
                Drawable drawable = this.mDivider;
                if (drawable != null) {
                    drawable.setBounds(parent.getPaddingLeft(), bottom, parent.getMeasuredWidth() - parent.getPaddingRight(), dividerBottom);
                    this.mDivider.draw(c);
                }
                Paint paint = this.mPaint;
                if (paint != null) {
                    // With a measured width of 1080 and no parent padding, the rectangle spans x
                    // 30 to 1050; when both the Drawable and the Paint are non-null, both bands
                    // are drawn.
                    c.drawRect(parent.getPaddingLeft() + this.PADDING, bottom, (parent.getMeasuredWidth() - parent.getPaddingRight()) - this.PADDING, dividerBottom, paint);
                }
            } while (i < childCount);
        }
    }

    public final void setListColumn(int listColumn) {
        this.listColumn = listColumn;
    }
}
