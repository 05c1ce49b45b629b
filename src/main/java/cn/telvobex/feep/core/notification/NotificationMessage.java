package cn.telvobex.feep.core.notification;

/** A message that arrived as a notification; the screen it opens marks it by its id. */
public class NotificationMessage {

    private String msgId;

    public NotificationMessage(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }
}
