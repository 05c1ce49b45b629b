/*
 * Screen for composing a mail. It keeps the typed fields and the picked recipients, while
 * EmailComposePresenter holds the attachments, loads the source mail and sends. Recipients are
 * rebuilt on every display or send from the intent's recipient extras plus the people added here:
 * picked ones, or a reply's sender. The pickers report back through onActivityResult. The
 * presenter answers through the EmailComposeView callbacks: onReplySuccess fills the subject,
 * text, sender or attachments, and onSendSuccess closes the screen.
 */
package cn.telvobex.feep.email;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.helper.LoadingDialog;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.android.protocol.entity.EmailReplyResponse;
import cn.telvobex.android.protocol.entity.EmailSendDoRequest;
import cn.telvobex.feep.addressbook.selection.ContactSelectionBuilder;
import cn.telvobex.feep.commonality.bean.SelectedPerson;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.email.presenter.EmailComposePresenter;
import cn.telvobex.feep.email.presenter.EmailComposeView;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.AttachmentPicker;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Writing a mail through EmailComposePresenter: a new one (to the recipients given as comma
 * separated ids and names), or a reply (replyType "3", to the sender) or a forward (replyType "1",
 * with the attachments) of the mail mailId in folder, whose subject and text are filled in; the
 * files kept in the attachment editor are uploaded with it.
 */
public class EmailComposeActivity extends BaseActivity implements EmailComposeView {

    /**
     * Request codes for the two pickers. REQUEST_RECEIVERS is also the key under which the contact
     * picker leaves its result in DataKeeper.
     */
    private static final int REQUEST_RECEIVERS = 501;
    private static final int REQUEST_ATTACHMENTS = 502;

    private EmailComposePresenter presenter;
    private FEToolbar toolbar;
    private TextView receiversView;
    private TextView attachmentsView;
    private EditText subjectView;
    private EditText contentView;
    /**
     * People added on this screen, from the picker or as a reply's sender. They are appended and
     * never removed here.
     */
    private final List<SelectedPerson> selected = new ArrayList<>();

    public static Intent createIntent(Context context, String mailId, String folder, String replyType, String mailAccount) {
        return new Intent(context, EmailComposeActivity.class).putExtra("mailId", mailId).putExtra("folder", folder)
                .putExtra("replyType", replyType).putExtra("mailAccount", mailAccount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The presenter is made before super.onCreate and setContentView. Whichever of these
        // triggers bindData, presenter.initTitle then finds it set.
        presenter = new EmailComposePresenter(intent.getStringExtra("mailId"), intent.getStringExtra("folder"),
                intent.getStringExtra("replyType"), intent.getStringExtra("mailAccount"), this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_compose);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // Kept so that setTitle can change the title later. setTitle skips the change while this
        // is still null.
        this.toolbar = toolbar;
    }

    @Override
    public void bindView() {
        receiversView = findViewById(R.id.tvMailReceivers);
        subjectView = findViewById(R.id.etMailSubject);
        contentView = findViewById(R.id.etMailContent);
        attachmentsView = findViewById(R.id.tvMailAttachments);
    }

    @Override
    public void bindData() {
        showRecipients();
        presenter.initTitle();
    }

    @Override
    public void bindListener() {
        findViewById(R.id.btnMailSend).setOnClickListener(v -> send());
        // The receivers are picked from the address book.
        receiversView.setOnClickListener(v -> new ContactSelectionBuilder(this).withRequestCode(REQUEST_RECEIVERS)
                .withDataKey(REQUEST_RECEIVERS).withSelectMode().start());
        // The attachments are kept in the attachment editor, which adds files from the app's pickers.
        attachmentsView.setOnClickListener(v -> AttachmentPicker.pick(this, presenter.getFiles(), presenter.getAttachments(), REQUEST_ATTACHMENTS));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The attachment editor returns the full lists, so they replace the presenter's. A missing
        // local list becomes empty, while a missing network list leaves the presenter's list as it
        // was.
        if (requestCode == REQUEST_ATTACHMENTS && resultCode == RESULT_OK && data != null) {
            List<String> files = data.getStringArrayListExtra("extra_local_file");
            List<NetworkAttachment> attachments = data.getParcelableArrayListExtra("extra_network_file");
            presenter.setFiles(files == null ? new ArrayList<>() : files);
            if (attachments != null) presenter.setAttachments(attachments);
            showAttachments();
            return;
        }
        // The kept selection is read before the checks. It is used only when the request and
        // result match and the value is a List, and each contact is appended as a SelectedPerson.
        Object picked = DataKeeper.getInstance().getKeepDatas(REQUEST_RECEIVERS);
        if (requestCode != REQUEST_RECEIVERS || resultCode != RESULT_OK || !(picked instanceof List)) return;
        for (Contact contact : (List<Contact>) picked) {
            SelectedPerson person = new SelectedPerson();
            person.userId = contact.userId;
            person.userName = contact.name;
            selected.add(person);
        }
        showRecipients();
    }

    /**
     * Recomputed on every call rather than cached. Extras that the intent lacks, such as those
     * createIntent never sets, reach the presenter as null.
     */
    private List<Contact> recipients() {
        return presenter.buildRecipients(getIntent().getStringExtra("recipient"), getIntent().getStringExtra("recipientName"), selected);
    }

    private void showRecipients() {
        List<Contact> recipients = recipients();
        List<String> names = new ArrayList<>();
        // A null result shows an empty receiver line.
        if (recipients != null) for (Contact c : recipients) names.add(c.name);
        receiversView.setText(TextUtils.join(", ", names));
    }

    private void showAttachments() {
        int count = presenter.getAttachmentCount();
        // With no attachments the plain label shows; with 2 the label is formatted with the count
        // 2.
        attachmentsView.setText(count == 0 ? getString(R.string.collaboration_attachment) : getString(R.string.collaboration_has_attachment, count));
    }

    private void send() {
        List<Contact> recipients = recipients();
        // A null result from the presenter means there is no recipient, so nothing is sent and
        // only a toast appears.
        if (recipients == null) {
            FEToast.showMessage(getString(R.string.mail_compose_no_receiver));
            return;
        }
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Contact c : recipients) {
            ids.add(c.userId);
            names.add(c.name);
        }
        EmailSendDoRequest request = new EmailSendDoRequest();
        request.title = subjectView.getText().toString();
        request.content = contentView.getText().toString();
        // Ids and names are joined in the same order, so their positions line up. For example, ids
        // a and b give "a,b" next to the names "Ann,Bob".
        request.accptUserId = TextUtils.join(",", ids);
        request.accptName = TextUtils.join(",", names);
        // From here the presenter drives the work, and the loading, upload and send outcomes
        // return through the view callbacks below.
        presenter.sendWithGuid(request, "send");
    }

    @Override
    public void setTitle(String title) {
        if (toolbar != null) toolbar.setTitle(title);
    }

    @Override
    public void onReplySuccess(EmailReplyResponse response) {
        // A reply ("3") whose sender has an id gets that sender as a recipient. In every other
        // case, including a reply with no sender id, the source mail's attachments are added
        // instead.
        subjectView.setText(response.getTitle());
        contentView.setText(getString(R.string.mail_compose_original, response.getSendMan(), response.getSendTime(), response.getContent()));
        if (TextUtils.equals(getIntent().getStringExtra("replyType"), "3") && !TextUtils.isEmpty(response.getSendUserId())) {
            SelectedPerson sender = new SelectedPerson();
            sender.userId = response.getSendUserId();
            sender.userName = response.getSendMan();
            selected.add(sender);
        } else if (response.getAccessories() != null) {
            presenter.addAccessories(response.getAccessories());
            showAttachments();
        }
        showRecipients();
    }

    @Override
    public void onSendSuccess(CommonResponse response) {
        // Only error code "0" counts as sent. Any other code, null included, keeps the screen open
        // with a failure toast.
        if (!"0".equals(response.getErrorCode())) {
            FEToast.showMessage(getString(R.string.lbl_text_mail_send_failed));
            return;
        }
        // RESULT_OK lets the opening screen know that the mail went out.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.hide();
    }

    @Override
    public void updateProgress(int progress) {
    }

    @Override
    public void showMessage(String message) {
        // Any loading dialog is ended before the toast is shown.
        LoadingDialog.hide();
        FEToast.showMessage(message);
    }

    @Override
    public void showUploadError(RequestException exception) {
        FEToast.showMessage(exception.getErrorMessage());
    }

    @Override
    public void showSendError(RequestException exception, int transmitType) {
        // The exception and transmitType are not shown, so every send failure gets the same text.
        FEToast.showMessage(getString(R.string.lbl_text_mail_send_failed));
    }

    @Override
    public void showReplyError(RequestException exception) {
        FEToast.showMessage(exception.getErrorMessage());
    }
}
