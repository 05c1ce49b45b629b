/*
 * Queues an attachment download by writing a task record and a control-group record into a
 * DownloadRepository, unless the file is already present on disk. Paths and the user ID come from
 * DownloadConfig, and the cache file name comes from AttachmentUtils.buildCacheName.
 */
package cn.telvobex.feep.knowledge.util;

import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.media.attachments.bean.AttachmentControlGroup;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;
import cn.telvobex.feep.media.attachments.repository.DownloadRepository;
import cn.telvobex.feep.media.common.AttachmentUtils;

import java.io.File;

public class AttachmentDownloader {

    private final DownloadRepository repository;
    private final DownloadConfig storagePaths;

    public AttachmentDownloader(DownloadRepository repository, DownloadConfig storagePaths) {
        this.repository = repository;
        this.storagePaths = storagePaths;
    }

    /**
     * Returns false without touching the repository when the cache file exists under either the
     * getUrl or the getToken directory, and returns true otherwise. An existing task or control
     * group is reused, so repeated calls add no second record for the same keys.
     */
    public boolean enqueueDownload(String url, String taskID, String fileName) {
        String cacheName = AttachmentUtils.buildCacheName(taskID, fileName);
        File publicFile = new File(storagePaths.getUrl() + File.separator + cacheName);
        if (publicFile.exists()) {
            return false;
        }

        File token = new File(storagePaths.getToken() + File.separator + cacheName);
        if (token.exists()) {
            return false;
        }

        TaskInfo taskInfo = repository.queryTask(storagePaths.getName(), taskID);
        if (taskInfo == null) {
            taskInfo = new TaskInfo();
            taskInfo.url = url;
            taskInfo.userID = storagePaths.getName();
            taskInfo.taskID = taskID;
            taskInfo.fileName = fileName;
            taskInfo.filePath =
                    storagePaths.getDirectory() + File.separator + AttachmentUtils.buildCacheName(taskID, fileName);
            FELog.i("enqueue : " + repository.addTask(taskInfo).toString());
        }

        // taskInfo.fileName comes from the stored task when one already exists, so the hash
        // follows that stored name rather than the fileName argument.
        String percent = CommonUtil.getMD5(taskInfo.fileName);
        AttachmentControlGroup controlGroup = repository.queryControlGroup(taskID, percent);
        if (controlGroup == null) {
            controlGroup = new AttachmentControlGroup();
            // The record stores the sanitized taskID, while queryControlGroup above is called with
            // taskID as given.
            controlGroup.taskId = AttachmentUtils.sanitizeFileName(taskID);
            controlGroup.storageName = percent;
            controlGroup.realName = taskInfo.fileName;
            repository.addControlGroup(controlGroup);
        }
        return true;
    }

}
