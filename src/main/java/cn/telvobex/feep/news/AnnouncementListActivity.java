/*
 * Announcement list screen that reuses the shared list activity and supplies the module with id 6.
 * It throws NullPointerException when FunctionManager has no such module, which breaks the
 * toolbar, onCreate and item launching that call getModule.
 */
package cn.telvobex.feep.news;

import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.function.Module;

/**
 * 新闻和公告列表界面
 */
public class AnnouncementListActivity extends NewsBulletinActivity {

    @Override
    public Module getModule() {
        Module module = FunctionManager.findModule(6);
        if (module == null) throw new NullPointerException("Could not found the announcement menu information.");

        return module;
    }
}
