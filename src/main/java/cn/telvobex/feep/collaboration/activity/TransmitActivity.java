/*
 * Forwards a collaboration item with an opinion: the user types or dictates text, inserts common
 * phrases, chooses a flow, attachments and associated tasks, sets whether the receiver may change
 * the opinion, then confirms. A CollaborationPresenter, built in bindData from the launching
 * Intent, holds the collaboration and handles picker results, and it calls back through the
 * CollaborationView methods to update labels and the loading dialog. bindListener needs the views
 * found in bindView, and the back handling, result forwarding and confirm path need the presenter
 * from bindData. Confirming submits only once a flow exists; otherwise it opens the flow picker.
 */
package cn.telvobex.feep.collaboration.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.telvobex.feep.collaboration.model.Collaboration;
import cn.telvobex.feep.commonality.CommonWordsActivity;
import cn.telvobex.feep.commonality.input.VoiceInput;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.base.component.BaseEditableActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.module.collaboration.CollaborationPresenter;
import cn.telvobex.feep.list.presenter.CollaborationView;

import com.govparks.parksonline.R;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

public class TransmitActivity extends BaseEditableActivity implements CollaborationView {

    /**
     * Results for REQUEST_COMMON_WORDS are handled here and every other request code goes to the
     * presenter, so these values must differ from the codes its pickers use.
     */
    private static final int REQUEST_CODE_RECORD_PERMISSION = 115;
    private static final int REQUEST_COMMON_WORDS = 116;

    private EditText contentInput;
    private Button btnVoice;
    private TextView titleView;
    private TextView flowView;
    private TextView attachmentView;
    private TextView associationView;
    private TextView wordCountView;
    private UISwitchButton btnTransmit;
    private Button btnConfirm;

    private CollaborationPresenter collaborationPresenter;
    private LoadingDialog loadingDialog;
    private VoiceInput voiceInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay first.
        supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        setContentView(R.layout.collaboration_transmitoption);
    }

    @Override
    public void bindView() {
        super.bindView();
        contentInput = (EditText) findViewById(R.id.etContent);
        btnVoice = findViewById(R.id.btVoice);
        titleView = (TextView) findViewById(R.id.tv_title);
        flowView = findViewById(R.id.tv_flow);
        attachmentView = findViewById(R.id.tv_attachment);
        associationView = findViewById(R.id.tv_association);
        btnTransmit = (UISwitchButton) findViewById(R.id.btTransmit);
        btnConfirm = (Button) findViewById(R.id.btConfirm);
        // Starting unchecked means fillCollaborationData writes "0" unless the user turns the
        // switch on.
        btnTransmit.setChecked(false);

        // The association row is made visible only when FunctionManager reports this module;
        // otherwise it keeps its layout visibility.
        boolean showAssociateTask = FunctionManager.hasModule(9);
        if (showAssociateTask) findViewById(R.id.lv_association).setVisibility(View.VISIBLE);

        wordCountView =  (TextView)findViewById(R.id.content_num);
        // The counter starts at the full 500, the same limit the text watcher subtracts from.
        String string = String.format(getResources().getString(R.string.words_can_input), 500);
        wordCountView.setText(string);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog and cancelling voice input keep neither running after the activity
        // is gone.
        if (loadingDialog != null) loadingDialog.dismiss();
        if (voiceInput != null) voiceInput.cancel();
    }

    @Override
    public void showCollaboration(Collaboration collaboration) {
        String title = getString(R.string.title_hint);
        // With an empty title the label keeps its layout text, which matters because
        // hasUnsavedContent tests this label.
        if (!TextUtils.isEmpty(collaboration.title)) titleView.setText(title + collaboration.title);
    }

    @Override
    public void showAttachments(String[] paths) {

    }

    @Override
    public void showCount(int count) {
        // A count of zero keeps the plain label; for example, 3 selects the formatted string and
        // fills in 3.
        String hint = getString(R.string.collaboration_matters);
        if (count != 0) {
            hint = getString(R.string.collaboration_has_matters);
            hint = String.format(hint, count);
        }
        associationView.setText(hint);
    }

    @Override
    public void showDeleteResult(int count) {
        // Same rule as showCount, but applied to the attachment label.
        String hint = getString(R.string.collaboration_attachment);
        if (count != 0) {
            hint = getString(R.string.collaboration_has_attachment);
            hint = String.format(hint, count);
        }
        attachmentView.setText(hint);
    }

    @Override
    public void bindData() {
        super.bindData();
        voiceInput = new VoiceInput(this);
        collaborationPresenter = new CollaborationPresenter(this, false);
        // The presenter must exist before any listener, back press or activity result uses it.
        collaborationPresenter.init(getIntent());
    }

    @Override
    public void bindListener() {
        super.bindListener();
        btnVoice.setOnClickListener(this::onVoiceClick);
        findViewById(R.id.btCommonWords).setOnClickListener(v -> CommonWordsActivity.pick(this, REQUEST_COMMON_WORDS));
        flowView.setOnClickListener(this::onFlowClick);
        attachmentView.setOnClickListener(this::onAttachmentClick);
        associationView.setOnClickListener(this::onAssociationClick);
        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap cannot submit twice; errors are only printed.
        RxView.clicks(btnConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onConfirmClick, Throwable::printStackTrace);

        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length is read from the whole field: 120 characters shows 380 remaining.
                // Above 500 the label is not updated and keeps its last value.
                int surplusCount = contentInput.getText().length();
                if (surplusCount <= 500)
                    wordCountView.setText(String.format(getResources().getString(R.string.words_can_input)
                            , 500 - surplusCount));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void insertText(String text) {
        // Text goes in at the current cursor position, for both voice results and common phrases.
        VoiceInput.insertText(contentInput, text, contentInput.getSelectionStart());
    }

    @Override
    public void showLoading() {
        // Dismissing any earlier dialog before replacing the reference keeps only one dialog on
        // screen.
        hideLoading();
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        builder.setCancelable(false);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    @Override
    public void showError(int resId) {
        // If no dialog is showing, the error is dropped.
        if (loadingDialog != null)
            loadingDialog.updateProgress(resId);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void setSendEnabled(boolean enabled) {
        // The flow label shows whether sending is enabled.
        flowView.setText(enabled ? R.string.collaboration_flow_yes : R.string.collaboration_flow_not);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.transmit);
        toolbar.setNavigationOnClickListener(this::handleBack);
    }

    private void handleBack(View v) {
        // The toolbar arrow and the back key share the unsaved-content check, so both ask before
        // discarding.
        if (hasUnsavedContent()) showExitConfirm();
        else finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so the activity stays open behind the confirm prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK && hasUnsavedContent()) {
            showExitConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean hasUnsavedContent() {
        // Content counts as unsaved when the title label has text, a flow is chosen, or the
        // presenter reports edits.
        return !TextUtils.isEmpty(titleView.getText().toString()) ||
                collaborationPresenter.hasFlow() || collaborationPresenter.hasEdits();
    }

    private void requestRecordPermission() {
        // The result arrives in onRequestPermissionsResult, which hands it to PermissionHelper;
        // the method annotated with this same request code is the grant handler.
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{Manifest.permission.RECORD_AUDIO});
        builder.rationaleMessage(getResources().getString(R.string.permission_rationale_record));
        builder.requestCode(REQUEST_CODE_RECORD_PERMISSION);
        builder.request();
    }

    @PermissionGranted(REQUEST_CODE_RECORD_PERMISSION)
    public void onRecordPermissionGranted() {
        // Recognized text is inserted at the cursor; nothing happens if voice input was never
        // created.
        if (voiceInput != null) voiceInput.startListening(text -> insertText(text));

    }

    // "1" lets the receiver change the opinion, "0" does not
    private void fillCollaborationData() {
        // The switch state and the trimmed opinion are written into the presenter's collaboration
        // object, which submit then sends.
        Collaboration collaboration = collaborationPresenter.getCollaboration();
        collaboration.isChangeIdea = btnTransmit.isChecked() ? "1" : "0";
        collaboration.setOption(contentInput.getText().toString().trim());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the annotated grant handler would never run.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COMMON_WORDS) {
            // A cancelled picker or missing data inserts nothing, and return keeps the presenter
            // from seeing this code.
            if (resultCode == RESULT_OK && data != null) insertText(data.getStringExtra(CommonWordsActivity.EXTRA_WORD));
            return;
        }
        // All other picker results, including flow, attachment and association, are passed to the
        // presenter.
        collaborationPresenter.onResult(requestCode, resultCode, data);
    }

    private void onVoiceClick(View v) {
        // Focus goes to the opinion field so dictated text lands at its cursor.
        requestRecordPermission();
        contentInput.requestFocus();
    }

    private void onFlowClick(View view) {
        collaborationPresenter.selectFlow(this, 4);
    }

    private void onAttachmentClick(View view) {
        collaborationPresenter.selectAttachment(this);
    }

    private void onAssociationClick(View view) {
        collaborationPresenter.selectAssociation(this);
    }

    private void onConfirmClick(Void v) {
        // Without a flow, a toast explains the requirement and the flow picker opens instead of
        // submitting.
        if (collaborationPresenter.hasFlow()) {
            fillCollaborationData();
            collaborationPresenter.submit(this);
        } else {
            FEToast.showMessage(getString(R.string.collaboration_add_flow));
            collaborationPresenter.selectFlow(this, 4);
        }
    }
}
