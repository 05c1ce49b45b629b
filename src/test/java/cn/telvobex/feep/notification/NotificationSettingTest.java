/*
 * Checks that the notification switch, reached from the settings screen's notification row, stores
 * its state through FeepPushManager. openSwitch builds a fresh settings screen each time, follows
 * the row's launch intent to the notification screen and returns the switch in its first row.
 * Because each call builds new screens, each one reads the stored state anew.
 */
package cn.telvobex.feep.notification;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.more.SettingActivity;

import com.govparks.parksonline.R;
import com.hyphenate.chatui.utils.FeepPushManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings' notification row opens the notification switch, which keeps what was last set. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private UISwitchButton openSwitch() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        // Under Robolectric the click only records a launch intent; the notification screen is
        // built from that intent below.
        settings.findViewById(R.id.setting_notification).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(NotificationSettingActivity.class.getName(), intent.getComponent().getClassName());
        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list is laid out so that its first row exists and its switch can be returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0).findViewById(R.id.notification_list_item_checkbox);
    }

    @Test
    public void theSwitchTurnedOffStaysOffAndOnAgain() {
        UISwitchButton master = openSwitch();
        assertTrue(master.isChecked());
        // performClick rather than setChecked, so the switch's click handling runs and writes the
        // state.
        master.performClick();
        assertFalse(FeepPushManager.isNotificationOpen());

        master = openSwitch();
        // A new screen shows the switch off, so the off state was stored rather than held in the
        // old view.
        assertFalse(master.isChecked());
        master.performClick();
        assertTrue(FeepPushManager.isNotificationOpen());
        assertTrue(openSwitch().isChecked());
    }
}
