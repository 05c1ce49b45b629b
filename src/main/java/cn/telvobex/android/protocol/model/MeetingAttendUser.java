/*
 * Holds an invited user's id and name as a mutable pair with a getter and setter each; nothing
 * checks or links them, so each holds whatever was last set, null included.
 */
package cn.telvobex.android.protocol.model;

/**
 * One user invited to a meeting.
 */
public class MeetingAttendUser {

    private String meetingAttendUserID;
    private String meetingAttendUserName;

    public String getMeetingAttendUserID() {
        return meetingAttendUserID;
    }

    public String getMeetingAttendUserName() {
        return meetingAttendUserName;
    }

    public void setMeetingAttendUserID(String meetingAttendUserID) {
        this.meetingAttendUserID = meetingAttendUserID;
    }

    public void setMeetingAttendUserName(String meetingAttendUserName) {
        this.meetingAttendUserName = meetingAttendUserName;
    }
}
