package cn.telvobex.feep.auth.unknown;

import cn.telvobex.feep.core.network.request.ResponseContent;

/** The signed-in user and the session token. */
public class LoginResponse extends ResponseContent {

    private String userId;
    private String userName;
    private String token;
    private String userImageHref;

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
}
