package cn.renvetia.support.view.yqfitchart;

import android.graphics.Path;

/**
 * Turns the current animation progress into the Path drawn for one arc.
 */
interface ArcPathProvider {

    Path buildPath(float animatedValue, float animLimit);
}
