// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves.
// Charts with an x axis and two y axes: lays out the content area beside the axis labels, maps
// values to pixels, draws grid, axes and labels around the data, and finds the value nearest a
// tap. Fields get their defaults in init(), which runs from the constructor.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft, mAxisRight;
    protected Transformer mLeftAxisTransformer, mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected YAxisRenderer mAxisRendererLeft, mAxisRendererRight;
    protected Paint mGridBackgroundPaint, mBorderPaint, mValuePaint;
    protected boolean mDrawGridBackground, mDrawBorders, mDragEnabled, mScaleXEnabled, mScaleYEnabled,
            mPinchZoomEnabled, mDoubleTapToZoomEnabled;
    private float zoomX, zoomY;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        // The grid background is on by default in this stub; the library starts with it off until
        // setDrawGridBackground(true) is called.
        mDrawGridBackground = true;
        mDragEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mDoubleTapToZoomEnabled = true;
        zoomX = 1f;
        zoomY = 1f;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /**
     * Zooms in by the factors (1 = unzoomed); the stand-in keeps the start of the range at the left
     * edge, whatever point (x, y) is given.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        zoomX = Math.max(1f, zoomX * scaleX);
        zoomY = Math.max(1f, zoomY * scaleY);
        mLeftAxisTransformer.setScale(zoomX, zoomY);
        mRightAxisTransformer.setScale(zoomX, zoomY);
        invalidate();
    }

    /** Extra room on each side of the x range (bars need half a bar width). */
    protected float xRangePadding() {
        return 0f;
    }

    @Override
    protected void calcMinMax() {
        float pad = xRangePadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        // Both y axes span the y range of all data sets here. The library gives each axis only the
        // range of the sets bound to it, so in the library a right-axis set cannot widen the left
        // axis.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    @Override
    protected void calculateOffsets() {
        // Each side gets a flat 10 dp on top of its extra offset, axis width and label height. The
        // library instead uses the larger of that sum and a minimum offset, which is 15 dp by
        // default.
        float base = Utils.convertDpToPixel(10f);
        float left = base + mExtraLeftOffset, right = base + mExtraRightOffset;
        float top = base + mExtraTopOffset, bottom = base + mExtraBottomOffset + legendHeight();
        if (mData != null) {
            left += mAxisRendererLeft.getRequiredWidth();
            right += mAxisRendererRight.getRequiredWidth();
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                Paint p = new Paint();
                p.setTextSize(mXAxis.getTextSize());
                float labelHeight = p.getFontSpacing() + mXAxis.getYOffset();
                XAxis.XAxisPosition pos = mXAxis.getPosition();
                if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) top += labelHeight;
                if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) bottom += labelHeight;
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        prepareTransformers();
    }

    private void prepareTransformers() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(),
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData != null) {
            calculateOffsets();
            if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
            mXAxisRenderer.renderGridLines(canvas);
            mAxisRendererLeft.renderGridLines(canvas);
            mAxisRendererRight.renderGridLines(canvas);
            mXAxisRenderer.renderAxisLine(canvas);
            mAxisRendererLeft.renderAxisLine(canvas);
            mAxisRendererRight.renderAxisLine(canvas);
            if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        super.onDraw(canvas);
        if (mData != null) {
            mXAxisRenderer.renderAxisLabels(canvas);
            mAxisRendererLeft.renderAxisLabels(canvas);
            mAxisRendererRight.renderAxisLabels(canvas);
        }
    }

    /** Pixel position of an entry of the given data set, with the animation phase applied. */
    protected MPPointF pixelFor(Entry e) {
        // The animation phase scales the height above the axis minimum: with minimum 0, y 80 and
        // mPhaseY 0.5, the point is drawn at 40. Every set is mapped through the left axis here,
        // where the library uses the axis each set depends on.
        float y = mAxisLeft.getAxisMinimum() + (e.getY() - mAxisLeft.getAxisMinimum()) * mPhaseY;
        return mLeftAxisTransformer.getPixelForValues(e.getX(), y);
    }

    /** Draws each value's text above its point when the data set shows values. */
    protected void drawValues(Canvas canvas, IDataSet<? extends Entry> set, int visibleCount) {
        if (!set.isDrawValuesEnabled()) return;
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(set.getValueTextSize());
        for (int i = 0; i < visibleCount; i++) {
            Entry e = set.getEntryForIndex(i);
            MPPointF p = pixelFor(e);
            String text = set.getValueFormatter().getFormattedValue(e.getY());
            canvas.drawText(text, p.x, p.y - Utils.convertDpToPixel(4f), mValuePaint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only the left axis's mapping is used, for sets on either axis. Because the test
                // is strict, the first of two equally near entries wins.
                MPPointF p = mLeftAxisTransformer.getPixelForValues(e.getX(), e.getY());
                float distance = Math.abs(p.x - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight h) {
        return mLeftAxisTransformer.getPixelForValues(h.getX(), h.getY());
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }
}
