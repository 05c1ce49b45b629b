package cn.telvobex.feep.location.model;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Reports the user's position, a point of the day's track.
 */
public class LocationReportRequest extends RequestContent {
    private String target = "reportLocation";
    public String userId;
    public String latitude;
    public String longitude;
    public String address;
    public String date;
    public String time;
}
