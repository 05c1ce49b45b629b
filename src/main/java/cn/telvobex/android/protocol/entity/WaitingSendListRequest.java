package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for the collaborations waiting to be sent.
 */
public class WaitingSendListRequest extends RequestContent {

    private String target = "getWaitingSendList";
}
