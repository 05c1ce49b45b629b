package cn.telvobex.feep.core.common.utils;

import android.content.Context;

import cn.telvobex.feep.core.CoreZygote;

/** dp and px conversion on the screen's density, rounded to the nearest pixel. */
public final class PixelUtil {

    private PixelUtil() {
    }

    public static int dipToPx(float dip) {
        float density = CoreZygote.getContext().getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDip(float px) {
        float density = CoreZygote.getContext().getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
