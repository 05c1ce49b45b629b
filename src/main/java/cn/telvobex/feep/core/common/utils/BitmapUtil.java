package cn.telvobex.feep.core.common.utils;

import android.graphics.Bitmap;

/** Bitmap scaling. */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** The bitmap scaled to this width, keeping its proportions. */
    public static Bitmap fitBitmap(Bitmap bitmap, int newWidth) {
        if (bitmap == null || newWidth <= 0 || bitmap.getWidth() == 0) return bitmap;
        int newHeight = Math.max(1, Math.round(bitmap.getHeight() * (newWidth / (float) bitmap.getWidth())));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
