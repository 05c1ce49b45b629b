/*
 * Robolectric tests of the project centre and of a panorama's followers, files and applications
 * screens. Each test starts from a fresh server through the rule, clicks through the screens, and
 * checks both the texts shown and the server records. Two tests rebuild a screen from its own
 * intent to check its data comes back.
 */
package cn.renvetia.function.business;

import cn.renvetia.function.Screens;
import android.view.View;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.telvobex.feep.StandInServerRule;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project centre (tile 项目中心) and a project's followers, files and applications (from its panorama). */
@RunWith(RobolectricTestRunner.class)
public class ProjectScreensTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void listsProjectsByTypeAndFollowsOne() {
        BusinessProjectCenterActivity centre = InvestmentPaths.tile(BusinessProjectCenterActivity.class, "项目中心");
        InvestmentPaths.await(centre, "跨境电商运营基地");
        InvestmentPaths.click(centre, "商业项目");
        InvestmentPaths.awaitGone(centre, "智能制造产业园项目");

        // The row's follow button must set isFollow to "1" on the third project record (index 2),
        // and the row's button then reads 取消关注.
        InvestmentPaths.clickInRow(centre, "跨境电商运营基地", "关注");
        StandInServerRule.await(() -> "1".equals(rule.server.records("business_projects").get(2).get("isFollow").getAsString()));
        InvestmentPaths.await(centre, "取消关注");
    }

    @Test
    public void removesAFollowerOfTheProject() {
        BusinessProjectPanoramaActivity panorama = InvestmentPaths.panorama();
        panorama.findViewById(R.id.iv_more_focus).performClick();
        BusinessUserListActivity followers = Screens.next(panorama, BusinessUserListActivity.class);
        InvestmentPaths.await(followers, "张伟");

        // The first loop climbs from the name to the nearest ancestor that holds a delete icon,
        // which is the follower's row. The second loop climbs to the name's nearest long-clickable
        // ancestor, and a long click there is done before the icon is clicked.
        View row = InvestmentPaths.find(followers.getWindow().getDecorView(), "李娜");
        while (row.findViewById(R.id.iv_delete) == null) row = (View) row.getParent();
        View name = InvestmentPaths.find(row, "李娜");
        while (!name.isLongClickable()) name = (View) name.getParent();
        name.performLongClick();
        row.findViewById(R.id.iv_delete).performClick();
        // The delete takes effect only after 确定 is clicked in the dialog. The three seeded follow
        // records then drop to two.
        InvestmentPaths.clickInDialog("确定");
        List<String> texts = InvestmentPaths.awaitGone(followers, "李娜");
        assertTrue(texts.toString(), texts.contains("张伟"));
        assertEquals(2, rule.server.records("business_focus_users").size());
    }

    @Test
    public void listsTheFilesOfTheProject() {
        BusinessFileListActivity files = InvestmentPaths.tap(InvestmentPaths.panorama(), BusinessFileListActivity.class, "文件中心");
        List<String> texts = InvestmentPaths.await(files, "项目建议书.docx");
        assertTrue(texts.toString(), texts.contains("用地需求表.xlsx"));
        assertTrue(texts.toString(), !texts.contains("投资协议.pdf"));

        // Turned with the screen: the list comes back.
        ActivityController<BusinessFileListActivity> turned = Robolectric.buildActivity(BusinessFileListActivity.class, files.getIntent()).setup();
        // A second activity is built from the same intent. recreate() runs it through a
        // configuration change, after which the other file must show again.
        InvestmentPaths.await(turned.get(), "项目建议书.docx");
        turned.recreate();
        InvestmentPaths.await(turned.get(), "用地需求表.xlsx");
    }

    @Test
    public void listsTheApplicationsOfTheProjectAndTheFormsToApplyWith() {
        BusinessProjectApplyActivity applies = InvestmentPaths.tap(InvestmentPaths.panorama(), BusinessProjectApplyActivity.class, "申请中心");
        List<String> texts = InvestmentPaths.await(applies, "由王经理发出的请示");
        assertTrue(texts.toString(), !texts.contains("由李经理发出的请示"));

        // The popup is opened only after the apply URL list has been answered. Its adapter must
        // hold two forms, and getView with a null convertView builds the second row fresh for the
        // text check.
        InvestmentPaths.awaitAnswer(rule.server, "EnterpriseApplyUrlListRequest");
        applies.findViewById(R.id.toolBarRightImageView).performClick();
        ListView forms = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        assertEquals(2, forms.getAdapter().getCount());
        View second = forms.getAdapter().getView(1, null, forms);
        assertTrue(InvestmentPaths.find(second, "用地预审申请") != null);
    }
}
