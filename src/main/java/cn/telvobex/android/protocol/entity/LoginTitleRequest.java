package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for the park's logo and title.
 */
public class LoginTitleRequest extends RequestContent {

    private String target = "getLoginTitle";
}
