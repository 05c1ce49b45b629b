// Stand-in for FitChart (com.txusballesteros.widgets), which no registry here serves: a ring
// whose coloured arc shows the value between the minimum and maximum.
package com.txusballesteros.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FitChart extends View {

    private final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint value = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private float minValue = 0f, maxValue = 100f, current;

    public FitChart(Context context) {
        this(context, null);
    }

    /**
     * This stub always uses an 8 dp stroke and fixed grey and blue colours and never reads attrs,
     * while FitChart takes the stroke size and the value and back colours from XML attributes.
     */
    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        back.setStyle(Paint.Style.STROKE);
        back.setStrokeWidth(stroke);
        back.setColor(Color.rgb(0xE6, 0xE6, 0xE6));
        value.setStyle(Paint.Style.STROKE);
        value.setStrokeWidth(stroke);
        value.setStrokeCap(Paint.Cap.ROUND);
        value.setColor(Color.rgb(0x28, 0x7D, 0xF5));
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        current = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = back.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        box.set((getWidth() - size) / 2f + half, (getHeight() - size) / 2f + half,
                (getWidth() + size) / 2f - half, (getHeight() + size) / 2f - half);
        canvas.drawArc(box, 0, 360, false, back);
        float range = maxValue - minValue;
        float share = range <= 0 ? 0f : Math.max(0f, Math.min(1f, (current - minValue) / range));
        canvas.drawArc(box, -90, 360 * share, false, value);
    }
}
