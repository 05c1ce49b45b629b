/*
 * Hosts a single SystemMessageFragment for one message category, passed in as the category extra.
 * Two launch helpers exist. start opens the screen from an Activity. startFromNotification also
 * passes the notified message id, so the fragment can open that message after its first load. The
 * toolbar title is chosen from the same category value.
 */
package cn.telvobex.feep.main.message.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.notification.NotificationMessage;
import cn.telvobex.feep.main.message.BaseMessageActivity;
import cn.squirtlez.frouter.annotations.Route;

import com.govparks.parksonline.R;

import java.util.Arrays;
import java.util.List;

@Route("/message/system")
public class SystemMessageActivity extends BaseMessageActivity {

    public static void start(Activity activity, String category) {
        Intent intent = new Intent(activity, SystemMessageActivity.class);
        intent.putExtra("category", category);
        activity.startActivity(intent);
    }

    /**
     * Sets FLAG_ACTIVITY_NEW_TASK because the context may not be an Activity, and Android requires
     * that flag when such a context calls startActivity. The message id key must match the one
     * SystemMessageFragment reads.
     */
    public static void startFromNotification(Context context, String category, NotificationMessage message) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("meesage_id", message.getMsgId());
        intent.putExtra("isSystemMessage", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected List<Fragment> getFragments() {
        return Arrays.asList(SystemMessageFragment.newInstance(getIntent().getStringExtra("category")));
    }

    @Override
    protected List<String> getTabTitles() {
        return null;
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        // An unknown category, or a missing extra, leaves the toolbar title unchanged.
        String category = getIntent().getStringExtra("category");
        if ("0".equals(category)) {
            toolbar.setTitle(R.string.message_misson_title);
        } else if ("2".equals(category)) {
            toolbar.setTitle(R.string.top_associate);
        } else if ("4".equals(category)) {
            toolbar.setTitle(R.string.message_system_title);
        } else if ("1".equals(category)) {
            toolbar.setTitle(R.string.message_warning_title);
        }
    }

    @Override
    protected int getTabMode(int size) {
        return 0;
    }
}
