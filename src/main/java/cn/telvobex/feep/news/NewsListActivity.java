/*
 * News list screen that reuses the shared list activity and supplies the module with id 5. It
 * throws NullPointerException when FunctionManager has no such module. Its items open with detail
 * type 1.
 */
package cn.telvobex.feep.news;

import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.function.Module;

/**
 * 新闻和公告列表界面
 */
public class NewsListActivity extends NewsBulletinActivity {

    @Override
    public Module getModule() {
        Module module = FunctionManager.findModule(5);
        if (module == null) throw new NullPointerException("Could not found the news menu information.");

        return module;
    }
}
