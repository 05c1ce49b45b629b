// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves.
// Lines through each data set's points (straight, stepped or cubic), with the optional fill
// below, point circles, values and the cross-hair at the selected point. With an animation
// running, the first part of each line (animateX) or a flattened line (animateY) is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Draws each LineDataSet as a line with optional fill, circles, values and cross-hairs, with less
 * styling than the library's renderer.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    private Paint linePaint, circlePaint, highlightPaint;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet iset : mData.getDataSets()) {
            // Hidden sets are still drawn here, whereas the library skips any data set whose
            // isVisible() is false.
            if (!(iset instanceof LineDataSet) || iset.getEntryCount() == 0) continue;
            LineDataSet set = (LineDataSet) iset;
            int count = Math.max(1, Math.round(set.getEntryCount() * mPhaseX));
            Path line = linePath(set, count);
            if (set.isDrawFilledEnabled() && count > 1) drawFill(canvas, set, line, count);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, linePaint);
            if (set.isDrawCirclesEnabled()) drawCircles(canvas, set, count);
            drawValues(canvas, set, count);
        }
        drawHighlights(canvas);
    }

    private Path linePath(LineDataSet set, int count) {
        Path path = new Path();
        MPPointF prev = pixelFor(set.getEntryForIndex(0));
        path.moveTo(prev.x, prev.y);
        for (int i = 1; i < count; i++) {
            MPPointF cur = pixelFor(set.getEntryForIndex(i));
            switch (set.getMode()) {
                case STEPPED:
                    path.lineTo(cur.x, prev.y);
                    path.lineTo(cur.x, cur.y);
                    break;
                // Both bezier modes share one curve shaped by the cubic intensity. The library
                // builds cubic curves from neighbouring points and horizontal ones with mid-point
                // control points.
                case CUBIC_BEZIER:
                case HORIZONTAL_BEZIER:
                    float dx = (cur.x - prev.x) * set.getCubicIntensity() * 2f;
                    path.cubicTo(prev.x + dx, prev.y, cur.x - dx, cur.y, cur.x, cur.y);
                    break;
                default:
                    path.lineTo(cur.x, cur.y);
            }
            prev = cur;
        }
        return path;
    }

    private void drawFill(Canvas canvas, LineDataSet set, Path line, int count) {
        float fillY = set.getFillFormatter() != null
                ? set.getFillFormatter().getFillLinePosition(set, this) : mAxisLeft.getAxisMinimum();
        float bottom = mLeftAxisTransformer.getPixelForValues(0f, fillY).y;
        MPPointF first = pixelFor(set.getEntryForIndex(0));
        MPPointF last = pixelFor(set.getEntryForIndex(count - 1));
        Path fill = new Path(line);
        fill.lineTo(last.x, bottom);
        fill.lineTo(first.x, bottom);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(canvas);
            canvas.restore();
        } else {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(set.getFillColor());
            // A fixed alpha of 85 is used, ignoring the set's fill alpha, which the library
            // applies (85 is only its default).
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
    }

    private void drawCircles(Canvas canvas, LineDataSet set, int count) {
        float radius = set.getCircleRadius();
        for (int i = 0; i < count; i++) {
            MPPointF p = pixelFor(set.getEntryForIndex(i));
            circlePaint.setColor(set.getCircleColor());
            canvas.drawCircle(p.x, p.y, radius, circlePaint);
            if (set.isDrawCircleHoleEnabled()) {
                // The hole is always white and half the circle radius, unlike the library, which
                // uses the set's circle hole colour and hole radius.
                circlePaint.setColor(Color.WHITE);
                canvas.drawCircle(p.x, p.y, radius / 2f, circlePaint);
            }
        }
    }

    private void drawHighlights(Canvas canvas) {
        if (mIndicesToHighlight == null) return;
        for (Highlight h : mIndicesToHighlight) {
            ILineDataSet iset = mData.getDataSetByIndex(h.getDataSetIndex());
            if (!(iset instanceof LineDataSet)) continue;
            LineDataSet set = (LineDataSet) iset;
            MPPointF p = mLeftAxisTransformer.getPixelForValues(h.getX(), h.getY());
            // The set's highlight line width is not applied, so the cross-hair lines stay
            // hairlines; the library strokes them with that width.
            highlightPaint.setColor(set.getHighLightColor());
            highlightPaint.setPathEffect(set.getDashPathEffectHighlight());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                canvas.drawLine(p.x, mViewPortHandler.contentTop(), p.x, mViewPortHandler.contentBottom(), highlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(mViewPortHandler.contentLeft(), p.y, mViewPortHandler.contentRight(), p.y, highlightPaint);
            }
        }
    }
}
