/*
 * Draws a white polyline through an integer list and, on touch, marks one point with a dashed
 * guide, a month label, a ring and a popup. Horizontal hit ranges come from getBarPoints over the
 * twelve-entry sampleValues array, while the drawn points come from getPoints over values. Both
 * arrays are spread over plotWidth. onMeasure must run first to size the plot and create the
 * paints. onDraw rebuilds the hit ranges on each pass. A touch that hits a range sets
 * selectedIndex, redraws and notifies the listener.
 */
package cn.renvetia.view.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;

import cn.renvetia.view.suitlines.DensityUtil;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View {

    /**
     * Only the x positions derived from these twelve values are used, to build the hit ranges.
     */
    private final float[] sampleValues = {20, 30, 40, 15, 25, 35, 24, 10, 25, 35, 24, 10};
    /**
     * Label text for the selected index.
     */
    private final String[] months = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};

    private final float leftMargin = PixelUtil.dipToPx(30);
    private final float topMargin = PixelUtil.dipToPx(20);
    private final float bottomMargin = PixelUtil.dipToPx(40);
    /**
     * The guide ends 50 px below viewHeight minus this offset.
     */
    private final float guideBottomOffset = PixelUtil.dipToPx(40);
    private final float rightMargin = PixelUtil.dipToPx(30);

    private float plotWidth;
    private float plotHeight;

    private int viewWidth;
    private int viewHeight;

    private Paint textPaint;
    private Paint strokePaint;
    private Paint linePaint;
    private Paint fillPaint;
    private Paint pointPaint;
    private Paint dashPaint;
    private Path guidePath;
    private Paint valuePaint;
    private final float density = getResources().getDisplayMetrics().density;
    /**
     * Written by drawGuide and read by drawLabel, so the guide must be drawn before the label.
     */
    private int guideLength;

    private int selectedIndex = -1;
    private List<Integer> values;
    private List<Border> borders;

    private OnSelectListener listener;
    private WhiteTipPopup tipPopup;
    /**
     * Value mapped to the top of the plot; setMaxValue replaces it with a larger number.
     */
    private int maxValue = 20;

    public LineChartView(Context context) {
        super(context);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn, and the hit ranges are not built, until setValue has supplied a
        // non-empty list.
        if (CommonUtil.isEmptyList(values)) return;

        // Rebuilt on every draw because plotWidth can change after a new measure.
        borders = getBorderList();
        if (selectedIndex != -1) {
            Point point = getPoints()[selectedIndex];
            // Selection marks are drawn before the line, so the line stays on top of the guide.
            drawGuide(canvas, point.x, point.y);
            drawLabel(canvas, months[selectedIndex], point.x, point.y);
            drawSelectedCircle(canvas, point.x, point.y);
            showPopup(point.x, point.y);
        }
        drawLine(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        computePlotArea();
        initPaints();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a hit redraws and calls the listener; a miss still sets selectedIndex to -1.
        selectedIndex = indexAt(event.getX());
        if (selectedIndex != -1) {
            invalidate();
            if (listener != null) listener.onSelect(selectedIndex);
        }
        return super.onTouchEvent(event);
    }

    /**
     * A 6 px stroke ring of radius 10 px around the selected point.
     */
    private void drawSelectedCircle(Canvas canvas, int x, int y) {
        pointPaint.setColor(Color.parseColor("#F3715A"));
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setStrokeWidth(6);
        canvas.drawCircle(x * 1f, y * 1f, 10, pointPaint);
    }

    /**
     * Joins the points in index order with an 8 px white stroke.
     */
    private void drawLine(Canvas canvas) {
        Path path = new Path();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(8);

        Point[] points = getPoints();
        for (int i = 0; i < points.length; i++) {
            Point point = points[i];
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        canvas.drawPath(path, linePaint);
    }

    /**
     * guideLength is the distance from the point to the view bottom, not to the guide's end.
     */
    private void drawGuide(Canvas canvas, int x, int y) {
        guidePath.reset();
        guidePath.moveTo(x, y);
        guidePath.lineTo(x, viewHeight - guideBottomOffset + 50);
        canvas.drawPath(guidePath, dashPaint);

        guideLength = (viewHeight - y);
    }

    /**
     * Centres the text on x using half its measured width (>> 1). The baseline sits halfway
     * between the point and the view bottom, e.g. y 300 and viewHeight 900 give 300 + 300 = 600.
     */
    private void drawLabel(Canvas canvas, String date, int x, int y) {
        Rect rect = new Rect();
        textPaint.getTextBounds(date, 0, date.length(), rect);

        int pointX = x - (rect.width() >> 1);
        int pointY = y + (guideLength >> 1);
        canvas.drawText(date, pointX, pointY, textPaint);
    }

    private void applyStrokeStyle(Paint paint) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLUE);
    }

    private void computePlotArea() {
        plotWidth = viewWidth - leftMargin - rightMargin;
        plotHeight = viewHeight - topMargin - bottomMargin;
    }

    /**
     * Creates each paint only when null so repeated measures reuse them; valuePaint is configured
     * once, when first created.
     */
    private void initPaints() {
        if (strokePaint == null) {
            strokePaint = new Paint();
        }
        applyStrokeStyle(strokePaint);

        if (textPaint == null) {
            textPaint = new Paint();
        }
        initTextPaint(textPaint);

        if (linePaint == null) {
            linePaint = new Paint();
        }

        if (guidePath == null) {
            guidePath = new Path();
            dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dashPaint.setColor(Color.parseColor("#FFC6DBF4"));
            dashPaint.setStyle(Paint.Style.STROKE);
            dashPaint.setStrokeWidth(3);
            dashPaint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));
        }
        if (fillPaint == null) {
            fillPaint = new Paint();
        }

        if (pointPaint == null) {
            pointPaint = new Paint();
        }

        if (valuePaint == null) {
            valuePaint = new Paint();
            valuePaint.setColor(Color.BLACK);
            valuePaint.setTextSize(15 * density);
            valuePaint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * White 14 dp text for the month label.
     */
    private void initTextPaint(Paint textPaint) {
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(14 * density);
    }

    /**
     * Dismisses and reuses one popup; fixed sizes stand in while the content view reports 0. x
     * centres the popup on the point. For y, e.g. y 300 and height 68 give 300 + 68 + 50 dp
     * (converted by DensityUtil) - 30.
     */
    private void showPopup(int x, int y) {
        if (CommonUtil.isEmptyList(values)) return;

        if (tipPopup == null) {
            tipPopup = new WhiteTipPopup(getContext());
        } else {
            tipPopup.dismiss();
        }
        String text = values.get(selectedIndex) + "";
        tipPopup.setMessage(text);
        int height = tipPopup.getContentView().getMeasuredHeight();
        int width = tipPopup.getContentView().getMeasuredWidth();
        if (height == 0) height = 68;
        if (width == 0) width = 114;
        tipPopup.setContainerBackground(R.drawable.bg_tip_white);
        tipPopup.showAtLocation(this, Gravity.NO_GRAVITY, x - width / 2, y + height + (int) DensityUtil.dpToPx(50f) - 30);
    }

    /**
     * Returns -1 before the first draw has built the ranges; bounds are exclusive.
     */
    public int indexAt(float x) {
        if (borders == null) return -1;
        for (int i = 0; i < borders.size(); i++) {
            if (x > borders.get(i).left && x < borders.get(i).right) return i;
        }
        return -1;
    }

    /**
     * Spacing uses sampleValues.length, not values.size(). valuesHeight is plotHeight less 50 px,
     * offset down by topMargin; only x is read by getBorderList.
     */
    public Point[] getBarPoints() {
        float valuesHeight = plotHeight - 50;
        float interval = plotWidth / (sampleValues.length - 1);
        Point[] points = new Point[sampleValues.length];

        for (int i = 0; i < sampleValues.length; i++) {
            // 每像素对应的数值
            double scaler = (double) maxValue / (double) valuesHeight;
            int y = (int) (topMargin + valuesHeight - (float) (sampleValues[i] / scaler));
            int x = (int) (i * interval + leftMargin);
            points[i] = new Point(x, y);
        }
        return points;
    }

    /**
     * Each range spans the point's x ± 14 dp.
     */
    public List<Border> getBorderList() {
        Point[] points = getBarPoints();
        List<Border> borderList = new ArrayList<>();
        float density = getResources().getDisplayMetrics().density;
        for (Point point : points) {
            borderList.add(
                    new Border((point.x - 14 * density), point.x + 14 * density));
        }
        return borderList;
    }

    public OnSelectListener getListener() {
        return listener;
    }

    /**
     * y = topMargin + plotHeight - v * plotHeight / maxValue. E.g. plotHeight 600, topMargin 60,
     * maxValue 50, v 25 gives y 360; v = maxValue gives topMargin. Integer values are divided in
     * double arithmetic, so fractions are kept until the int cast.
     */
    public Point[] getPoints() {
        if (CommonUtil.isEmptyList(values)) return null;

        float interval = plotWidth / (values.size() - 1);
        Point[] points = new Point[values.size()];
        for (int i = 0; i < values.size(); i++) {
            double scaler = (double) maxValue / (double) plotHeight;
            float value = (float) (values.get(i).intValue() / scaler);
            int y = (int) (plotHeight + topMargin - value);
            int x = (int) (i * interval + leftMargin);
            points[i] = new Point(x, y);
        }
        return points;
    }

    public List<Integer> getValue() {
        return values;
    }

    /**
     * Selects an index and redraws without calling the listener; months and getPoints are indexed
     * directly with it.
     */
    public void setDefaultPosition(int position) {
        selectedIndex = position;
        invalidate();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Adds a quarter by integer division, e.g. 40 becomes 50 and 7 becomes 8; no redraw is
     * requested.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue + maxValue / 4;
    }

    /**
     * Keeps the caller's list and redraws; an existing selection is kept.
     */
    public void setValue(List<Integer> values) {
        this.values = values;
        invalidate();
    }

    /**
     * Called from onTouchEvent with the index of the hit range.
     */
    public interface OnSelectListener {
        void onSelect(int index);
    }

    /**
     * Left and right x limits, in view pixels, of one touch range.
     */
    private static class Border {
        private Float left, right;

        public Border(Float left, Float right) {
            this.left = left;
            this.right = right;
        }
    }
}
