package cn.telvobex.feep.media.attachments.bean;

/**
 * One download: its id (the attachment's id), the user it belongs to, the file's name, where it
 * comes from and where it goes, and how much of it has arrived.
 */
public class TaskInfo {

    public String taskID;
    public String userID;
    public String fileName;
    public String url;
    public String filePath;
    public long downloadSize;
    public long fileSize;
}
