/*
 * Download screen contract on top of BaseView: a progress dialog fed total, progress, file name
 * and listener, plus hide, complete, failed and cancel callbacks.
 */
package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.core.dialog.progress.ProgressDialogListener;

public interface DownloadView extends BaseView {

    void showDownloadDialog(int total, int progress, String fileName, ProgressDialogListener listener);

    void hideDialog();

    void onDownloadComplete();

    void onDownloadFailed(String title);

    void onCancel();
}
