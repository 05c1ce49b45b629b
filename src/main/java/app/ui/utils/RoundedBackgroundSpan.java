/*
 * Draws a span's text over a rounded-rectangle background. getSize measures the text plus one
 * corner radius of padding on each side and caches that width in a field. draw then uses the
 * cached width, so it relies on getSize having run first for the same text.
 */
package app.ui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundedBackgroundSpan extends ReplacementSpan {
	private int width;
	private  int backgroundColor;
	private  int textColor;
	private  int cornerRadius;

	// 构造函数
	public RoundedBackgroundSpan(int backgroundColor, int textColor, int cornerRadius) {
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.cornerRadius = cornerRadius;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		// 绘制圆角矩形背景
		paint.setColor(backgroundColor);
		paint.setAntiAlias(true);
		// The rectangle runs from the font's ascent to its descent around baseline y, not from the
		// line's top to its bottom.
		RectF rect = new RectF(x, y + paint.ascent(), x + width, y + paint.descent());
		canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

		// 绘制文本
		paint.setColor(textColor);
		canvas.drawText(text, start, end, x + cornerRadius, y, paint);
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		width = (int) (paint.measureText(text, start, end) + 2 * cornerRadius);
		return width;
	}
}
