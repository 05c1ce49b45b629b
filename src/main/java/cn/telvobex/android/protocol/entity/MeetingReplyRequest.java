/*
 * Builds an answer to a meeting invitation through setters only. Every value, the answer code
 * included, is a string, so attending is sent as "1" rather than 1. The operation name in target
 * is fixed, and fields left unset stay null.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Answers a meeting invitation: 1 attend, 2 not attend, 3 undecided, with a message and the GUID
 * of the attached files.
 */
public class MeetingReplyRequest extends RequestContent {

    private String target = "getMeetingReply";
    private String id;
    private String meetingId;
    private String meetingStatus;
    private String meetingContent;
    private String meetingAnnex;
    private String requestType;

    public void setId(String id) {
        this.id = id;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public void setMeetingContent(String meetingContent) {
        this.meetingContent = meetingContent;
    }

    public void setMeetingAnnex(String meetingAnnex) {
        this.meetingAnnex = meetingAnnex;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
