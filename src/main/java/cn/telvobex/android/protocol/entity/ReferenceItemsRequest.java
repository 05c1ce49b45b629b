package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for the common words of the user.
 */
public class ReferenceItemsRequest extends RequestContent {

    private String target = "getReferenceItems";
    private String requestType;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
