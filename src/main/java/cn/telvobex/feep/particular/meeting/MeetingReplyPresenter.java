/*
 * Drives the meeting detail screen. start loads the meeting, fills the shared sender, content,
 * attachment and reply sections through the base presenter, and offers reply options only when the
 * meeting status is "0". The attend, not-attend and unknown clicks each record a status code and
 * open the reply prompt. submitReply then sends that status with the typed message and any files,
 * and on success returns the status to the caller. meetingInfo is set in start's callback and is
 * read by onStatisticsClick and submitReply, so both expect start to have completed.
 */
package cn.telvobex.feep.particular.meeting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.android.protocol.entity.MeetingInfoResponse;
import cn.telvobex.android.protocol.entity.MeetingReplyRequest;
import cn.telvobex.android.protocol.model.MeetingAttendUser;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.protocol.progress.ProgressListener;
import cn.telvobex.feep.core.protocol.request.RequestResult;

import com.govparks.parksonline.R;

import java.util.List;
import java.util.UUID;

public class MeetingReplyPresenter extends MeetingBasePresenter {

    /**
     * Null until start's request completes, but later handlers dereference it.
     */
    private MeetingInfoResponse meetingInfo;

    // 回复时提交的状态：1为参加，2为不参加，3为待定
    private String meetingStatus;

    protected MeetingReplyPresenter(PresenterArgs presenterArgs) {
        super(presenterArgs);

        // The title depends on whether the session is associated, with a different string resource
        // for each case.
        String title;
        if (SessionConfig.isAssociated()) {
            title = context.getResources().getString(R.string.associate_collaboration_title);
        } else {
            title = context.getResources().getString(R.string.meeting_detail);
        }
        view.setTitle(title);
    }

    /**
     * 拼接参会人员id，前面的人员中跳过登录人，最后一位总是拼上
     */
     private String buildAttendeeIds(List<MeetingAttendUser> meetingAttendUsers) {
        // For users A, me and B with me logged in, the loop emits "A," and the final step adds B,
        // giving "A,B". For A and me it gives "A,me", because the last entry is never checked. A
        // list that CommonUtil reports as empty returns an empty string.
        if (CommonUtil.isEmptyList(meetingAttendUsers))
            return "";

        StringBuilder builder = new StringBuilder();
        int size = meetingAttendUsers.size();
        // The loop stops one short of the end so the last id can be appended without a trailing
        // comma.
        for (int i = 0; i < size - 1; i++) {
            MeetingAttendUser attendUser = meetingAttendUsers.get(i);
            if (attendUser != null && !TextUtils.equals(CoreZygote.getLoginUserServices().getUserId(), attendUser.getMeetingAttendUserID())) {
                builder.append(meetingAttendUsers.get(i).getMeetingAttendUserID());
                builder.append(",");
            }
        }
        return builder.append(meetingAttendUsers.get(size - 1).getMeetingAttendUserID()).toString();
    }

    @Override
    public void start() {
        view.showLoading();
        DetailApi.fetchMeetingInfo(SessionConfig.getBusinessId(), SessionConfig.getSourceType()).execute(new RequestCallback<MeetingInfoResponse>(view) {
            @Override
            public void onCompleted(MeetingInfoResponse response) {
                // Error code -95 shows the server message and leaves the screen unfilled.
                if ("-95".equals(response.getErrorCode())) {
                    view.showError(response.getErrorMessage());
                    return;
                }
                view.showTitle(context.getResources().getString(R.string.meeting_detail_title));

                meetingInfo = response;
                fillSendInfo(response.getSendUserID(), response.getSendUser(), response.getSendTime(), response.getTitle());
                bindSendUser(response.getSendUserID());
                // The response content is appended to the configured server address to form the
                // address the content is loaded from.
                String content = AppConfig.getInstance().getServerAddress() + response.getContent();
                bindContent(content);
                boolean showAnnex = bindAttachments(response.getAttachments());
                // The replies section is given a flag that is false for associated sessions.
                boolean showRelies = bindReplies(response.getReplies(), !SessionConfig.isAssociated());
                boolean showAttendUser = isAttendUserShown();

                ReplyStats replyStats = new ReplyStats();
                replyStats.hasReplies = showRelies;
                replyStats.hasAttachments = showAnnex;
                replyStats.showAttendUsers = showAttendUser;

                // Attendee ids are built only when the attendee row is shown; otherwise
                // attendUserIds stays unset.
                if (showAttendUser) {
                    replyStats.attendUserIds = buildAttendeeIds(response.getMeetingAttendUsers());
                }

                view.showHeader(replyStats);

                // Stays null for any other meeting status, and showSummary receives that null.
                ActionLabels actionLabels = null;
                // 会议状态为 "0" 时才提供参加、不参加、待定的回复选项
                if (TextUtils.equals(response.getMeetingStatus(), "0")) {
                    actionLabels = new ActionLabels();
                    actionLabels.attendLabel = context.getResources().getString(R.string.meeting_attend);
                    actionLabels.notAttendLabel = context.getResources().getString(R.string.meeting_not_attend);
                    actionLabels.unknownLabel = context.getResources().getString(R.string.meeting_unknown);
                }
                view.showSummary(actionLabels);
            }

            @Override
            public void onFailure(RequestException e) {
                view.showMessage(null);
            }
        });
    }


    @Override
    protected int getViewType() {
        // Returns 1 here, where the schedule detail presenter returns 0.
        return 1;
    }

    @Override
    public void onAttach(int type, Context context) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onUnknownClick(View clickView) {
        // Status 3 is stored before the prompt opens so that submitReply sends it.
        meetingStatus = "3";
        view.resetReplyState();
        view.showPrompt(true, null, context.getResources().getString(R.string.meeting_unknown));
    }

    @Override
    public void onNotAttendClick(View clickView) {
        // Status 2 is stored for submitReply to send.
        meetingStatus = "2";
        view.resetReplyState();
        view.showPrompt(true, null, context.getResources().getString(R.string.meeting_not_attend));
    }

    @Override
    public void onStatisticsClick(View clickView) {
        ReplySummary replySummary = new ReplySummary();
        // Copies the counts and the attendee list from the loaded meeting into a summary bound to
        // the clicked view.
        replySummary.master = meetingInfo.getMaster();
        replySummary.attendNumber = meetingInfo.getMeetingAttendNumber();
        replySummary.notAttendNumber = meetingInfo.getMeetingNotAttendNumber();
        replySummary.considerNumber = meetingInfo.getMeetingConsiderNumber();
        replySummary.notDealNumber = meetingInfo.getMeetingNotDealNumber();
        replySummary.attendUsers = meetingInfo.getMeetingAttendUsers();
        replySummary.signNumber = meetingInfo.getMeetingSignNumber();
        view.bindItem(clickView, replySummary);
    }

    @Override
    public void onAttendClick(View clickView) {
        meetingStatus = "1";
        view.resetReplyState();
        view.showPrompt(true, null, context.getResources().getString(R.string.meeting_attend));
    }


    @Override
    public RequestResult submitReply(List<String> attachment, String message) {
        // A fresh GUID is generated and sent as the meeting annex on every submit, even when no
        // files are attached. The file content carries the same GUID only when files exist.
        String uuid = UUID.randomUUID().toString();
        FileRequest fileRequest = new FileRequest();
        if (attachment != null && attachment.size() > 0) {
            FileRequestContent fileContext = new FileRequestContent();
            fileContext.setAttachmentGUID(uuid);
            fileContext.setFiles(attachment);
            fileRequest.setFileContent(fileContext);
        }

        MeetingReplyRequest request = new MeetingReplyRequest();
        request.setId(meetingInfo.getId());
        request.setMeetingId(meetingInfo.getMeeting_join_id());
        // meetingStatus comes from the last attend, not-attend or unknown click.
        request.setMeetingStatus(meetingStatus);
        request.setMeetingContent(message);
        request.setMeetingAnnex(uuid);
        request.setRequestType("10");
        fileRequest.setRequestContent(request);

        RequestResult submitReplyRequest = new RequestResult(context);
        submitReplyRequest.setRequest(fileRequest);
        submitReplyRequest.setProgressListener(new ProgressListener() {
            @Override
            public void onPreExecute() {
                view.showLoading();
            }

            @Override
            public void onProgressUpdate(long uploaded, long total, boolean progress) {
                // Gives the upload progress as a whole-number percentage; for 512 of 2048 bytes,
                // 512*100/2048 = 25.
                int percent = (int) ((uploaded * 100 / total) * 1.0f);
                view.updateProgress(percent);
            }

            @Override
            public void onFailExecute(Throwable e) {
                view.showMessage(context.getResources().getString(R.string.message_operation_fail));
            }
        });
        submitReplyRequest.setCallback(new RequestCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent response) {
                // Only error code "0" counts as success.
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    view.showMessage(context.getResources().getString(R.string.message_operation_fail));
                    return;
                }
                view.hideLoading();
                Intent intent = new Intent();
                // The chosen status goes back to the opener in the result intent.
                intent.putExtra("status", meetingStatus);
                view.setResultAndFinish(intent);
            }

            @Override
            public void onFailure(RequestException e) {
                view.showMessage(null);
            }
        });
        // The request is started here and also returned, so the caller holds the running
        // RequestResult.
        submitReplyRequest.execute();
        return submitReplyRequest;
    }

}
