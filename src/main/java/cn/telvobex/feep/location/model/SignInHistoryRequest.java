package cn.telvobex.feep.location.model;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for a user's sign-ins in a month ("yyyy-MM"), a page at a time; answered as a list table.
 */
public class SignInHistoryRequest extends RequestContent {
    private String target = "getSignHistory";
    public int requestType;
    public String userId;
    public String month;
    public String page;
    public String perPageNums;
}
