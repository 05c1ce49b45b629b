/*
 * Tests the risk screens reached from a panorama's 风险点 tile. The add test saves once without a
 * source to get the toast. It then picks a source and a level through dialogs and expects the list
 * to show the new risk with its source and publisher. The detail test opens a risk and builds a
 * second detail from the same intent. It deletes the risk from the list, then stops the server and
 * recreates the second detail to check its attachment comes back.
 */
package cn.renvetia.function.business;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The panorama's risks (tile 风险点): a risk added from the list's "+", a risk's detail, and deleting one's own risk. */
@RunWith(RobolectricTestRunner.class)
public class RiskTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void addsARiskAfterAskingForTheSource() {
        // Logging in as admin first is what makes the new risk read 园区管理员 发布 below.
        StartTest.loginAs("admin", "123456");
        BusinessBaseWrapActivity risks = InvestmentPaths.tap(InvestmentPaths.panorama(), BusinessBaseWrapActivity.class, "风险点");
        InvestmentPaths.await(risks, "母公司存在债务纠纷");
        BusinessRiskAddActivity add = InvestmentPaths.plus(risks, BusinessRiskAddActivity.class);

        InvestmentPaths.type(add, R.id.risk_describe, "用地指标尚未落实");
        InvestmentPaths.click(add, "保存");
        assertEquals("请选择信息来源", ShadowToast.getTextOfLatestToast());

        // The source dialog is opened only after the risk reference list has been answered.
        InvestmentPaths.awaitAnswer(rule.server, "EnterpriseRiskRefListRequest");
        add.findViewById(R.id.source_des).performClick();
        InvestmentPaths.clickInDialog("第三方反馈");
        add.findViewById(R.id.level_des).performClick();
        InvestmentPaths.clickInDialog("中风险");
        InvestmentPaths.click(add, "保存");
        List<String> texts = InvestmentPaths.await(risks, "用地指标尚未落实");
        assertTrue(texts.toString(), texts.contains("风险来源 : 第三方反馈"));
        // No text may contain "null", so an empty field must not be printed as that word.
        assertTrue(texts.toString(), texts.contains("园区管理员 发布") && texts.stream().noneMatch(t -> t.contains("null")));
    }

    @Test
    public void showsARiskAndDeletesOnesOwn() {
        BusinessBaseWrapActivity risks = InvestmentPaths.tap(InvestmentPaths.panorama(), BusinessBaseWrapActivity.class, "风险点");
        BusinessRiskDetailActivity detail = InvestmentPaths.tap(risks, BusinessRiskDetailActivity.class, "企业环评尚未通过");
        InvestmentPaths.await(detail, "环评意见.pdf");
        ActivityController<BusinessRiskDetailActivity> turned = Robolectric.buildActivity(BusinessRiskDetailActivity.class, detail.getIntent()).setup();
        InvestmentPaths.await(turned.get(), "环评意见.pdf");

        // The delete is clicked on the list screen, which is still alive behind the detail.
        InvestmentPaths.click(risks, "删除");
        InvestmentPaths.clickInDialog("确认");
        List<String> texts = InvestmentPaths.awaitGone(risks, "企业环评尚未通过");
        assertTrue(texts.toString(), texts.contains("母公司存在债务纠纷"));

        // A detail turned while the server is gone: its restored attachment list still shows the file.
        StandInServerRule.awaitAnswers();
        // Every pending answer is awaited before the stop. Once the server is stopped, the
        // recreated detail must show the file from its saved state.
        rule.server.stop();
        turned.recreate();
        StandInServerRule.awaitAnswers();
        InvestmentPaths.await(turned.get(), "环评意见.pdf");
    }
}
