/*
 * Opens a project's panorama and checks three things in its texts: its process step and a follower
 * show, its 跟踪阶段 tile shows, and another process step does not. The 联系方式 tile then opens a wrap
 * screen that must list one contact and not another.
 */
package cn.renvetia.function.business;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.telvobex.feep.StandInServerRule;

import static org.junit.Assert.assertTrue;

/** A project's panorama from the home's follow list: its process, followers and tiles; a tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PanoramaTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void showsTheProcessFollowersAndTilesOfTheProject() {
        BusinessProjectPanoramaActivity panorama = InvestmentPaths.panorama();
        // The following contains checks run on the texts this wait returns, after the named step
        // has appeared.
        List<String> texts = InvestmentPaths.await(panorama, "王经理 首次洽谈");
        assertTrue(texts.toString(), texts.contains("李娜"));
        assertTrue(texts.toString(), texts.contains("跟踪阶段"));
        assertTrue(texts.toString(), !texts.contains("李经理 签订投资协议"));

        BusinessBaseWrapActivity contacts = InvestmentPaths.tap(panorama, BusinessBaseWrapActivity.class, "联系方式");
        texts = InvestmentPaths.await(contacts, "赵总");
        assertTrue(texts.toString(), !texts.contains("孙总"));
    }
}
