/*
 * Lets the user change a password and checks all input on the device before anything is sent. The
 * stored password arrives as a JSON intent extra, parsed into a user item, and the three input
 * fields are compared against it and against each other. A valid submission passes the item type
 * and the new password to the presenter through ResultCallback. The presenter replies through
 * SubmitView, either with a message shown under the confirm field or by closing the screen.
 */
package cn.telvobex.feep.userinfo.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import cn.telvobex.feep.core.dialog.alert.DialogBuilder;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.userinfo.contract.ResultCallback;
import cn.telvobex.feep.userinfo.contract.SubmitView;
import cn.telvobex.feep.userinfo.presenter.ModifyPasswordPresenter;
import cn.telvobex.feep.userinfo.modle.UserInfoDetailItem;
import cn.telvobex.feep.userinfo.widget.ModifyPasswordEiditext;

import com.govparks.parksonline.R;

public class ModifyPasswordActivity extends BaseActivity implements SubmitView {
    private ModifyPasswordEiditext usedPasswordInput;
    private ModifyPasswordEiditext newPasswordInput;
    private ModifyPasswordEiditext confirmPasswordInput;
    private Button submitButton;
    private ResultCallback presenter;

    private UserInfoDetailItem userBean;
    private Handler handler = new Handler();

    /**
     * Returns an empty string when no user item was parsed, so isInputIncomplete reports true and
     * validation stops before any comparison.
     */
    private String getOriginalPassword() {
        return null == userBean ? "" : userBean.content;
    }

    /**
     * Leaves userBean null when the intent is missing or its "USER_BEAN" extra is empty.
     */
    private void parseUserBean() {
        if (null == getIntent()) {
            return;
        }
        String userBeanJson = getIntent().getStringExtra("USER_BEAN");
        if (TextUtils.isEmpty(userBeanJson)) {
            return;
        }
        userBean = GsonUtil.getInstance().fromJson(userBeanJson, UserInfoDetailItem.class);
    }

    /**
     * Any empty field makes the input incomplete, and this includes the stored original password
     * as well as the three typed fields.
     */
    private boolean isInputIncomplete() {
        return TextUtils.isEmpty(getOriginalPassword()) || TextUtils.isEmpty(usedPasswordInput.getContent()) || TextUtils.isEmpty(newPasswordInput.getContent()) || TextUtils.isEmpty(confirmPasswordInput.getContent());
    }

    private boolean isNewPasswordSameAsOld() {
        return TextUtils.equals(getOriginalPassword(), newPasswordInput.getContent());
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Incomplete input opens a dialog,
     * while each later failure puts an error on one field. For example, a correct old password
     * with a new one equal to it marks only the new field, and the confirm field is never checked.
     */
    private boolean validateInput() {
        if (isInputIncomplete()) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setMessage(getResources().getString(R.string.input_password));
            builder.setTitle(getResources().getString(R.string.dialog_default_title));
            builder.build().show();
            return false;
        }

        if (!isOldPasswordCorrect()) {
            usedPasswordInput.setError(getResources().getString(R.string.password_used_error));
            return false;
        }

        if (isNewPasswordSameAsOld()) {
            newPasswordInput.setError(getResources().getString(R.string.password_modify_error));
            return false;
        }

        // The confirm field must match the new password exactly, since TextUtils.equals compares
        // the strings character by character.
        if (!TextUtils.equals(confirmPasswordInput.getContent(), newPasswordInput.getContent())) {
            confirmPasswordInput.setError(getResources().getString(R.string.modify_confirm_error));
            return false;
        }

        return true;
    }

    /**
     * Compares what was typed against the plain value held in userBean.content.
     */
    private boolean isOldPasswordCorrect() {
        return TextUtils.equals(usedPasswordInput.getContent(), getOriginalPassword());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_password_layout);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        if (null != toolbar) {
            toolbar.setTitle(getResources().getString(R.string.modify_password_title));
        }
    }

    @Override
    public void bindData() {
        super.bindData();
        presenter = new ModifyPasswordPresenter(this);
        parseUserBean();
        // Uses the shared handler to open the keyboard on the old-password field 360 ms later
        // rather than at once.
        handler.postDelayed(() -> showKeyboard(), 360);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // submitButton must already have been found in bindView, or this line throws a
        // NullPointerException.
        submitButton.setOnClickListener(v -> onSubmitClick(v));
    }

    @Override
    public void bindView() {
        super.bindView();
        submitButton = (Button) findViewById(R.id.submit);
        usedPasswordInput = (ModifyPasswordEiditext) findViewById(R.id.used_me);
        newPasswordInput = (ModifyPasswordEiditext) findViewById(R.id.one_me);
        confirmPasswordInput = (ModifyPasswordEiditext) findViewById(R.id.tow_me);
        usedPasswordInput.setTitle(getResources().getString(R.string.modify_login_password));
        newPasswordInput.setTitle(getResources().getString(R.string.modify_new_password));
        confirmPasswordInput.setTitle(getResources().getString(R.string.modify_confirm_password));
        usedPasswordInput.setHint(getResources().getString(R.string.password_used_hind));
        newPasswordInput.setHint(getResources().getString(R.string.password_modify_hind));
        confirmPasswordInput.setHint(getResources().getString(R.string.modify_confirm_hind));
    }

    @Override
    public void onSaved(String inputValue) {
        // The null check skips the message if the presenter calls back before bindView has found
        // the confirm field.
        if (null != confirmPasswordInput) {
            confirmPasswordInput.setError(inputValue);
        }
    }

    @Override
    public void onNoChange() {
        finish();
    }

    private void showKeyboard() {
        InputMethodManager im = (InputMethodManager) usedPasswordInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(usedPasswordInput, 0);
    }

    private void onSubmitClick(View v) {
        if (!validateInput()) {
            return;
        }
        // userBean cannot be null here, because a missing item leaves the original password empty
        // and validation fails. The item type is sent as its string form.
        presenter.onResult(String.valueOf(userBean.itemType), newPasswordInput.getContent());
    }
}
