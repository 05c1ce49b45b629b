/*
 * Fetches one mail by folder and id and reports the result to an EmailDetailsView. The loading
 * indicator is shown before the request. Every answer, good or failed, first hides it and ends the
 * refresh, then leads to exactly one of showEmailDetails, onDetailsEmpty or showLoadError.
 */
package cn.telvobex.feep.email.presenter;

import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.EmailDetailsRequest;
import cn.telvobex.android.protocol.entity.EmailDetailsResponse;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

/**
 * Loads one mail of a folder for an EmailDetailsView.
 */
public class EmailDetailsPresenter {

    private final EmailDetailsView view;
    private final String folder;
    private final String mailId;

    public EmailDetailsPresenter(EmailDetailsView view, String folder, String mailId) {
        this.view = view;
        this.folder = folder;
        this.mailId = mailId;
    }

    /**
     * Each call sends a new request, so calling it again repeats the fetch for the same folder and
     * mail.
     */
    public void load() {
        view.showLoading();
        AppConfig.getInstance().request(new EmailDetailsRequest(folder, mailId), new RequestCallback<EmailDetailsResponse>(view) {
            @Override
            public void onCompleted(EmailDetailsResponse response) {
                view.hideLoading();
                view.onRefreshComplete();
                // An answer without a mail id is treated like no answer and shows the empty state.
                if (response == null || TextUtils.isEmpty(response.getMailId())) {
                    view.onDetailsEmpty();
                } else {
                    view.showEmailDetails(response);
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                view.hideLoading();
                view.onRefreshComplete();
                view.showLoadError(exception);
            }
        });
    }
}
