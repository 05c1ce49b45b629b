package cn.telvobex.feep.notification.bean;

/** One notification switch: its id, title and explanation. */
public class ItemInfo {

    public String notificationId;
    public String title;
    public String message;

    public ItemInfo(String notificationId, String title, String message) {
        this.notificationId = notificationId;
        this.title = title;
        this.message = message;
    }
}
