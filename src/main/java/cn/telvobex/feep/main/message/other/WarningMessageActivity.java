/*
 * Hosts a single WarningMessageFragment, shows the warning title in the toolbar and supplies no
 * tab titles.
 */
package cn.telvobex.feep.main.message.other;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.main.message.BaseMessageActivity;
import cn.squirtlez.frouter.annotations.Route;

import com.govparks.parksonline.R;

import java.util.Arrays;
import java.util.List;

@Route("/message/warning")
public class WarningMessageActivity extends BaseMessageActivity {

    /**
     * Adds no extras, so when launched this way the fragment's check for a notified message id
     * finds none.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WarningMessageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected List<Fragment> getFragments() {
        // Builds a fresh fragment each time this is called; it receives no arguments.
        return Arrays.asList(new WarningMessageFragment());
    }

    @Override
    protected List<String> getTabTitles() {
        return null;
    }

    @Override
    protected int getTabMode(int size) {
        return 0;
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.message_warning_title);
    }
}
