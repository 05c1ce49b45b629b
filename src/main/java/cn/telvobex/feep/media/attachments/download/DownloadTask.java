/*
 * Runnable that downloads taskInfo.url into taskInfo.filePath and reports start, progress, finish,
 * failure and stop to its DownloadCallback. It resumes with an HTTP Range request when earlier
 * bytes are on disk. The state starts at 0, becomes downloading in run and finished after the read
 * loop, or becomes cancelled through cancel, which may come from another thread. cancel sends
 * onStopped on the caller's thread, and the read loop stops after the chunk in hand.
 */
package cn.telvobex.feep.media.attachments.download;

import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.user.LoginUserService;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.callback.DownloadCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask implements Runnable {
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_FINISHED = 2;
    private static final int STATE_CANCELLED = 3;

    private final TaskInfo taskInfo;
    private final DownloadCallback listener;
    private volatile int state;

    public DownloadTask(TaskInfo taskInfo, DownloadCallback listener) {
        this.taskInfo = taskInfo;
        this.listener = listener;
    }

    public String getTaskId() {
        return taskInfo.taskID;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public boolean isFinished() {
        return state == STATE_FINISHED;
    }

    public boolean isDownloading() {
        return state == STATE_DOWNLOADING;
    }

    public void cancel() {
        // Shares a lock with the check at the start of run, so a cancel lands either before run
        // begins, making it return without opening the file, or after, where the read loop sees
        // it.
        synchronized (this) {
            state = STATE_CANCELLED;
        }
        if (listener != null) {
            listener.onStopped(this);
        }
    }

    @Override
    public void run() {
        RandomAccessFile rfd = null;
        try {
            // Set before the file is opened, so a task cancelled while queued creates no file, and
            // before onStart, so that isDownloading() is true when the loop starts.
            synchronized (this) {
                if (state == STATE_CANCELLED) {
                    state = 0;
                    return;
                }
                state = STATE_DOWNLOADING;
            }
            File file = new File(taskInfo.filePath);
            File parent = file.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
            boolean resume = taskInfo.downloadSize > 0 && file.exists();
            // Mode rwd writes each update to the file's content synchronously to the storage
            // device.
            rfd = new RandomAccessFile(file, "rwd");
            HttpURLConnection conn = (HttpURLConnection) new URL(taskInfo.url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("User-agent", CoreZygote.getUserAgent());
            boolean needHead = false;
            if (resume) {
                rfd.seek(taskInfo.downloadSize);
                // E.g. with 1024 bytes saved, the header reads bytes=1024- and writes continue at
                // offset 1024 after the seek above.
                conn.setRequestProperty("Range", "bytes=" + taskInfo.downloadSize + "-");
                needHead = true;
            } else {
                taskInfo.downloadSize = 0;
                rfd.setLength(0);
            }

            LoginUserService loginUserService = CoreZygote.getLoginUserServices();
            if (loginUserService != null) {
                String token = loginUserService.getToken();
                if (!TextUtils.isEmpty(token)) {
                    conn.setRequestProperty("token", token);
                }
            }

            if (listener != null) {
                // Runs before any network I/O, since the connection is only made by
                // getResponseCode or getInputStream below; for a fresh download downloadSize is
                // already 0, which is what the manager's onStart checks.
                listener.onStart(taskInfo);
            }

            // A 200 rather than 206 means the server sent the whole file, so the partial file is
            // truncated; setLength also moves the file pointer back to 0, so writing starts at the
            // beginning.
            if (needHead && conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                rfd.setLength(0);
                taskInfo.downloadSize = 0;
                needHead = false;
            }

            byte[] buffer = new byte[2048];
            int len;
            if (!needHead) {
                // For a full response the content length is the total size, or -1 if unknown; a
                // partial response keeps the earlier fileSize.
                taskInfo.fileSize = conn.getContentLength();
            }

            InputStream is = conn.getInputStream();
            // Each chunk of up to 2048 bytes is read before the state check, so a chunk read after
            // a cancel is dropped rather than written.
            while ((len = is.read(buffer)) > 0 && isDownloading()) {
                rfd.write(buffer, 0, len);
                taskInfo.downloadSize += len;
                if (listener != null) {
                    listener.onProgress(this);
                }
            }

            // A cancelled task gets no onFinished, because cancel has already sent onStopped.
            if (isDownloading() && listener != null) {
                listener.onFinished(this);
            }
            state = STATE_FINISHED;
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailed(this);
            }
        } finally {
            if (rfd != null) {
                try {
                    rfd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
