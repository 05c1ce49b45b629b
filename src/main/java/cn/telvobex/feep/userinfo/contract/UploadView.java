/*
 * Screen callbacks driven by an upload: progress percent, loading state and final outcome.
 */
package cn.telvobex.feep.userinfo.contract;

public interface UploadView {
    void setProgress(int progress);

    void showLoading();

    void hideLoading();

    void onUploadFailed();

    void onUploadSuccess();
}
