/*
 * Draws a bar series and a line series over one row of x-axis labels, with bar i, line point i and
 * label i sharing the same x position. setData stores the arrays and both maxima, and onMeasure
 * computes the plot area and creates the paints, so both must run before anything is drawn. onDraw
 * paints labels, bars and line in that order. drawBars also rebuilds the per-bar hit ranges that
 * onTouchEvent turns into selectedIndex through indexAt. With a selection, onDraw adds a dashed
 * guide and two rings, and shows the two values as popup windows or as canvas text depending on
 * showPopTip.
 */
package cn.renvetia.view.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：柱形图与折线图叠加的图表
 */
public class BarLineChartView extends View {

    /**
     * All three arrays are read with the same index, so selectedIndex picks matching entries from
     * each.
     */
    private String[] labels;                    //折线图和柱形图共同的x坐标轴的标题
    private double[] lineValues;               //折线图数据
    private double[] barValues;                //柱形图数据

    /**
     * Used as the bar corner radius and also as a vertical offset: bars extend this far below the
     * clip line so their bottom corners are cut off, and it is subtracted from plotHeight when
     * scaling values.
     */
    private float cornerRadius = 50;
    /**
     * leftMargin is the x of the first point; rightMargin only shrinks plotWidth; topMargin and
     * bottomMargin shrink plotHeight, and bottomMargin also lifts the label baseline off the view
     * bottom.
     */
    private float leftMargin = PixelUtil.dipToPx(30);
    private float topMargin = PixelUtil.dipToPx(20);
    private float bottomMargin = PixelUtil.dipToPx(20);
    //底部边距
    private float bottomOffset = PixelUtil.dipToPx(40);
    private float rightMargin = PixelUtil.dipToPx(30);
    /**
     * Set by computePlotArea from the measured size; zero until onMeasure has run.
     */
    private float plotWidth;
    private float plotHeight;

    private int viewWidth;
    private int viewHeight;

    /**
     * Cached text widths, used to centre each value's text on its point.
     */
    private float[] barValueWidths;
    private float[] lineValueWidths;
    private float[] labelWidths;

    /**
     * Read on every draw to pick the label colour and the bar popup's text colour and background.
     */
    private boolean lightBackground;

    private Paint barPaint;                 //柱状图画笔
    private Paint textPaint;
    private Paint linePaint;
    private Paint circlePaint;
    private Path borderPath;
    private Paint valuePaint;
    private Paint percentPaint;
    private Paint selectPaint;

    private int barColor = Color.parseColor("#C2CDFD");
    private int lineColor = Color.parseColor("#F3715A");

    /**
     * Both hold the caller's maximum plus 20% headroom (see setData), so the tallest value stays
     * below the top edge.
     */
    private double barMax = 0;
    private double lineMax = 0;

    /**
     * One horizontal hit range per bar, rebuilt on each drawBars and read by indexAt.
     */
    private List<Border> borders;
    //点击位置
    private int selectedIndex = -1;

    /**
     * Screen density, used to turn the 14 dp bar half-width into pixels.
     */
    private float density = getResources().getDisplayMetrics().density;

    private RedTipPopup redPopup;
    private WhiteTipPopup tipPopup;
    private Paint borderPaint;
    /**
     * true shows values in popup windows; false draws them as text on the canvas.
     */
    private boolean showPopTip;

    public BarLineChartView(Context context) {
        super(context);
    }

    public BarLineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds 20% to each maximum, e.g. barMax 100 becomes 120. It clears the selection and the two
     * value-width caches so the new values are measured on the next draw.
     */
    public void setData(String[] labels, double[] lineValues, double[] barValues, double barMax, double lineMax) {
        this.labels = labels;
        this.lineValues = lineValues;
        this.barValues = barValues;
        this.barMax = barMax + barMax / 5;
        this.lineMax = lineMax+lineMax/5;
        selectedIndex = -1;
        barValueWidths = null;
        lineValueWidths = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData has supplied all three arrays.
        if (lineValues == null || barValues == null || labels == null) {
            return;
        }

        // Labels go first because drawBars narrows the clip to the bar baseline for the rest of
        // this draw, and the labels sit below that line.
        drawLabels(canvas);
        drawBars(canvas);
        drawLine(canvas);
        // barPoint.y < linePoint.y means the bar top is higher on screen than the line point. It
        // is passed as isSmall so the bar value and the line value are placed on opposite sides
        // and do not overlap.
        if (selectedIndex != -1) {
            Point barPoint = getBarPoints()[selectedIndex];
            Point linePoint = getLinePoints()[selectedIndex];
            drawVerticalGuide(canvas, barPoint.x, barPoint.y);
            drawSelectedPoint(canvas, barPoint.x, barPoint.y);
            drawSelectedLinePoint(canvas);

            if (showPopTip) {//不画点击文字
                showBarPopup(barPoint.x, barPoint.y, barPoint.y < linePoint.y);
                showLinePopup(linePoint.x, linePoint.y, barPoint.y < linePoint.y);
            } else {
                drawBarValue(canvas, barPoint.x, barPoint.y, barPoint.y < linePoint.y);
                drawLineValue(canvas, linePoint.x, linePoint.y, barPoint.y < linePoint.y);
            }
        }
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
        // Runs for every action type (down, move, up), so dragging across the chart moves the
        // selection; only a hit requests a redraw.
        selectedIndex = indexAt(event.getX());
        if (selectedIndex != -1) invalidate();
        return super.onTouchEvent(event);
    }

    /* 画柱形图*/
    private void drawBars(Canvas canvas) {
        Point[] points = getBarPoints();
        barPaint.setStyle(Paint.Style.FILL);
        // Bar bottom is cornerRadius below the clip line. E.g. viewHeight 800, bottomOffset 80 px,
        // cornerRadius 50: bars end at 770, clip at 720, so only the top corners show rounded.
        float mRectF = viewHeight - bottomOffset + cornerRadius;
        canvas.clipRect(0, 0, viewWidth, mRectF - cornerRadius);
        for (Point point : points) {
            barPaint.setColor(barColor);
            // Each bar is 28 dp wide, centred on its point; getBorderList uses the same 14 dp
            // half-width so the touch area matches the drawn bar.
            RectF rectF = new RectF(point.x - density * 14, point.y, point.x + density * 14, mRectF);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, barPaint);
        }
        borders = getBorderList();
    }

    /**
     * A white filled disc of radius 8 px covered by a 4 px blue ring marks the selected bar top;
     * the local Paint shadows the field of the same name.
     */
    private void drawSelectedPoint(Canvas canvas, int x, int y) {
        Paint selectPaint = new Paint();
        selectPaint.setColor(Color.WHITE);
        selectPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, 8, selectPaint);

        circlePaint.setColor(Color.parseColor("#FF287DF5"));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4);
        canvas.drawCircle(x, y, 8, circlePaint);
    }

    /**
     * Text is centred using the cached width. When the bar top is above the line point the
     * baseline goes 20 px above it; otherwise it goes 50 px lower, leaving the space above for the
     * line value.
     */
    private void drawBarValue(Canvas canvas, int x, int y, boolean isSmall) {
        valuePaint.setColor(Color.GRAY);
        String text = barValues[selectedIndex] + "";
        canvas.drawText(text,
                x - barValueWidths[selectedIndex] / 2,
                isSmall ? y - 20 : y + 50,
                valuePaint);
    }

    /* 画折线图*/
    private void drawLine(Canvas canvas) {
        // Joins the points in index order: moveTo for the first point, lineTo for each later one,
        // stroked 4 px in lineColor.
        Path path = new Path();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(4);

        Point[] points = getLinePoints();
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
     * Dashed line from the bar top down to the bar's bottom edge; the clip set in drawBars cuts it
     * off at the baseline.
     */
    private void drawVerticalGuide(Canvas canvas, int x, int y) {
        borderPath.reset();
        borderPath.moveTo(x, y);
        borderPath.lineTo(x, viewHeight - bottomOffset + cornerRadius);
        canvas.drawPath(borderPath, borderPaint);
    }

    /**
     * Recomputes the line points and draws a 4 px ring of radius 8 px in the line colour around
     * the selected one.
     */
    private void drawSelectedLinePoint(Canvas canvas) {
        Point[] points = getLinePoints();
        selectPaint.setColor(Color.parseColor("#FFF3715A"));
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setStrokeWidth(4);
        canvas.drawCircle(points[selectedIndex].x, points[selectedIndex].y, 8, selectPaint);
    }

    /**
     * Placed opposite the bar value: 50 px below the point when the bar is higher, 20 px above
     * otherwise, with "%" appended.
     */
    private void drawLineValue(Canvas canvas, int x, int y, boolean isSmall) {
        canvas.drawText(
                lineValues[selectedIndex] + "%",//text
                x - lineValueWidths[selectedIndex] / 2,//x坐标
                isSmall ? y + 50 : y - 20,//y坐标 -表示在上面 +表示在下面
                percentPaint);//枫叶红
    }

    /**
     * Text size and colour are reset here on every draw, so a setLightBackground call takes effect
     * on the next redraw.
     */
    private void drawLabels(Canvas canvas) {
        Point[] points = labelPoints(labels, viewHeight, plotWidth, leftMargin);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(12 * density);
        if (lightBackground) {
            textPaint.setColor(Color.GRAY);
        } else {
            textPaint.setColor(Color.WHITE);
        }
        for (int i = 0; i < points.length; i++) {
            Point point = points[i];
            canvas.drawText(labels[i], point.x, point.y, textPaint);
        }
    }

    /**
     * Style and colour set here are replaced in drawBars before each bar is drawn.
     */
    private void initBarPaint() {
        if (barPaint == null) {
            barPaint = new Paint();
        }
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setColor(Color.BLUE);
    }

    /**
     * E.g. viewWidth 1080 with 90 px left and right margins gives plotWidth 900.
     */
    private void computePlotArea() {
        plotWidth = viewWidth - leftMargin - rightMargin;
        plotHeight = viewHeight - topMargin - bottomMargin;
    }

    //初始化画笔
    private void initPaints() {
        initBarPaint();
        initTextPaint();

        if (linePaint == null) {
            linePaint = new Paint();
        }

        // borderPaint is created together with borderPath and draws 15 px dashes with 5 px gaps.
        if (borderPath == null) {
            borderPath = new Path();
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(Color.parseColor("#FFC6DBF4"));
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(3);
            borderPaint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));
        }

        if (circlePaint == null) {
            circlePaint = new Paint();
        }

        if (selectPaint == null) {
            selectPaint = new Paint();
        }

        if (valuePaint == null) {
            valuePaint = new Paint();
            valuePaint.setColor(barColor);
            valuePaint.setTextSize(14 * density);
            valuePaint.setStyle(Paint.Style.FILL);
        }

        if (percentPaint == null) {
            percentPaint = new Paint();
            percentPaint.setColor(lineColor);
            percentPaint.setTextSize(14 * density);
            percentPaint.setStyle(Paint.Style.FILL);
        }
    }

    private void initTextPaint() {
        if (textPaint == null) {
            textPaint = new Paint();
        }
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        if (lightBackground) {
            textPaint.setColor(Color.GRAY);
        } else {
            textPaint.setColor(Color.WHITE);
        }
    }

    /**
     * x spreads the bars evenly, index 0 at leftMargin and the last at leftMargin + plotWidth.
     * scaler is data units per pixel over plotHeight - cornerRadius. E.g. plotHeight 600,
     * cornerRadius 50, barMax 120, value 60: value becomes 275 px and y = 550 - 275 = 275; a value
     * equal to barMax gives y 0. When barMax is 0 every y is 550.
     */
    public Point[] getBarPoints() {
        float interval = plotWidth / (barValues.length - 1);
        Point[] points = new Point[barValues.length];

        // Measured on the first call while null. setData clears them so new data is measured again.
        if (barValueWidths == null) {
            barValueWidths = new float[barValues.length];

            for (int i = 0; i < barValues.length; i++) {
                barValueWidths[i] = valuePaint.measureText(barValues[i] + "");
            }
        }

        for (int i = 0; i < barValues.length; i++) {
            double scaler = barMax / (double) (plotHeight - cornerRadius);
            float value = scaler == 0 ? 0 : (float) (barValues[i] / scaler);
            //y坐标
            int y = (int) (plotHeight - cornerRadius - value);
            //x坐标
            int x = (int) (i * interval + leftMargin);
            points[i] = new Point(x, y);
        }
        return points;
    }

    /**
     * Same spacing and scaling as getBarPoints, but uses lineMax, so the two series are scaled
     * independently.
     */
    public Point[] getLinePoints() {
        float interval = plotWidth / (lineValues.length - 1);
        Point[] points = new Point[lineValues.length];

        if (lineValueWidths == null) {
            lineValueWidths = new float[barValues.length];

            for (int i = 0; i < barValues.length; i++) {
                lineValueWidths[i] = percentPaint.measureText(lineValues[i] + "");
            }
        }

        for (int i = 0; i < lineValues.length; i++) {
            double scaler = lineMax / (double) (plotHeight - cornerRadius);
            float value = scaler == 0 ? 0 : (float) (lineValues[i] / scaler);
            int y = (int) (plotHeight - cornerRadius - value);
            int x = (int) (i * interval + leftMargin);
            points[i] = new Point(x, y);
        }
        return points;
    }

    /**
     * Returns the first bar whose range strictly contains x, or -1 when no range contains it.
     */
    public int indexAt(float x) {
        if (CommonUtil.nonEmptyList(borders)) {
            for (int i = 0; i < borders.size(); i++) {
                if (x > borders.get(i).left && x < borders.get(i).right) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Each range is the bar's x ± 14 dp, e.g. x 300 at density 3 gives 258 to 342.
     */
    public List<Border> getBorderList() {
        Point[] points = getBarPoints();
        List<Border> borderList = new ArrayList<>();

        float mDensity = getResources().getDisplayMetrics().density;
        for (Point point : points) {
            borderList.add(
                    new Border((point.x - 14 * mDensity), point.x + 14 * mDensity));
        }
        return borderList;
    }

    /**
     * Uses the same spacing as the points; x is shifted left 14 dp so each label starts at the
     * left edge of its bar, and the baseline is bottomMargin above the given height.
     */
    public Point[] labelPoints(String[] labels, float height, float width, float leftMargin) {
        float interval = width / (labels.length - 1);
        Point[] points = new Point[labels.length];

        if (labelWidths == null) {
            labelWidths = new float[labels.length];

            for (int i = 0; i < labels.length; i++) {
                labelWidths[i] = textPaint.measureText(labels[i]);
            }
        }

        for (int i = 0; i < labels.length; i++) {
            int y = (int) (height - bottomMargin);
            int x = (int) (i * interval + leftMargin - 14 * density);
            points[i] = new Point(x, y);
        }
        return points;
    }

    /**
     * Left and right x limits, in view pixels, of one bar's touch area.
     */
    private class Border {

        private Float left, right;

        public Border(Float left, Float right) {
            this.left = left;
            this.right = right;
        }
    }

    /**
     * Only stores the flag; no redraw is requested.
     */
    public void setLightBackground(boolean lightBackground) {
        this.lightBackground = lightBackground;
    }

    /**
     * Reuses one popup and dismisses it before showing it again. Before the content view has been
     * measured its size reads 0, so fixed fallback sizes are used. The popup is centred on x in
     * screen coordinates. E.g. y 275, height 68, view top 200: it is placed at 275 + 34 + 200 -
     * 115 = 394 when the bar is higher, and at 275 + 68 + 50 + 200 - 115 = 478 otherwise.
     */
    private void showBarPopup(int x, int y, boolean isSmall) {
        if (tipPopup == null) {
            tipPopup = new WhiteTipPopup(getContext());
        } else {
            tipPopup.dismiss();
        }
        String text = barValues[selectedIndex] + "";
        tipPopup.setMessage(text);
        if (lightBackground) {
            tipPopup.setTipTextColor(Color.WHITE);
        }
        int height = tipPopup.getContentView().getMeasuredHeight();
        int width = tipPopup.getContentView().getMeasuredWidth();
        if (height == 0) height = 68;
        if (width == 0) width = 114;

        int[] rect = new int[2];
        getLocationOnScreen(rect);
        int xOnInScreen = rect[0];
        int yOnScreen = rect[1];

        if (lightBackground) {
            if (isSmall) {
                tipPopup.setContainerBackground(R.drawable.bg_tip_blue);
                tipPopup.showAtLocation(this, Gravity.NO_GRAVITY, xOnInScreen + x - width / 2, y + height / 2 + yOnScreen - 115);
            } else {
                tipPopup.setContainerBackground(R.drawable.bg_tip_blue);
                tipPopup.showAtLocation(this, Gravity.NO_GRAVITY, xOnInScreen + x - width / 2, y + height + 50 + yOnScreen - 115);
            }
        } else {
            if (isSmall) {
                tipPopup.setContainerBackground(R.drawable.bg_tip_white);
                tipPopup.showAtLocation(this, Gravity.NO_GRAVITY, xOnInScreen + x - width / 2, y + height / 2 + yOnScreen - 115);
            } else {
                tipPopup.setContainerBackground(R.drawable.bg_tips_white_up);
                tipPopup.showAtLocation(this, Gravity.NO_GRAVITY, xOnInScreen + x - width / 2, y + height + 50 + yOnScreen - 115);
            }
        }

    }

    /**
     * The vertical offsets are the reverse of showBarPopup's: the larger offset (height + 50) is
     * used when the bar is higher, so the two popups land apart.
     */
    private void showLinePopup(int x, int y, boolean isSmall) {
        if (redPopup == null) {
            redPopup = new RedTipPopup(getContext());
        } else {
            redPopup.dismiss();
        }
        redPopup.setMessage(lineValues[selectedIndex] + "");
        int height = redPopup.getContentView().getMeasuredHeight();
        int width = redPopup.getContentView().getMeasuredWidth();
        if (height == 0) height = 68;
        if (width == 0) width = 114;

        int[] rect = new int[2];
        getLocationOnScreen(rect);
        int xOnInScreen = rect[0];
        int yOnScreen = rect[1];

        if (isSmall) {
            redPopup.setContainerBackground(R.drawable.bg_tip_red);
            redPopup.showAtLocation(this, Gravity.NO_GRAVITY, xOnInScreen + x - width / 2, y + height + 50 + yOnScreen - 115);
        } else {
            redPopup.setContainerBackground(R.drawable.bg_tips_red_down);
            redPopup.showAtLocation(this, Gravity.NO_GRAVITY, xOnInScreen + x - width / 2, y + height / 2 + yOnScreen - 115);
        }
    }

    /**
     * Only stores the flag; the choice between popups and canvas text applies on the next draw.
     */
    public void setShowPopTip(boolean showPopTip) {
        this.showPopTip = showPopTip;
    }
}
