/*
 * Edits the server address and port, the remember-password and auto-login switches, HTTPS and VPN
 * fields, and stores them only after the entered server answers. onCreate builds both presenters
 * and asks for the stored values, which come back through the view callbacks. A submit from the
 * button or the toolbar runs connectServer; onConnectSuccess then saves through netIPPresenter,
 * and onSettingsSaved finishes with result 200. showLoading and onRequestFinished swap the toolbar
 * and button labels between OK and cancel, and onToolbarRightClick reads that label to choose
 * between connecting and leaving. A QR scan asks for camera permission (113), opens
 * CaptureActivity (10009) and copies the parsed result into the form.
 */
package cn.telvobex.feep.auth.views;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.telvobex.android.protocol.model.CaptureReturnData;
import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.auth.login.setting.LoginSettingPresenter;
import cn.telvobex.feep.auth.login.setting.LoginSettingView;
import cn.telvobex.feep.auth.server.setting.ServerSettingModel;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.network.cookie.PersistentCookieJar;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.netip.NetIPPresenter;
import cn.telvobex.feep.netip.NetIPPresenterImpl;
import cn.telvobex.feep.netip.NetIPView;
import cn.telvobex.feep.utils.CaptureResultParser;

import com.govparks.parksonline.R;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * Settings screen for server address and port, remember password, auto login, HTTPS and VPN. The
 * presenter loads and saves the values and reports back through the NetIPView callbacks below;
 * before saving, LoginSettingPresenter tries the server (LoginSettingView callbacks).
 */
public class NetIPSettingActivity extends BaseActivity implements NetIPView, LoginSettingView, TextWatcher {

    private NetIPPresenter netIPPresenter;
    private LoginSettingPresenter settingPresenter;

    private FEToolbar toolbar;
    private Button submitButton;
    private EditText serverAddressEdit, serverPortEdit;
    private UISwitchButton rememberSwitch, autoLoginSwitch, httpsSwitch;
    private UISwitchButton vpnSwitch;
    private ViewGroup vpnLayout;
    private TextView vpnAddressView, vpnPortView, vpnAccountView, vpnPasswordView;
    /**
     * Built lazily in showLoading and reused; the code sets it back to null after each dismiss it
     * performs, so the next showLoading builds a fresh dialog.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        netIPPresenter = new NetIPPresenterImpl(this);
        settingPresenter = new LoginSettingPresenter(new ServerSettingModel(new UserBean()), this);
        // The callbacks that fill the form read the view fields, so they rely on bindView having
        // assigned them.
        netIPPresenter.loadSettings();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar = toolbar;
        toolbar.setTitle(R.string.setting_title);
        this.toolbar.setRightText(getResources().getString(R.string.setting_ok));
        // The right text doubles as a state flag: it reads setting_ok when idle and setting_cancel
        // while loading, and onToolbarRightClick compares against it.
        this.toolbar.setRightTextClickListener(v -> onToolbarRightClick(v));
    }

    private void requestCameraPermission(View view) {
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{Manifest.permission.CAMERA});
        builder.rationaleMessage(getResources().getString(R.string.permission_rationale_camera));
        // 113 must match the @PermissionGranted(113) method below, which PermissionHelper calls
        // once onRequestPermissionsResult forwards a grant.
        builder.requestCode(113);
        builder.request();
    }

    private void onSubmitClick(View view) {
        // 提交
        connectServer();
    }

    /** Tries the server (a VPN one is taken as given); only a server that answers is saved. */
    private void connectServer() {
        settingPresenter.saveVpnSettings(vpnSwitch.isChecked(), vpnAddressView.getText().toString(), vpnPortView.getText().toString(),
                vpnAccountView.getText().toString(), vpnPasswordView.getText().toString());
        // Address and port are trimmed the same way as in submitSettings, so the server tested
        // here is the one saved on success.
        settingPresenter.connect(serverAddressEdit.getText().toString().trim(), serverPortEdit.getText().toString().trim(), httpsSwitch.isChecked());
    }

    @Override
    public void onConnectSuccess() {
        // Saving starts only after a successful test; the save result arrives later in
        // onSettingsSaved.
        submitSettings();
    }

    /** The server kept in the settings stays the one requests go to. */
    @Override
    public void onConnectFailure() {
        NetIPPresenterImpl.configureServer(this);
        FEToast.showMessage(getResources().getString(R.string.connect_server_fail_prompt_toast));
    }

    @Override
    public void setLoading(boolean loading) {
        // false goes through onRequestFinished with a null message, so the dialog is closed and
        // labels reset without any toast.
        if (loading) showLoading();
        else onRequestFinished(null);
    }

    @Override
    public void showServerInfo(String address, String port, boolean https, boolean vpn) {
        // Sets only these four controls; the remember and auto-login switches, the VPN text fields
        // and the VPN layout's visibility stay as they were.
        serverAddressEdit.setText(address);
        serverPortEdit.setText(port);
        httpsSwitch.setChecked(https);
        vpnSwitch.setChecked(vpn);
    }

    private void onVpnSwitchClick(View view) {
        // Turning the switch on opens the dialog; its confirm or cancel sets the switch again, and
        // the VPN layout becomes visible only through fillVpnInfo after a confirm.
        if (vpnSwitch.isChecked()) {
            // Show vpn params dialog
            showVpnDialog();
        } else {
            vpnLayout.setVisibility(View.GONE);
        }
    }

    private void onAutoLoginClick(View view) {
        // Together with onRememberClick this keeps auto login from being on while remember is off,
        // but only for clicks; fillForm and showServerInfo set the switches directly.
        if (autoLoginSwitch.isChecked()) {
            rememberSwitch.setChecked(true);
        }
    }

    private void onRememberClick(View view) {
        if (!rememberSwitch.isChecked()) {
            autoLoginSwitch.setChecked(false);
        }
    }

    @Override
    public void bindListener() {
        // 二维码扫描按钮
        findViewById(R.id.tvQCodeScan).setOnClickListener(v -> requestCameraPermission(v));
        // 提交按钮
        submitButton.setOnClickListener(v -> onSubmitClick(v));
        // VPN开关
        vpnSwitch.setOnClickListener(v -> onVpnSwitchClick(v));
        // 自动登录开关
        autoLoginSwitch.setOnClickListener(v -> onAutoLoginClick(v));
        // 记住密码开关
        rememberSwitch.setOnClickListener(v -> onRememberClick(v));
        // Both fields share this activity as watcher, so typing in either one can trigger the
        // soft-input height check in onTextChanged.
        serverAddressEdit.addTextChangedListener(this);
        serverPortEdit.addTextChangedListener(this);
    }

    @Override
    public void bindView() {
        submitButton = (Button) findViewById(R.id.btnIPSubmit);
        serverAddressEdit = (EditText) findViewById(R.id.etServerAddress);
        serverPortEdit = (EditText) findViewById(R.id.etServerPort);
        rememberSwitch = (UISwitchButton) findViewById(R.id.chkRemember);
        autoLoginSwitch = (UISwitchButton) findViewById(R.id.chkAutoLogin);
        httpsSwitch = (UISwitchButton) findViewById(R.id.chkHttps);
        vpnSwitch = (UISwitchButton) findViewById(R.id.chkVpn);
        vpnLayout = (ViewGroup) findViewById(R.id.layoutVpn);

        vpnAddressView = (TextView) findViewById(R.id.tvVpnAddress);
        vpnPortView = (TextView) findViewById(R.id.tvVpnPort);
        vpnAccountView = (TextView) findViewById(R.id.tvVpnAccount);
        vpnPasswordView = (TextView) findViewById(R.id.tvVpnPassword);
    }

    public void submitSettings() {
        DevicesUtil.tryCloseKeyboard(this);
        String address = serverAddressEdit.getText().toString().trim();
        String port = serverPortEdit.getText().toString().trim();
        boolean remember = rememberSwitch.isChecked();
        boolean autoLogin = autoLoginSwitch.isChecked();
        boolean isHttps = httpsSwitch.isChecked();

        // The VPN text fields are read only when the switch is on; otherwise saveSettings is
        // called and no VPN values are passed.
        boolean isOpenVPN = vpnSwitch.isChecked();
        if (isOpenVPN) {
            String vpnAddress = vpnAddressView.getText().toString();
            String vpnPort = vpnPortView.getText().toString();
            String vpnAccount = vpnAccountView.getText().toString();
            String vpnPassword = vpnPasswordView.getText().toString();

            netIPPresenter.saveVpnSettings(address, port, remember, autoLogin, isHttps, isOpenVPN, vpnAddress, vpnPort, vpnAccount, vpnPassword);
        } else {
            netIPPresenter.saveSettings(address, port, remember, autoLogin, isHttps);
        }
    }

    public void showVpnDialog() {
        // The dialog is seeded with the current VPN fields, so reopening it shows what was last
        // confirmed or loaded.
        VpnDialogFragment vpnDialog = new VpnDialogFragment();
        vpnDialog.setInitialHost(vpnAddressView.getText().toString());
        vpnDialog.setInitialPort(vpnPortView.getText().toString());
        vpnDialog.setInitialAccount(vpnAccountView.getText().toString());
        vpnDialog.setInitialPassword(vpnPasswordView.getText().toString());
        vpnDialog.setResultListener(new VpnDialogFragment.ResultListener() {
            @Override
            public void onVpnConfirmed(String host, String port, String account, String password) {
                // The switch is set before fillVpnInfo, because fillVpnInfo decides the layout's
                // visibility from the switch.
                vpnSwitch.setChecked(true);
                fillVpnInfo(host, port, account, password);
            }
        });
        vpnDialog.setCancelListener(new VpnDialogFragment.CancelListener() {
            @Override
            public void onCancel() {
                // Runs for every close without a confirm, including a confirm with all four fields
                // empty, so the switch falls back to off in those cases.
                vpnSwitch.setChecked(false);
            }
        });

        vpnDialog.show(getSupportFragmentManager(), "100");
    }

    private void onToolbarRightClick(View v) {
        // Example: during a request showLoading has set the label to setting_cancel, so a tap here
        // does not connect again but finishes with result 200.
        if (TextUtils.equals(toolbar.getRightText(), getResources().getString(R.string.setting_ok))) {
            connectServer();
        } else {
            setResult(200);
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onRequestFinished(String message) {
        // Same cleanup as the other dismissal paths: close the dialog, toast only a non-empty
        // message, then put the OK labels back.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (!TextUtils.isEmpty(message)) FEToast.showMessage(message);
        toolbar.getRightTextView().setText(getResources().getString(R.string.setting_ok));
        submitButton.setText(getResources().getString(R.string.collaboration_recorder_ok));
    }

    @Override
    public void showLoading() {
        // The dismiss listener is attached once, when the dialog is built; it cancels this
        // activity's requests through AppConfig and restores the labels in finally, so they come
        // back even if the cancel throws.
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
            builder.setCancelable(true);
            builder.setDismissListener(new LoadingDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    try {
                        AppConfig.cancelRequest(NetIPSettingActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        toolbar.getRightTextView().setText(getResources().getString(R.string.setting_ok));
                        submitButton.setText(getResources().getString(R.string.collaboration_recorder_ok));
                    }
                }
            });
            loadingDialog = builder.create();
        }
        loadingDialog.show();
        // These cancel labels are what onToolbarRightClick checks to treat the next toolbar tap as
        // cancel.
        toolbar.getRightTextView().setText(getResources().getString(R.string.setting_cancel));
        submitButton.setText(getResources().getString(R.string.collaboration_recorder_cancel));
    }

    @Override
    public void onSettingsSaved() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        OkHttpClient httpClient = AppConfig.getInstance().getOkHttpClient();
        // With HTTPS on, HttpsURLConnection's default socket factory and hostname verifier are
        // taken from the shared OkHttp client; with it off, the defaults are left unchanged.
        if (httpsSwitch.isChecked()) {
            HttpsURLConnection.setDefaultSSLSocketFactory(httpClient.sslSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(httpClient.hostnameVerifier());
        }
        CookieJar cookieJar = httpClient.cookieJar();
        // Cookies are cleared only when the jar is a PersistentCookieJar; any other jar type is
        // left untouched.
        if (cookieJar != null && cookieJar instanceof PersistentCookieJar) ((PersistentCookieJar) cookieJar).clear();

        FEToast.showMessage(getResources().getString(R.string.message_operation_alert));
        setResult(200);
        finish();
    }

    @Override
    public void fillForm(String address, String port, boolean remember, boolean autoLogin, boolean isHttps, boolean isOpenVPN, String vpnAddress, String vpnPort, String vpnAccount, String vpnPassword) {
        serverAddressEdit.setText(address);
        // A stored port of "80" is shown as an empty field; "8080", for example, is shown as is.
        serverPortEdit.setText(TextUtils.equals(port, "80") ? "" : port);
        rememberSwitch.setChecked(remember);
        autoLoginSwitch.setChecked(autoLogin);
        httpsSwitch.setChecked(isHttps);
        vpnSwitch.setChecked(isOpenVPN);
        // When VPN is off, the VPN fields and the layout's visibility are not touched, so earlier
        // values stay in place.
        if (isOpenVPN) {
            vpnLayout.setVisibility(View.VISIBLE);
            vpnAddressView.setText(vpnAddress);
            vpnPortView.setText(vpnPort);
            vpnAccountView.setText(vpnAccount);
            vpnPasswordView.setText(vpnPassword);
        }
    }

    public void fillVpnInfo(String address, String port, String account, String password) {
        // Visibility follows the switch: after a confirm the switch is already on, so the layout
        // shows; a scan with VPN off hides it and clears the fields.
        vpnLayout.setVisibility(vpnSwitch.isChecked() ? View.VISIBLE : View.GONE);

        vpnAddressView.setText(address);
        vpnPortView.setText(port);
        vpnAccountView.setText(account);
        vpnPasswordView.setText(password);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CaptureReturnData captureReturnData = CaptureResultParser.parseCaptureResult(data, requestCode);
        // A null parse result leaves the form as it is.
        if (captureReturnData == null) return;

        // TextUtils.isEmpty treats null as empty, so a missing IP or port clears the field instead
        // of passing null to setText.
        serverAddressEdit.setText(TextUtils.isEmpty(captureReturnData.getIp()) ? "" : captureReturnData.getIp());
        serverPortEdit.setText(TextUtils.isEmpty(captureReturnData.getPort()) ? "" : captureReturnData.getPort());
        httpsSwitch.setChecked(captureReturnData.isHttps());
        vpnSwitch.setChecked(captureReturnData.isOpenVpn());

        if (captureReturnData.isOpenVpn()) {
            fillVpnInfo(
                    captureReturnData.getVpnAddress(), captureReturnData.getVpnPort(),
                    captureReturnData.getVpnName(), captureReturnData.getVpnPassword()
            );
        } else {
            fillVpnInfo("", "", "", "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog does not outlive the activity's window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @PermissionGranted(113)
    public void onCameraPermissionGranted() {
        // If the camera check fails, nothing happens and no message is shown; 10009 is the request
        // code that onActivityResult passes to CaptureResultParser.
        if (DevicesUtil.isCameraCanUsed(this)) startActivityForResult(new Intent(this, CaptureActivity.class), 10009);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // SpUtil.get returns 0 when the key is absent, so getSupportSoftInputHeight is called on
        // each keystroke until a non-zero "soft_input_height" is stored.
        if (SpUtil.get("soft_input_height", 0) == 0) DevicesUtil.getSupportSoftInputHeight(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
