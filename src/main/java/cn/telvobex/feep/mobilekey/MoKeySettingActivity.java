/*
 * Shows the mobile key settings screen and passes the user's actions to the presenter. The rows
 * and the logout button are shown or hidden according to the current key info state. Reset and
 * logout ask for the safe password in a masked input dialog and hand the entered text to the
 * presenter. Activation opens the password screen with type 1 and, when that screen returns
 * RESULT_OK, passes the returned password to the presenter's activate. refreshButtons touches the
 * view fields, so bindView must have run before bindData calls it.
 */
package cn.telvobex.feep.mobilekey;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.AppDialog;
import cn.telvobex.feep.core.user.KeyInfo;

import com.govparks.parksonline.R;

public class MoKeySettingActivity extends BaseActivity implements MoKeyView {


    private RelativeLayout modifyFePwLayout;
    private RelativeLayout activeLayout;
    private RelativeLayout changePwLayout;
    private RelativeLayout resetLayout;
    private Button logoutButton;
    private MoKeyPresenter presenter;

    /**
     * Sends no "type" extra, so the password screen falls back to its modify mode, where the old
     * password is required.
     */
    private void onModifyFePwClick(View v) {
        startActivity(new Intent(this, MokeyModifyPwActivity.class));
    }

    private void onChangePwClick(View v) {
        presenter.modifyPassword();
    }

    /**
     * Type 1 makes the password screen hide the old-password field and return the new password as
     * the "result" extra instead of sending it; request code 10001 is matched again in
     * onActivityResult.
     */
    private void onActiveClick(View v) {
        Intent intent = new Intent(this, MokeyModifyPwActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 10001);
    }

    /**
     * The confirm callback receives the typed text; the input type masks it as a password.
     */
    private void onResetClick(View v) {
        AppDialog.Builder builder = new AppDialog.Builder(this);
        builder.setMessage(getString(R.string.mokey_input_safepwd));
        builder.setPositiveButton(null, this::onResetConfirm);
        builder.setNegativeButton(null, null);
        builder.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.build().show();
    }

    private void onLogoutClick(View v) {
        AppDialog.Builder builder = new AppDialog.Builder(this);
        builder.setMessage(getString(R.string.mokey_input_safepwd));
        builder.setPositiveButton(null, this::onLogoutConfirm);
        builder.setNegativeButton(null, null);
        builder.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.build().show();
    }

    /**
     * Its signature matches the dialog's positive-button callback; only the typed text is used.
     */
    @SuppressWarnings({"UnusedParameters", "unused"})
    private void onResetConfirm(AlertDialog dialog, String inputText, boolean isChecked) {
        presenter.resetPassword(inputText);
    }

    @SuppressWarnings({"UnusedParameters", "unused"})
    private void onLogoutConfirm(AlertDialog dialog, String inputText, boolean isChecked) {
        presenter.logout(inputText);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void bindData() {
        super.bindData();

        // The presenter is created here and must exist before any click handler runs.
        presenter = new MoKeyPresenterImpl(this);
        refreshButtons();
    }

    @Override
    public void bindListener() {
        super.bindListener();

        modifyFePwLayout.setOnClickListener(this::onModifyFePwClick);
        changePwLayout.setOnClickListener(this::onChangePwClick);
        activeLayout.setOnClickListener(this::onActiveClick);
        resetLayout.setOnClickListener(this::onResetClick);
        logoutButton.setOnClickListener(this::onLogoutClick);
    }

    @Override
    public void bindView() {
        super.bindView();

        modifyFePwLayout = (RelativeLayout) findViewById(R.id.rlMoidfyFePw);
        activeLayout = (RelativeLayout) findViewById(R.id.rlActive);
        changePwLayout = (RelativeLayout) findViewById(R.id.rlChangePw);
        resetLayout = (RelativeLayout) findViewById(R.id.rlReset);
        logoutButton = (Button) findViewById(R.id.btLogout);
    }

    /**
     * Key info is read again on each call, so this also reflects changes the presenter has just
     * made.
     */
    @Override
    public void refreshButtons() {
        KeyInfo keyInfo = CoreZygote.getKeyInfo();
        // isNormal is checked first, so a key that is both normal and activated gets this branch
        // and keeps the change-password row visible.
        if (keyInfo.isNormal()) {
            // 正常：显示除激活外的所有功能
            activeLayout.setVisibility(View.GONE);
            resetLayout.setVisibility(View.VISIBLE);
            changePwLayout.setVisibility(View.VISIBLE);
            modifyFePwLayout.setVisibility(View.VISIBLE);
            logoutButton.setVisibility(View.VISIBLE);
        } else if (keyInfo.isActivate()) {
            // 已激活：隐藏激活与修改密码
            resetLayout.setVisibility(View.VISIBLE);
            modifyFePwLayout.setVisibility(View.VISIBLE);
            logoutButton.setVisibility(View.VISIBLE);
            activeLayout.setVisibility(View.GONE);
            changePwLayout.setVisibility(View.GONE);
        } else {
            // 未激活：只显示激活
            activeLayout.setVisibility(View.VISIBLE);
            resetLayout.setVisibility(View.GONE);
            changePwLayout.setVisibility(View.GONE);
            modifyFePwLayout.setVisibility(View.GONE);
            logoutButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the activation request is handled; a cancelled screen
        // leaves the state unchanged.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            String newPw = data.getStringExtra("result");
            presenter.activate(newPw);
            return;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobilekey_setting);
    }

    @Override
    public void showMessage(int messageResId) {
        FEToast.showMessage(messageResId);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void toolBar(FEToolbar toolBar) {
        super.toolBar(toolBar);

        toolBar.setTitle(R.string.mokey_setting);
        toolBar.setNavigationIcon(R.drawable.back_left_icon);
        toolBar.setNavigationOnClickListener(this::onBackClick);
    }
}
