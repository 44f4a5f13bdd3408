/*
 * Draws the text with a highlight band that sweeps across it, by moving a linear-gradient shader
 * on the text paint. onSizeChanged builds the gradient and matrix once, at the first nonzero
 * width. onDraw then shifts the matrix by delta and schedules the next frame 45 ms later, for as
 * long as the window has focus and stop() has not been called.
 */
package com.vivo.didils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixverex.wifi_fast.privacy.ViewModelUtils;

public final class GradientShaderTextView extends AppCompatTextView {
    private boolean mAnimating = true;
    private int mViewWidth;
    private int mTranslate;
    private int mSize;

    private final int delta;

    private Matrix mGradientMatrix;
    private LinearGradient mLinearGradient;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        this.mAnimating = hasWindowFocus;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.mAnimating) {
            if (this.mGradientMatrix != null) {
                // For example, at 6 px per step with width 400 and mSize 160, the offset goes past
                // 560 at 564, which is 94 frames or about 4.2 s at 45 ms, and then resets to 0.
                this.mTranslate += this.delta;

                if (this.mTranslate > this.getMeasuredWidth() + this.mSize) {
                    this.mTranslate = 0;
                }

                this.mGradientMatrix.setTranslate(this.mTranslate, 0.0F);
                this.mLinearGradient.setLocalMatrix(this.mGradientMatrix);
                // This is the only place the next frame is scheduled, so losing focus ends the
                // loop, and regaining focus restarts it through postInvalidate.
                if (!isStop) postInvalidateDelayed(45L);
            }
        }
    }

    private boolean isStop = false;

    public void stop() {
        // Nothing in the class sets this back to false, so the sweep cannot be restarted through
        // this flag.
        isStop = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs only while mViewWidth is 0, so if the first measured width is 0 it tries again on
        // the next size change, and later resizes do not rebuild the gradient.
        if (this.mViewWidth == 0) {
            this.mViewWidth = this.getMeasuredWidth();
            if (this.mViewWidth > 0) {
                Paint paint = this.getPaint();
                String text = this.getText().toString();
                if (text.length() > 0) {
                    // The band is four times the width of an average character, using integer
                    // division; for example, width 400 and 10 characters gives 160.
                    this.mSize = this.mViewWidth * 4 / text.length();
                } else {
                    this.mSize = this.mViewWidth;
                }

                // The band starts just left of the text, from -mSize to 0, with three colour stops
                // at 0, 0.5 and 1; CLAMP extends the edge colours past it.
                this.mLinearGradient = new LinearGradient((float) (-this.mSize), 0.0F, 0.0F, 0.0F, new int[]{1728053247, -1, 1728053247}, new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP);
                paint.setShader(this.mLinearGradient);
                this.mGradientMatrix = new Matrix();
            }
        }
    }

    public GradientShaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The step per frame is 3 dp converted to whole pixels.
        this.delta = ViewModelUtils.dipToPxInt(3);
    }
}
