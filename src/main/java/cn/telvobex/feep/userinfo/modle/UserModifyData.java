package cn.telvobex.feep.userinfo.modle;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Changes the user's details; sent together with an uploaded avatar.
 */
public class UserModifyData extends RequestContent {

    private String target = "getUserModifyData";

    public static RequestContent getDetailRequest() {
        return new UserModifyData();
    }
}
