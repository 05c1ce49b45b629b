package cn.renvetia.support.view.yqfitchart;

import android.graphics.Paint;

/**
 * Describes one arc: a total and color fixed at construction, plus start and sweep angles and a
 * Paint that package code sets later. paint stays null until applyPaint runs.
 */
public class ArcParams {

    private final float total;
    private final int color;
    private Paint paint;
    private float startAngle;
    private float sweepAngle;

    public ArcParams(float total, int color) {
        this.total = total;
        this.color = color;
    }

    Paint getPaint() {
        return paint;
    }

    float getStartAngle() {
        return startAngle;
    }

    float getSweepAngle() {
        return sweepAngle;
    }

    float getTotal() {
        return total;
    }

    void applyPaint(Paint paint) {
        // Keeps the caller's Paint object itself and sets this arc's color on it, so a Paint
        // shared by several arcs ends up with the color of the last one applied.
        this.paint = paint;
        this.paint.setColor(color);
    }

    void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }
}
