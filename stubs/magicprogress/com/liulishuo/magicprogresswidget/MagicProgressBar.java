// Stand-in for MagicProgressWidget's MagicProgressBar (com.liulishuo.magicprogresswidget), which
// no registry here serves: a rounded bar filled to a fraction (0..1), animated to a new fraction.
package com.liulishuo.magicprogresswidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MagicProgressBar extends View {

    private final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float percent;

    public MagicProgressBar(Context context) {
        this(context, null);
    }

    public MagicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colours are fixed here and layout attributes are ignored, unlike the library, which
        // reads its fill and background colours from XML attributes.
        back.setColor(Color.rgb(0xE6, 0xE6, 0xE6));
        fill.setColor(Color.rgb(0x1C, 0xC1, 0x96));
    }

    /** Moves the fill from its current fraction to percent (0..1) over duration milliseconds. */
    public void animateProgress(float percent, long duration) {
        float target = Math.max(0f, Math.min(1f, percent));
        ValueAnimator animator = ValueAnimator.ofFloat(this.percent, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            this.percent = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, back);
        rect.set(0, 0, getWidth() * percent, getHeight());
        canvas.drawRoundRect(rect, radius, radius, fill);
    }
}
