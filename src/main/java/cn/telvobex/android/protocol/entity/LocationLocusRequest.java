package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for the sign-in track of a user on a day (requestType "0"), or for the people and
 * departments whose tracks may be seen (requestType "1"; brType "1" subordinates only).
 */
public class LocationLocusRequest extends RequestContent {

    private String target = "getLocationLocus";
    private String requestType;
    private String brType;
    private String userId;
    private String date;

    public String getRequestType() {
        return requestType;
    }

    public String getBrType() {
        return brType;
    }

    public String getUserId() {
        return userId;
    }

    public String getDate() {
        return date;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setBrType(String brType) {
        this.brType = brType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
