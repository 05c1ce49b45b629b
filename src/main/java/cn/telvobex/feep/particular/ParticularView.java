/*
 * Declares what the detail screen must do for its presenter: show messages, errors, titles and
 * hints, show meeting detail, summary and reply statistics through the nested types of
 * MeetingBasePresenter, list trails, replies, supplies, attachments and related news, open menus
 * and confirm dialogs, show loading and progress, and start activities or finish with an Intent.
 */
package cn.telvobex.feep.particular;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.telvobex.android.protocol.model.AddressBookItem;
import cn.telvobex.android.protocol.model.Reply;
import cn.telvobex.android.protocol.model.SupplyContent;
import cn.telvobex.android.protocol.model.TrailContent;
import cn.telvobex.feep.core.dialog.helper.ConfirmListener;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.news.bean.RelatedNews;
import cn.telvobex.feep.particular.meeting.MeetingBasePresenter;

import java.util.List;

public interface ParticularView {

    void showMessage(String message);

    void showError(String errorMessage);

    void showTitle(String message);

    void showSummary(MeetingBasePresenter.ActionLabels labels);

    void showWorkPlanMenu(View view);

    void showDetail(MeetingBasePresenter.MeetingDetail detail);

    void showTrails(List<TrailContent> trails);

    void showReplies(List<Reply> replies);

    void showSupplies(List<SupplyContent> supplies);

    void showAttachments(List<NetworkAttachment> attachments);

    void showRelatedNews(List<RelatedNews> data);

    void showPopupMenu(View view, List<Integer> menuItems);

    /**
     * The ConfirmListener is handed to the dialog along with the text to confirm.
     */
    void showConfirmDialog(String content, ConfirmListener listener);

    void showLoading();

    void hideLoading();

    void showCount(int count);

    /**
     * Unlike showReplies, this takes a flag that tells a first page of replies apart from a later
     * page.
     */
    void appendReplies(List<Reply> replies, boolean isFirstPage);

    void showHeader(MeetingBasePresenter.ReplyStats stats);

    void bindItem(View view, MeetingBasePresenter.ReplySummary item);

    /**
     * Exposes a Context, the same type that openAttachment on the presenter takes as a parameter.
     */
    Context getContext();

    void showHint(String hint);

    void showResult(String result, boolean isAction, String message);

    void showSaveStatus(boolean b, String title, String content);

    void launchPreview(Intent intent);

    void launchIntent(Intent intent);

    void clearInput();

    void addRecipient(AddressBookItem item);

    void setTitle(CharSequence title);

    void resetReplyState();

    void showPrompt(boolean show, String hint, String label);

    void updateProgress(int percent);

    /**
     * Takes the Intent to hand back as the screen's result before it closes.
     */
    void setResultAndFinish(Intent intent);
}
