package cn.telvobex.android.protocol.entity.warning;

/**
 * One early-warning message: its type, title, the page it opens and whether it was read
 * (status "0" unread).
 */
public class WarningMessage {

    private String id;
    private String type;
    private String typeName;
    private String title;
    private String url;
    private String sendTime;
    private String status;

    public String getId() {
        return id;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUrl() {
        return url;
    }
}
