package cn.renvetia.view.suitlines;

import android.content.res.Resources;

/**
 * dp to pixels with the screen's density.
 */
public class DensityUtil {

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
