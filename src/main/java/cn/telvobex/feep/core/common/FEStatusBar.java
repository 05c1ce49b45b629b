package cn.telvobex.feep.core.common;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Status bar colour and icon style. "Dark" status bar means dark icons (for a light bar),
 * "light" means light icons (for a dark bar). Icon style needs Android 6.0.
 */
public final class FEStatusBar {

    private FEStatusBar() {
    }

    /** Whether this window's status bar colour can be changed (Android 5.0 and later). */
    public static boolean canModifyStatusBar(Window window) {
        return window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Dark icons; false when the system cannot do it. */
    public static boolean setDarkStatusBar(Activity activity) {
        return setIconStyle(activity, true);
    }

    /** Light icons; false when the system cannot do it. */
    public static boolean setLightStatusBar(Activity activity) {
        return setIconStyle(activity, false);
    }

    private static boolean setIconStyle(Activity activity, boolean darkIcons) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        if (isXiaoMi()) setMIUIStatusBarMode(window, darkIcons);
        return true;
    }

    /** Colours the status bar of the window. */
    public static void setupStatusBar(Window window, int color) {
        if (!canModifyStatusBar(window)) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static boolean isXiaoMi() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** MIUI's own dark-icon switch (older MIUI ignores the Android flag); false if absent. */
    public static boolean setMIUIStatusBarMode(Window window, boolean darkIcons) {
        if (window == null) return false;
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, darkIcons ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
