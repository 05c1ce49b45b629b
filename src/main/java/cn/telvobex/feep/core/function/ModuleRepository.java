package cn.telvobex.feep.core.function;

import android.app.Activity;

/** The app's own knowledge of the modules: screen, icon and quick-menu entry of each id. */
public interface ModuleRepository {

    /** The quick-menu entry of the id, or null. */
    QuickEntry getQuickMenuItem(int id);

    Class<? extends Activity> getActivityClass(int id);

    /** The icon of the id, or -1 when it has none. */
    int getImageRes(int id);
}
