/*
 * Opens each read-only tile of the investment home through InvestmentPaths.tile, which logs in,
 * shows the apps tab and follows the 招商引资 card. Each test waits for one value from the sample data
 * and then checks the other texts on screen. The texts gathered skip hidden views and ViewPager
 * pages that are not selected. Tabs are switched by tapping their label. The last test recreates
 * the plan screen and counts its RegisterInfoFragment instances.
 */
package cn.renvetia.function.business;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import cn.telvobex.feep.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The investment home's read-only tiles: stage analysis, funnel, tools centre, registration and lease progress. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisScreensTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void showsProjectsPerStageWithTheirChange() {
        BusinessAnalysisActivity analysis = InvestmentPaths.tile(BusinessAnalysisActivity.class, "项目分析");
        List<String> texts = InvestmentPaths.await(analysis, "50.0");
        // The texts must match exactly, so the trailing space in "1个 " is part of what the screen
        // must show.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("意向", "洽谈中", "1个 ", "-", "20.0")));
    }

    @Test
    public void showsTheFunnelOfStages() {
        GovBusinessFunnelActivity funnel = InvestmentPaths.tile(GovBusinessFunnelActivity.class, "招商漏斗");
        List<String> texts = InvestmentPaths.await(funnel, "已签约");
        assertTrue(texts.toString(), texts.contains("33"));
        // "在谈项目" must not appear anywhere on the funnel screen.
        assertTrue(texts.toString(), !texts.contains("在谈项目"));
    }

    @Test
    public void listsTheToolsOfTheChosenType() {
        BusinessToolsCenterActivity tools = InvestmentPaths.tile(BusinessToolsCenterActivity.class, "招商工具");
        InvestmentPaths.await(tools, "园区招商优惠政策.pdf");
        InvestmentPaths.click(tools, "推介资料");
        List<String> texts = InvestmentPaths.await(tools, "园区推介手册.pptx");
        // After the type is switched, the first type's file must be gone, so the list is replaced
        // rather than added to.
        assertTrue(texts.toString(), !texts.contains("园区招商优惠政策.pdf"));
    }

    @Test
    public void showsRegistrationThenLeaseProgress() {
        BusinessPlanActivity plan = InvestmentPaths.tile(BusinessPlanActivity.class, "注册租赁进度");
        InvestmentPaths.await(plan, "128");
        InvestmentPaths.click(plan, "租赁类");
        // The lease figures load only after the 租赁类 tab is tapped, and the await waits for them.
        List<String> texts = InvestmentPaths.await(plan, "12800");
        assertTrue(texts.toString(), texts.contains("64"));
    }

    @Test
    public void progressTurnedKeepsOneRegistrationList() {
        BusinessPlanActivity opened = InvestmentPaths.tile(BusinessPlanActivity.class, "注册租赁进度");
        ActivityController<BusinessPlanActivity> plan = Robolectric.buildActivity(BusinessPlanActivity.class, opened.getIntent()).setup();
        InvestmentPaths.await(plan.get(), "128");
        plan.recreate(); // the device turned
        InvestmentPaths.await(plan.get(), "128");
        // If recreation both restored the fragment and added a new one, the count would be 2.
        assertEquals(1, plan.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RegisterInfoFragment).count());
    }
}
