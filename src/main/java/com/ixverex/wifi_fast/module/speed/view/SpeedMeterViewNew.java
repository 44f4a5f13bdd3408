/*
 * Draws a 270-degree speed gauge with three concentric background arcs, a progress arc, the labels
 * 0 to 270 placed along a curved path, and a rotated needle bitmap. Callers drive it through
 * setProgress, which caps the value at 1 and animates from lastProgress to the new value over 500
 * ms. Each animation frame writes the current value into progress and redraws. onMeasure must run
 * before any drawing, because it records width and height and sizes arcBounds and textPathBounds,
 * which the draw methods read. onDraw paints in a fixed order, so the needle lands on top of the
 * arcs and labels.
 */
package com.ixverex.wifi_fast.module.speed.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.ixverex.wifi_fast.privacy.ViewModelUtils;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedMeterViewNew extends View {

    private final Paint arcPaint;
    private final Paint progressPaint;
    private Paint needlePaint;
    private Bitmap needleBitmap;
    private Paint textPaint;
    private ValueAnimator animator;
    private Rect textBounds;
    private RectF textPathBounds;
    private final Path labelPath;
    /**
     * Set in onMeasure. Every arc rectangle uses width for both its horizontal and vertical
     * extent, so the gauge stays circular even when the view is taller than it is wide.
     */
    private float width;
    private float height;
    private RectF arcBounds;


    /**
     * Fraction of the full 270-degree sweep. For example, 0.5 gives a 135-degree progress arc and
     * an upright needle. While an animation runs, this holds the value being shown, not the
     * target.
     */
    private float progress;
    /**
     * Start point of the next animation. It is updated on every frame, so an interrupted animation
     * resumes from the value on screen instead of jumping.
     */
    private float lastProgress;

    private final float strokeWidth = ViewModelUtils.dipToPx(10f);
    private final float thinStrokeWidth = ViewModelUtils.dipToPx(5f);
    private final int paintColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private final int gradientStartColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private final int gradientEndColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Bridge for Kotlin default arguments: bit 2 of mask replaces attributeSet with null and bit 4
     * replaces defStyleAttr with 0. For example, mask 6 becomes (context, null, 0).
     */
    public SpeedMeterViewNew(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SpeedMeterViewNew(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public SpeedMeterViewNew(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Paints are built once here and reused on every frame. The arc paints use STROKE style,
        // so drawArc draws an open band rather than a filled wedge.
        Paint painter = new Paint(Paint.ANTI_ALIAS_FLAG);
        painter.setColor(paintColor);
        painter.setStrokeWidth(strokeWidth);
        painter.setDither(true);
        painter.setAntiAlias(true);
        painter.setStyle(Paint.Style.STROKE);
        arcPaint = painter;

        Paint progressPainter = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPainter.setColor(Color.WHITE);
        progressPainter.setStrokeWidth(strokeWidth);
        progressPainter.setDither(true);
        progressPainter.setStyle(Paint.Style.STROKE);
        progressPainter.setAntiAlias(true);
        progressPaint = progressPainter;

        Paint textPainter = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPainter.setColor(Color.WHITE);
        textPainter.setTextSize(ViewModelUtils.dipToPx(15.0f));
        textPainter.setDither(true);
        textPainter.setAntiAlias(true);
        textPaint = textPainter;

        Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint.setColor(Color.WHITE);
        needlePaint.setStyle(Paint.Style.STROKE);
        this.needlePaint = needlePaint;

        arcBounds = new RectF();
        textBounds = new Rect();
        textPathBounds = new RectF();
        labelPath = new Path();

        // checkNotNull throws if the resource fails to decode, so a missing needle image fails
        // during construction rather than later in drawNeedle.
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.mipmap.f103_xxxhdpi);
        needleBitmap = decodeResource;
        Intrinsics.checkNotNull(decodeResource);
        decodeResource.getWidth();
    }

    public final float getProgress() {
        return progress;
    }

    /**
     * Cancels a running animation and then animates to zero. Because setProgress(0) also zeroes
     * lastProgress, that animation runs from 0 to 0 and simply leaves the gauge empty.
     */
    public final void reset() {
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.cancel();
                animator = null;
            }
            progress = 0.0f;
            setProgress(0.0f);
        }
    }

    /**
     * Cancels any running animation before starting a new one, so two animators never write
     * progress at the same time. Only the upper bound is clamped here: setProgress(1.4) stores
     * 1.0, while a negative value passes through and is raised to 0 by onAnimatorUpdate.
     */
    public final void setProgress(float f) {
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            Intrinsics.checkNotNull(valueAnimator);
            if (valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
        }
        progress = Math.min(f, 1.0f);
        // Passing zero also zeroes the animation start, so the next animation starts from empty
        // instead of from the last value shown.
        if (f == 0.0f) {
            lastProgress = 0.0f;
        }
        animateProgress();
    }

    private final void animateProgress() {
        // At this point progress still holds the target value set by setProgress. Frames then
        // overwrite it as the animation moves from lastProgress toward that target.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(lastProgress, getProgress());
        ofFloat.setDuration(500);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.addUpdateListener(animation -> onAnimatorUpdate(animation));
        ofFloat.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // clamp the final value without starting another animation
                if (SpeedMeterViewNew.this.getProgress() < 0.0f) {
                    SpeedMeterViewNew.this.progress = 0.0f;
                    SpeedMeterViewNew.this.invalidate();
                }
                if (SpeedMeterViewNew.this.getProgress() > 1.0f) {
                    SpeedMeterViewNew.this.progress = 1.0f;
                    SpeedMeterViewNew.this.invalidate();
                }
            }
        });
        animator = ofFloat;
        if (ofFloat != null) {
            ofFloat.start();
        }
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onDraw(canvas);
        drawBackgroundArcs(canvas);
        drawProgress(canvas);
        drawTickLabels(canvas);
        drawNeedle(canvas);
    }

    /**
     * Skips drawing when progress is exactly zero, so no zero-length arc is drawn. Otherwise the
     * sweep scales linearly: progress 0.25 gives 67.5 degrees.
     */
    private final void drawProgress(Canvas canvas) {
        Paint paint = progressPaint;
        if (paint != null) {
            float f = progress;
            if (!(f == 0.0f)) {
                drawProgressArc(canvas, paint, f * 270.0f);
            }
        }
    }

    /**
     * Canvas angles run clockwise from three o'clock, so starting at 135 degrees places the arc's
     * start at the lower left, and it sweeps over the top. The 15 dp inset matches the middle
     * background arc, so progress covers that track exactly.
     */
    private final void drawProgressArc(Canvas canvas, Paint paint, float sweepAngle) {
        arcBounds.set(getPaddingLeft() + ViewModelUtils.dipToPx(15f),
                getPaddingTop() + ViewModelUtils.dipToPx(15f),
                width - getPaddingRight() - ViewModelUtils.dipToPx(15f),
                width - getPaddingBottom() - ViewModelUtils.dipToPx(15f));
        progressPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        canvas.drawArc(arcBounds, 135.0f, sweepAngle, false, paint);
    }

    private final void onAnimatorUpdate(ValueAnimator animation) {
        Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ofFloat produces Float values, so the cast holds. The null check throws before the cast
        // could fail.
        Object animatedValue = animation.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Float f = (Float) animatedValue;
        progress = f;
        if (f < 0.0f) {
            progress = 0.0f;
        }
        // lastProgress is recorded after clamping, so a later setProgress starts from the value
        // that was actually drawn.
        invalidate();
        lastProgress = progress;
    }

    private final void drawTickLabels(Canvas canvas) {
        ArrayList arrayList = new ArrayList();
        // labels 0, 30, ..., 270
        int lastStepOf = ProgressionUtilKt.getProgressionLastElement(0, 270, 30);
        if (lastStepOf >= 0) {
            int i = 0;
            while (true) {
                int next = i + 30;
                arrayList.add(i);
                if (i == lastStepOf) {
                    break;
                }
                i = next;
            }
        }
        // The measured width of this fixed string is later used to shift every label's start
        // angle.
        textPaint.getTextBounds(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, StringDecoder.decode(new byte[]{}, new byte[]{}).length(), textBounds);
        int size = arrayList.size() - 1;
        if (size >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                // The path is reset for each label, so each label is drawn on its own arc over
                // textPathBounds. For label index 3 (value 90), the arc starts at 135 + 90
                // degrees, minus half the text width, plus 10. drawTextOnPath with zero offsets
                // then places the text at the start of that arc.
                labelPath.reset();
                labelPath.addArc(textPathBounds, ((index * 30) + 135) - (textBounds.width() / 2.0f) + 10, 270.0f);
                canvas.drawTextOnPath(String.valueOf(((Number) arrayList.get(index)).intValue()), labelPath, 0.0f, 0.0f, textPaint);
                if (next > size) {
                    return;
                } else {
                    index = next;
                }
            }
        }
    }

    /**
     * Draws three concentric 270-degree tracks with the same start angle as the progress arc: a 5
     * dp stroke inset 5 dp, a 10 dp stroke inset 15 dp that lies under the progress arc, and a 30
     * dp stroke inset 35 dp in a second colour. The shared arcPaint is changed before each arc, so
     * the order of the set calls matters.
     */
    private final void drawBackgroundArcs(Canvas canvas) {
        arcPaint.setStrokeWidth(thinStrokeWidth);
        arcPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        arcBounds.set(getPaddingLeft() + ViewModelUtils.dipToPx(5.0f), getPaddingTop() + ViewModelUtils.dipToPx(5.0f), width - getPaddingRight() - ViewModelUtils.dipToPx(5.0f), width - getPaddingBottom() - ViewModelUtils.dipToPx(5.0f));
        canvas.drawArc(arcBounds, 135.0f, 270.0f, false, arcPaint);
        arcPaint.setStrokeWidth(strokeWidth);
        arcBounds.set(getPaddingLeft() + ViewModelUtils.dipToPx(15.0f), getPaddingTop() + ViewModelUtils.dipToPx(15.0f), width - getPaddingRight() - ViewModelUtils.dipToPx(15.0f), width - getPaddingBottom() - ViewModelUtils.dipToPx(15.0f));
        canvas.drawArc(arcBounds, 135.0f, 270.0f, false, arcPaint);
        // A stroke is centred on its path, so this 30 dp band covers the region from 20 to 50 dp
        // inside the edges.
        arcPaint.setStrokeWidth(ViewModelUtils.dipToPx(30.0f));
        arcBounds.set(getPaddingLeft() + ViewModelUtils.dipToPx(35.0f), getPaddingTop() + ViewModelUtils.dipToPx(35.0f), width - getPaddingRight() - ViewModelUtils.dipToPx(35.0f), width - getPaddingBottom() - ViewModelUtils.dipToPx(35.0f));
        arcPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        canvas.drawArc(arcBounds, 135.0f, 270.0f, false, arcPaint);
    }

    private final void drawNeedle(Canvas canvas) {
        Matrix matrix = new Matrix();
        // Maps progress to a rotation about upright: 0 gives -135 degrees, 0.5 gives 0, and 1
        // gives 135, matching the ends of the arcs.
        float angle = (progress * 270.0f) - 135.0f;
        Bitmap bitmap = needleBitmap;
        Intrinsics.checkNotNull(bitmap);
        // Integer division, so for an odd bitmap width the pivot sits half a pixel left of centre.
        float pivotX = bitmap.getWidth() / 2;
        // The rotation pivots on the bitmap's bottom centre and is applied before the translation.
        // The bitmap therefore turns in its own coordinates first and is then placed with its
        // centre 10 dp right of the view's centre, at one third of the height.
        matrix.postRotate(angle, pivotX, bitmap.getHeight());
        float centerX = width / 2.0f;
        float left = (centerX - (bitmap.getWidth() / 2.0f)) + ViewModelUtils.dipToPx(10f);
        float centerY = height / 3.0f;
        matrix.postTranslate(left, centerY - (bitmap.getHeight() / 2.0f));
        canvas.drawBitmap(bitmap, matrix, needlePaint);
        matrix.reset();
    }

    private final SweepGradient createGradient() {
        // The start colour sits at 0 and the end colour is reached 45% of the way around. Rotating
        // the gradient by 132 degrees moves its start close to the gauge's 135-degree start angle.
        SweepGradient sweepGradient = new SweepGradient(width / 2, height / 2, new int[]{gradientStartColor, gradientEndColor}, new float[]{0.0f, 0.45f});
        Matrix matrix = new Matrix();
        matrix.setRotate(132.0f, width / 2, height / 2);
        sweepGradient.setLocalMatrix(matrix);
        return sweepGradient;
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the size chosen by super and caches it for the draw methods. Every rectangle below
        // is derived from this cached width.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        RectF rectF = new RectF();
        arcBounds = rectF;
        rectF.set(getPaddingLeft() + ViewModelUtils.dipToPx(15.0f), getPaddingTop() + ViewModelUtils.dipToPx(15.0f), width - getPaddingRight() - ViewModelUtils.dipToPx(15.0f), width - getPaddingBottom() - ViewModelUtils.dipToPx(15.0f));
        RectF rectF2 = textPathBounds;
        // The label path is inset 40 dp, which puts the labels inside the 20 to 50 dp band drawn
        // by the widest background arc.
        rectF2.set(getPaddingLeft() + ViewModelUtils.dipToPx(40.0f), getPaddingTop() + ViewModelUtils.dipToPx(40.0f), width - getPaddingRight() - ViewModelUtils.dipToPx(40.0f), width - getPaddingBottom() - ViewModelUtils.dipToPx(40.0f));
        createGradient();
    }
}
