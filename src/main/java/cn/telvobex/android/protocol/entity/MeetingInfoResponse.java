/*
 * Carries one meeting invitation as answered by the server. The class has getters and no setters,
 * so its fields are filled from outside it and only read here. The answer counts are strings, so a
 * screen that adds or compares them must parse them first, and any field the answer lacks reads as
 * null.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.AttachmentBean;
import cn.telvobex.android.protocol.model.MeetingAttendUser;
import cn.telvobex.android.protocol.model.Reply;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * One meeting invitation: who sent it when, its text (a path on the server), attachments and
 * replies, the invited users, its status ("0" open for answers) and the counts of the answers.
 */
public class MeetingInfoResponse extends ResponseContent {

    private String id;
    private String meeting_join_id;
    private String title;
    private String content;
    private String sendUserID;
    private String sendUser;
    private String sendTime;
    /**
     * meetingStatus is text, so the open state is matched against the string "0", not the number
     * 0.
     */
    private String meetingStatus;
    private String master;
    private String meetingAttendNumber;
    private String meetingNotAttendNumber;
    private String meetingConsiderNumber;
    private String meetingNotDealNumber;
    private String meetingSignNumber;
    /**
     * Each list getter returns the stored list itself, so a caller that changes it changes this
     * response.
     */
    private List<AttachmentBean> attachments;
    private List<Reply> replies;
    private List<MeetingAttendUser> meetingAttendUsers;

    public List<AttachmentBean> getAttachments() {
        return attachments;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getMaster() {
        return master;
    }

    public String getMeetingAttendNumber() {
        return meetingAttendNumber;
    }

    public List<MeetingAttendUser> getMeetingAttendUsers() {
        return meetingAttendUsers;
    }

    public String getMeetingConsiderNumber() {
        return meetingConsiderNumber;
    }

    public String getMeetingNotAttendNumber() {
        return meetingNotAttendNumber;
    }

    public String getMeetingNotDealNumber() {
        return meetingNotDealNumber;
    }

    public String getMeetingSignNumber() {
        return meetingSignNumber;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public String getMeeting_join_id() {
        return meeting_join_id;
    }

    public List<Reply> getReplies() {
        return replies;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendUser() {
        return sendUser;
    }

    public String getSendUserID() {
        return sendUserID;
    }

    public String getTitle() {
        return title;
    }
}
