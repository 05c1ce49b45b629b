package cn.telvobex.feep;

import android.app.Application;
import android.text.TextUtils;

import com.raizlabs.android.dbflow.config.FlowManager;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.user.LoginUserService;
import cn.telvobex.feep.main.modules.DefinedModuleRepository;
import cn.telvobex.feep.netip.NetIPPresenterImpl;
import cn.telvobex.feep.protocol.ContactRepository;
import cn.telvobex.feep.protocol.ConversationSettingStore;
import cn.telvobex.feep.push.PushManager;

/**
 * The application: sets up the core and its address book, points the network layer at the server kept in the settings,
 * and registers the routes, the office modules, the local database and the push channels. Also keeps the launcher badge count and the common words shared by the screens.
 */
public class FEApplication extends Application {

    private int badgeCount;
    private String[] words;

    @Override
    public void onCreate() {
        super.onCreate();
        CoreZygote.init(this);
        CoreZygote.registerAddressBookService(new ContactRepository());
        CoreZygote.registerConversationSettingService(new ConversationSettingStore());
        NetIPPresenterImpl.configureServer(this);
        FRouter.init(this);
        FunctionManager.setDefinedModuleRepository(new DefinedModuleRepository(this));
        FlowManager.init(this);
        PushManager.getInstance().initPush(this);
        PushManager.getInstance().initTargets();
    }

    /** The signed-in user, as the user pages show it; null before a login. */
    public UserInfo getUserInfo() {
        LoginUserService user = CoreZygote.getLoginUserServices();
        if (TextUtils.isEmpty(user.getUserId())) return null;
        UserInfo userInfo = new UserInfo();
        userInfo.setUserID(user.getUserId());
        userInfo.setUserName(user.getUserName());
        userInfo.setAvatarUrl(user.getServerAddress() + user.getUserImageHref());
        return userInfo;
    }

    /** Whether there are unread items to flag on the launcher badge. */
    public boolean isBadgeFlagSet() {
        return badgeCount > 0;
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
