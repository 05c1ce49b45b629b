package cn.telvobex.feep;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.main.modules.DefinedModuleRepository;
import cn.telvobex.feep.netip.NetIPPresenterImpl;

/**
 * The application: sets up the core, points the network layer at the server kept in the settings,
 * and registers the routes, the office modules and the local database. Also keeps the launcher badge count and the common words shared by the screens.
 */
public class FEApplication extends Application {

    private int badgeCount;
    private String[] words;

    @Override
    public void onCreate() {
        super.onCreate();
        CoreZygote.init(this);
        NetIPPresenterImpl.configureServer(this);
        FRouter.init(this);
        FunctionManager.setDefinedModuleRepository(new DefinedModuleRepository(this));
        FlowManager.init(this);
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public String[] getWords() {
        return words;
    }

    public void setWords(String[] words) {
        this.words = words;
    }
}
