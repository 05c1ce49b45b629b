/*
 * Login screen that completes sign-in by fingerprint on top of the base login activity. A
 * FingerprintHelper made in onCreate listens from onResume until onPause, and tapping the icon or
 * the prompt restarts it. On a match, a user marked as VPN goes through VPN setup first; any other
 * user is logged in by the presenter directly. A password request switches to password
 * verification. Losing fingerprint support clears the stored flag and hands off to the UI
 * dispatcher.
 */
package cn.telvobex.feep.auth.views.fingerprint;

import android.os.Bundle;
import android.view.View;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.auth.views.BaseThreeLoginActivity;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.fingerprint.FingerprintHelper;

import com.govparks.parksonline.R;

public class NewFingerprintLoginActivity extends BaseThreeLoginActivity implements FingerprintHelper.Callback {

    private FingerprintHelper fingerprintHelper;

    @Override
    public void onUnlockSuccess() {
        proceedLogin();
    }

    private void proceedLogin() {
        UserBean mUserBean = this.mUserBean;
        // A null user bean falls through to the plain presenter login.
        if (mUserBean != null && mUserBean.isVPN()) {
            initVpnSetting();
        } else {
            mAuthPresenter.login();
        }
    }

    @Override
    public void bindListener() {
        super.bindListener();
        findViewById(R.id.fingerprintImg).setOnClickListener(this::onFingerprintIconClick);
        findViewById(R.id.tvGesturePrompt).setOnClickListener(this::onGesturePromptClick);
    }

    @Override
    public void bindView() {
        super.bindView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_new_login);

        fingerprintHelper = new FingerprintHelper(this, this);
    }

    private void onFingerprintIconClick(View v) {
        fingerprintHelper.restartListening();
    }

    private void onGesturePromptClick(View v) {
        fingerprintHelper.restartListening();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fingerprintHelper.stopListening();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fingerprintHelper.startListening();
    }

    @Override
    public void onFingerprintAvailabilityChanged(boolean available) {
        if (available) return;

        FEToast.showMessage(getString(R.string.fp_txt_unable_use_pwd_login));
        SpUtil.put("fingerprint_identifier", false);
        // Unlike the unlock screen, this one does not finish; it passes code 18 to the base
        // class's dispatcher instead.
        uiDispatcher(18);
    }

    @Override
    public void onUsePasswordRequested() {
        startPasswordVerification();
    }
}
