/*
 * A root layout that takes over an upward drag from its children. It moves every child up with the
 * finger, and on release either moves them off the top and calls the listener or animates them
 * back. Interception and touch handling share downY and dragging.
 */
package com.vivo.didils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Root of the lock screen: the content follows the finger upwards; let go after a quarter of the height
 * and the screen unlocks (the listener closes it), else the content slides back.
 */
public final class LockScreenLayout extends FrameLayout {

    public interface OnUnlockListener {
        void onUnlock();
    }

    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private OnUnlockListener onUnlockListener;

    public LockScreenLayout(Context context) {
        this(context, null);
    }

    public LockScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The system's minimum movement for a scroll. Smaller moves still go to the children as
        // taps.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnUnlockListener(OnUnlockListener listener) {
        onUnlockListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only upward movement past the slop starts a drag, and moving down never does.
                if (downY - ev.getY() > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Once this returns true, later events of the gesture go to onTouchEvent instead of the
        // children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This is clamped to zero or less, so dragging down leaves the content in place. On
        // ACTION_DOWN it uses the previous downY, but that value is not used.
        float dy = Math.min(0f, event.getY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the press, so this layout handles the whole gesture
                // itself.
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setContentOffset(dy);
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                // Unlocking needs a drag of more than a quarter of the height. With a height of
                // 2000 that means more than 500 pixels up.
                if (-dy > getHeight() / 4f) {
                    setContentOffset(-getHeight());
                    if (onUnlockListener != null) {
                        onUnlockListener.onUnlock();
                    }
                } else {
                    for (int i = 0; i < getChildCount(); i++) {
                        // Each child slides back to its place over 200 ms.
                        getChildAt(i).animate().translationY(0f).setDuration(200L).start();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // On cancel the content jumps back without animation.
                setContentOffset(0f);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setContentOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }
}
