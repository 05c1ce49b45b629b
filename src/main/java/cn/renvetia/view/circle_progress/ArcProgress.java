/*
 * Draws a fixed track arc and then the progress arc over it, in the largest square that fits at
 * the view's top left, with the progress number centred inside. setProgress stores the value and
 * asks for a redraw. onDraw works out the geometry again on each pass from the current size, so a
 * resize needs no extra step.
 */
package cn.renvetia.view.circle_progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An open ring (270 degrees, gap at the bottom) filled clockwise by a percentage, with the
 * percentage written in its middle.
 */
public class ArcProgress extends View {

    private static final float SWEEP = 270f;
    /**
     * Angles run clockwise from three o'clock, so starting at 135 degrees and sweeping 270 leaves
     * a 90-degree gap centred at the bottom.
     */
    private static final float START = 135f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress = 0;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(6 * density);
        trackPaint.setColor(Color.parseColor("#DDE6F5"));
        // Copies the track's style, round cap and stroke width, so the two arcs differ only in
        // colour.
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.parseColor("#287DF5"));
        textPaint.setColor(Color.parseColor("#232323"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
    }

    /**
     * 0 to 100; values outside are drawn as the nearest end, the text keeps the value given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An inset of half the stroke width keeps the whole stroke inside the view; without it,
        // the outer half of the ring would be clipped at the edges.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(bounds, START, SWEEP, false, trackPaint);
        // Clamped to 0 to 100: a progress of 40 sweeps 108 degrees, and 150 draws the full 270.
        float fraction = Math.max(0, Math.min(100, progress)) / 100f;
        if (fraction > 0) canvas.drawArc(bounds, START, SWEEP * fraction, false, progressPaint);
        // Moving the baseline by half of ascent plus descent centres the glyphs vertically on the
        // ring's centre.
        float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", bounds.centerX(), baseline, textPaint);
    }
}
