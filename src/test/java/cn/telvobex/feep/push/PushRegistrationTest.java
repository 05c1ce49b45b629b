package cn.telvobex.feep.push;

import android.app.Application;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.main.MainActivity;

import com.hyphenate.chatui.utils.FeepPushManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Push registration at start, the signed-in user's alias, and the notification switch. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theDeviceRegistersAndTheMainScreenSetsTheUsersAlias() {
        String token = FeepPushManager.getPushToken();
        assertFalse(token.isEmpty());
        assertEquals(JPushInterface.getRegistrationID(app), token);

        ((UserSession) CoreZygote.getLoginUserServices()).login("u7", "王芳", "t", "");
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        assertEquals("u7", app.getSharedPreferences("jpush", 0).getString("alias", ""));
    }

    @Test
    public void turningNotificationsOffStopsThePushChannel() {
        FeepPushManager.setNotificationOpen(false);
        assertTrue(JPushInterface.isPushStopped(app));
        FeepPushManager.setNotificationOpen(true);
        assertFalse(JPushInterface.isPushStopped(app));
    }
}
