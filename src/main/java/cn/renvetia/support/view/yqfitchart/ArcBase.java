package cn.renvetia.support.view.yqfitchart;

import android.graphics.RectF;

/**
 * Holds the bounding rectangle and parameters shared by both arc path builders. Both are final and
 * set only in the constructor.
 */
abstract class ArcBase {

    private final RectF bounds;
    private final ArcParams params;

    public ArcBase(RectF bounds, ArcParams params) {
        this.bounds = bounds;
        this.params = params;
    }

    RectF getBounds() {
        return bounds;
    }

    ArcParams getParams() {
        return params;
    }
}
