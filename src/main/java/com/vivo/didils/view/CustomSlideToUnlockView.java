/*
 * A slider drawn on a canvas with a rounded track, centred text and a round thumb. Touches move
 * the thumb within the track. Releasing at 90 percent of the way or more snaps it to the end and
 * calls the listener, and any other release puts it back at the start.
 */
package com.vivo.didils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.didils.R;

/**
 * A track with a round thumb: drag the thumb to the right end to unlock (the listener closes the screen);
 * let go before the end and the thumb goes back.
 */
public final class CustomSlideToUnlockView extends View {

    public interface OnUnlockListener {
        void onUnlocked();
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final String text;
    private float thumbOffset;
    private float downX;
    private boolean dragging;
    private OnUnlockListener onUnlockListener;

    public CustomSlideToUnlockView(Context context) {
        this(context, null);
    }

    public CustomSlideToUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x33000000);
        thumbPaint.setColor(0xFF1E88E5);
        textPaint.setColor(0xFF666666);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The size is 14 scaled pixels, so it follows the user's font size setting.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        text = context.getString(R.string.lock_slide_to_close);
    }

    public void setOnUnlockListener(OnUnlockListener listener) {
        onUnlockListener = listener;
    }

    /**
     * The thumb's diameter equals the view height, which makes the thumb a circle filling the
     * track's height.
     */
    private float thumbSize() {
        return getHeight();
    }

    private float maxOffset() {
        // This is the travel left for the thumb. With width 600 and height 100 it is 500. It is
        // clamped at 0 when the view is taller than it is wide.
        return Math.max(0f, getWidth() - thumbSize());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Ascent is negative, so subtracting half of ascent plus descent from the midline centres
        // the text vertically.
        canvas.drawText(text, getWidth() / 2f, radius - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        canvas.drawCircle(thumbOffset + radius, radius, radius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a press at or left of the thumb's right edge starts a drag. Returning false
                // otherwise means the view gets no more events from that gesture.
                dragging = event.getX() <= thumbOffset + thumbSize();
                // Stores the grab point relative to the thumb, so the thumb keeps its position
                // under the finger instead of jumping to it.
                downX = event.getX() - thumbOffset;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Clamped to the range from 0 to maxOffset, so the thumb never leaves the
                    // track.
                    thumbOffset = Math.max(0f, Math.min(maxOffset(), event.getX() - downX));
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && event.getActionMasked() == MotionEvent.ACTION_UP
                        && thumbOffset >= maxOffset() * 0.9f) {
                    thumbOffset = maxOffset();
                    invalidate();
                    if (onUnlockListener != null) {
                        onUnlockListener.onUnlocked();
                    }
                } else {
                    thumbOffset = 0f;
                    invalidate();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
