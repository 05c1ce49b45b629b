/*
 * Presenter for a knowledge-file detail screen that loads a file's details and downloads and opens
 * its attachment. onPathChanged asks FileInfoLoader for the detail at a path and hands the result
 * or an error message to the view. onFileOpened prepares the attachment, and a key-down listener
 * on LoadingDialog queues the actual download. OpenListener, attached to the shared
 * AttachmentManager, then relays download and decrypt progress and failures back to the view. When
 * an open intent is ready, OpenListener asks for confirmation before starting it.
 */
package cn.telvobex.feep.knowledge.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.ui.helper.LoadingDialog;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.knowledge.contract.FileActionListener;
import cn.telvobex.feep.knowledge.contract.FileDetailListener;
import cn.telvobex.feep.knowledge.contract.FileDetailView;
import cn.telvobex.feep.knowledge.model.FileDetail;
import cn.telvobex.feep.knowledge.action.FileInfoLoader;
import cn.telvobex.feep.media.attachments.AttachmentManager;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.callback.DownloadListener;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;

import com.govparks.parksonline.R;

public class KnowledgeDetailPresenter implements FileActionListener {

    private FileDetailView view;

    private FileInfoLoader repository;

    private Context context;

    private AttachmentManager attachmentManager;

    /**
     * Fills the download config from the logged-in user's name, token and server address plus the
     * download directory, so CoreZygote's login and path services must be ready before
     * construction.
     */
    public KnowledgeDetailPresenter(FileDetailView view, Context context) {
        this.view = view;
        this.context = context;
        repository = new FileInfoLoader();
        DownloadConfig.DownloadConfigBuilder builder = new DownloadConfig.DownloadConfigBuilder();
        builder.setName(CoreZygote.getLoginUserServices().getUserName());
        builder.setDirectory(CoreZygote.getPathServices().getDownloadDirPath());
        builder.setToken(CoreZygote.getLoginUserServices().getToken());
        builder.setUrl(CoreZygote.getLoginUserServices().getServerAddress());
        DownloadConfig config = builder.build();
        attachmentManager = new AttachmentManager(this.context, config);
        attachmentManager.setDownloadListener(new OpenListener());
    }


    @Override
    public void onPathChanged(String path) {
        // Loading is turned on before the asynchronous load, and both callbacks turn it off, so
        // the view leaves the loading state whichever one fires.
        view.showLoading(true);
        repository.loadFileInfo(path, new FileDetailListener() {
            @Override
            public void onReady() {
                view.showLoading(false);
            }

            @Override
            public void showDetail(FileDetail detail) {
                // A detail without a file id is treated as a failed load, the same as null.
                if (detail != null && !TextUtils.isEmpty(detail.getFileid())) {
                    view.showFileDetail(detail);
                } else {
                    view.showMessage(R.string.know_getDetail_fail);
                }
                view.showLoading(false);
            }
        });
    }

    @Override
    public void onFileOpened(FileDetail detail) {
        // Returning before showLoading(true) means a null detail never leaves the loading
        // indicator on.
        if (detail == null) {
            return;
        }
        view.showLoading(true);
        String fileId = detail.getFileid();
        // With server address S and file id abc, the URL is S +
        // "/servlet/mobileAttachmentServlet?fileGuid=abc"; the same id also keys the download
        // task.
        String fileUrl = AppConfig.getInstance().getServerAddress() + "/servlet/mobileAttachmentServlet?fileGuid=" + detail.getFileid();
        String fileName = detail.getRealname();
        attachmentManager.prepareAttachment(fileUrl, fileId, fileName);
        // The download task is only queued once the dialog callback fires
        LoadingDialog.setKeyDownListener((index, keyEvent) -> enqueueDownload(fileUrl, fileId, fileName, index, keyEvent));
    }

    /**
     * Builds the task from the same url, id and name given to prepareAttachment, then adds it to
     * the attachment manager's download queue.
     */
    private void enqueueDownload(String url, String fileId, String fileName, int type, KeyEvent event) {
        TaskInfo taskInfo = attachmentManager.createTaskInfo(url, fileId, fileName);
        attachmentManager.getDownloadManager().addTask(taskInfo);
    }

    @Override
    public boolean canEdit(FileDetail detail) {
        return attachmentManager.getDownloadManager().containsTask(detail.getFileid());
    }

    /**
     * Both failure callbacks show a message and clear loading, while the progress callbacks pass a
     * phase-specific string with the percentage to updateCount.
     */
    private class OpenListener extends DownloadListener {
        @Override
        public void onDecryptFailed() {
            view.showMessage(R.string.know_open_fail);
            view.showLoading(false);
        }

        @Override
        public void onDecryptProgressChange(int fileProgress) {
            view.updateCount(R.string.know_decode_open, fileProgress);
        }

        @Override
        public void onDownloadFailed() {
            view.showMessage(R.string.know_down_error);
            view.showLoading(false);
        }

        @Override
        public void onDownloadProgressChange(int fileProgress) {
            view.updateCount(R.string.know_downloading, fileProgress);
        }

        @Override
        public void prepareOpenAttachment(Intent intent) {
            // Loading is cleared because an open intent means download and decryption are done,
            // and the activity starts only from the confirm dialog's callback.
            view.showLoading(false);
            view.setFavorite(false);
            view.showConfirmDialog(R.string.know_openfile_after_downlaod, dialog -> startIntent(intent, dialog));
        }

        private void startIntent(Intent intent, AlertDialog dialog) {
            view.startActivity(intent);
        }
    }
}
