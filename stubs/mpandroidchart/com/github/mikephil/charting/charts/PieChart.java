// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves.
// A pie (or ring, with the hole on): one slice per entry in the data set's colours, a translucent
// circle around the hole, centre text, slice labels, and values inside the slices or outside on
// a two-part line. With percent values on, values are shares of the total. The selected slice
// moves outwards. Animation sweeps the slices in.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Draws a pie or ring for the single data set, with hole, centre text, values and labels, and a
 * simpler selection and label style than the library's renderer.
 */
public class PieChart extends PieRadarChartBase<PieData> {

    private boolean drawHole, drawCenterText, drawEntryLabels, usePercentValues;
    private float holeRadiusPercent, transparentCircleRadiusPercent;
    private int holeColor, transparentCircleColor, transparentCircleAlpha;
    private CharSequence centerText;
    private TextPaint centerTextPaint;
    private Paint slicePaint, valuePaint, linePaint;
    private RectF circleBox;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        circleBox = new RectF();
        drawHole = true;
        drawCenterText = true;
        drawEntryLabels = true;
        holeRadiusPercent = 50f;
        transparentCircleRadiusPercent = 55f;
        holeColor = Color.WHITE;
        transparentCircleColor = Color.WHITE;
        transparentCircleAlpha = 100;
        centerText = "";
        centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextColor(int color) {
        centerTextPaint.setColor(color);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    @Override
    protected void calcMinMax() {
    }

    @Override
    protected void calculateOffsets() {
        float w = getWidth(), h = getHeight() - legendHeight();
        float pad = Utils.convertDpToPixel(12f);
        float left = mExtraLeftOffset + pad, top = mExtraTopOffset + pad;
        float right = w - mExtraRightOffset - pad, bottom = h - mExtraBottomOffset - pad;
        if (mData != null && isOutside()) {
            float room = Math.min(right - left, bottom - top) * 0.2f;
            left += room;
            right -= room;
            top += room;
            bottom -= room;
        }
        float size = Math.max(0f, Math.min(right - left, bottom - top));
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        circleBox.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
    }

    private boolean isOutside() {
        IPieDataSet set = mData.getDataSet();
        return set instanceof PieDataSet && ((PieDataSet) set).getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
    }

    private float sliceValue(float value, float total) {
        return usePercentValues && total != 0f ? value / total * 100f : value;
    }

    @Override
    protected void drawData(Canvas canvas) {
        calculateOffsets();
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float radius = circleBox.width() / 2f;
        float cx = circleBox.centerX(), cy = circleBox.centerY();
        float space = set instanceof PieDataSet ? ((PieDataSet) set).getSliceSpace() : 0f;
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getY() / total * 360f * mPhaseY;
            RectF box = new RectF(circleBox);
            // The selected slice is moved whole along its middle angle, unlike the library, which
            // draws it in place with its radius enlarged by the selection shift.
            if (isSelected(i) && set instanceof PieDataSet) {
                float shift = ((PieDataSet) set).getSelectionShift();
                double mid = Math.toRadians(angle + sweep / 2f);
                box.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            slicePaint.setColor(set.getColor(i));
            float gap = radius > 0f ? (float) Math.toDegrees(space / radius) : 0f;
            canvas.drawArc(box, angle + gap / 2f, Math.max(0f, sweep - gap), true, slicePaint);
            angle += sweep;
        }
        if (drawHole) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }
        drawValues(canvas, set, total, radius, cx, cy);
        if (drawCenterText && drawHole && !TextUtils.isEmpty(centerText)) {
            int width = Math.max(1, (int) (radius * holeRadiusPercent / 100f * 1.6f));
            StaticLayout layout = new StaticLayout(centerText, centerTextPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private void drawValues(Canvas canvas, IPieDataSet set, float total, float radius, float cx, float cy) {
        PieDataSet pie = set instanceof PieDataSet ? (PieDataSet) set : null;
        boolean outside = pie != null && pie.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        valuePaint.setColor(set.getValueTextColor());
        valuePaint.setTextSize(set.getValueTextSize());
        float angle = mRotationAngle;
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getY() / total * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            String value = set.isDrawValuesEnabled() ? set.getValueFormatter().getPieLabel(sliceValue(e.getY(), total), e) : null;
            // Entry labels share the value paint and sit one line below the value, at the value
            // position. The library draws them with their own colour and size and places them by
            // the set's x-value position.
            String label = drawEntryLabels ? e.getLabel() : null;
            if (outside) {
                float start = radius * pie.getValueLinePart1OffsetPercentage() / 100f;
                float bend = radius + radius * pie.getValueLinePart1Length();
                float end = radius * pie.getValueLinePart2Length() * (cos >= 0 ? 1f : -1f);
                float bx = cx + cos * bend, by = cy + sin * bend;
                // The set's value line width is not applied, so the lines stay hairlines; the
                // library strokes them with that width.
                linePaint.setColor(pie.getValueLineColor());
                canvas.drawLine(cx + cos * start, cy + sin * start, bx, by, linePaint);
                canvas.drawLine(bx, by, bx + end, by, linePaint);
                valuePaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                drawSliceText(canvas, value, label, bx + end, by);
            } else {
                float r = (inner + radius) / 2f;
                valuePaint.setTextAlign(Paint.Align.CENTER);
                drawSliceText(canvas, value, label, cx + cos * r, cy + sin * r);
            }
            angle += sweep;
        }
    }

    private void drawSliceText(Canvas canvas, String value, String label, float x, float y) {
        if (value != null) canvas.drawText(value, x, y, valuePaint);
        if (label != null) canvas.drawText(label, x, y + valuePaint.getFontSpacing(), valuePaint);
    }

    private boolean isSelected(int index) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) return true;
        }
        return false;
    }

    /** The slice under the point: its index is the highlight's x. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - circleBox.centerX(), dy = y - circleBox.centerY();
        if (Math.hypot(dx, dy) > circleBox.width() / 2f) return null;
        float touchAngle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360.0) % 360.0);
        float total = mData.getYValueSum();
        IPieDataSet set = mData.getDataSet();
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            float sweep = set.getEntryForIndex(i).getY() / total * 360f;
            float from = (touchAngle - angle + 720f) % 360f;
            if (from <= sweep) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            angle += sweep;
        }
        return null;
    }

    @Override
    public com.github.mikephil.charting.data.Entry getEntryForHighlight(Highlight h) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        int index = (int) h.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight h) {
        float total = mData.getYValueSum();
        IPieDataSet set = mData.getDataSet();
        float angle = mRotationAngle;
        for (int i = 0; i < (int) h.getX() && i < set.getEntryCount(); i++) {
            angle += set.getEntryForIndex(i).getY() / total * 360f;
        }
        angle += h.getY() / total * 180f;
        float r = circleBox.width() / 2f * 0.75f;
        double rad = Math.toRadians(angle);
        return new MPPointF(circleBox.centerX() + (float) Math.cos(rad) * r, circleBox.centerY() + (float) Math.sin(rad) * r);
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }
}
