/*
 * Opens the project's base info from the panorama head, checks two of its field texts, then
 * unfollows the project and checks both the button label and the server's stored record.
 */
package cn.renvetia.function.business;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.telvobex.feep.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The panorama's head opens the project's base info, whose button unfollows the project. */
@RunWith(RobolectricTestRunner.class)
public class BaseInfoTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void showsTheBaseInfoAndUnfollows() {
        BusinessProjectPanoramaActivity panorama = InvestmentPaths.panorama();
        BusinessBaseInfoActivity info = InvestmentPaths.tap(panorama, BusinessBaseInfoActivity.class, "智能制造产业园项目");
        List<String> texts = InvestmentPaths.await(info, "以商招商");
        assertTrue(texts.toString(), texts.contains("东区二期"));

        InvestmentPaths.click(info, "取消关注");
        InvestmentPaths.await(info, "关注");
        // The tap returns before the request finishes, so the test polls the record until its
        // isFollow reads "0".
        StandInServerRule.await(() -> "0".equals(rule.server.records("business_projects").get(0).get("isFollow").getAsString()));
        // The first stored project must be P-101, so the unfollow changed that project and no
        // other.
        assertEquals("P-101", rule.server.records("business_projects").get(0).get("intentionId").getAsString());
    }
}
