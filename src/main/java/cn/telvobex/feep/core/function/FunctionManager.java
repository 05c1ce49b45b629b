package cn.telvobex.feep.core.function;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;

/**
 * What the logged-in user may use: the modules of the app menu, the functions switched on, and
 * the function items of each module. The login fills it (kept in settings, so it outlives the
 * process); the app registers its ModuleRepository, which knows the screen and icon of each id.
 */
public final class FunctionManager {

    private static final String KEY_MENUS = "function_app_menus";
    private static final String KEY_ENABLED = "function_enabled";
    private static final String KEY_ITEMS = "function_items";

    private static ModuleRepository repository;
    private static List<AppMenu> menus;
    private static Set<Integer> enabled;
    private static Map<Integer, List<FunctionItem>> items;

    private FunctionManager() {
    }

    public static void setDefinedModuleRepository(ModuleRepository moduleRepository) {
        repository = moduleRepository;
    }

    public static ModuleRepository getDefinedModuleRepository() {
        return repository;
    }

    /** The user's menu, from the login; icons the app has are filled in. */
    public static synchronized void setAppMenus(List<AppMenu> appMenus) {
        menus = appMenus == null ? new ArrayList<>() : new ArrayList<>(appMenus);
        for (AppMenu menu : menus) {
            if (menu.imageRes == 0 && repository != null && repository.getImageRes(menu.menuId) != -1) {
                menu.imageRes = repository.getImageRes(menu.menuId);
            }
        }
        SpUtil.put(KEY_MENUS, GsonUtil.getInstance().toJson(menus));
    }

    /** The ids of the functions switched on for the user, from the login. */
    public static synchronized void setEnabledFunctions(Collection<Integer> functionIds) {
        enabled = functionIds == null ? new HashSet<>() : new HashSet<>(functionIds);
        SpUtil.put(KEY_ENABLED, GsonUtil.getInstance().toJson(enabled));
    }

    /** The function items of a module, from the login. */
    public static synchronized void setFunctions(int moduleId, List<FunctionItem> functionItems) {
        loadItems().put(moduleId, functionItems == null ? new ArrayList<>() : new ArrayList<>(functionItems));
        SpUtil.put(KEY_ITEMS, GsonUtil.getInstance().toJson(items));
    }

    private static List<AppMenu> loadMenus() {
        if (menus == null) {
            List<AppMenu> stored = GsonUtil.getInstance().fromJson(SpUtil.get(KEY_MENUS, "[]"),
                    new TypeToken<List<AppMenu>>() {
                    }.getType());
            menus = stored == null ? new ArrayList<>() : stored;
        }
        return menus;
    }

    private static Set<Integer> loadEnabled() {
        if (enabled == null) {
            Set<Integer> stored = GsonUtil.getInstance().fromJson(SpUtil.get(KEY_ENABLED, "[]"),
                    new TypeToken<Set<Integer>>() {
                    }.getType());
            enabled = stored == null ? new HashSet<>() : stored;
        }
        return enabled;
    }

    private static Map<Integer, List<FunctionItem>> loadItems() {
        if (items == null) {
            Map<Integer, List<FunctionItem>> stored = GsonUtil.getInstance().fromJson(SpUtil.get(KEY_ITEMS, "{}"),
                    new TypeToken<Map<Integer, List<FunctionItem>>>() {
                    }.getType());
            items = stored == null ? new HashMap<>() : stored;
        }
        return items;
    }

    /** A copy of the user's menu, in order. */
    public static synchronized List<AppMenu> getAppMenus() {
        return new ArrayList<>(loadMenus());
    }

    /** Whether the user's menu has this module. */
    public static synchronized boolean hasModule(int moduleId) {
        return findModule(moduleId) != null;
    }

    /** The module of the user's menu with this id, or null. */
    public static synchronized Module findModule(int moduleId) {
        for (AppMenu menu : loadMenus()) {
            if (menu.menuId == moduleId) return new Module(menu.menuId, menu.menu);
        }
        return null;
    }

    /** Whether this function is switched on for the user. */
    public static synchronized boolean isEnabled(int functionId) {
        return loadEnabled().contains(functionId);
    }

    /** The function items of a module (empty when it has none). */
    public static synchronized List<FunctionItem> getFunctions(int moduleId) {
        List<FunctionItem> list = loadItems().get(moduleId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The screen of a module; needs the registered ModuleRepository. */
    public static Class<? extends Activity> getActivityClass(int moduleId) {
        return repository.getActivityClass(moduleId);
    }

    private static final FunctionManager INSTANCE = new FunctionManager();
    private final Set<String> selectedUsers = new HashSet<>();

    /** The one instance, which keeps the users picked for a module screen. */
    public static FunctionManager getInstance() {
        return INSTANCE;
    }

    /** Marks a user as picked (the investment followers screen marks each current follower). */
    public synchronized void addSelectedUser(String userId) {
        if (userId != null) selectedUsers.add(userId);
    }
}
