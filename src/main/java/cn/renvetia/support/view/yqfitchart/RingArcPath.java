package cn.renvetia.support.view.yqfitchart;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws each arc from the top to its own end angle, scaled by animatedValue, so every arc grows
 * from the same origin at once.
 */
class RingArcPath extends ArcBase implements ArcPathProvider {

    public RingArcPath(RectF bounds, ArcParams params) {
        super(bounds, params);
    }

    @Override
    public Path buildPath(float animatedValue, float animLimit) {
        // the arc starts at -90 degrees, i.e. at the top
        float sweep = (getParams().getStartAngle() + getParams().getSweepAngle() - -90.0F) * animatedValue;
        // Example: start 0, sweep 90 and animatedValue 0.5 give (0+90+90)×0.5 = 90, so the path
        // runs from -90 to 0 degrees.
        Path path = new Path();
        path.addArc(getBounds(), -90.0F, sweep);
        return path;
    }
}
