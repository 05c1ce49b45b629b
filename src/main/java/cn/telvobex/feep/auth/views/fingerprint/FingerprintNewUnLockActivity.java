/*
 * Fingerprint lock screen built on the base unlock activity. A FingerprintHelper made in onCreate
 * listens from onResume until onPause, and tapping the icon or the prompt restarts it. The helper
 * reports back through the Callback methods. A match either records the unlock time and moves the
 * core state machine on, or returns result 1001 to the caller. Losing fingerprint support clears
 * the stored fingerprint flag and closes the screen. A password request or the forget-password
 * link also resets the state machine and reopens the login screen.
 */
package cn.telvobex.feep.auth.views.fingerprint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.BaseUnLockActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.fingerprint.FingerprintHelper;
import cn.telvobex.feep.protocol.LockState;

import com.govparks.parksonline.R;

public class FingerprintNewUnLockActivity extends BaseUnLockActivity implements FingerprintHelper.Callback {

    private FingerprintHelper fingerprintHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_new_unlock);

        // The activity is both the context and the callback target, so results arrive in
        // onUnlockSuccess and the other Callback methods.
        fingerprintHelper = new FingerprintHelper(this, this);
    }

    private void onForgetPasswordClick(View v) {
        logoutToLogin();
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
        // Stopping here pairs with the start in onResume, so listening runs only while the screen
        // is in the foreground.
        fingerprintHelper.stopListening();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fingerprintHelper.startListening();
    }

    @Override
    public void bindListener() {
        if (isAllowForgetPwd) {
            mTvForgetPwd.setVisibility(View.VISIBLE);
            mTvForgetPwd.setOnClickListener(this::onForgetPasswordClick);
        } else {
            mTvForgetPwd.setVisibility(View.GONE);
        }
        findViewById(R.id.fingerprintImg).setOnClickListener(this::onFingerprintIconClick);
        findViewById(R.id.gesturepwd_unlock_text).setOnClickListener(this::onGesturePromptClick);
    }

    @Override
    public void onUnlockSuccess() {
        // When this screen locks the main activity, it records the unlock time and sets the state
        // machine; otherwise it hands result 1001 back to the activity that started it.
        if (isLockMainActivity) {
            LockState.lastUnlockTime = System.currentTimeMillis();
            CoreZygote.getStateMachine().setState(3);

        } else setResult(1001);
        finish();
    }

    @Override
    public void onFingerprintAvailabilityChanged(boolean available) {
        if (available) return;

        FEToast.showMessage(getResources().getString(R.string.fp_txt_unable_use_pwd_login));
        SpUtil.put("fingerprint_identifier", false);
        finish();
    }

    @Override
    public void onUsePasswordRequested() {
        logoutToLogin();
    }

    private void logoutToLogin() {
        SpUtil.put("fingerprint_identifier", false);
        CoreZygote.getStateMachine().reset();
        Intent intent = new Intent();
        // CLEAR_TOP with SINGLE_TOP brings an existing login activity to the front and drops those
        // above it rather than stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_forget_password", true);
        intent.setClass(this, NewLoginActivity.class);
        startActivity(intent);
        sendBroadcast(new Intent("CANCELLATION_LOCK_RECEIVER"));
        finish();
    }

}
