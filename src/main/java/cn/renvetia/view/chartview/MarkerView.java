/*
 * Draws a chart marker at the highlighted point: an inflated layout shown near the point, plus a
 * dashed vertical line and a ring around the point. The chart calls refreshContent to re-measure
 * the view for the new entry, then draw(canvas, posX, posY). That draw call asks
 * getOffsetForDrawingAt for a shifted offset, which keeps the view inside the chart's width and
 * height once setChartView has supplied the chart. The chart is held through a weak reference. The
 * offset returned is one shared buffer that is overwritten on every call, so callers must read it
 * before the next call.
 */
package cn.renvetia.view.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.lang.ref.WeakReference;

public class MarkerView extends RelativeLayout implements IMarker {
	private MPPointF offset;
	private MPPointF offsetBuffer;
	private WeakReference<Chart> chartView;
	private Paint dashedLinePaint;
	private Path linePath;
	private Paint textPaint;
	private Paint circlePaint;

	public MarkerView(Context context, int layoutResource) {
		super(context);
		offset = new MPPointF();

		offsetBuffer = new MPPointF();
		setupLayoutResource(layoutResource);

		if (textPaint == null) {
			textPaint = new Paint();
		}
		if (circlePaint == null) {
			circlePaint = new Paint();
		}

		if (linePath == null) {
			linePath = new Path();
			dashedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			dashedLinePaint.setColor(Color.parseColor("#FFC6DBF4"));
			dashedLinePaint.setStyle(Paint.Style.STROKE);
			dashedLinePaint.setStrokeWidth(4.0f);
			// Dash pattern of 15 px drawn then 5 px skipped, starting at phase 0, on a 4 px
			// anti-aliased stroke.
			dashedLinePaint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));
		}

		textPaint.setAntiAlias(true);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(Color.WHITE);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Text size is 14 dp converted to pixels by screen density; at density 2.0 this gives 28
		// px.
		textPaint.setTextSize(14 * dm.density);

	}

	/**
	 * 绘制高亮虚线
	 *
	 * @param left      这里对应的是绘制点的上顶点x坐标
	 * @param highlightTop 这里对应的是绘制点的上顶点y坐标
	 */
	private void drawHighlightLine(Canvas canvas, int left, int highlightTop) {
		linePath.reset();
		// The line runs from the point down to a fixed y of 180 dp rather than to the chart's
		// bottom edge; at density 3.0 that end is y = 540 px.
		linePath.moveTo(left, highlightTop);
		linePath.lineTo(left, Utils.convertDpToPixel(180.0f));
		canvas.drawPath(linePath, dashedLinePaint);
	}

	private void drawCircleMarker(Canvas canvas, float cx, float cy) {
		// A stroked ring of radius 10 px with a 6 px stroke; it is not filled, so the curve stays
		// visible inside it.
		circlePaint.setColor(Color.parseColor("#F3715A"));
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(6.0f);
		canvas.drawCircle(cx * 1.0f, cy * 1.0f, 10, circlePaint);
	}

	private void setupLayoutResource(int layoutResource) {
		View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);

		inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// An UNSPECIFIED spec lets the inflated content take its natural size, and laying it out
		// at 0,0 gives the view a real width and height before its first draw.
		inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

		inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
	}


	/**
	 * 重新测量并布局
	 *
	 * @param e       Entry 类
	 * @param highlight 高亮
	 */
	@Override
	public void refreshContent(Entry e, Highlight highlight) {
		// Re-measuring after the content changes keeps getWidth and getHeight current, and
		// getOffsetForDrawingAt clamps with those values.
		measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
	}

	@Override
	public void draw(Canvas canvas, float posX, float posY) {
		MPPointF offset = getOffsetForDrawingAt(posX, posY);

		// Saving and restoring keeps the translation limited to the marker view, so the line and
		// ring that follow are drawn in untranslated chart coordinates.
		int saveId = canvas.save();
		// translate to the correct position and draw
		canvas.translate(posX + offset.x, posY + offset.y);
		draw(canvas);
		canvas.restoreToCount(saveId);
		// The line and ring are drawn after the view, so they appear on top of it.
		drawHighlightLine(canvas, (int) posX, (int) posY);
		drawCircleMarker(canvas, posX, posY);
	}

	/**
	 * 计算在 transX 和 transY 的位置绘制view时的偏移值，保证view不超出图表
	 *
	 * @param transX x 横坐标
	 * @param transY y 竖坐标
	 * @return 返回当前的偏移值
	 */
	public MPPointF getOffsetForDrawingAt(float transX, float transY) {
        MPPointF offset = getOffset();
        // The base offset is copied into the buffer so the clamping below never changes the value
        // returned by getOffset.
        offsetBuffer.x =(offset.x);
        offsetBuffer.y =(offset.y);
		Chart chart = getChartView();

		float width = getWidth();
		float height = getHeight();

		// Left clamp example: transX 10 with offset.x -50 gives -40 < 0, so x becomes -10 and the
		// view's left edge sits at 0. Right clamp example: chart width 500, transX 480, view width
		// 100 and offset -50 give 530 > 500, so x becomes 500 - 480 - 100 = -80 and the right edge
		// sits at 500. Without a chart, only the left and top edges are clamped.
		if (transX + offsetBuffer.x < 0) {
			offsetBuffer.x  = - transX;
		} else if (chart != null && transX + width + offsetBuffer.x > chart.getWidth()) {
			offsetBuffer.x  = chart.getWidth() - transX - width;
		}

		if (transY + offsetBuffer.y < 0) {
			offsetBuffer.y  = -transY;
		} else if (chart != null && transY + height + offsetBuffer.y > chart.getHeight()) {
			offsetBuffer.y  = chart.getHeight() - transY - height;
		}
		return offsetBuffer;
	}

	public Chart getChartView() {
		// Returns null if setChartView was never called or if the chart has been
		// garbage-collected.
		return chartView == null ? null : chartView.get();
	}


	/**
	 * 返回一个自定义的偏移值
	 */
	public MPPointF getOffset() {
		return offset;
	}

	public void setChartView(Chart chart) {
		this.chartView = new WeakReference<>(chart);
	}

	/**
	 * 设置自定义的偏移值
	 */
	public void setOffset(MPPointF offset) {
		this.offset = offset;

		// A null argument falls back to a zero offset, so getOffset never returns null.
		if (this.offset == null) {
			this.offset = new MPPointF();
		}
	}
}
