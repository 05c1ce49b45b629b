package cn.telvobex.feep.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.user.AddressBookService;
import cn.telvobex.feep.core.user.ConversationSettingService;
import cn.telvobex.feep.core.user.KeyInfo;
import cn.telvobex.feep.core.user.LoginUserService;
import cn.telvobex.feep.core.user.PathServices;
import cn.telvobex.feep.core.user.UserSession;

/**
 * Entry to the app's shared services: the application context, the login user, the file paths,
 * the address book, conversation settings, the safe-key state and the open screens. The
 * Application calls {@link #init} first; the address book and conversation settings are
 * registered by the app code that implements them.
 */
public final class CoreZygote {

    private static CoreZygote instance;

    private final Context context;
    private final UserSession userSession;
    private final PathServices pathServices;
    private final KeyInfo keyInfo;
    private final StateMachine stateMachine = new StateMachine();
    private final ActivityManager activityManager = new ActivityManager();
    private AddressBookService addressBookService;
    private ConversationSettingService conversationSettingService;

    private CoreZygote(Context context) {
        this.context = context;
        this.userSession = new UserSession(context);
        this.pathServices = new PathServices(context, userSession);
        this.keyInfo = new KeyInfo(context);
    }

    /** Sets up the services; with an Application the open screens are tracked from here on. */
    public static synchronized void init(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        instance = new CoreZygote(appContext);
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(instance.activityManager);
        }
    }

    public static CoreZygote getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.context;
    }

    /** The server's base address ("http://host:port"); paths from the server are appended. */
    public String getServerUrl() {
        AppConfig config = AppConfig.getInstance();
        return config == null ? "" : config.getServerAddress();
    }

    /** The login user; the login screen fills it through {@link UserSession#login}. */
    public static LoginUserService getLoginUserServices() {
        return instance.userSession;
    }

    public static PathServices getPathServices() {
        return instance.pathServices;
    }

    public static AddressBookService getContactRepository() {
        return instance.addressBookService;
    }

    public static void registerAddressBookService(AddressBookService service) {
        instance.addressBookService = service;
    }

    public static ConversationSettingService getConversationServices() {
        return instance.conversationSettingService;
    }

    public static void registerConversationSettingService(ConversationSettingService service) {
        instance.conversationSettingService = service;
    }

    public static KeyInfo getKeyInfo() {
        return instance.keyInfo;
    }

    public static StateMachine getStateMachine() {
        return instance.stateMachine;
    }

    public static ActivityManager getActivityManager() {
        return instance.activityManager;
    }

    /** Push channel used when the device maker has none of its own. */
    public static String getDefaultPushVendor() {
        return "JPush";
    }

    /** "FEEP/<version> (Android <release>; <model>)", sent with downloads. */
    public static String getUserAgent() {
        String version = "";
        try {
            PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            version = info.versionName == null ? "" : info.versionName;
        } catch (Exception ignored) {
        }
        return "FEEP/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /** The app's lock state: screens set it when the user unlocks and reset it to lock again. */
    public static class StateMachine {

        public static final int STATE_LOCKED = 0;
        private int state = STATE_LOCKED;

        public void setState(int state) {
            this.state = state;
        }

        public void reset() {
            state = STATE_LOCKED;
        }
    }

    /** Keeps the screens that are open, oldest first. */
    public static class ActivityManager implements Application.ActivityLifecycleCallbacks {

        private final List<Activity> activities = new ArrayList<>();

        /** Whether a screen of this class is open. */
        public boolean hasActivity(Class<? extends Activity> activityClass) {
            for (Activity activity : activities) {
                if (activity.getClass() == activityClass) return true;
            }
            return false;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
