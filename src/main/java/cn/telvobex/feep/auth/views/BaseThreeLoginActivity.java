package cn.telvobex.feep.auth.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.netip.NetIPPresenterImpl;

import com.govparks.parksonline.R;

/**
 * Base of the logins without a typed password (fingerprint, gesture): the server settings in use
 * and the presenter that logs in again with the last password login. A success opens the main
 * screen; {@link #uiDispatcher(int)} 18 (the third way is unusable) and password verification go
 * back to the password login.
 */
public class BaseThreeLoginActivity extends BaseActivity implements AuthPresenter.LoginView {

    /** Switches to the password login. */
    public static final int UI_PASSWORD_LOGIN = 18;

    protected UserBean mUserBean;
    protected AuthPresenter mAuthPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mUserBean = new UserBean();
        mUserBean.setServerAddress(SpUtil.get(NetIPPresenterImpl.SERVER_ADDRESS, ""));
        mUserBean.setServerPort(SpUtil.get(NetIPPresenterImpl.SERVER_PORT, ""));
        mUserBean.setHttps(SpUtil.get(NetIPPresenterImpl.HTTPS, false));
        mAuthPresenter = new AuthPresenter(this);
        super.onCreate(savedInstanceState);
    }

    /** A VPN server is reached through the VPN service, which is not on this device: the login goes on directly. */
    protected void initVpnSetting() {
        mAuthPresenter.login();
    }

    protected void uiDispatcher(int what) {
        if (what == UI_PASSWORD_LOGIN) startPasswordVerification();
    }

    protected void startPasswordVerification() {
        startActivity(new Intent(this, NewLoginActivity.class));
        finish();
    }

    @Override
    public void onLoginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onLoginFailure(String message) {
        FEToast.showMessage(TextUtils.isEmpty(message) ? getString(R.string.fp_txt_unable_use_pwd_login) : message);
        startPasswordVerification();
    }
}
