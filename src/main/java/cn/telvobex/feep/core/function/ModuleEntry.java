package cn.telvobex.feep.core.function;

import android.app.Activity;

/** Which screen and icon a module id has in this app. */
public class ModuleEntry {

    public final int menuId;
    public final int imageRes;
    public final Class<? extends Activity> activityClass;

    public ModuleEntry(int menuId, int imageRes, Class<? extends Activity> activityClass) {
        this.menuId = menuId;
        this.imageRes = imageRes;
        this.activityClass = activityClass;
    }
}
