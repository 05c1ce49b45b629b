/*
 * Gives activities an opaque white status bar with dark icons on Android 6.0 and later, with an
 * extra MIUI call on Xiaomi devices; older versions fall back to the superclass setup. Devices
 * that DevicesUtil.isSpecialDevice flags skip status bar setup entirely. On 4.4 when the bar can
 * be modified, and on 5.x, AndroidBug5497Workaround is attached and the toolbar is padded down by
 * the status bar height.
 */
package cn.renvetia.base;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import cn.telvobex.feep.core.common.AndroidBug5497Workaround;
import cn.telvobex.feep.core.common.FEStatusBar;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.renvetia.support.view.toolbar.YQToolbar;

public abstract class NotTranslucentBarYQActivity extends BaseYqActivity {

    /**
     * Setup statusBar
     */
    @Override
    protected void setupStatusBar() {
        if (DevicesUtil.isSpecialDevice()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor below to take
            // effect.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 状态栏使用深色图标
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));

            if (FEStatusBar.isXiaoMi()) {
                // 小米特殊处理
                FEStatusBar.setMIUIStatusBarMode(getWindow(), true);
            }
        } else {
            super.setupStatusBar();
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);

        // 沉浸式导航
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && FEStatusBar.canModifyStatusBar(getWindow())) ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            AndroidBug5497Workaround.assistActivity(this);
            // The top padding equal to the status bar height keeps the toolbar's content from
            // sitting under the bar.
            toolbar.setPadding(0, DevicesUtil.getStatusBarHeight(this), 0, 0);
        }
    }
}
