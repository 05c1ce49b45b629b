package cn.telvobex.feep.media.attachments.bean;

/** Which real file name a stored (encrypted) download stands for: task id, stored name, real name. */
public class AttachmentControlGroup {

    public String taskId;
    public String storageName;
    public String realName;
}
