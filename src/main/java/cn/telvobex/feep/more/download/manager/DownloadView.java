/*
 * View contract driven by the download presenter. It supplies a Context and receives the
 * attachment list, per-row progress indices and the end of encryption.
 */
package cn.telvobex.feep.more.download.manager;

import android.content.Context;

import cn.telvobex.feep.media.attachments.bean.Attachment;

import java.util.List;

public interface DownloadView {

    Context getContext();

    void showAttachments(List<Attachment> fileList);

    void onDownloadProgressChange(int index);

    void onEncryptionDone();
}
