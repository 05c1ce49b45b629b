// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves.
// The chart view: holds the data, x axis, legend, description, marker and selection; draws the
// no-data text, or the data (subclasses), legend, description and the marker at the selected
// value. A tap selects the nearest value and tells the OnChartValueSelectedListener. The
// animate* calls grow the drawing from nothing to full over the given time.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's Chart leaves touch handling to the gesture listeners of its subclasses, which also
 * drag, zoom and fling. In this stub, lifting a finger is the only gesture: it selects a value or
 * clears the selection.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData;
    protected XAxis mXAxis;
    protected Legend mLegend;
    protected Description mDescription;
    protected ViewPortHandler mViewPortHandler;
    protected IMarker mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mTouchEnabled = true;
    protected float mPhaseX = 1f, mPhaseY = 1f;
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    protected Paint mInfoPaint, mDescPaint, mLegendPaint;
    private String noDataText = "No chart data available.";
    private float dragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Sets up the parts; subclasses add theirs after calling it. */
    protected void init() {
        setWillNotDraw(false);
        mViewPortHandler = new ViewPortHandler();
        mXAxis = new XAxis();
        mLegend = new Legend();
        mDescription = new Description();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data, so the no-data text shows. */
    public void clear() {
        setData(null);
    }

    /** Recomputes ranges and offsets after the data changed. */
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        calculateOffsets();
        invalidate();
    }

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    protected abstract void drawData(Canvas canvas);

    /** The selection nearest to the touched pixel, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Pixel position of the selected value, where the marker is drawn. */
    protected abstract MPPointF getMarkerPosition(Highlight highlight);

    /** Labels and colours the legend shows. */
    protected abstract void collectLegendEntries(List<String> labels, List<Integer> colors);

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public Description getDescription() {
        return mDescription;
    }

    /** A null description turns the description off. */
    public void setDescription(Description description) {
        if (description == null) {
            mDescription.setEnabled(false);
        } else {
            mDescription = description;
        }
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
        calculateOffsets();
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
        calculateOffsets();
    }

    /** How quickly a fling slows down (0 stops at once, 1 never); stored only: this stand-in does not fling. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Selects these values (null clears the selection) and redraws. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, true, false);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, false, true);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        // Both phases run together over the longer of the two durations, unlike the library, which
        // animates x and y each over its own duration.
        animate(Math.max(durationMillisX, durationMillisY), true, true);
    }

    private void animate(int duration, boolean x, boolean y) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            float phase = (float) a.getAnimatedValue();
            if (x) mPhaseX = phase;
            if (y) mPhaseY = phase;
            invalidate();
        });
        if (x) mPhaseX = 0f;
        if (y) mPhaseY = 0f;
        animator.start();
    }

    /**
     * This stub never lays out child views, unlike the library's Chart, which lays out each child
     * to the chart's full bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    protected float legendHeight() {
        if (!mLegend.isEnabled() || mData == null) return 0f;
        mLegendPaint.setTextSize(mLegend.getTextSize());
        return mLegendPaint.getFontSpacing() + mLegend.getYOffset() * 2f + mLegend.getYEntrySpace();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (!TextUtils.isEmpty(noDataText)) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawData(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /**
     * The legend is drawn as one row along the bottom-left edge, with each form as large as the
     * text. This ignores the legend's alignment, orientation, wrapping and form size, which the
     * library's legend renderer honours.
     */
    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) return;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setColor(mLegend.getTextColor());
        float formSize = mLegend.getTextSize();
        float x = mLegend.getXOffset();
        float y = getHeight() - mLegend.getYOffset() - mLegendPaint.descent();
        Paint form = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < labels.size(); i++) {
            form.setColor(colors.get(i));
            float top = y + mLegendPaint.ascent() / 2f - formSize / 2f;
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2f, top + formSize / 2f, formSize / 2f, form);
            } else if (mLegend.getForm() == Legend.LegendForm.LINE) {
                canvas.drawRect(x, top + formSize / 2f - 2f, x + formSize, top + formSize / 2f + 2f, form);
            } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, top, x + formSize, top + formSize, form);
            }
            x += formSize + formSize / 2f;
            String label = labels.get(i) == null ? "" : labels.get(i);
            canvas.drawText(label, x, y, mLegendPaint);
            x += mLegendPaint.measureText(label) + mLegend.getXEntrySpace();
        }
    }

    /**
     * The description is always anchored at the bottom-right corner minus its offsets, so a
     * position set on the Description is ignored here, unlike the library.
     */
    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) return;
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - mDescription.getXOffset(),
                getHeight() - mDescription.getYOffset(), mDescPaint);
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(h);
            MPPointF pos = getMarkerPosition(h);
            if (e == null || pos == null) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, pos.x, pos.y);
        }
    }

    /** The entry a selection points at: same data set, same x (and y). */
    public Entry getEntryForHighlight(Highlight h) {
        // Only an entry whose x and y both equal the highlight's is found, otherwise the result is
        // null. The library instead asks the data set for the entry closest to the highlight's x.
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        // Every ACTION_UP selects, even one that ends a drag, whereas the library selects only on
        // a single tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            if (h == null || (mIndicesToHighlight != null && sameAs(mIndicesToHighlight[0], h))) {
                highlightValues(null);
                if (mSelectionListener != null) mSelectionListener.onNothingSelected();
            } else {
                highlightValues(new Highlight[]{h});
                if (mSelectionListener != null) mSelectionListener.onValueSelected(getEntryForHighlight(h), h);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private static boolean sameAs(Highlight a, Highlight b) {
        return a.getX() == b.getX() && a.getY() == b.getY() && a.getDataSetIndex() == b.getDataSetIndex();
    }
}
