package cn.telvobex.feep.media.attachments.callback;

import cn.telvobex.feep.media.attachments.bean.TaskInfo;

/**
 * Hears about downloads. The download manager reports tasks finished, failed or changed; a
 * listener may instead take them as started, finished and progressing, which these defaults
 * join up.
 */
public interface AttachmentTaskListener {

    default void onTaskFinished(TaskInfo taskInfo) {
        onFinished(taskInfo);
    }

    default void onTaskFailed(TaskInfo taskInfo) {
    }

    default void onTaskChanged(TaskInfo taskInfo) {
        onProgress(taskInfo);
    }

    default void onStart(TaskInfo taskInfo) {
    }

    default void onFinished(TaskInfo taskInfo) {
    }

    default void onProgress(TaskInfo taskInfo) {
    }
}
