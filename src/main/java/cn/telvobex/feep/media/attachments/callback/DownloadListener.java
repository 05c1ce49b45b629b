package cn.telvobex.feep.media.attachments.callback;

import android.content.Intent;

/**
 * Hears how the download of one attachment goes, on the main thread: progress in percent, a
 * failure, or the intent that opens the file once it is on the device. Files that come encrypted
 * report their decryption the same way.
 */
public abstract class DownloadListener {

    public abstract void onDecryptFailed();

    public abstract void onDecryptProgressChange(int progress);

    public abstract void onDownloadFailed();

    public abstract void onDownloadProgressChange(int progress);

    public abstract void prepareOpenAttachment(Intent intent);
}
