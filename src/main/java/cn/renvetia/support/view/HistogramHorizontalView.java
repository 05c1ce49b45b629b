/*
 * Draws a horizontal progress bar: a rounded track filling the padded area and, on top of it, a
 * rounded bar from the left whose length is value over total of the track width. Nothing is drawn
 * until setHistogramViewVO supplies data and requests the redraw.
 */
package cn.renvetia.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.telvobex.feep.core.common.utils.PixelUtil;

/**
 * 需要指定布局的 宽和高
 */
public class HistogramHorizontalView extends View {
    private Paint backgroundPaint;
    private Paint barPaint;

    private HistogramViewVO data;

    public HistogramHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public void initPaints(Context context) {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#FFF7F9FD"));
        backgroundPaint.setStyle(Paint.Style.FILL);

        barPaint = new Paint();
        barPaint.setColor(Color.parseColor("#FF287DF5"));
        barPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        int valueWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRoundRect(new RectF(left, top, right, bottom), PixelUtil.dipToPx(8.0F), PixelUtil.dipToPx(8.0F), backgroundPaint);

        // The trim is the unfilled part, truncated to whole pixels: a 300 px track with value 25.5
        // of 100 fills 76.5, cast to 76, so the trim is 224 and the bar is 76 px long.
        int barTrimWidth = valueWidth - (int) ((valueWidth * data.value * 1.0) / data.total);
        // barPaint keeps the last colour set, so a colour of 0 reuses the previous data's colour,
        // or the default if none was set.
        if (data.getColor() != 0) {
            barPaint.setColor(data.getColor());
        }
        canvas.drawRoundRect(new RectF(left, top, right - barTrimWidth, bottom), PixelUtil.dipToPx(8.0F), PixelUtil.dipToPx(8.0F), barPaint);

    }

    public void setHistogramViewVO(HistogramViewVO data) {
        this.data = data;
        invalidate();
    }

    public static class HistogramViewVO {
        private double value;
        private long total;
        private int color;

        public HistogramViewVO(double value, long total) {
            this.value = value;
            this.total = total;
        }

        public int getColor() {
            return color;
        }
    }
}
