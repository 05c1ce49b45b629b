package cn.telvobex.feep.auth.unknown;

import java.util.List;

import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.network.request.ResponseContent;

/** The signed-in user, the session token and the user's app menu. */
public class LoginResponse extends ResponseContent {

    private String userId;
    private String userName;
    private String token;
    private String userImageHref;
    private List<AppMenu> menus;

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

    public List<AppMenu> getMenus() {
        return menus;
    }
}
