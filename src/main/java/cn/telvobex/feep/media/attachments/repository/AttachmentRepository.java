package cn.telvobex.feep.media.attachments.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.callback.TaskChangeListener;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;
import cn.telvobex.feep.media.common.AttachmentUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads server attachments into the configured download folder, under the cache name that
 * {@link AttachmentUtils#getCachedFile} looks for, one download per attachment at a time. Each
 * step of a download is reported to the task listener on the main thread.
 */
public class AttachmentRepository {

    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_FINISHED = 2;

    private final DownloadConfig config;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, DownloadProgress> progresses = new ConcurrentHashMap<>();
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    private TaskChangeListener listener;

    public AttachmentRepository(Context context, DownloadConfig config) {
        this.config = config;
    }

    public void setTaskChangeListener(TaskChangeListener listener) {
        this.listener = listener;
    }

    public DownloadConfig getDownloadConfig() {
        return config;
    }

    /** Null when the attachment has not been downloaded in this session. */
    public DownloadProgress getDownloadProgress(Attachment attachment) {
        return attachment == null || attachment.getId() == null ? null : progresses.get(attachment.getId());
    }

    public void download(NetworkAttachment attachment) {
        String id = attachment.getId();
        if (id == null || calls.containsKey(id)) return;
        TaskInfo task = new TaskInfo();
        task.taskID = id;
        task.fileName = attachment.name;
        task.url = attachment.path;
        task.filePath = config.getDirectory() + File.separator + AttachmentUtils.buildCacheName(id, attachment.name);
        DownloadProgress progress = new DownloadProgress();
        progress.setState(STATE_DOWNLOADING);
        progresses.put(id, progress);
        Call call = client.newCall(new Request.Builder().url(attachment.path).build());
        calls.put(id, call);
        notifyAdded(task);
        new Thread(() -> run(call, task, progress)).start();
    }

    public void cancelDownload(NetworkAttachment attachment) {
        String id = attachment.getId();
        if (id == null) return;
        Call call = calls.remove(id);
        if (call != null) call.cancel();
        progresses.remove(id);
    }

    private void run(Call call, TaskInfo task, DownloadProgress progress) {
        File target = new File(task.filePath);
        File partial = new File(task.filePath + ".part");
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
            task.fileSize = body.contentLength();
            target.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(partial.toPath())) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    task.downloadSize += read;
                    if (task.fileSize > 0) progress.setProgress((int) (task.downloadSize * 100 / task.fileSize));
                }
            }
            if (!partial.renameTo(target)) throw new IOException("cannot write " + target);
            progress.setProgress(100);
            progress.setState(STATE_FINISHED);
            calls.remove(task.taskID);
            notifyAdded(task);
        } catch (IOException e) {
            partial.delete();
            calls.remove(task.taskID);
            progresses.remove(task.taskID);
            main.post(() -> {
                if (listener != null) listener.onTaskRemoved(task);
            });
        }
    }

    private void notifyAdded(TaskInfo task) {
        main.post(() -> {
            if (listener != null) listener.onTaskAdded(task);
        });
    }
}
