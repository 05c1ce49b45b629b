/*
 * Checks the investment home opened two ways: by grid code through ModuleHomes, and from the apps
 * tab card through InvestmentPaths. It must show only followed projects, and an unfollow must drop
 * the row from the screen and set the server record's isFollow to "0".
 */
package cn.renvetia.function.business;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.telvobex.feep.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The investment module home (grid code "0_002"): the yearly figures and the followed projects. */
@RunWith(RobolectricTestRunner.class)
public class GovBusinessMainActivityTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void showsTheFiguresAndOnlyTheFollowedProjects() {
        GovBusinessMainActivity home = ModuleHomes.launch(GovBusinessMainActivity.class, "0_002", "招商引资");
        ModuleHomes.awaitText(home, "36");
        List<String> texts = ModuleHomes.awaitText(home, "智能制造产业园项目");
        assertTrue(texts.toString(), texts.contains("王经理 负责招商"));
        // This sample project is not followed, so it must not be listed.
        assertTrue(texts.toString(), !texts.contains("跨境电商运营基地"));
    }

    @Test
    public void unfollowsAProjectFromTheFollowList() {
        GovBusinessMainActivity home = InvestmentPaths.home();
        // The 取消关注 inside that project's row is tapped, not the first 取消关注 found on the screen.
        InvestmentPaths.clickInRow(home, "智能制造产业园项目", "取消关注");
        List<String> texts = InvestmentPaths.awaitGone(home, "智能制造产业园项目");
        // The other followed project must still be listed once the row is gone.
        assertTrue(texts.toString(), texts.contains("新能源电池研发中心"));
        assertEquals("0", rule.server.records("business_projects").get(0).get("isFollow").getAsString());
    }
}
