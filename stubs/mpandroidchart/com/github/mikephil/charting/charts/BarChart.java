// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves.
// One bar per entry, bar width from the BarData in x units, values above the bars and the
// selected bar drawn in the highlight colour. animateY grows the bars from the axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public class BarChart extends BarLineChartBase<BarData> {

    private Paint barPaint;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected float xRangePadding() {
        // The x range always gets half a bar width of room at each end in this stub; the library
        // adds that room only after setFitBars(true).
        return mData == null ? 0.5f : mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float base = Math.max(mAxisLeft.getAxisMinimum(), 0f);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                MPPointF leftTop = pixelFor(new BarEntry(e.getX() - half, e.getY()));
                MPPointF rightBottom = mLeftAxisTransformer.getPixelForValues(e.getX() + half, base);
                // A selected bar is filled entirely with the highlight colour here, whereas the
                // library draws a translucent highlight over the bar.
                barPaint.setColor(isHighlighted(s, e) && set instanceof BarDataSet
                        ? ((BarDataSet) set).getHighLightColor() : set.getColor(i));
                canvas.drawRect(leftTop.x, Math.min(leftTop.y, rightBottom.y), rightBottom.x,
                        Math.max(leftTop.y, rightBottom.y), barPaint);
            }
            drawValues(canvas, set, set.getEntryCount());
        }
    }

    private boolean isHighlighted(int dataSetIndex, BarEntry e) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) {
            if (h.getDataSetIndex() == dataSetIndex && h.getX() == e.getX()) return true;
        }
        return false;
    }
}
