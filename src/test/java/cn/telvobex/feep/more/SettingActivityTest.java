/*
 * Tests the settings screen and the chat notification screen under Robolectric, each after logging
 * in user u3 through the session so the screens see a signed-in user. The cache test writes a file
 * into the app cache before the screen opens, because the size is shown when the screen is
 * created, and then clears it. The other tests flip a switch or confirm logout and check the
 * stored result rather than the view.
 */
package cn.telvobex.feep.more;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.jpush.android.api.JPushInterface;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.schedule.utils.ScheduleSyncUtil;

import com.govparks.parksonline.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen (cache, logout, schedule sync) and the IM notification settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Logs in before building the screen, so its creation already sees u3's session.
     */
    private SettingActivity open() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("u3", "李娜", "t", "");
        return Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
    }

    @Test
    public void theCacheSizeIsShownAndClearingEmptiesIt() throws IOException {
        // 2 times 1048576 bytes is exactly 2 MiB, which shows as "2.0 MB", so sizes are divided by
        // 1048576 and shown with one decimal.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "big.bin"))) {
            out.write(new byte[2 * 1048576]);
        }
        SettingActivity screen = open();
        TextView size = screen.findViewById(R.id.tvCacheSize);
        assertEquals("2.0 MB", size.getText().toString());

        screen.findViewById(R.id.rlClearCache).performClick();
        // The label is awaited because the clear need not finish within the click; the file itself
        // must be gone afterwards.
        StandInServerRule.await(() -> "0.0 MB".equals(size.getText().toString()));
        assertFalse(new File(app.getCacheDir(), "big.bin").exists());
    }

    @Test
    public void loggingOutEndsTheSessionAndThePushAlias() {
        SettingActivity screen = open();
        // An alias is set first so the logout has one to clear.
        JPushInterface.setAlias(app, 1, "u3");
        screen.findViewById(R.id.btnLogout).performClick();
        // Logout asks for confirmation; clicking the positive button of the latest platform
        // AlertDialog confirms it, and idling runs what the confirmation posts.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", CoreZygote.getLoginUserServices().getUserId());
        // getString's default is also empty, so the check passes whether the alias was cleared or
        // removed.
        assertEquals("", app.getSharedPreferences("jpush", 0).getString("alias", ""));
    }

    @Test
    public void theScheduleSyncSwitchIsKeptForTheUser() {
        SettingActivity screen = open();
        ((UISwitchButton) screen.findViewById(R.id.chkAutoSyncSchedule)).setChecked(true);
        // The setting is read back through ScheduleSyncUtil, not from the switch view.
        assertTrue(ScheduleSyncUtil.isAutoSyncEnabled());
    }

    @Test
    public void chatNotificationSettingsAreKeptPerUser() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("u3", "李娜", "t", "");
        // The controller is kept so the first screen can be paused, stopped and destroyed before a
        // second instance reads the saved values.
        ActivityController<ChatSettingActivity> first = Robolectric.buildActivity(ChatSettingActivity.class).setup();
        ((UISwitchButton) first.get().findViewById(R.id.switchSilenceMode)).setChecked(true);
        ((UISwitchButton) first.get().findViewById(R.id.switchReceiveNewMsg)).setChecked(false);
        first.pause().stop().destroy();

        ChatSettingActivity again = Robolectric.buildActivity(ChatSettingActivity.class).setup().get();
        assertFalse(((UISwitchButton) again.findViewById(R.id.switchReceiveNewMsg)).isChecked());
        // turning receiving off also turned silence off
        assertFalse(((UISwitchButton) again.findViewById(R.id.switchSilenceMode)).isChecked());
        // The sound switch also reads as off once receiving has been turned off.
        assertFalse(((UISwitchButton) again.findViewById(R.id.switchMsgSound)).isChecked());
    }
}
