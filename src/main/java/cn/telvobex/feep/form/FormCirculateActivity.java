/*
 * Lets the user choose contacts, type a message of up to 2000 characters (typed, dictated or
 * picked from common words) and send a circulation request for the form named by the "Form_ID"
 * extra. The chosen contacts travel through DataKeeper under key 100: openPersonSelector stores
 * the current list there and starts the selector with code 100, and onActivityResult reads the
 * list back and updates the person label. sendCirculate joins the contact user ids, sends a
 * SendReaderRequest behind a non-cancelable loading dialog, and closes the screen on success.
 * finish removes the kept list so the shared store does not keep it.
 */
package cn.telvobex.feep.form;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.telvobex.android.protocol.entity.BooleanResponse;
import cn.telvobex.android.protocol.entity.SendReaderRequest;
import cn.telvobex.feep.addressbook.selector.ContactSelector;
import cn.telvobex.feep.commonality.CommonWordsActivity;
import cn.telvobex.feep.commonality.input.VoiceInput;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.base.component.BaseEditableActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.core.user.contact.Contact;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe : 表单传阅
 */

public class FormCirculateActivity extends BaseEditableActivity {

    /**
     * Distinct from 100 (contact selector) and 115 (record permission), so onActivityResult and
     * the permission callback can tell the three flows apart.
     */
    private static final int REQUEST_COMMON_WORDS = 116;

    private String formId;
    private EditText contentEdit;               // 输入
    private TextView titleNum;                  // 输入数量
    private Button voiceButton;                 // 语音
    private TextView personText;                // 人员
    private Button confirmButton;               // 确定
    private UISwitchButton mobileRemindSwitch;  // 移动提醒
    /**
     * Starts as an empty list in bindData and is replaced in onActivityResult by whatever
     * DataKeeper holds under key 100.
     */
    private List<Contact> selectedUsers;        // 选中的人员
    private VoiceInput voiceHelper;

    /**
     * Holds at most one dialog; showLoading dismisses any earlier one before creating a new one.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_circulate);
    }

    @Override
    public void bindData() {
        super.bindData();
        voiceHelper = new VoiceInput(this);
        // Passed unchanged as the form id of the request; it is null if the extra is absent.
        formId = getIntent().getStringExtra("Form_ID");
        selectedUsers = new ArrayList<>();
    }

    @Override
    public void bindView() {
        super.bindView();
        contentEdit = (EditText) findViewById(R.id.etContent);
        titleNum = (TextView) findViewById(R.id.title_num);
        voiceButton = (Button) findViewById(R.id.btVoice);
        personText = (TextView) findViewById(R.id.tv_person);
        confirmButton = (Button) findViewById(R.id.btConfirm);
        mobileRemindSwitch = (UISwitchButton) findViewById(R.id.btMobileRemind);
        mobileRemindSwitch.setChecked(false);

        // Starts the counter at the full budget of 2000; the text watcher keeps it updated.
        titleNum.setText(String.format(getResources().getString(R.string.words_can_input), 2000));
    }

    @Override
    public void bindListener() {
        super.bindListener();

        voiceButton.setOnClickListener(this::onVoiceClick);
        findViewById(R.id.btCommonWords).setOnClickListener(v -> CommonWordsActivity.pick(this, REQUEST_COMMON_WORDS));
        personText.setOnClickListener(this::onPersonClick);
        confirmButton.setOnClickListener(this::onConfirmClick);

        // Must be registered after bindView, since it uses contentEdit and titleNum, which are
        // looked up there.
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Uses the whole field's length, not the change arguments; for example 150
                // characters shows 1850. Past 2000 the label is not updated and keeps its last
                // value.
                int length = contentEdit.getText().length();
                if (length <= 2000) {
                    titleNum.setText(String.format(getResources().getString(R.string.words_can_input), 2000 - length));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.circulate);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View v) {
        if (hasUnsavedContent()) showExitConfirm();
        else finish();
    }

    private void requestRecordPermission() {
        PermissionHelper.PermissionRequestBuilder action = PermissionHelper.with(this);
        action.permissions(new String[]{Manifest.permission.RECORD_AUDIO});
        action.rationaleMessage(getResources().getString(R.string.permission_rationale_record));
        // Code 115 must match the value in the @PermissionGranted annotation below.
        action.requestCode(115);
        action.request();
    }

    /**
     * Uses the same code 115 as requestRecordPermission; dictated text is inserted at the cursor
     * through insertVoiceText.
     */
    @PermissionGranted(115)
    public void onRecordPermissionGranted() {
        if (voiceHelper != null) {
            voiceHelper.startListening(this::insertVoiceText);
        }
    }

    /**
     * 打开人员选择器
     *
     * @param list        默认选中的人员
     * @param requestCode 返回码
     */
    private void openPersonSelector(List<Contact> list, int requestCode) {
        // The same number is the selector's request code and the DataKeeper key, and
        // onActivityResult uses it to read the selection back. An empty list is not stored.
        if (CommonUtil.nonEmptyList(list))
            DataKeeper.getInstance().keepDatas(requestCode, list);
        ContactSelector selector = new ContactSelector(this);
        selector.setRequestCode(requestCode);
        selector.setDataKey(requestCode);
        selector.applySelectMode();
        selector.setTitle(getString(R.string.circulate_select_person));
        selector.applyOptions();
        selector.start();
    }

    /**
     * 发送传阅
     */
    private void sendCirculate() {
        // With no recipients nothing is sent; the user is prompted and the selector opens instead.
        if (CommonUtil.isEmptyList(selectedUsers)) {
            FEToast.showMessage(getString(R.string.circulate_select_person_hint));
            openPersonSelector(selectedUsers, 100);
            return;
        }
        showLoading();
        // Builds a comma-separated id list, for example ids a, b, c give "a,b,c". The trailing
        // comma is removed below, which only works because the list is known to be non-empty here.
        StringBuilder addressId = new StringBuilder();
        for (Contact contact : selectedUsers)
            addressId.append(contact.userId).append(",");
        addressId.deleteCharAt(addressId.length() - 1);

        String message = contentEdit.getText().toString();

        // The fourth argument is always "0"; the last one is "1" when the mobile-remind switch is
        // on, otherwise "0".
        SendReaderRequest request = new SendReaderRequest(addressId.toString(), formId, message,
                "0", mobileRemindSwitch.isChecked() ? "1" : "0");
        AppConfig.getInstance().request(request, new RequestCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                // Success needs both error code "0" and isSuccess. Any other reply goes to
                // onFailure(null), so the error toast and hiding the dialog happen in one place.
                if ("0".equals(response.getErrorCode()) && response.isSuccess) {
                    FEToast.showMessage(getString(R.string.circulate_send_success));
                    // The dialog is dismissed before finish closes the screen.
                    hideLoading();
                    finish();
                } else {
                    onFailure(null);
                }
            }

            @Override
            public void onFailure(RequestException error) {
                super.onFailure(error);
                FEToast.showMessage(getString(R.string.circulate_send_error));
                hideLoading();
            }
        });
    }

    /**
     * 是否有没有保存的内容
     *
     * @return true:有
     */
    private boolean hasUnsavedContent() {
        // True if the message has text or at least one contact is chosen; in that case the back
        // button asks for confirmation instead of closing.
        return !TextUtils.isEmpty(contentEdit.getText().toString()) ||
                !CommonUtil.isEmptyList(selectedUsers);
    }

    /**
     * 语音识别
     *
     * @param v view
     */
    private void onVoiceClick(View v) {
        requestRecordPermission();
        contentEdit.requestFocus();
    }

    /**
     * 打开人员选择器
     *
     * @param v view
     */
    private void onPersonClick(View v) {
        openPersonSelector(selectedUsers, 100);
    }

    /**
     * 确认传阅
     *
     * @param v view
     */
    private void onConfirmClick(View v) {
        sendCirculate();
    }

    private void insertVoiceText(String text) {
        // Inserts at the cursor position. Both dictated text and chosen common words use this
        // path.
        VoiceInput.insertText(contentEdit, text, contentEdit.getSelectionStart());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chosen common word is inserted at the cursor, like dictated text.
        if (requestCode == REQUEST_COMMON_WORDS && resultCode == RESULT_OK && data != null) {
            insertVoiceText(data.getStringExtra(CommonWordsActivity.EXTRA_WORD));
        }
        // The result code is not checked, so the list is read back on every return from the
        // selector. When it is empty the label shows the default text, otherwise the count, for
        // example 3 contacts.
        if (requestCode == 100) {
            selectedUsers = (List<Contact>) DataKeeper.getInstance().getKeepDatas(100);
            String txt = CommonUtil.isEmptyList(selectedUsers) ? getString(R.string.circulate_person)
                    : String.format(getString(R.string.circulate_person_has_select), selectedUsers.size());
            personText.setText(txt);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the list kept under key 100 and empties the local list after the screen is
        // closed.
        DataKeeper.getInstance().removeKeepData(100);
        if (selectedUsers != null) selectedUsers.clear();
    }

    public void showLoading() {
        // Dismisses any dialog still showing so that only one is open at a time.
        hideLoading();
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        // The user cannot dismiss it while the request is pending; only hideLoading closes it.
        builder.setCancelable(false);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to PermissionHelper, which links the grant for code 115 to
        // onRecordPermissionGranted.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
