/*
 * Runs DownloadTasks on a thread pool and serves as each task's DownloadCallback, so every task
 * event passes through here. onStart stores a fresh TaskInfo in the repository, onProgress and
 * onStopped forward it to the listener, and onFinished removes it from the repository. onFinished,
 * onFailed and onStopped each drop the task from the list, so findTask sees only live tasks.
 */
package cn.telvobex.feep.media.attachments.download;

import android.text.TextUtils;

import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.callback.AttachmentTaskListener;
import cn.telvobex.feep.media.attachments.callback.DownloadCallback;
import cn.telvobex.feep.media.attachments.repository.DownloadRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DownloadManager implements DownloadCallback {
    private final List<DownloadTask> tasks;
    private final Executor executor;
    private AttachmentTaskListener listener;
    private final DownloadRepository repository;

    public DownloadManager(DownloadRepository repository) {
        this.repository = repository;
        // Copy-on-write lets findTask and containsTask iterate while pool threads remove tasks in
        // callbacks, without ConcurrentModificationException.
        this.tasks = new CopyOnWriteArrayList<>();
        // One thread more than CPU cores, e.g. 5 on a 4-core device; further tasks wait in the
        // pool's queue.
        this.executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);
    }

    @Override
    public void onFinished(DownloadTask task) {
        repository.removeTask(task.getTaskInfo());
        tasks.remove(task);
        if (this.listener != null) {
            this.listener.onTaskFinished(task.getTaskInfo());
        }
    }

    @Override
    public void onStart(TaskInfo taskInfo) {
        // The task resets downloadSize to 0 before this call when it starts from scratch, so only
        // fresh downloads are added here.
        if (taskInfo.downloadSize == 0) {
            repository.addTask(taskInfo);
        }
    }

    @Override
    public void onFailed(DownloadTask task) {
        tasks.remove(task);
        // The listener must be set before tasks run, because this callback and the next two use it
        // without a null check, unlike onFinished.
        listener.onTaskFailed(task.getTaskInfo());
    }

    @Override
    public void onStopped(DownloadTask task) {
        repository.updateTask(task.getTaskInfo());
        tasks.remove(task);
        listener.onTaskChanged(task.getTaskInfo());
    }

    @Override
    public void onProgress(DownloadTask task) {
        listener.onTaskChanged(task.getTaskInfo());
    }

    public int deleteTask(TaskInfo taskInfo) {
        DownloadTask task = findTask(taskInfo.taskID);
        if (task != null && !task.isFinished()) {
            // cancel calls onStopped on this manager synchronously, which already updates the
            // repository and removes the task from the list; the TaskInfo is then removed from the
            // repository whether or not a task was running.
            task.cancel();
            tasks.remove(task);
        }
        return repository.removeTask(taskInfo);
    }

    public DownloadTask findTask(String taskId) {
        if (tasks.isEmpty()) {
            return null;
        }

        for (DownloadTask task : tasks) {
            if (TextUtils.equals(task.getTaskId(), taskId)) {
                return task;
            }
        }
        return null;
    }

    public boolean containsTask(String taskId) {
        if (tasks.isEmpty()) {
            return false;
        }

        for (DownloadTask task : tasks) {
            if (TextUtils.equals(task.getTaskId(), taskId)) {
                return true;
            }
        }
        return false;
    }

    public void setListener(AttachmentTaskListener listener) {
        this.listener = listener;
    }

    public int addTask(TaskInfo taskInfo) {
        // A duplicate id is rejected with -1 only while the earlier task is still listed; that
        // task leaves the list once it finishes, fails or stops.
        if (findTask(taskInfo.taskID) != null) {
            return -1;
        }

        DownloadTask task = new DownloadTask(taskInfo, this);
        tasks.add(task);
        executor.execute(task);
        return 0;
    }

    public void pauseTask(TaskInfo taskInfo) {
        DownloadTask task = findTask(taskInfo.taskID);
        if (task != null && !task.isFinished()) {
            task.cancel();
            tasks.remove(task);
            repository.updateTask(task.getTaskInfo());
        }
    }
}
