package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * The answer to signing in to a meeting by its code: the meeting signed in to.
 */
public class MeetingSignInResponse extends ResponseContent {

    private MeetingSign meetingSign;

    public MeetingSign getMeetingSign() {
        return meetingSign;
    }

    public static class MeetingSign {

        private String meetingId;
        private String title;
        private String address;
        private String signTime;

        public String getAddress() {
            return address;
        }

        public String getMeetingId() {
            return meetingId;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getTitle() {
            return title;
        }
    }
}
