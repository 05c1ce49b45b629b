/*
 * Fingerprint login screen that keeps its base login activity's behaviour and only supplies its
 * own layout when created.
 */
package cn.telvobex.feep.auth.views.fingerprint;

import android.os.Bundle;

import cn.telvobex.feep.auth.views.BaseThreeLoginActivity;

import com.govparks.parksonline.R;

public class FingerprintLoginActivity extends BaseThreeLoginActivity {

    @Override
    public void bindView() {
        super.bindView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_login);
    }

}
