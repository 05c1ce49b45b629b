package cn.telvobex.feep.auth.unknown;

import android.content.Intent;
import android.text.TextUtils;
import android.os.Bundle;
import android.widget.EditText;

import cn.telvobex.feep.auth.views.AuthPresenter;
import cn.telvobex.feep.auth.views.NetIPSettingActivity;
import cn.telvobex.feep.auth.views.ReLoginActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.netip.NetIPPresenterImpl;

import com.renvetia.yq_parks.R;

/**
 * The launcher: user name and password are sent to the server kept in the settings; a refused
 * login shows the server's message, an accepted one keeps the session and the user's app menu and
 * opens the main screen. A returning user with a kept login is logged in at once when auto login
 * is on, else goes on to {@link ReLoginActivity}.
 */
public class NewLoginActivity extends BaseActivity {

    private EditText userNameEdit, passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started from the launcher by a user with a kept password login and session (not logged out): with auto login on
        // (server settings) the kept login is sent at once; else ReLoginActivity picks the
        // gesture, fingerprint or this login (which it starts without the launcher's action).
        boolean returning = Intent.ACTION_MAIN.equals(getIntent().getAction()) && AuthPresenter.hasRemembered()
                && !TextUtils.isEmpty(CoreZygote.getLoginUserServices().getUserId());
        if (returning && !SpUtil.get(NetIPPresenterImpl.AUTO_LOGIN, false)) {
            startActivity(new Intent(this, ReLoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        if (returning) login();
    }

    @Override
    public void bindView() {
        userNameEdit = findViewById(R.id.etLoginName);
        passwordEdit = findViewById(R.id.etLoginPassword);
    }

    /** The kept name, and its password when "remember password" is on (server settings). */
    @Override
    public void bindData() {
        userNameEdit.setText(AuthPresenter.getRememberedName());
        if (SpUtil.get(NetIPPresenterImpl.REMEMBER_PASSWORD, false)) passwordEdit.setText(AuthPresenter.getRememberedPassword());
    }

    @Override
    public void bindListener() {
        findViewById(R.id.btnLogin).setOnClickListener(v -> login());
        findViewById(R.id.tvServerSetting).setOnClickListener(v -> startActivity(new Intent(this, NetIPSettingActivity.class)));
    }

    private void login() {
        String name = userNameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            FEToast.showMessage(getString(R.string.login_name_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            FEToast.showMessage(getString(R.string.login_password_empty));
            return;
        }
        AppConfig.getInstance().request(new LoginRequest(name, password), new RequestCallback<LoginResponse>(this) {
            @Override
            public void onCompleted(LoginResponse response) {
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    FEToast.showMessage(response.getErrorMessage());
                    return;
                }
                AuthPresenter.startSession(response);
                AuthPresenter.remember(name, password);
                startActivity(new Intent(NewLoginActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onFailure(RequestException exception) {
                FEToast.showMessage(getString(R.string.login_failed));
            }
        });
    }
}
