/*
 * Draws two filled concentric circles around a centred icon bitmap and animates them as a
 * repeating ripple. A size change calls startPulse, which grows the inner circle's offset and
 * alpha. Once that pulse is 80% through, it starts the entrance animation, which grows the outer
 * circle. The end of the entrance calls startPulse again, so the two animators keep chaining each
 * other. Both animators write the shared pulse and alpha fields and invalidate; onDraw reads those
 * fields, and cancelAnimations or detaching breaks the chain.
 */
package com.ixverex.wifi_fast.module.result.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCircleView extends View {
    private final Paint circlePaint;
    private float innerRadius;
    private float outerRadius;
    private ValueAnimator pulseAnimator;
    private ValueAnimator circleAnimator;
    private float innerPulse;
    private float outerPulse;
    private final Bitmap centerBitmap;
    private int innerAlpha;
    private int outerAlpha;
    /**
     * Guards startEntranceAnimation so only one entrance run happens at a time. It is cleared when
     * that run ends.
     */
    private boolean animationStarted;
    private final Paint bitmapPaint;

    private final void startEntranceAnimation() {
        if (animationStarted) {
            return;
        }
        animationStarted = true;
        // Starts from the current outerPulse. The first run goes 1 → 1 → 22. Later runs begin at
        // the 22 left by the previous run, so they shrink to 1 and grow back to 22.
        ValueAnimator entranceAnim = ValueAnimator.ofFloat(outerPulse, 1f, 22f);
        entranceAnim.setDuration(1200L);
        entranceAnim.setInterpolator(new DecelerateInterpolator());
        entranceAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Intrinsics.checkNotNullParameter(animation,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object value = animation.getAnimatedValue();
                if (value == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                float scale = ((Float) value).floatValue();
                float fraction = animation.getAnimatedFraction();
                // Alpha follows the linear fraction, not the decelerated value. At fraction 0.5 it
                // is (int) 127.5 = 127.
                outerAlpha = (int) (fraction * 255);
                outerPulse = scale;
                invalidate();
            }
        });
        entranceAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Reset before startPulse so the restarted pulse can trigger the next entrance
                // when it passes 80%.
                animationStarted = false;
                ResultCircleView.this.startPulse();
            }
        });
        circleAnimator = entranceAnim;
        if (entranceAnim != null) {
            entranceAnim.start();
        }
    }

    private final void startPulse() {
        // An existing pulse animator is reused and restarted, so its values stay those taken from
        // innerPulse when it was built. With the initial innerPulse of 1, that is 1 → 1 → 22.
        ValueAnimator anim = pulseAnimator;
        if (anim == null) {
            anim = ValueAnimator.ofFloat(innerPulse, 1f, 22f);
            anim.setDuration(1000L);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Intrinsics.checkNotNullParameter(animation,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object value = animation.getAnimatedValue();
                    if (value == null) {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    float scale = ((Float) value).floatValue();
                    float fraction = animation.getAnimatedFraction();
                    innerAlpha = (int) (fraction * 255);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), innerAlpha);
                    // Start the outer ripple once the pulse is mostly done
                    if (animation.getAnimatedFraction() >= 0.8f) {
                        // This call repeats on every frame from 80% on; the animationStarted flag
                        // turns all but the first into no-ops.
                        ResultCircleView.this.startEntranceAnimation();
                    }
                    innerPulse = scale;
                    invalidate();
                }
            });
            // PulseListener overrides nothing, so the pulse's own end triggers no action.
            anim.addListener(new PulseListener());
        }
        pulseAnimator = anim;
        if (anim != null) {
            anim.start();
        }
    }

    /** Listener of the pulse animation; the pulse loops through the entrance animation's end. */
    private static final class PulseListener extends AnimatorListenerAdapter {
    }

    /**
     * Clears both fields, so a later startPulse builds a new pulse animator instead of reusing the
     * cancelled one.
     */
    public final void cancelAnimations() {
        ValueAnimator pulseAnim = pulseAnimator;
        if (pulseAnim != null) {
            pulseAnim.cancel();
            pulseAnim.removeAllListeners();
            pulseAnimator = null;
        }
        ValueAnimator entranceAnim = circleAnimator;
        if (entranceAnim != null) {
            entranceAnim.cancel();
            entranceAnim.removeAllListeners();
            circleAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator pulseAnim = pulseAnimator;
        if (pulseAnim != null) {
            pulseAnim.cancel();
            pulseAnim.removeAllListeners();
            pulseAnimator = null;
        }
        ValueAnimator entranceAnim = circleAnimator;
        if (entranceAnim != null) {
            // Listeners are removed before cancel, since cancel would otherwise deliver
            // onAnimationEnd, whose handler calls startPulse on a detached view.
            entranceAnim.removeAllListeners();
            entranceAnim.cancel();
            circleAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onDraw(canvas);
        circlePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // setAlpha must follow setColor, because setColor replaces the paint's alpha with the
        // colour's own.
        circlePaint.setAlpha(outerAlpha);
        // Integer division happens before the float conversion, so a width of 301 gives a centre
        // of 150.0.
        float cx = getWidth() / 2;
        float cy = getHeight() / 2;
        // The animated offset is added to the base radius, so at outerPulse 22 the circle reaches
        // 22 px past outerRadius.
        float radius = outerPulse + outerRadius;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        circlePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        circlePaint.setAlpha(innerAlpha);
        // Drawn after the outer circle so it paints over their overlapping middle.
        float innerCircleRadius = innerPulse + innerRadius;
        canvas.drawCircle(cx, cy, innerCircleRadius, circlePaint);
        // Integer halves centre the icon: a 300-wide view and a 101-wide bitmap give left = 150 -
        // 50 = 100. The bitmap is drawn last so it stays on top.
        float left = (getWidth() / 2) - (centerBitmap.getWidth() / 2);
        float top = (getHeight() / 2) - (centerBitmap.getHeight() / 2);
        canvas.drawBitmap(centerBitmap, left, top, bitmapPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        new Rect(0, 0, centerBitmap.getWidth(), centerBitmap.getHeight());
        // Animation begins on the first size change, after layout. Later size changes call start()
        // again on the same pulse animator.
        startPulse();
    }

    public ResultCircleView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker markerObject) {
        // Bit 2 of mask replaces attrs with null, and bit 4 replaces defStyleAttr with 0. The
        // two-argument constructor passes 4, keeping attrs and using defStyleAttr 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ResultCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ResultCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.innerRadius = ViewModelUtils.dipToPxInt(65);
        this.outerRadius = ViewModelUtils.dipToPxInt(95);
        Resources resources = getResources();
        int iconResId = R.drawable.wifi_connected;
        this.centerBitmap = BitmapFactory.decodeResource(resources, iconResId);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        paint.setStyle(Paint.Style.FILL);
        this.circlePaint = paint;
        this.innerPulse = 1.0f;
        this.outerPulse = 1.0f;
        // outerAlpha stays at its default 0, so the outer circle is invisible until the first
        // entrance frame.
        this.innerAlpha = 255;
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        new Rect();
    }
}
