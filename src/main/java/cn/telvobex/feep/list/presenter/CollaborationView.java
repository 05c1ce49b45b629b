/*
 * Callbacks a presenter uses to drive a collaboration screen: loading state, the item and its
 * attachments, a count, send-button state, error, delete and message feedback, and closing.
 */
package cn.telvobex.feep.list.presenter;

import cn.telvobex.feep.collaboration.model.Collaboration;

public interface CollaborationView {

    void showLoading();

    void hideLoading();

    void showCollaboration(Collaboration item);

    void showAttachments(String[] attachmentUrls);

    void showError(int blankCollaboration);

    void showCount(int integer);

    void setSendEnabled(boolean b);

    void showDeleteResult(int msg);

    void showMessage(String e);

    void finish();
}
