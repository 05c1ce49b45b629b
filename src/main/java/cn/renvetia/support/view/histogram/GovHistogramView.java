/*
 * Draws one HistogramVO as a rounded vertical bar whose filled share is value over id. Once that
 * share reaches 1, the whole background switches to the highlight colour. Text is optional: the
 * label near the bottom and the value text near the top are each drawn only when non-empty, with
 * colours chosen by how full the bar is. The size is cached in onSizeChanged, and the setters
 * invalidate to repaint.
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
import androidx.core.content.ContextCompat;

import cn.telvobex.feep.core.common.utils.PixelUtil;

import com.renvetia.yq_parks.R;

/**
 * 政务专用统计图
 */
public class GovHistogramView extends View {

    private HistogramVO data;

    private Paint backgroundPaint;
    private Paint foregroundPaint;
    private TextPaint textPaint;

    private int width;
    private int height;
    private int barHeight;
    private int backgroundColor;
    private boolean drawText;

    public GovHistogramView(Context context) {
        this(context, null);
    }

    public GovHistogramView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GovHistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Handler();
        initPaints();
    }

    /**
     * The two paints are created only once, but textPaint is rebuilt on every call, which resets
     * its colour and size.
     */
    public void initPaints() {
        if (this.backgroundPaint == null) backgroundPaint = new Paint();
        if (this.foregroundPaint == null) this.foregroundPaint = new Paint();
        this.backgroundPaint.setColor(Color.parseColor("#FEE8E4"));
        this.foregroundPaint.setColor(Color.parseColor("#A0522D"));

        this.textPaint = new TextPaint();
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(PixelUtil.dipToPx(10));
        this.textPaint.setAntiAlias(true);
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
        // Example: value 45 and id 60 give 0.75, so on a 240-pixel-high view barHeight is 180 and
        // the bar runs from y 60 to 240. A null value throws on unboxing.
        double percent = value / id; // 小数点
        this.barHeight = (int) (this.height * percent);
        int radius = PixelUtil.dipToPx(8);


        // 背景
        RectF backRect = new RectF(0, 0, this.width, this.height);
        this.backgroundPaint.setColor(this.data.getBackColor());
        // At a full share, e.g. value 100 with id 100, the whole background takes the highlight
        // colour. 0 and -1 (opaque white) fall back to #A0522D.
        if (percent >= 1) {
            this.backgroundPaint.setColor(this.data.getHighlightColor() == 0 || this.data.getHighlightColor() == -1 ?
                    Color.parseColor("#A0522D") : this.data.getHighlightColor()
            );
        }
        canvas.drawRoundRect(backRect, radius, radius, this.backgroundPaint);

        // 前景
        if (percent < 1) {
            RectF foreRect = new RectF(0, this.height - this.barHeight, this.width, this.height);
            this.foregroundPaint.setColor(this.data.getHighlightColor() == 0 || this.data.getHighlightColor() == -1 ?
                    Color.parseColor("#A0522D") : this.data.getHighlightColor());
            canvas.drawRoundRect(foreRect, radius, radius, this.foregroundPaint);
        }

        // 文本
        if (drawText && !TextUtils.isEmpty(this.data.getLabel())) {
            Rect bounds = new Rect();
            int labelLength = TextUtils.isEmpty(this.data.getLabel()) ? 0 : this.data.getLabel().length();
            // textPaint is a field, so a size set here stays for later draws whose data leaves
            // labelSize null or 0.
            if (this.data.getLabelSize() != null && this.data.getLabelSize() != 0) {
                this.textPaint.setTextSize(PixelUtil.dipToPx(this.data.getLabelSize()));
            }
            // At a share of 0.2 or less, e.g. 0.15, the label uses gov_black_50 instead of white.
            this.textPaint.setColor(percent > 0.2 ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.gov_black_50));
            this.textPaint.getTextBounds(this.data.getLabel(), 0, labelLength, bounds);
            canvas.drawText(this.data.getLabel(),
                    (getWidth() / 2 - (bounds.width() / 2)),
                    this.height - PixelUtil.dipToPx(15),
                    this.textPaint);
        }

        if (drawText && !TextUtils.isEmpty(this.data.getValueText())) {
            // 高于60% 的数值文本 显示为黑色
            TextPaint indexPaint = new TextPaint();
            // getValueTextColor is unboxed; if it is left unset in the builder it is 0, which is
            // transparent.
            indexPaint.setColor(percent > 0.6 ? Color.BLACK : this.data.getValueTextColor());
            indexPaint.setFakeBoldText(true);

            if (this.data.getValueTextSize() != null && this.data.getValueTextSize() != 0) {
                indexPaint.setTextSize(PixelUtil.dipToPx(this.data.getValueTextSize()));
            }

            Rect bounds = new Rect();
            String text = this.data.getValueText();
            indexPaint.getTextBounds(text, 0, text.length(), bounds);
            // Centred horizontally on the measured width, with the baseline at the text height
            // plus PixelUtil.dipToPx(15) from the top.
            canvas.drawText(text,
                    (getWidth() / 2 - (bounds.width() / 2)),
                    bounds.height() + PixelUtil.dipToPx(15),
                    indexPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for onDraw; both stay 0 until the first layout.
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
