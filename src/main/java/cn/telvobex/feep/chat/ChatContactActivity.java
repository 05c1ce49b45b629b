/*
 * Hosts the screen for choosing where to forward a chat message. onCreate sets the layout, reads
 * the "forward_msg_id" extra and puts a ForwardContactFragment built from that id into
 * layoutContent, then styles the status bar. The styling branches on API level: 23 and up always
 * end with light-status-bar icons on the primary color, while 21–22 fall back to a black bar when
 * dark icons could not be set.
 */
package cn.telvobex.feep.chat;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.FEStatusBar;
import cn.squirtlez.frouter.annotations.Route;

import com.hyphenate.chatui.R;

@Route("/im/forward")
public class ChatContactActivity extends BaseActivity {
    /**
     * Below API 21 nothing is changed. setSuccess stays false unless FEStatusBar both allows
     * modification and reports success, which decides the black fallback on 21–22.
     */
    private void setStatusBarStyle() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 21) {
            boolean setSuccess = false;
            // Integer.MIN_VALUE: draws the system bar backgrounds
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (FEStatusBar.canModifyStatusBar(getWindow())) {
                setSuccess = FEStatusBar.setDarkStatusBar(this);
                getWindow().setStatusBarColor(
                        getResources().getColor(R.color.defaultColorPrimary));
            }
            if (sdkInt >= 23) {
                // setSystemUiVisibility replaces the whole flag set, so this leaves only
                // LIGHT_STATUS_BAR rather than adding it to LAYOUT_STABLE.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(
                        getResources().getColor(R.color.defaultColorPrimary));
                return;
            }
            // Reached only on API 21–22, so the earlier primary color is kept only if
            // setDarkStatusBar returned true.
            if(!setSuccess) {
                getWindow().setStatusBarColor(Color.BLACK);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.govparks.parksonline.R.layout.activity_chat_contanct);
        String msgId = getIntent().getStringExtra("forward_msg_id");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(com.govparks.parksonline.R.id.layoutContent, ForwardContactFragment.newInstance(msgId));
        transaction.commit();

        setStatusBarStyle();
    }
}
