package cn.telvobex.feep.core.protocol.progress;

/** Progress of an upload, on the main thread. */
public abstract class ProgressListener {

    /** Before anything is sent. */
    public void onPreExecute() {
    }

    /** Bytes sent so far of the total; done is true with the last bytes. */
    public abstract void onProgressUpdate(long current, long total, boolean done);

    /** The upload failed or was cancelled. */
    public void onFailExecute(Throwable e) {
    }
}
