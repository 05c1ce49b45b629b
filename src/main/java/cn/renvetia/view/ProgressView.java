/*
 * Draws a horizontal bar: a light rounded track over the whole view, then a rounded fill whose
 * width is the view width times progress. setProgress and setColor store the value and redraw. The
 * ObjectAnimator targets the "progress" property, so callers set values on getAnimator() and start
 * it to animate the fill through setProgress.
 */
package cn.renvetia.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ProgressView extends View {
    private int color;
    private Paint progressPaint;
    private Paint backgroundPaint;
    private ObjectAnimator animator;
    /**
     * Fraction of the width to fill: 0 draws no fill, and 0.4 on a 200-pixel view fills 80 pixels.
     */
    private float progress = 0f;
    private float radius = 10f;

    public ProgressView(Context context) {
        super(context);
        initialize();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        animator = new ObjectAnimator();
        // The property name must match setProgress and getProgress, which the animator finds by
        // name.
        animator.setPropertyName("progress");
        animator.setTarget(this);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setDuration(long duration) {
    }

    public ObjectAnimator getAnimator() {
        return animator;
    }

    public float getProgress() {
        return progress;
    }

    @SuppressLint({"NewApi", "DrawAllocation"})
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#FFE6EBF4"));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeWidth(1f);
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, backgroundPaint);

        progressPaint.setAntiAlias(true);
        // Color 0 leaves the paint's current color, which is black until a color is set.
        if (color != 0)
            progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeWidth(1f);
        canvas.drawRoundRect(new RectF(0, 0, getWidth() * progress, getHeight()), radius, radius, progressPaint);

    }

    public void setColor(int mColor) {
        this.color = mColor;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setRadius(float radius) {
        // There is no invalidate here, so a new radius shows on the next redraw.
        this.radius = radius;
    }
}
