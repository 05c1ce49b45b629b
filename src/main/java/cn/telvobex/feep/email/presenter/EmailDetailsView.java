/*
 * Callbacks for a mail-details screen, on top of the loading state: the loaded details or an empty
 * result, operation outcomes, attachment loading, errors with or without a code, plain messages,
 * and the end of a refresh.
 */
package cn.telvobex.feep.email.presenter;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.android.protocol.entity.EmailDetailsResponse;
import cn.telvobex.feep.core.protocol.RequestException;

/**
 * 邮件详情
 */

public interface EmailDetailsView extends LoadingView {

    void showEmailDetails(EmailDetailsResponse message);

    void onDetailsEmpty();

    void onSendStart();

    void onOperationSuccess(CommonResponse response);

    void showOperationError(int transmitType, RequestException exception);

    void onAttachmentsLoaded();

    void showMessageWithCode(int errorCode, String message);

    void showError(RequestException exception);

    void showMessage(String message);

    void showLoadError(RequestException exception);

    void onRefreshComplete();
}
