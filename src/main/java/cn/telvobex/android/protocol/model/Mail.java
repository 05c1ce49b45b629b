package cn.telvobex.android.protocol.model;

/**
 * One mail of a mail box list.
 */
public class Mail {

    public String mailId;
    public String title;
    public String summary;
    public String sendMan;
    public String sendUserId;
    public String accptName;//recipients, set in the sent box
    public String sendTime;//yyyy-MM-dd HH:mm:ss
    public String status;

    /**
     * The day the mail was sent (the date part of sendTime), by which the box groups its mails.
     */
    public String getDate() {
        if (sendTime == null) {
            return "";
        }
        int space = sendTime.indexOf(' ');
        return space < 0 ? sendTime : sendTime.substring(0, space);
    }
}
