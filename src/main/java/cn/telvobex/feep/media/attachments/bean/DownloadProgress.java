/*
 * Holds a download's progress number and a state code, where 1 means downloading and 2 finished,
 * the same codes DownloadTask uses; any other value, including the initial 0, is neither.
 */
package cn.telvobex.feep.media.attachments.bean;

public class DownloadProgress {
    private int progress;
    private volatile int state;

    public int getProgress() {
        return progress;
    }

    public boolean isFinished() {
        return 2 == state;
    }

    public boolean isDownloading() {
        return 1 == state;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "DownloadProgress{" +
                "state=" + state +
                ", progress=" + progress +
                '}';
    }
}
