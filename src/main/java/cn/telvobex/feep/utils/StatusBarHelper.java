/*
 * Chooses the status bar color and icon style from the API level and the type of the fragment
 * shown. applyStatusBarStyle is the public entry point and does nothing on devices DevicesUtil
 * marks as special. It uses the translucent KitKat path on API 19 only. On Lollipop and later it
 * sets window flags, then runs the Lollipop color and icon step; on Marshmallow and later it then
 * sets the color again with the platform light-status-bar flag. Only on API 21–22 does a failed
 * icon change fall back to a black bar.
 */
package cn.telvobex.feep.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import cn.telvobex.feep.core.common.FEStatusBar;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.main.modules.MainModuleFragment;
import cn.telvobex.feep.main.ModuleFragment;
import cn.renvetia.function.app.AppListFragment;

import com.hyphenate.chatui.R;

/**
 * Applies the status bar color and icon style for the fragment shown in the
 * activity
 */
public class StatusBarHelper {

    /**
     * The activity whose window and resources are styled; the window is fetched again on each use.
     */
    private Activity activity;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    private Resources getResources() {
        return activity.getResources();
    }

    private Window getWindow() {
        return activity.getWindow();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void applyKitKatStatusBar(Fragment fragment) {
        // Sets the translucent-status bit in the window attributes before the icon style is
        // decided.
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // When FEStatusBar reports the window cannot be changed, the translucent bit stays set but
        // the icons are left alone.
        if (!FEStatusBar.canModifyStatusBar(getWindow())) {
            return;
        }

        // Only a MainModuleFragment gets a choice, with isDarkStatusBar true meaning dark icons;
        // every other fragment gets dark icons.
        if (fragment instanceof MainModuleFragment) {
            if (((MainModuleFragment) fragment).isDarkStatusBar()) {
                FEStatusBar.setDarkStatusBar(activity);
            } else {
                FEStatusBar.setLightStatusBar(activity);
            }
        } else {
            FEStatusBar.setDarkStatusBar(activity);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void applyMarshmallowStatusBar(Fragment fragment) {
        if (fragment instanceof MainModuleFragment) {
            if (((MainModuleFragment) fragment).isDarkStatusBar()) {
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark icons over a light bar.
                // setSystemUiVisibility replaces the whole flag value, so the LAYOUT_STABLE flag
                // set by applyTranslucentFlags is cleared here.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(getResources().getColor(R.color.defaultColorPrimary));
            } else {
                // Visibility flags are not touched in this branch, so those set by
                // applyTranslucentFlags remain.
                getWindow().setStatusBarColor(getResources().getColor(com.govparks.parksonline.R.color.defaultColorPrimaryDarkV7));
            }
        } else if (fragment instanceof ModuleFragment || fragment instanceof AppListFragment) {
            getWindow().setStatusBarColor(getResources().getColor(com.govparks.parksonline.R.color.yq_blue_toolbar));
        } else {
            // Every other fragment is styled the same as a MainModuleFragment that wants dark
            // icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getResources().getColor(R.color.defaultColorPrimary));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private boolean applyLollipopStatusBar(Fragment fragment) {
        boolean success = false;
        // Returns false without coloring the bar, which makes applyStatusBarStyle paint it black
        // on API 21–22.
        if (!FEStatusBar.canModifyStatusBar(getWindow())) {
            return success;
        }

        if (fragment instanceof MainModuleFragment) {
            if (((MainModuleFragment) fragment).isDarkStatusBar()) {
                // success reflects only FEStatusBar's icon call; the bar color is set whatever
                // that call returns.
                success = FEStatusBar.setDarkStatusBar(activity);
                getWindow().setStatusBarColor(getResources().getColor(R.color.defaultColorPrimary));
            } else {
                success = FEStatusBar.setLightStatusBar(activity);
                getWindow().setStatusBarColor(getResources().getColor(com.govparks.parksonline.R.color.defaultColorPrimaryDarkV7));
            }
        } else {
            success = FEStatusBar.setDarkStatusBar(activity);
            getWindow().setStatusBarColor(getResources().getColor(R.color.defaultColorPrimary));
        }

        return success;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void applyTranslucentFlags(Fragment fragment) {
        // setStatusBarColor has an effect only while the window draws the system bar backgrounds,
        // so this flag must be added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void applyStatusBarStyle(Fragment fragment) {
        if (DevicesUtil.isSpecialDevice()) return;

        // Only exactly API 19 takes this path; API 20 matches neither branch, so nothing is
        // applied there.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            applyKitKatStatusBar(fragment);
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            applyTranslucentFlags(fragment);
            // This also runs on API 23 and later. There its FEStatusBar calls still happen, but
            // the bar color is then overwritten, because every branch of applyMarshmallowStatusBar
            // sets it again.
            boolean success = applyLollipopStatusBar(fragment);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                applyMarshmallowStatusBar(fragment);
                return;
            }

            // Reached only on API 21–22.
            if (!success) {
                activity.getWindow().setStatusBarColor(Color.BLACK);
            }
        }
    }
}
