/*
 * Draws a grey full ring as the track and a blue arc over it whose sweep follows the stored
 * progress, and setProgress clamps the value and asks for a redraw.
 */
package cn.telvobex.feep.media.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A download's progress as a ring filling clockwise from the top (0 to 100). */
public class CircleProgressBar extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 3 dp in pixels, for example 6 px at density 2. Both paints share it so the arc
        // covers the track exactly.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.parseColor("#DDDDDD"));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setColor(Color.parseColor("#2E7CF6"));
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0; invalidate schedules onDraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centered on its path, so insetting by half its width keeps the whole ring
        // inside the view.
        float inset = track.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, track);
        // -90 degrees is 12 o'clock, since 0 is 3 o'clock. Each percent is 3.6 degrees, so 25
        // sweeps 90 degrees to 3 o'clock. useCenter false draws an open arc, not a wedge.
        canvas.drawArc(bounds, -90, progress * 3.6f, false, arc);
    }
}
