/*
 * Edits the mobile number from the profile. After StartTest logs in as admin, the profile's row at
 * position 4 shows the stored number and opens UserInfoInputActivity. The input is expected to
 * strip letters, refuse a number it judges wrong with an error and no request, and save a right
 * one as a type "704" change. The result is handed back to the profile, and the number is then
 * checked in that profile, in a newly opened one, and after logging out and in again.
 */
package cn.telvobex.feep.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.userinfo.views.UserInfoActivity;
import cn.telvobex.feep.userinfo.views.UserInfoInputActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The profile's mobile row opens its input, which refuses a wrong number and saves a right one, kept with the user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileInputTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Each call measures and lays the list out again, so view holders exist even after the adapter
     * has changed.
     */
    private static RecyclerView rows(UserInfoActivity profile) {
        RecyclerView rows = profile.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        return rows;
    }

    /** The profile as the main screen's header opens it. */
    private static UserInfoActivity profile(MainActivity main) {
        // The header click only records an intent; the profile is built from it with setup.
        main.findViewById(R.id.tvMainUser).performClick();
        return Robolectric.buildActivity(UserInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String mobile(UserInfoActivity profile) {
        // Position 4 is the mobile row; its content TextView holds the number shown.
        return ((TextView) rows(profile).findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void mobileRowIsEditedAndSaved() {
        MainActivity main = StartTest.loginAs("admin", "123456");
        UserInfoActivity profile = profile(main);
        assertEquals("13957100001", mobile(profile));
        rows(profile).findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.layout).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(UserInfoInputActivity.class.getName(), next.getComponent().getClassName());

        UserInfoInputActivity input = Robolectric.buildActivity(UserInfoInputActivity.class, next).setup().get();
        EditText field = input.findViewById(R.id.content);
        // Dropping the letters from "1381234abc56789" leaves the 12 digits "138123456789"; the
        // field is expected to keep only the first 11, giving "13812345678".
        field.setText("1381234abc56789");
        assertEquals("13812345678", field.getText().toString());
        // This number has the right length but is expected to fail the check, set the
        // input_success_phone error and send nothing.
        field.setText("12812345678");
        input.findViewById(R.id.submit).performClick();
        assertEquals(input.getString(R.string.input_success_phone), field.getError().toString());
        assertEquals(0, rule.server.records("user_changes").size());

        field.setText("13812345678");
        // Typing a new number is expected to clear the earlier error.
        assertNull(field.getError());
        input.findViewById(R.id.submit).performClick();
        StandInServerRule.await(input::isFinishing);
        JsonObject change = rule.server.records("user_changes").get(0);
        assertEquals("704", change.get("type").getAsString());
        assertEquals("13812345678", change.get("content").getAsString());

        // The input was started without a result request, so its result intent is delivered to the
        // profile by hand, which should refresh the mobile row.
        shadowOf(profile).receiveResult(next, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        assertEquals("13812345678", mobile(profile));
        // Opened again, and after the next login, the profile shows the saved number.
        assertEquals("13812345678", mobile(profile(main)));
        // Logging out and in again shows the number comes from what was saved, not from the open
        // profile.
        StartTest.logout(main);
        assertEquals("13812345678", mobile(profile(StartTest.loginAs("admin", "123456"))));
    }
}
