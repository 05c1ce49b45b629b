/*
 * Checks the login screen's server settings: a new address is kept only after a test request to it
 * is answered, and its auto-login switch is honoured on the next start. openSettings taps the
 * settings link and builds the started settings screen from its intent. Tests then read SpUtil's
 * stored values and which server received which requests.
 */
package cn.telvobex.feep;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.NetIPSettingActivity;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.netip.NetIPPresenterImpl;
import standin.server.StandInServer;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login's server settings screen tries a server before keeping it, and its login switches. */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Asserts that the started intent targets the settings screen before building it, so a wrong
     * target fails here and not at a later lookup.
     */
    private static NetIPSettingActivity openSettings(NewLoginActivity login) {
        login.findViewById(R.id.tvServerSetting).performClick();
        Intent settingsIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(NetIPSettingActivity.class.getName(), settingsIntent.getComponent().getClassName());
        return Robolectric.buildActivity(NetIPSettingActivity.class, settingsIntent).setup().get();
    }

    @Test
    public void savedAddressIsWhereTheNextRequestGoes() throws Exception {
        // A second server on port 0 takes any free port and serves the same data directory;
        // submitting its port points the app at it.
        StandInServer other = StandInServer.start(new File("stubs/server/data"), 0);
        try {
            NewLoginActivity login = StartTest.launchLogin();
            NetIPSettingActivity settings = openSettings(login);
            // The address field is pre-filled with the rule server's loopback address.
            assertEquals("127.0.0.1", ((EditText) settings.findViewById(R.id.etServerAddress)).getText().toString());
            ((EditText) settings.findViewById(R.id.etServerPort)).setText(String.valueOf(other.getPort()));
            settings.findViewById(R.id.btnIPSubmit).performClick();
            StandInServerRule.await(settings::isFinishing);
            // Submitting sends a title request to the new server and the screen finishes only
            // after that request is answered.
            assertEquals("LoginTitleRequest", other.getReceived().get(0).get("nameSpace").getAsString());

            StartTest.login(login, "admin", "123456");
            StandInServerRule.await(login::isFinishing);
            // The login becomes the new server's second request, and the rule's server must have
            // received nothing at all.
            assertEquals(2, other.getReceived().size());
            assertEquals("admin", other.getReceived().get(1).get("loginName").getAsString());
            assertTrue(rule.server.getReceived().isEmpty());
        } finally {
            // The second server is stopped even when an assertion fails.
            other.stop();
        }
    }

    @Test
    public void aServerThatDoesNotAnswerIsNotKept() {
        NetIPSettingActivity settings = openSettings(StartTest.launchLogin());
        ((EditText) settings.findViewById(R.id.etServerAddress)).setText("");
        // An empty address cannot be reached: the screen shows the fail toast, stays open and
        // keeps the stored address.
        settings.findViewById(R.id.btnIPSubmit).performClick();
        StandInServerRule.await(() -> settings.getString(R.string.connect_server_fail_prompt_toast).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settings.isFinishing());
        assertEquals("127.0.0.1", SpUtil.get(NetIPPresenterImpl.SERVER_ADDRESS, ""));
        // Requests still go to the kept server.
        StartTest.loginAs("admin", "123456");
    }

    @Test
    public void autoLoginLogsAReturningUserInByItself() {
        NewLoginActivity login = StartTest.launchLogin();
        NetIPSettingActivity settings = openSettings(login);
        // Ticking auto-login and submitting stores REMEMBER_PASSWORD as true.
        settings.findViewById(R.id.chkAutoLogin).performClick();
        settings.findViewById(R.id.btnIPSubmit).performClick();
        StandInServerRule.await(settings::isFinishing);
        assertTrue(SpUtil.get(NetIPPresenterImpl.REMEMBER_PASSWORD, false));
        StartTest.login(login, "admin", "123456");
        StandInServerRule.await(login::isFinishing);

        // The next start: the kept login is filled in and sent without a tap.
        NewLoginActivity again = StartTest.launchLogin();
        // On the next launch the stored password is filled in and the login is sent without a tap;
        // the screen then finishes and starts MainActivity.
        assertEquals("123456", ((EditText) again.findViewById(R.id.etLoginPassword)).getText().toString());
        StandInServerRule.await(again::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
