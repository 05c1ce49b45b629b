/*
 * Fingerprint unlock screen on the base unlock activity that adds only its layout and a
 * forget-password link. When the base class allows it, the link clears the stored fingerprint flag
 * and resets the core state machine. It then reopens the login screen with the forget-password
 * extra, broadcasts the lock cancellation and closes.
 */
package cn.telvobex.feep.auth.views.fingerprint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.BaseUnLockActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;

import com.govparks.parksonline.R;

public class FingerprintUnLockActivity extends BaseUnLockActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_unlock);
    }

    private void onForgetPasswordClick(View v) {
        SpUtil.put("fingerprint_identifier", false);
        CoreZygote.getStateMachine().reset();
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_forget_password", true);
        intent.setClass(this, NewLoginActivity.class);
        startActivity(intent);
        sendBroadcast(new Intent("CANCELLATION_LOCK_RECEIVER"));
        finish();
    }

    @Override
    public void bindListener() {
        if (isAllowForgetPwd) {
            mTvForgetPwd.setVisibility(View.VISIBLE);
            mTvForgetPwd.setOnClickListener(this::onForgetPasswordClick);
        } else mTvForgetPwd.setVisibility(View.GONE);
    }

    @Override
    public void bindView() {
        super.bindView();
        // INVISIBLE hides the retry prompt but keeps its space in the layout.
        mTvRetryPrompt.setVisibility(View.INVISIBLE);
    }
}
