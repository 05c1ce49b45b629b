/*
 * Collects a safe password in up to three fields and then either returns it to the caller or sends
 * a change request, depending on the "type" extra. With type 1 the old-password field is hidden,
 * and the confirmed password is returned as the "result" extra with RESULT_OK. Any other value, 2
 * by default, sends MD5 hashes of the old and new passwords in a modify request while a loading
 * dialog shows. Both paths must first pass validateInputs, which writes an error onto the
 * offending field. bindData uses the toolbar kept by toolBar and the fields found in bindView, so
 * those must already have run.
 */
package cn.telvobex.feep.mobilekey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import app.ui.helper.LoadingDialog;

import cn.telvobex.android.protocol.entity.mokey.MokeyModifyFePwRequest;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.userinfo.widget.ModifyPasswordEiditext;

import com.govparks.parksonline.R;

import java.util.regex.Pattern;

public class MokeyModifyPwActivity extends BaseActivity {

    protected ModifyPasswordEiditext oldPassword;
    protected ModifyPasswordEiditext newPassword;
    protected ModifyPasswordEiditext confirmPassword;
    private Button submitButton;
    private FEToolbar toolbar;
    /**
     * 1 means set a new password for activation; any other value means modify the existing
     * password.
     */
    private int type;


    /**
     * 密码输入验证判断：
     * 1、旧密码是否为空；
     * 2、新密码是否为空；
     * 3、确认密码是否为空；
     * 4、旧密码与新密码是否相同；
     * 5、新密码与确认密码是否相同；
     */
    private boolean validateInputs() {
        // The old password is only required when its field is visible, which is outside type 1.
        if ((oldPassword.getVisibility() == View.VISIBLE) && isEmptyInput(oldPassword))
            return false;
        if (isEmptyInput(newPassword))
            return false;
        if (isEmptyInput(confirmPassword))
            return false;

        // Reusing the old password is refused, and the error is shown on the confirm field.
        if (oldPassword.getVisibility() == View.VISIBLE &&
                oldPassword.getContent().equals(newPassword.getContent())) {
            confirmPassword.setError(getString(R.string.password_modify_error));
            return false;
        }

        if (!newPassword.getContent().equals(confirmPassword.getContent())) {
            confirmPassword.setError(getResources().getString(R.string.modify_confirm_error));
            return false;
        }

        // Only the confirm field is checked here, since it already equals the new password.
        // matches() tests the whole text, so it must be 6 to 16 word characters: "abc12" fails at
        // five characters and "abc_123" passes.
        Pattern pattern = Pattern.compile("^[\\w_]{6,16}");
        if (!pattern.matcher(confirmPassword.getContent()).matches()) {
            confirmPassword.setError(getResources().getString(R.string.modify_password_error));
            return false;
        }
        return true;
    }

    /**
     * Returns true and sets a required-input error on the field when its text is null or empty.
     */
    private boolean isEmptyInput(ModifyPasswordEiditext edit) {
        if (TextUtils.isEmpty(edit.getContent())) {
            edit.setError(getString(R.string.mokey_must_input_hint));
            return true;
        }

        return false;
    }

    private void showKeyboard(ModifyPasswordEiditext edit) {
        InputMethodManager im = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(edit, 0);
    }

    private void onSubmitClick(View v) {
        boolean valid = validateInputs();
        // Submission stops at the first failed check, leaving that check's error on its field.
        if (!valid) return;

        if (type == 1) {
            returnNewPassword();
            return;
        }

        submitPasswordChange();
    }

    private void returnNewPassword() {
        Intent intent = new Intent();
        // Returns the confirm field's text, which validation has shown to equal the new password.
        intent.putExtra("result", confirmPassword.getContent());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void submitPasswordChange() {
        LoadingDialog.show(this);

        // Both values are MD5-hashed before sending; the new one is taken from the confirm field,
        // which matches the new field after validation.
        String oldPassword = CommonUtil.getMD5(this.oldPassword.getContent());
        String newPassword = CommonUtil.getMD5(this.confirmPassword.getContent());
        MokeyModifyFePwRequest request = new MokeyModifyFePwRequest(oldPassword, newPassword);
        AppConfig.getInstance().request(request, new RequestCallback<ResponseContent>() {
            @Override
            public void onFailure(RequestException exception) {
                super.onFailure(exception);
                FEToast.showMessage(R.string.mokey_modify_pwd_error);
                LoadingDialog.hide();
            }

            @Override
            public void onCompleted(ResponseContent response) {
                String code = response.getErrorCode();
                // Only error code "0" counts as success; any other code goes through onFailure
                // with a null exception, which shows the same error toast and hides the loading
                // dialog.
                if (code.equals("0")) {
                    FEToast.showMessage(R.string.mokey_modify_pwd_success);
                    LoadingDialog.hide();
                    MokeyModifyPwActivity.this.finish();
                    return;
                }

                onFailure(null);
            }
        });
    }

    @Override
    public void bindData() {
        // A missing extra defaults to 2, the modify mode.
        type = getIntent().getIntExtra("type", 2);
        ModifyPasswordEiditext edit = null;
        if (type == 1) {
            toolbar.setTitle(R.string.mokey_set_safe_pwd);
            edit = newPassword;
            oldPassword.setVisibility(View.GONE);
        } else {
            toolbar.setTitle(R.string.mokey_modify_safe_pwd);
            edit = oldPassword;
        }

        final ModifyPasswordEiditext finalEdit = edit;
        // After 360 ms the keyboard opens on the first field the user fills: the new password in
        // type 1, the old password otherwise.
        new Handler().postDelayed(() -> showKeyboard(finalEdit), 360);
    }

    @Override
    public void bindListener() {
        super.bindListener();

        submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void bindView() {
        super.bindView();

        submitButton = (Button) findViewById(R.id.submit);
        oldPassword = (ModifyPasswordEiditext) findViewById(R.id.used_me);
        newPassword = (ModifyPasswordEiditext) findViewById(R.id.one_me);
        confirmPassword = (ModifyPasswordEiditext) findViewById(R.id.tow_me);

        oldPassword.setTitle(getResources().getString(R.string.modify_login_password));
        newPassword.setTitle(getResources().getString(R.string.modify_new_password));
        confirmPassword.setTitle(getResources().getString(R.string.modify_confirm_password));
        oldPassword.setHint(getResources().getString(R.string.password_used_hind));
        newPassword.setHint(getResources().getString(R.string.password_modify_hind));
        confirmPassword.setHint(getResources().getString(R.string.modify_confirm_hind));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_password_layout);
    }

    @Override
    protected void toolBar(FEToolbar toolBar) {
        super.toolBar(toolBar);
        // Kept so that bindData can set the title for the current type.
        this.toolbar = toolBar;
    }
}
