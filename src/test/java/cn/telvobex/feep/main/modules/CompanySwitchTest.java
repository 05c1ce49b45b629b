/*
 * Signs a user in directly through the session and refreshes the department data, waiting until
 * that user's contact can be queried. It then opens the office module page through the router with
 * an empty app menu. The test checks the company label, opens the popup list of two companies and
 * picks the second. The label must change, the popup must close, and the choice must be written to
 * a file in the user folder named by the MD5 of a fixed key. The after hook clears the stored
 * company so the choice does not carry into another test.
 */
package cn.telvobex.feep.main.modules;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.user.UserSession;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company switch on the office module page, signed in as 张伟 (招商部 of 智慧园区管委会). */
@RunWith(RobolectricTestRunner.class)
public class CompanySwitchTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @After
    public void forgetCompany() {
        // The company store is a single shared instance, so a value left here would change what
        // the next test's page shows first.
        CompanyStore.INSTANCE.setCompany(null);
    }

    @Test
    public void pickedCompanyIsShownAndKept() throws Exception {
        ((UserSession) CoreZygote.getLoginUserServices()).login("2", "张伟", "t", "");
        DepartmentService.getInstance().refresh();
        // Waiting here keeps the page from being built before the signed-in user's contact has
        // been loaded.
        StandInServerRule.await(() -> DepartmentService.getInstance().queryContact("2") != null);
        FunctionManager.setAppMenus(new ArrayList<>());

        Application app = RuntimeEnvironment.getApplication();
        // The router only records the start, so the intent is taken from the application's shadow
        // and the activity is built from it.
        FRouter.build(app, "/main/module/activity").go();
        Intent intent = shadowOf(app).getNextStartedActivity();
        MainModuleActivity page = Robolectric.buildActivity(MainModuleActivity.class, intent).setup().get();
        TextView company = page.findViewById(R.id.tvCompany);
        assertEquals("智慧园区管委会", company.getText().toString());

        company.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        // Clicks the second of the two entries by position and id.
        list.performItemClick(null, 1, 1);

        assertFalse(popup.isShowing());
        assertEquals("园区服务公司", company.getText().toString());
        File kept = new File(CoreZygote.getPathServices().getUserPath(), CommonUtil.getMD5("CompanySetting"));
        // The saved file is checked only for the quoted id of the picked company, not its whole
        // format.
        assertTrue(new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8).contains("\"20\""));
    }
}
