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

import java.util.Collections;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.auth.views.AuthPresenter;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.user.UserSession;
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

    private static void type(ModifyPasswordActivity screen, int field, String text) {
        ((EditText) screen.findViewById(field).findViewById(R.id.content)).setText(text);
    }

    @Test
    public void passwordRowChangesThePassword() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("2", "张伟", "t", "");
        AuthPresenter.remember("zhangwei", "zw2026");
        AppMenu userInfo = new AppMenu();
        userInfo.menuId = 12;
        FunctionManager.setAppMenus(Collections.singletonList(userInfo));

        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        RecyclerView rows = profile.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.layout).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ModifyPasswordActivity.class.getName(), next.getComponent().getClassName());

        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class, next).setup().get();
        type(screen, R.id.used_me, "zw2026");
        type(screen, R.id.one_me, "zw2027");
        type(screen, R.id.tow_me, "zw2027");
        screen.findViewById(R.id.submit).performClick();
        StandInServerRule.await(screen::isFinishing);

        JsonObject change = rule.server.records("user_changes").get(0);
        assertEquals("708", change.get("type").getAsString());
        assertEquals("zw2027", change.get("content").getAsString());
    }
}
