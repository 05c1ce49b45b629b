/*
 * Converts dp and sp values to pixels and reports the screen size. Density, width and height are
 * read once at class load from the context that CoreZygote.getContext() returns. dpToPx and spToPx
 * read metrics from the Resources passed in on each call instead.
 */
package app.ui.utils;

import android.content.Context;
import android.content.res.Resources;

import cn.telvobex.feep.core.CoreZygote;

/**
 * @describe 常用(displaymetrics)屏幕信息接口
 */
public class DisplayUtils {

	private final static Context appContext = CoreZygote.getContext();

	private static final float density = appContext.getResources().getDisplayMetrics().density;

	private static final int screenHeight = appContext.getResources().getDisplayMetrics().heightPixels;

	private static final int screenWidth = appContext.getResources().getDisplayMetrics().widthPixels;

    /**
     * DisplayMetrics.density
     */
	public static float dpToPx(Resources res, float dp) {
		return dp * res.getDisplayMetrics().density + 0.5f;
	}

    /**
     * DisplayMetrics.scaledDensity
     */
	public static float spToPx(Resources res, float sp) {
		return sp * res.getDisplayMetrics().scaledDensity;
	}

	/**
	 * dp转像素, 并四舍五入
	 */
	public static int roundDpToPx(int dp) {
		// Rounds half away from zero, because the int cast truncates toward zero: at density 1.5,
		// 3 dp gives 4.5 + 0.5 = 5 px and -3 dp gives -4.5 - 0.5 = -5 px.
		return (int)(dp * density + (dp >= 0 ? 1 : -1) * 0.5f);
	}

	/**
	 * @return height (in pixels)
	 */
	public static int getScreenHeight() {
		return screenHeight;
	}

	/**
	 * @return width (in pixels)
	 */
	public static int getScreenWidth() {
		return screenWidth;
	}
}
