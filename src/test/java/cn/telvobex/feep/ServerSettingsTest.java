package cn.telvobex.feep;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.NetIPSettingActivity;
import standin.server.StandInServer;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login's server settings screen decides where the next request goes. */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void savedAddressIsWhereTheNextRequestGoes() throws Exception {
        StandInServer other = StandInServer.start(new File("stubs/server/data"), 0);
        try {
            NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
            login.findViewById(R.id.tvServerSetting).performClick();
            Intent settingsIntent = shadowOf(login).getNextStartedActivity();
            assertEquals(NetIPSettingActivity.class.getName(), settingsIntent.getComponent().getClassName());

            NetIPSettingActivity settings = Robolectric.buildActivity(NetIPSettingActivity.class, settingsIntent).setup().get();
            assertEquals("127.0.0.1", ((EditText) settings.findViewById(R.id.etServerAddress)).getText().toString());
            ((EditText) settings.findViewById(R.id.etServerPort)).setText(String.valueOf(other.getPort()));
            settings.findViewById(R.id.btnIPSubmit).performClick();
            assertTrue(settings.isFinishing());

            ((EditText) login.findViewById(R.id.etLoginName)).setText("admin");
            ((EditText) login.findViewById(R.id.etLoginPassword)).setText("123456");
            login.findViewById(R.id.btnLogin).performClick();
            StandInServerRule.await(login::isFinishing);
            assertEquals(1, other.getReceived().size());
            assertEquals("admin", other.getReceived().get(0).get("loginName").getAsString());
            assertTrue(rule.server.getReceived().isEmpty());
        } finally {
            other.stop();
        }
    }
}
