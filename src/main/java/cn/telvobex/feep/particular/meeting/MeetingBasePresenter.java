package cn.telvobex.feep.particular.meeting;

import android.content.Context;
import android.view.View;

import cn.telvobex.android.protocol.model.AttachmentBean;
import cn.telvobex.android.protocol.model.MeetingAttendUser;
import cn.telvobex.android.protocol.model.Reply;
import cn.telvobex.android.protocol.model.User;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.request.RequestResult;
import cn.telvobex.feep.media.common.AttachmentConverter;
import cn.telvobex.feep.particular.ParticularView;

import java.util.List;

/**
 * Base of the meeting and agenda detail presenters: it holds the screen (a {@link ParticularView})
 * and fills its header, content, attachments and replies. Subclasses load their detail in
 * {@link #start()} and answer the reply buttons.
 */
public abstract class MeetingBasePresenter {

    protected final Context context;
    protected final ParticularView view;
    private final MeetingDetail detail = new MeetingDetail();

    protected MeetingBasePresenter(PresenterArgs presenterArgs) {
        this.context = presenterArgs.context;
        this.view = presenterArgs.view;
    }

    /** The presenter of a detail screen: 1 a meeting invitation with replies, 0 an agenda entry. */
    public static MeetingBasePresenter create(int viewType, PresenterArgs args) {
        return viewType == 1 ? new MeetingReplyPresenter(args) : new ScheduleDetailPresenter(args);
    }

    public abstract void start();

    protected abstract int getViewType();

    public void onAttach(int type, Context context) {
    }

    public void onDestroy() {
    }

    public void onAttendClick(View view) {
    }

    public void onNotAttendClick(View view) {
    }

    public void onUnknownClick(View view) {
    }

    public void onStatisticsClick(View view) {
    }

    public RequestResult submitReply(List<String> attachments, String message) {
        return null;
    }

    protected void fillSendInfo(String id, String name, String time, String title) {
        HeaderData header = new HeaderData();
        header.id = id;
        header.userName = name;
        header.sendTime = time;
        header.title = title;
        detail.header = header;
    }

    protected void bindSendUser(String id) {
        detail.sendUserId = id;
        view.hideLoading();
        view.showDetail(detail);
    }

    protected void bindContent(String url) {
        detail.contentUrl = url;
        view.showDetail(detail);
    }

    /** Shows the attachments; false when there are none. */
    protected boolean bindAttachments(List<AttachmentBean> attachments) {
        if (CommonUtil.isEmptyList(attachments)) return false;
        view.showAttachments(AttachmentConverter.toNetworkAttachments(attachments));
        return true;
    }

    /** Shows the replies when asked to; false when none are shown. */
    protected boolean bindReplies(List<Reply> replies, boolean show) {
        if (!show || CommonUtil.isEmptyList(replies)) return false;
        view.showReplies(replies);
        return true;
    }

    /** Meeting invitations list their invited users; agenda entries have none. */
    protected boolean isAttendUserShown() {
        return getViewType() == 1;
    }

    public static class PresenterArgs {
        final Context context;
        final ParticularView view;

        public PresenterArgs(Context context, ParticularView view) {
            this.context = context;
            this.view = view;
        }
    }

    /** The labels of the reply buttons. */
    public static class ActionLabels {
        public String attendLabel;
        public String notAttendLabel;
        public String unknownLabel;
    }

    /** Which parts of the reply area are shown. */
    public static class ReplyStats {
        public boolean hasReplies;
        public boolean hasAttachments;
        public boolean showAttendUsers;
        public String attendUserIds;
    }

    /** The answers to a meeting invitation, counted. */
    public static class ReplySummary {
        public String master;
        public String attendNumber;
        public String notAttendNumber;
        public String considerNumber;
        public String notDealNumber;
        public List<MeetingAttendUser> attendUsers;
        public String signNumber;
    }

    /** What the detail shows above the replies: the header, the sender and the content page. */
    public static class MeetingDetail {
        public HeaderData header;
        public String sendUserId;
        public String contentUrl;
    }

    /** The header of a detail: sender, title, node, time and the users it went to. */
    public static class HeaderData {
        public String id;
        public String userName;
        public String title;
        public String nodeName;
        public String sendTime;
        public List<User> receiveUsers;
        public List<User> ccUsers;
        public List<User> noticeUsers;
        public String startTime;
        public String endTime;
    }
}
