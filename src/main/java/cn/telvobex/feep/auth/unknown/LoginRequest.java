/*
 * Holds the login name and password sent by NewLoginActivity and AuthPresenter, with target fixed
 * to "login" and the namespace "LoginRequest".
 */
package cn.telvobex.feep.auth.unknown;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Signs a user in with name and password. */
public class LoginRequest extends RequestContent {

    private String target = "login";
    private final String loginName;
    private final String password;

    public LoginRequest(String loginName, String password) {
        this.loginName = loginName;
        this.password = password;
    }

    @Override
    public String getNameSpace() {
        return "LoginRequest";
    }
}
