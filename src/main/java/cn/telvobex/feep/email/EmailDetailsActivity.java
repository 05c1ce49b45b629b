/*
 * Screen that shows one mail, loaded by EmailDetailsPresenter from the folder and mail id in the
 * intent. showEmailDetails fills in the title, time, text, attachment names and a participant list
 * grouped by role. The reply and forward buttons open EmailComposeActivity for the same mail. The
 * presenter's loading, message and error callbacks end the loading dialog and show a toast;
 * onDetailsEmpty closes the screen.
 */
package cn.telvobex.feep.email;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.helper.LoadingDialog;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.android.protocol.entity.EmailDetailsResponse;
import cn.telvobex.android.protocol.model.Accessory;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.email.adapter.ParticipantsAdapter;
import cn.telvobex.feep.email.adapter.ParticipantsAdapter.Participant;
import cn.telvobex.feep.email.presenter.EmailDetailsPresenter;
import cn.telvobex.feep.email.presenter.EmailDetailsView;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One mail of a folder: its subject, time, people (sender, recipients, copies in ParticipantsAdapter),
 * text and attachments; it is replied to ("3") or forwarded ("1") in EmailComposeActivity.
 */
public class EmailDetailsActivity extends BaseActivity implements EmailDetailsView {

    private EmailDetailsPresenter presenter;
    private TextView titleView;
    private TextView timeView;
    private TextView contentView;
    private TextView attachmentsView;
    private ListView participantsView;

    public static Intent createIntent(Context context, String mailId, String folder) {
        return new Intent(context, EmailDetailsActivity.class).putExtra("mailId", mailId).putExtra("folder", folder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built after super.onCreate from the intent extras. The load starts once
        // the layout is set, so showEmailDetails has its views to fill.
        presenter = new EmailDetailsPresenter(this, folder(), mailId());
        setContentView(R.layout.email_details);
        presenter.load();
    }

    private String mailId() {
        return getIntent().getStringExtra("mailId");
    }

    private String folder() {
        return getIntent().getStringExtra("folder");
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.module_mail);
    }

    @Override
    public void bindView() {
        titleView = findViewById(R.id.tvMailTitle);
        timeView = findViewById(R.id.tvMailTime);
        contentView = findViewById(R.id.tvMailContent);
        attachmentsView = findViewById(R.id.tvMailAttachments);
        participantsView = findViewById(R.id.lvMailParticipants);
    }

    @Override
    public void bindListener() {
        // Reply and forward differ only in the replyType passed on, "3" or "1".
        findViewById(R.id.btnMailReply).setOnClickListener(v -> compose("3"));
        findViewById(R.id.btnMailForward).setOnClickListener(v -> compose("1"));
    }

    private void compose(String replyType) {
        // No mail account is given, so the compose screen gets null for it.
        startActivity(EmailComposeActivity.createIntent(this, mailId(), folder(), replyType, null));
    }

    @Override
    public void showEmailDetails(EmailDetailsResponse message) {
        titleView.setText(message.getTitle());
        timeView.setText(message.getSendTime());
        contentView.setText(message.getContent());
        // Order in the list is sender, then receivers, then copies. Each role with at least one
        // name gets a header row before its names.
        ArrayList<Participant> people = new ArrayList<>();
        addPeople(people, R.string.mail_role_sender, message.getSendMan());
        addPeople(people, R.string.mail_role_receiver, message.getAccptName());
        addPeople(people, R.string.mail_role_copy, message.getCcName());
        // The adapter is replaced with each new result rather than updated.
        participantsView.setAdapter(new ParticipantsAdapter(people, null));
        List<String> names = new ArrayList<>();
        // Attachments appear as their titles, one per line. A null list leaves the text empty.
        if (message.getAccessories() != null) for (Accessory a : message.getAccessories()) names.add(a.title);
        attachmentsView.setText(TextUtils.join("\n", names));
    }

    /** A section header row, then one row per comma separated name (none: no section). */
    private void addPeople(List<Participant> people, int role, String names) {
        if (TextUtils.isEmpty(names)) return;
        people.add(new Participant(getString(role), ""));
        // The names are split on commas and trimmed, and blank parts are skipped. For example,
        // "Ann, ,Bob" gives the header, then Ann and Bob.
        for (String name : names.split(",")) {
            if (!TextUtils.isEmpty(name.trim())) people.add(new Participant(name.trim(), ""));
        }
    }

    @Override
    public void onDetailsEmpty() {
        FEToast.showMessage(getString(R.string.mail_details_empty));
        // With nothing to show, the screen closes after the toast.
        finish();
    }

    @Override
    public void onSendStart() {
        showLoading();
    }

    @Override
    public void onOperationSuccess(CommonResponse response) {
        // The operation result itself is not shown; only the loading dialog ends.
        hideLoading();
    }

    @Override
    public void showOperationError(int transmitType, RequestException exception) {
        showError(exception);
    }

    @Override
    public void onAttachmentsLoaded() {
    }

    @Override
    public void showMessageWithCode(int errorCode, String message) {
        // The error code is ignored and only the message reaches the toast.
        showMessage(message);
    }

    @Override
    public void showError(RequestException exception) {
        // The loading dialog is ended first, so an error never leaves it on screen.
        hideLoading();
        FEToast.showMessage(exception.getErrorMessage());
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        FEToast.showMessage(message);
    }

    @Override
    public void showLoadError(RequestException exception) {
        showError(exception);
    }

    @Override
    public void onRefreshComplete() {
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.hide();
    }
}
