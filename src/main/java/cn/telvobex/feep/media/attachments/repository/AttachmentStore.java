package cn.telvobex.feep.media.attachments.repository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;
import cn.telvobex.feep.media.common.AttachmentUtils;
import cn.telvobex.feep.media.common.FileIcons;

/**
 * Turns files into attachments: local files by their paths, and a server attachment into the
 * download that fetches it into the download folder (and back).
 */
public final class AttachmentStore {

    private AttachmentStore() {
    }

    /** The attachments of the files that exist among these paths. */
    public static List<Attachment> findAttachmentsByPaths(List<String> paths) {
        List<Attachment> attachments = new ArrayList<>();
        if (paths == null) return attachments;
        for (String path : paths) {
            Attachment attachment = findAttachmentById(path);
            if (attachment != null) attachments.add(attachment);
        }
        return attachments;
    }

    /** A local attachment is known by its file's path; null when there is no such file. */
    public static Attachment findAttachmentById(String id) {
        if (id == null) return null;
        File file = new File(id);
        if (!file.isFile()) return null;
        Attachment attachment = new Attachment();
        attachment.path = file.getAbsolutePath();
        attachment.name = file.getName();
        attachment.type = FileIcons.getFileTypeCode(file.getName());
        attachment.size = file.length();
        attachment.time = String.valueOf(file.lastModified());
        return attachment;
    }

    /** The download of a server attachment into the configured folder; null without an id. */
    public static TaskInfo createTaskInfo(NetworkAttachment attachment, DownloadConfig config) {
        if (attachment == null || attachment.getId() == null) return null;
        TaskInfo task = new TaskInfo();
        task.taskID = attachment.getId();
        task.userID = CoreZygote.getLoginUserServices().getUserId();
        task.fileName = attachment.name;
        task.url = attachment.path;
        task.filePath = config.getDirectory() + File.separator + AttachmentUtils.buildCacheName(attachment.getId(), attachment.name);
        task.fileSize = attachment.size;
        return task;
    }

    /** The server attachment a stored download fetches. */
    public static NetworkAttachment toAttachment(TaskInfo task) {
        NetworkAttachment attachment = new NetworkAttachment();
        attachment.setId(task.taskID);
        attachment.name = task.fileName;
        attachment.path = task.url;
        attachment.size = task.fileSize;
        attachment.type = FileIcons.getFileTypeCode(task.fileName);
        return attachment;
    }
}
