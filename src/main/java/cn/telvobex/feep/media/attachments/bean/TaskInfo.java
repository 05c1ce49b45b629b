package cn.telvobex.feep.media.attachments.bean;

/**
 * One download: where it comes from (url), what it is called (fileName), where it is written
 * (filePath) and how far it has come (downloadSize of fileSize bytes).
 */
public class TaskInfo {
    public String taskID;
    public String fileName;
    public String url;
    public String filePath;
    public long downloadSize;
    public long fileSize;
}
