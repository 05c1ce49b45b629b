package cn.renvetia.view.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * Colours the status bar of a screen.
 */
public class StatusBarHelper {

    /**
     * @param color      the bar colour; its own alpha is kept, so a transparent colour stays
     *                   see-through
     * @param shadeAlpha 0..255, how much the colour is darkened (0 keeps it as given)
     */
    public static void setColor(Activity activity, @ColorInt int color, int shadeAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(shade(color, shadeAlpha));
    }

    private static int shade(@ColorInt int color, int shadeAlpha) {
        float keep = 1 - Math.max(0, Math.min(255, shadeAlpha)) / 255f;
        return Color.argb(Color.alpha(color), Math.round(Color.red(color) * keep),
                Math.round(Color.green(color) * keep), Math.round(Color.blue(color) * keep));
    }
}
