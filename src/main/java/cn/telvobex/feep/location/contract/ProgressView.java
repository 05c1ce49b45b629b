/*
 * Shows an integer progress and can be dismissed, and CompletionCallback reports completion or an
 * error message.
 */
package cn.telvobex.feep.location.contract;

public interface ProgressView {
    void setProgress(int progress);

    void dismiss();

    interface CompletionCallback {
        void onCompleted();

        void onError(String error);
    }
}
