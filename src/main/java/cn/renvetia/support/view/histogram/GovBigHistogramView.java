/*
 * Draws one HistogramVO as a vertical bar: a rounded full-size background and a rounded foreground
 * rising from the bottom in proportion to value over id. When text drawing is on, it also writes a
 * fixed caption, the label above that caption and the value text near the top. The size comes from
 * onSizeChanged, and each setter invalidates so onDraw repaints with the current data.
 */
package cn.renvetia.support.view.histogram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.telvobex.feep.core.common.utils.PixelUtil;

/**
 * 政务专用统计图
 */
public class GovBigHistogramView extends View {

    private HistogramVO data;

    private Paint backgroundPaint;
    private Paint foregroundPaint;

    private int width;
    private int height;
    private int barHeight;
    private int backgroundColor;
    private boolean drawText;

    public GovBigHistogramView(Context context) {
        this(context, null);
    }

    public GovBigHistogramView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GovBigHistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Handler();
        initPaints();
    }

    /**
     * Allocates the two paints only once and gives them starting colours; onDraw replaces both
     * colours from the data on every pass.
     */
    public void initPaints() {
        if (this.backgroundPaint == null) {
            backgroundPaint = new Paint();
        }
        if (this.foregroundPaint == null) {
            this.foregroundPaint = new Paint();
        }

        this.backgroundPaint.setColor(Color.parseColor("#FEE8E4"));
        this.foregroundPaint.setColor(Color.parseColor("#A0522D"));
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.data == null) return;
        double value = this.data.getValue();
        double id = this.data.getId();
        // getValue is unboxed, so a null value throws NullPointerException, and id is widened from
        // long to double. Example: value 30 and id 120 give 0.25, so on a 200-pixel-high view
        // barHeight is 50 and the foreground spans y 150 to 200.
        double percent = value / id; // 小数点
        this.barHeight = (int) (this.height * percent);
        int radius = PixelUtil.dipToPx(8);


        // 背景
        RectF backRect = new RectF(0, 0, this.width, this.height);
        // getBackColor is unboxed here; a builder that never set it supplies 0, which is fully
        // transparent.
        this.backgroundPaint.setColor(this.data.getBackColor());
        canvas.drawRoundRect(backRect, radius, radius, this.backgroundPaint);

        // 前景
        RectF foreRect = new RectF(0, this.height - this.barHeight, this.width, this.height);
        // Both 0 (never set) and -1 (the int value of opaque white) fall back to #A0522D.
        this.foregroundPaint.setColor(this.data.getHighlightColor() == 0 || this.data.getHighlightColor() == -1 ?
                Color.parseColor("#A0522D") : this.data.getHighlightColor());
        canvas.drawRoundRect(foreRect, radius, radius, this.foregroundPaint);

        // 占比文本
        if (drawText) {
            TextPaint percentPaint = new TextPaint();
            percentPaint.setColor(Color.WHITE);
            percentPaint.setTextSize(PixelUtil.dipToPx(12));
            Rect bounds = new Rect();
            // Measured so the caption can be centred horizontally; its height is reused below to
            // place the label above the caption.
            percentPaint.getTextBounds("总占比", 0, "总占比".length(), bounds);

            canvas.drawText("总占比",
                    (getWidth() / 2 - (bounds.width() / 2)),
                    this.height - PixelUtil.dipToPx(15),
                    percentPaint);


            // 下面的文字
            Rect labelRect = new Rect();
            TextPaint labelPaint = new TextPaint();
            labelPaint.setColor(Color.WHITE);
            labelPaint.setTextSize(PixelUtil.dipToPx(10));
            labelPaint.setAntiAlias(true);

            // A null or empty label measures with length 0. labelSize overrides the
            // PixelUtil.dipToPx(10) size only when it is set and non-zero.
            int labelLength = TextUtils.isEmpty(this.data.getLabel()) ? 0 : this.data.getLabel().length();
            if (this.data.getLabelSize() != null && this.data.getLabelSize() != 0) {
                labelPaint.setTextSize(PixelUtil.dipToPx(this.data.getLabelSize()));
            }
            labelPaint.getTextBounds(this.data.getLabel(), 0, labelLength, labelRect);
            canvas.drawText(this.data.getLabel(),
                    (getWidth() / 2 - (labelRect.width() / 2)),
                    this.height - PixelUtil.dipToPx(20) - bounds.height(),
                    labelPaint);


            // 高于80% 的数值文本 显示为白色，否则为黑色
            TextPaint indexPaint = new TextPaint();
            // Above 0.8 the bar top lies in the upper fifth of the view, where the value text is
            // drawn.
            indexPaint.setColor(percent > 0.8 ? Color.WHITE : Color.BLACK);
            indexPaint.setFakeBoldText(true);
            if (this.data.getValueTextSize() != null && this.data.getValueTextSize() != 0) {
                indexPaint.setTextSize(PixelUtil.dipToPx(this.data.getValueTextSize()));
            }

            Rect indexBounds = new Rect();
            // The value text must be non-null whenever drawText is on, because its length is taken
            // directly.
            String text = this.data.getValueText();
            indexPaint.getTextBounds(text, 0, text.length(), indexBounds);
            // Centred on the measured width, with the baseline at the text height plus
            // PixelUtil.dipToPx(15) from the top.
            canvas.drawText(text,
                    (getWidth() / 2 - (indexBounds.width() / 2)),
                    indexBounds.height() + PixelUtil.dipToPx(15),
                    indexPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for onDraw; until the first size change both are 0 and every shape is empty.
        this.width = w;
        this.height = h;
    }

    public void setDrawText(boolean drawText) {
        this.drawText = drawText;
        invalidate();
    }

    public void setHistogramVO(HistogramVO data) {
        this.data = data;
        invalidate();
    }
}
