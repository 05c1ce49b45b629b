/*
 * Notified when a download task's TaskInfo is added or removed.
 */
package cn.telvobex.feep.media.attachments.callback;

import cn.telvobex.feep.media.attachments.bean.TaskInfo;

public interface TaskChangeListener {
    void onTaskAdded(TaskInfo taskInfo);

    void onTaskRemoved(TaskInfo task);
}
