package cn.telvobex.feep.core.base.component;

import android.graphics.Color;

import cn.telvobex.feep.core.common.FEStatusBar;
import cn.telvobex.feep.core.common.utils.DevicesUtil;

/** A screen with an opaque white status bar and dark icons. */
public class NotTranslucentBarActivity extends BaseActivity {

    @Override
    protected void setupStatusBar() {
        if (DevicesUtil.isSpecialDevice()) return;
        FEStatusBar.setupStatusBar(getWindow(), Color.WHITE);
        FEStatusBar.setDarkStatusBar(this);
    }
}
