/*
 * Changes the logged-in user's password through the profile. StartTest logs in as admin, the main
 * header opens the profile, and the row at position 3 must start ModifyPasswordActivity. A wrong
 * old password is submitted first and must leave no "user_changes" record. The right one then
 * finishes the screen, leaving a type "708" record with the new password and updating
 * AuthPresenter's remembered password. A fresh login screen must then refuse the old password with
 * an error toast and accept the new one by finishing.
 */
package cn.telvobex.feep.userinfo;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.AuthPresenter;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.userinfo.views.ModifyPasswordActivity;
import cn.telvobex.feep.userinfo.views.UserInfoActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The profile's password row opens the change of password, which checks the old one and saves the new. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Each field is a row layout with its own id; the EditText is the child with id content inside
     * it, so the row is found first and then its content.
     */
    private static void type(ModifyPasswordActivity screen, int field, String text) {
        ((EditText) screen.findViewById(field).findViewById(R.id.content)).setText(text);
    }

    @Test
    public void passwordRowChangesThePasswordOfTheNextLogin() {
        MainActivity main = StartTest.loginAs("admin", "123456");
        main.findViewById(R.id.tvMainUser).performClick();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = profile.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // The fourth row holds the password entry; the list is laid out first so that its view
        // holder exists.
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.layout).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ModifyPasswordActivity.class.getName(), next.getComponent().getClassName());

        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class, next).setup().get();
        // The old password differs from the login's "123456" by one digit, while the new one and
        // its repeat agree.
        type(screen, R.id.used_me, "123457");
        type(screen, R.id.one_me, "654321");
        type(screen, R.id.tow_me, "654321");
        screen.findViewById(R.id.submit).performClick();
        // The count is read right after the click, with no wait, so it asserts that no change was
        // recorded by then.
        assertEquals(0, rule.server.records("user_changes").size());
        // Only the old-password field is retyped; both new-password fields still hold "654321"
        // from before.
        type(screen, R.id.used_me, "123456");
        screen.findViewById(R.id.submit).performClick();
        StandInServerRule.await(screen::isFinishing);

        JsonObject change = rule.server.records("user_changes").get(0);
        assertEquals("708", change.get("type").getAsString());
        assertEquals("654321", change.get("content").getAsString());
        assertEquals("654321", AuthPresenter.getRememberedPassword());
        // The old password no longer logs in; the new one does (the login as the re-login opens it).
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        StartTest.login(login, "admin", "123456");
        // The latest toast must become the login error text, which shows the old password is
        // refused.
        StandInServerRule.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        StartTest.login(login, "admin", "654321");
        // The login screen finishing is taken as a successful login with the new password.
        StandInServerRule.await(login::isFinishing);
    }
}
