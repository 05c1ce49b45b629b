/*
 * Collects a VPN host, port, account and password in a dialog whose fields are seeded by the
 * chainable setters, which must be called before the view is created. A confirm with at least one
 * non-empty trimmed field sets confirmed and passes the trimmed values to ResultListener.
 * onDismiss runs for every close, so any close that did not set confirmed reaches CancelListener:
 * the cancel button, a tap outside, back, or a confirm with all fields empty.
 */
package cn.telvobex.feep.auth.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telvobex.feep.commonality.util.AndroidUtil;

import com.govparks.parksonline.R;

public class VpnDialogFragment extends DialogFragment {

    private ResultListener resultListener;
    private CancelListener cancelListener;
    private String initialHost, initialPort, initialAccount, initialPassword;
    private EditText hostEdit, portEdit, accountEdit, passwordEdit;
    /**
     * Set only on the confirm path that reaches the result listener; onDismiss reads it to tell a
     * confirm from a cancel.
     */
    private boolean confirmed = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature has to run before the window gets its content, which is why it is called
        // here and not after inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return createDialogView(inflater);
    }

    private View createDialogView(LayoutInflater inflater) {
        View dialogView = inflater.inflate(R.layout.fragment_vpn_dialog, null);

        hostEdit = dialogView.findViewById(R.id.etVPNHost);
        portEdit = dialogView.findViewById(R.id.etVPNPort);
        accountEdit = dialogView.findViewById(R.id.etVPNAccount);
        passwordEdit = dialogView.findViewById(R.id.etVPNPassword);

        hostEdit.setText(initialHost);
        portEdit.setText(initialPort);
        accountEdit.setText(initialAccount);
        passwordEdit.setText(initialPassword);

        dialogView.findViewById(com.hyphenate.chatui.R.id.tvConfirm).setOnClickListener(v -> onConfirmClick(v));
        dialogView.findViewById(com.hyphenate.chatui.R.id.tvCancel).setOnClickListener(v -> onCancelClick(v));

        // 打开键盘
        new Handler(Looper.getMainLooper()).postDelayed(() -> focusHostField(), 200);
        return dialogView;
    }

    private void onConfirmClick(View view) {
        // 确定
        String host, port, account, password;
        host = hostEdit.getText().toString().trim();
        port = portEdit.getText().toString().trim();
        account = accountEdit.getText().toString().trim();

        password = passwordEdit.getText().toString().trim();

        // Example: a host of "  " and three empty fields all trim to "", so the dialog closes
        // without confirmed and the cancel listener fires.
        if (TextUtils.isEmpty(host) && TextUtils.isEmpty(port) && TextUtils.isEmpty(account) && TextUtils.isEmpty(password)) {
            // 四个都为空的时候，关掉Dialog就行
            dismiss();
            return;
        }
        if (resultListener != null) {
            // With no result listener set, confirmed stays false, so even a filled-in confirm is
            // reported as a cancel.
            confirmed = true;
            resultListener.onVpnConfirmed(host, port, account, password);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * 打开键盘
     */
    private void focusHostField() {
        // Checks the initial host, not the field's current text, so an empty seed means no focus
        // and no keyboard after the 200 ms delay.
        if (TextUtils.isEmpty(initialHost)) {
            return;
        }
        hostEdit.requestFocus();
        String initialHostText = hostEdit.getText().toString();
        if (!TextUtils.isEmpty(initialHostText)) hostEdit.setSelection(initialHostText.length());
        AndroidUtil.showSoftInput(hostEdit);
    }

    public VpnDialogFragment setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public VpnDialogFragment setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public VpnDialogFragment setInitialHost(String initialHost) {
        this.initialHost = initialHost;
        return this;
    }

    public VpnDialogFragment setInitialPassword(String initialPassword) {
        this.initialPassword = initialPassword;
        return this;
    }

    public VpnDialogFragment setInitialPort(String initialPort) {
        this.initialPort = initialPort;
        return this;
    }

    public VpnDialogFragment setInitialAccount(String initialAccount) {
        this.initialAccount = initialAccount;
        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // 关闭Dialog的几种情况
        // confirmed == true 表示点击确定
        // 点击取消
        // 点击外面
        if (!confirmed && cancelListener != null) cancelListener.onCancel();
    }

    public interface ResultListener {
        void onVpnConfirmed(String host, String port, String account, String password);
    }

    public interface CancelListener {
        void onCancel();
    }
}
