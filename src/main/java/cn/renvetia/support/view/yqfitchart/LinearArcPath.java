package cn.renvetia.support.view.yqfitchart;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Reveals an arc as a growing angle limit passes over it. No path exists until the limit reaches
 * the start angle, and after that the arc is cut off at the limit.
 */
class LinearArcPath extends ArcBase implements ArcPathProvider {

    public LinearArcPath(RectF bounds, ArcParams params) {
        super(bounds, params);
    }

    @Override
    public Path buildPath(float animatedValue, float animLimit) {
        Path path = null;
        // Returns null while animLimit is below the start angle, so callers have to skip a null
        // path.
        if (getParams().getStartAngle() <= animLimit) {
            path = new Path();
            float sweep = computeSweep(animLimit, getParams());
            path.addArc(getBounds(), getParams().getStartAngle(), sweep);
        }
        return path;
    }

    private float computeSweep(float animLimit, ArcParams params) {
        // Example: with start 30 and sweep 60, a limit of 50 gives 30+60 = 90 > 50, so the sweep
        // is 50-30 = 20. A limit of 120 gives the full 60.
        return params.getStartAngle() + params.getSweepAngle() > animLimit ? animLimit - params.getStartAngle() : params.getSweepAngle();
    }
}
