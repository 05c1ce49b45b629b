/*
 * Callbacks that EmailComposePresenter drives: loading state, upload progress from 0 to 100, the
 * title, plain messages, and the results of upload, send and reply requests.
 */
package cn.telvobex.feep.email.presenter;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.android.protocol.entity.EmailReplyResponse;
import cn.telvobex.feep.core.protocol.RequestException;

/**
 * 邮件撰写视图
 */
public interface EmailComposeView extends LoadingView {

    void updateProgress(int progress);

    void showMessage(String message);

    void showUploadError(RequestException exception);

    /**
     * transmitType is 3 when posting the mail fails and 1 when fetching the GUID fails.
     */
    void showSendError(RequestException exception, int transmitType);

    void onReplySuccess(EmailReplyResponse response);

    void onSendSuccess(CommonResponse response);

    void setTitle(String title);

    void showReplyError(RequestException exception);
}
