package cn.telvobex.feep.auth.unknown;

import java.util.List;
import java.util.Map;

import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.FunctionItem;
import cn.telvobex.feep.core.network.request.ResponseContent;

/** The signed-in user (with the mobile, office phone and mail of the profile), the session token, the user's app menu and the functions switched on for the user. */
public class LoginResponse extends ResponseContent {

    private String userId;
    private String userName;
    private String token;
    private String userImageHref;
    private String mobile;
    private String telephone;
    private String email;
    private List<AppMenu> menus;
    private List<Integer> functions;
    private Map<Integer, List<FunctionItem>> functionItems;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public String getUserImageHref() {
        return userImageHref;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getEmail() {
        return email;
    }

    public List<AppMenu> getMenus() {
        return menus;
    }

    public List<Integer> getFunctions() {
        return functions;
    }

    /** The function items of each module (such as the approval types of module 42). */
    public Map<Integer, List<FunctionItem>> getFunctionItems() {
        return functionItems;
    }
}
