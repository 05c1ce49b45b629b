package cn.renvetia.support.view.yqfitchart;

import android.graphics.RectF;

class ArcPathFactory {
    /**
     * LINEAR mode gets a LinearArcPath. Every other mode, including null, gets a RingArcPath.
     */
    public static ArcPathProvider create(AnimationMode animationMode, ArcParams params, RectF bounds) {
        if (animationMode == AnimationMode.LINEAR) {
            return new LinearArcPath(bounds, params);
        } else {
            return new RingArcPath(bounds, params);

        }
    }
}
