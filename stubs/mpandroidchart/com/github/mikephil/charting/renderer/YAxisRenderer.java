// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves.
// Draws a y axis: its line, horizontal grid lines and labels beside the content area.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    private boolean left() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    /** Widest label, to reserve room beside the content area. */
    public float getRequiredWidth() {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return 0f;
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        float width = 0f;
        for (float value : computeAxisValues()) {
            width = Math.max(width, mAxisLabelPaint.measureText(mYAxis.getValueFormatter().getAxisLabel(value, mYAxis)));
        }
        return width + mYAxis.getXOffset() * 2f;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(left() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Labels always sit outside the content area here; MPAndroidChart also honours the
        // INSIDE_CHART label position and draws them just inside the edge.
        float x = left() ? mViewPortHandler.contentLeft() - mYAxis.getXOffset() : mViewPortHandler.contentRight() + mYAxis.getXOffset();
        float half = (mAxisLabelPaint.descent() + mAxisLabelPaint.ascent()) / 2f;
        for (float value : computeAxisValues()) {
            float y = mTrans.getPixelForValues(0f, value).y;
            c.drawText(mYAxis.getValueFormatter().getAxisLabel(value, mYAxis), x, y - half, mAxisLabelPaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
        for (float value : computeAxisValues()) {
            float y = mTrans.getPixelForValues(0f, value).y;
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float x = left() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
