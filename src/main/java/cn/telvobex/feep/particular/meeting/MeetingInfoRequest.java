package cn.telvobex.feep.particular.meeting;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for a meeting invitation by its business id, as seen from where it was opened.
 */
public class MeetingInfoRequest extends RequestContent {

    private String target = "getMeetingInfo";
    private final String businessId;
    private final String sourceType;

    public MeetingInfoRequest(String businessId, String sourceType) {
        this.businessId = businessId;
        this.sourceType = sourceType;
    }
}
