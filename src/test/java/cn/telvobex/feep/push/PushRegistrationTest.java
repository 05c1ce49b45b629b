/*
 * Covers push registration and its link to the signed-in user: a registration token that matches
 * JPush's id, the alias MainActivity stores for the user, and a pushed warning whose notification
 * opens the warning list and the message itself. A final test ties the notification switch in
 * FeepPushManager to JPush stopping and resuming. The message test depends on the server rule,
 * both for the list's rows and for the read flag the detail sets.
 */
package cn.telvobex.feep.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.JPushInterface;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.main.message.BaseMessageAdapter;
import cn.telvobex.feep.main.message.other.SystemMessageActivity;

import com.hyphenate.chatui.utils.FeepPushManager;
import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push registration at start, the signed-in user's alias, and the notification switch. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theDeviceRegistersAndTheMainScreenSetsTheUsersAlias() {
        // The token has to exist before any login and has to equal the id JPush reports.
        String token = FeepPushManager.getPushToken();
        assertFalse(token.isEmpty());
        assertEquals(JPushInterface.getRegistrationID(app), token);

        ((UserSession) CoreZygote.getLoginUserServices()).login("u7", "王芳", "t", "");
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        assertEquals("u7", app.getSharedPreferences("jpush", 0).getString("alias", ""));
    }

    @Test
    public void aPushedMessageOpensItsMessageList() throws Exception {
        StartTest.loginAs("admin", "123456");
        // The push service sends a warning (category 1) to admin's alias; the user taps its notification.
        assertTrue(JPushInterface.push(app, "1", "3号厂房本月用电量超出上限15%", "{\"msgId\": \"g1\", \"category\": \"1\"}"));
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<SystemMessageActivity> listing = Robolectric.buildActivity(SystemMessageActivity.class, opened).setup();
        SystemMessageActivity list = listing.get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> rows.getAdapter().getItemCount() >= 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        assertEquals("预警消息", ((TextView) list.findViewById(R.id.feToolbarTitle)).getText().toString());
        assertTrue(shows(rows, "3号厂房本月用电量超出上限15%"));
        assertTrue(shows(rows, "星河科技租赁合同将于30天后到期"));
        // The pushed message itself opens, and the server has it read.
        assertEquals("/govsp/mobile/message/detail.html?id=g1", shadowOf(app).getNextStartedActivity().getStringExtra("appointURL"));
        // The server's first message record turns readed to true once the detail has been opened.
        StandInServerRule.await(() -> "true".equals(rule.server.records("messages").get(0).get("readed").getAsString()));

        // Turned, the list still holds the warnings only.
        listing.recreate();
        RecyclerView turned = listing.get().findViewById(R.id.recyclerView);
        BaseMessageAdapter<?> warnings = (BaseMessageAdapter<?>) turned.getAdapter();
        StandInServerRule.await(() -> warnings.getDataSourceCount() > 0);
        assertEquals(2, warnings.getDataSourceCount());
    }

    /**
     * Reports whether any TextView in the tree contains text; it stops at the first hit, and this
     * partial match lets a row's longer text still count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void turningNotificationsOffStopsThePushChannel() {
        // Turning notifications off stops JPush, and turning them on resumes it.
        FeepPushManager.setNotificationOpen(false);
        assertTrue(JPushInterface.isPushStopped(app));
        FeepPushManager.setNotificationOpen(true);
        assertFalse(JPushInterface.isPushStopped(app));
    }
}
