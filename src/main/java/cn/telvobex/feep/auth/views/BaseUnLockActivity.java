package cn.telvobex.feep.auth.views;

import android.os.Bundle;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;

import com.govparks.parksonline.R;

/**
 * Base of the unlock screens shown over the app: whether it locks the main screen (a success then
 * moves the app's state on, else the caller only gets a result) and whether "forgot password"
 * (back to the login) is offered, both from the starting intent.
 */
public class BaseUnLockActivity extends BaseActivity {

    public static final String EXTRA_LOCK_MAIN = "extra_lock_main_activity";
    public static final String EXTRA_ALLOW_FORGET_PASSWORD = "extra_allow_forget_password";

    protected boolean isLockMainActivity;
    protected boolean isAllowForgetPwd;
    protected TextView mTvForgetPwd;
    protected TextView mTvRetryPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isLockMainActivity = getIntent().getBooleanExtra(EXTRA_LOCK_MAIN, false);
        isAllowForgetPwd = getIntent().getBooleanExtra(EXTRA_ALLOW_FORGET_PASSWORD, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindView() {
        mTvForgetPwd = findViewById(R.id.tvForgetPassword);
        mTvRetryPrompt = findViewById(R.id.tv_retry);
    }

    /** The lock cannot be passed by going back. */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
