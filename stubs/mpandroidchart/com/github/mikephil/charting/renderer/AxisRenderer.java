// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves.
// Paints shared by the axis renderers.
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final AxisBase mAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();
    protected final Paint mAxisLinePaint = new Paint();

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** The values at which labels and grid lines go, from the axis range and label count. */
    protected float[] computeAxisValues() {
        float min = mAxis.getAxisMinimum(), max = mAxis.getAxisMaximum();
        int count = mAxis.getLabelCount();
        if (mAxis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) values[i] = min + step * i;
            return values;
        }
        float range = Math.max(max - min, 0f);
        // Unlike MPAndroidChart, which applies granularity only when it is enabled and keeps a raw
        // step of 3 as 3, this stub always applies granularity and snaps the step to 1, 2, 5 or 10
        // times a power of ten, so 3 becomes 5.
        float step = Math.max(mAxis.getGranularity(), niceStep(range / count));
        float first = (float) Math.ceil(min / step) * step;
        int n = range == 0f ? 1 : (int) Math.floor((max - first) / step) + 1;
        n = Math.max(1, Math.min(n, 50));
        float[] values = new float[n];
        for (int i = 0; i < n; i++) values[i] = first + step * i;
        return values;
    }

    private static float niceStep(float raw) {
        if (raw <= 0f) return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
        return (float) (nice * magnitude);
    }
}
