package cn.telvobex.feep.auth.views;

import android.content.Intent;

import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.fingerprint.NewFingerprintLoginActivity;
import cn.telvobex.feep.auth.views.gesture.GestureLoginActivity;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.utils.SpUtil;

/**
 * Sends the user to gesture login when a gesture password is stored, else to fingerprint login
 * when it is switched on, otherwise to NewLoginActivity.
 */
public class ReLoginActivity extends BaseActivity {

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Class<?> reLoginClass = null;

        // 判断是否设置过手势登录
        boolean hasGestrue = SpUtil.get("login_gestrue_password", false);
        if (hasGestrue) {
            reLoginClass = GestureLoginActivity.class;
        }

        if (reLoginClass == null && SpUtil.get("fingerprint_identifier", false)) {
            reLoginClass = NewFingerprintLoginActivity.class;
        }


        if (reLoginClass == null)
            reLoginClass = NewLoginActivity.class;


        Intent intent = new Intent(this, reLoginClass);
        startActivity(intent);
        // Finishing right after starting the target keeps this screen out of the back stack.
        finish();
    }
}
