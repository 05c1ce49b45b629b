/*
 * Loads a drawable resource by id through the shared context's resources.
 */
package app.ui.utils;

import android.graphics.drawable.Drawable;

import cn.telvobex.feep.core.CoreZygote;

public class DrawableUtils {
	
	public static Drawable getDrawable2(int drawableid) {
		return CoreZygote.getContext().getResources().getDrawable(drawableid);
	}
}
