/*
 * Shows a meeting invitation, or another detail type chosen by getViewType, and leaves the loading
 * and rules to a MeetingBasePresenter. onCreate reads the intent extras into SessionConfig, sets
 * the layout, and then creates and starts the presenter, which fills the screen through the
 * ParticularView callbacks below. Button clicks go to the presenter. Picked reply files come back
 * through onActivityResult into replyFiles, which submitReply sends with the typed text. The
 * sender-only remind and cancel actions call MeetingRepository directly, and senderRequest holds
 * their subscription until onDestroy. One loading dialog is shared by all of these, and
 * showMessage always dismisses it before showing a toast.
 */
package cn.telvobex.feep.meeting7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.android.protocol.model.AddressBookItem;
import cn.telvobex.android.protocol.model.Reply;
import cn.telvobex.android.protocol.model.SupplyContent;
import cn.telvobex.android.protocol.model.TrailContent;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.dialog.helper.ConfirmListener;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.AttachmentPicker;
import cn.telvobex.feep.meeting7.api.MeetingRepository;
import cn.telvobex.feep.meeting7.ui.adapter.NetworkAttachmentAdapter;
import cn.telvobex.feep.news.bean.RelatedNews;
import cn.telvobex.feep.particular.ParticularView;
import cn.telvobex.feep.particular.meeting.MeetingBasePresenter;
import cn.telvobex.feep.particular.meeting.SessionConfig;
import cn.telvobex.feep.particular.views.ParticularHeadView;

import com.govparks.parksonline.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * A meeting invitation (the extras "meetingId" and its source "requestType"): the sender header,
 * the content page, attachments and replies; the attend / not attend / undecided answers with a
 * message and files picked for it, and the counts of the answers. Its sender may remind the attendees who have not answered, or cancel
 * the meeting with a reason. {@code cn.telvobex.feep.schedule.ScheduleDetailActivity}
 * shows an agenda entry on the same screen.
 */
public class MeetingDetailActivity extends BaseActivity implements ParticularView {

    /**
     * Intent extra keys that onCreate passes to SessionConfig.init; the message id is read along
     * with the meeting id and the request type.
     */
    public static final String EXTRA_MEETING_ID = "meetingId";
    public static final String EXTRA_REQUEST_TYPE = "requestType";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    /**
     * Request code that AttachmentPicker results carry back; onActivityResult ignores every other
     * code.
     */
    private static final int REQUEST_REPLY_FILES = 1;

    private FEToolbar toolbar;
    private ParticularHeadView headView;
    private WebView contentView;
    private View attachmentsLabel;
    private NetworkAttachmentAdapter attachmentAdapter;
    private LinearLayout repliesLayout;
    private View actionsLayout;
    private View senderActionsLayout;
    /**
     * Used only by the sender actions; all other loading goes through the presenter.
     */
    private final MeetingRepository repository = new MeetingRepository();
    /**
     * Holds only the latest remind or cancel request, and a new one replaces the reference;
     * onDestroy unsubscribes whatever it holds.
     */
    private Subscription senderRequest;
    private TextView attendButton, notAttendButton, unknownButton;
    private View replyInputLayout;
    private TextView replyLabel;
    private EditText replyInput;
    private LoadingDialog loadingDialog;
    private MeetingBasePresenter presenter;
    /**
     * Answer last picked in the statistics dialog, starting at 0 (untreated). It is handed back as
     * the preselected answer each time bindItem opens the dialog again.
     */
    private int selectedStatus;
    /**
     * Replaced as a whole by each picker result; the same list is given to the picker and to
     * submitReply.
     */
    private ArrayList<String> replyFiles = new ArrayList<>();

    /** 1 a meeting invitation, 0 an agenda entry. */
    protected int getViewType() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // SessionConfig is filled before the presenter exists; remindUntreated and confirmCancel
        // later read getBusinessId from it.
        SessionConfig.init(intent.getStringExtra(EXTRA_MEETING_ID), intent.getStringExtra(EXTRA_MESSAGE_ID),
                intent.getStringExtra(EXTRA_REQUEST_TYPE), false);
        setContentView(R.layout.activity_meeting_detail);
        // The view type decides which presenter create returns; the activity goes in as both
        // arguments of PresenterArgs.
        presenter = MeetingBasePresenter.create(getViewType(), new MeetingBasePresenter.PresenterArgs(this, this));
        presenter.start();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // Kept so that showTitle and onTitleChanged can set the title; both check it for null
        // because this callback may not have run yet.
        this.toolbar = toolbar;
    }

    @Override
    public void bindView() {
        headView = findViewById(R.id.particularHeadView);
        contentView = findViewById(R.id.webMeetingContent);
        attachmentsLabel = findViewById(R.id.tvMeetingAttachments);
        RecyclerView attachmentsView = findViewById(R.id.rvMeetingAttachments);
        attachmentsView.setLayoutManager(new LinearLayoutManager(this));
        attachmentAdapter = new NetworkAttachmentAdapter();
        attachmentsView.setAdapter(attachmentAdapter);
        repliesLayout = findViewById(R.id.layoutMeetingReplies);
        actionsLayout = findViewById(R.id.layoutMeetingActions);
        senderActionsLayout = findViewById(R.id.layoutMeetingSenderActions);
        attendButton = findViewById(R.id.btnMeetingAttend);
        notAttendButton = findViewById(R.id.btnMeetingNotAttend);
        unknownButton = findViewById(R.id.btnMeetingUnknown);
        replyInputLayout = findViewById(R.id.layoutMeetingReplyInput);
        replyLabel = findViewById(R.id.tvMeetingReplyLabel);
        replyInput = findViewById(R.id.etMeetingReply);
    }

    @Override
    public void bindListener() {
        attendButton.setOnClickListener(v -> presenter.onAttendClick(v));
        notAttendButton.setOnClickListener(v -> presenter.onNotAttendClick(v));
        unknownButton.setOnClickListener(v -> presenter.onUnknownClick(v));
        findViewById(R.id.btnMeetingStatistics).setOnClickListener(v -> presenter.onStatisticsClick(v));
        // The picker gets the current replyFiles, and its result comes back to onActivityResult
        // under REQUEST_REPLY_FILES.
        findViewById(R.id.ivMeetingReplyAttachment).setOnClickListener(v -> AttachmentPicker.pick(this, replyFiles, null, REQUEST_REPLY_FILES));
        // The text is read when the button is clicked, and the files are those the last picker
        // result stored.
        findViewById(R.id.btnMeetingReplySubmit).setOnClickListener(v -> presenter.submitReply(replyFiles, replyInput.getText().toString()));
        // CallbackClickListener takes a Kotlin function, so these Java lambdas have to return
        // Unit.INSTANCE.
        findViewById(R.id.btnMeetingRemind).setOnClickListener(new CallbackClickListener(v -> {
            remindUntreated();
            return Unit.INSTANCE;
        }));
        findViewById(R.id.btnMeetingCancel).setOnClickListener(new CallbackClickListener(v -> {
            confirmCancel();
            return Unit.INSTANCE;
        }));
    }

    /** The files picked for the reply, shown by name under the reply. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or missing data returns early and keeps the
        // files picked before.
        if (requestCode != REQUEST_REPLY_FILES || resultCode != RESULT_OK || data == null) return;
        ArrayList<String> files = data.getStringArrayListExtra("extra_local_file");
        // A result without the extra clears the picked files rather than keeping the old ones.
        replyFiles = files == null ? new ArrayList<>() : files;
        StringBuilder names = new StringBuilder();
        // Names are joined by newlines with none in front: "/a/x.pdf" and "/b/y.png" become
        // "x.pdf\ny.png".
        for (String file : replyFiles) names.append(names.length() == 0 ? "" : "\n").append(new File(file).getName());
        ((TextView) findViewById(R.id.tvMeetingReplyFiles)).setText(names);
    }

    /** Reminds the attendees who have not answered yet. */
    private void remindUntreated() {
        // Both outcomes end in showMessage, which dismisses this dialog; an error passes null, so
        // the generic failure text is shown.
        showLoading();
        senderRequest = repository.promptUntreatedUsers(SessionConfig.getBusinessId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> showMessage(getString(R.string.meeting7_detail_remind_success)), error -> showMessage(null));
    }

    /** Asks for the reason told to the attendees, then cancels the meeting and closes it. */
    private void confirmCancel() {
        // Created anew for each dialog; its text is read only when the confirm button is pressed,
        // and an empty field sends an empty reason.
        EditText reasonInput = new EditText(this);
        new AlertDialog.Builder(this)
                .setMessage(R.string.meeting7_detail_cancel_hint)
                .setView(reasonInput)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.meeting7_detail_cancel, (dialog, which) -> {
                    showLoading();
                    senderRequest = repository.cancelMeeting(SessionConfig.getBusinessId(), reasonInput.getText().toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(code -> {
                                showMessage(getString(R.string.meeting7_detail_cancel_success));
                                // Only a successful cancel closes the screen, returning RESULT_OK
                                // with an empty intent; an error leaves the screen open.
                                setResultAndFinish(new Intent());
                            }, error -> showMessage(null));
                })
                .show();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (toolbar != null) toolbar.setTitle(title);
    }

    @Override
    protected void onDestroy() {
        // Outstanding requests tied to this activity are cancelled first, before the sender
        // subscription and the presenter are released.
        AppConfig.cancelRequest(this);
        // Without this, a reply arriving after destroy would still run showMessage or finish on
        // this activity.
        if (senderRequest != null) senderRequest.unsubscribe();
        if (presenter != null) presenter.onDestroy();
        // Dismisses a dialog still showing so it does not outlive the activity's window.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showTitle(String message) {
        if (toolbar != null) toolbar.setTitle(message);
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        // A null or empty message falls back to the generic failure text, so every failure path
        // shows some toast.
        FEToast.showMessage(TextUtils.isEmpty(message) ? getString(R.string.message_operation_fail) : message);
    }

    @Override
    public void showError(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void showDetail(MeetingBasePresenter.MeetingDetail detail) {
        // A missing header or an empty URL leaves whatever those views already show.
        if (detail.header != null) headView.bindData(detail.header);
        if (!TextUtils.isEmpty(detail.contentUrl)) contentView.loadUrl(detail.contentUrl);
        // Only the sender of a meeting invitation reminds its attendees or cancels it.
        boolean sender = getViewType() == 1 && !TextUtils.isEmpty(detail.sendUserId)
                && TextUtils.equals(detail.sendUserId, CoreZygote.getLoginUserServices().getUserId());
        // An empty sendUserId never counts as the sender, even when the login id is empty too, and
        // any view type other than 1 always hides these actions.
        senderActionsLayout.setVisibility(sender ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAttachments(List<NetworkAttachment> attachments) {
        // Replaces the adapter's items on each call.
        attachmentAdapter.setItems(attachments);
    }

    @Override
    public void showReplies(List<Reply> replies) {
        // Cleared first, so calling this again rebuilds the list instead of adding duplicates.
        repliesLayout.removeAllViews();
        for (Reply reply : replies) {
            TextView replyView = new TextView(this);
            // setPadding takes pixels, so the 8 is not scaled by screen density.
            replyView.setPadding(0, 8, 0, 8);
            // A missing time or content shows as an empty string; the sender and the text are on
            // separate lines.
            replyView.setText(reply.getSendUser() + "  " + (reply.getSendTime() == null ? "" : reply.getSendTime())
                    + "\n" + (reply.getContent() == null ? "" : reply.getContent()));
            repliesLayout.addView(replyView);
        }
    }

    @Override
    public void showHeader(MeetingBasePresenter.ReplyStats stats) {
        // Each section's visibility follows the presenter's flags on every call, so a later call
        // can show or hide it again.
        repliesLayout.setVisibility(stats.hasReplies ? View.VISIBLE : View.GONE);
        attachmentsLabel.setVisibility(stats.hasAttachments ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnMeetingStatistics).setVisibility(stats.showAttendUsers ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSummary(MeetingBasePresenter.ActionLabels labels) {
        // Only the three buttons are hidden, and actionsLayout keeps its current visibility; a
        // later non-null call makes the layout and the buttons visible again.
        if (labels == null) {
            // No answers offered: the user's own is given, or the meeting is cancelled. Its sender, not among its
            // invitees, has none of his own: for him it is cancelled, neither reminded nor cancelled again.
            senderActionsLayout.setVisibility(View.GONE);
            attendButton.setVisibility(View.GONE);
            notAttendButton.setVisibility(View.GONE);
            unknownButton.setVisibility(View.GONE);
            return;
        }
        actionsLayout.setVisibility(View.VISIBLE);
        attendButton.setVisibility(View.VISIBLE);
        notAttendButton.setVisibility(View.VISIBLE);
        unknownButton.setVisibility(View.VISIBLE);
        attendButton.setText(labels.attendLabel);
        notAttendButton.setText(labels.notAttendLabel);
        unknownButton.setText(labels.unknownLabel);
    }

    @Override
    public void bindItem(View view, MeetingBasePresenter.ReplySummary item) {
        // The counts arrive as strings and go through count(), so missing or non-numeric values
        // show as 0.
        AttendanceStatistics statistics = new AttendanceStatistics(count(item.notDealNumber),
                count(item.notAttendNumber), count(item.attendNumber), selectedStatus);
        StatisticsDialog.Factory.create(statistics, status -> {
            // Remembering the choice makes the next opening of the dialog start on the answer
            // shown last.
            selectedStatus = status;
            return Unit.INSTANCE;
        }).show(getSupportFragmentManager(), "statistics");
    }

    /**
     * Trims and parses the number: " 12 " gives 12, while null, "" or "12a" give 0 instead of
     * throwing.
     */
    private static int count(String number) {
        try {
            return number == null ? 0 : Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void resetReplyState() {
        // Only the typed text is cleared; replyFiles and the file names shown below stay as they
        // are.
        replyInput.setText("");
    }

    @Override
    public void showPrompt(boolean show, String hint, String label) {
        // The hint and the label are set even when the layout is hidden, so they are ready when it
        // is shown.
        replyInputLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        replyLabel.setText(label);
        replyInput.setHint(hint);
    }

    @Override
    public void showLoading() {
        // Created lazily and reused until hideLoading drops it; the next showLoading then builds a
        // new dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).setCancelable(true).create();
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
        // Set to null so that a dismissed dialog is never shown again; updateProgress then does
        // nothing until a new one exists.
        loadingDialog = null;
    }

    @Override
    public void updateProgress(int percent) {
        if (loadingDialog != null) loadingDialog.setProgress(percent);
    }

    @Override
    public void setResultAndFinish(Intent intent) {
        // RESULT_OK is set with the given intent before finish, so the caller receives it.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void launchPreview(Intent intent) {
        startActivity(intent);
    }

    // The parts of a detail screen that meetings and agenda entries do not have.

    @Override
    public void showWorkPlanMenu(View view) {
    }

    @Override
    public void showTrails(List<TrailContent> trails) {
    }

    @Override
    public void showSupplies(List<SupplyContent> supplies) {
    }

    @Override
    public void showRelatedNews(List<RelatedNews> data) {
    }

    @Override
    public void showPopupMenu(View view, List<Integer> menuItems) {
    }

    @Override
    public void showConfirmDialog(String content, ConfirmListener listener) {
    }

    @Override
    public void showCount(int count) {
    }

    /**
     * Replies reach this screen only through showReplies, which replaces the whole list, so paged
     * appends are ignored.
     */
    @Override
    public void appendReplies(List<Reply> replies, boolean isFirstPage) {
    }

    @Override
    public void showHint(String hint) {
    }

    @Override
    public void showResult(String result, boolean isAction, String message) {
    }

    @Override
    public void showSaveStatus(boolean b, String title, String content) {
    }

    @Override
    public void clearInput() {
    }

    @Override
    public void addRecipient(AddressBookItem item) {
    }
}
