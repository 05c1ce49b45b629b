/*
 * Drives the project module from its tiles and checks writes by reading the rule's server tables.
 * On the centre list, follow toggles change the follow field of pm_projects records, and the
 * toolbar icon opens the followed view. openDetail goes from the centre's first row to the detail
 * screen, which opens the progress board and the document centre. The materials tile searches and
 * leads to a document centre. The statistics tile is checked through its header pages, its arc and
 * its tab-switched list. Screens.next obtains the activity that the previous screen started.
 */
package cn.renvetia.function.project;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.function.Screens;
import cn.renvetia.function.Tiles;
import cn.telvobex.feep.StandInServerRule;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The project module's tiles (012_001, 012_004, 012_005) and the screens they lead to. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Searches the server's pm_projects records linearly by string id. If no record matches, it
     * throws an AssertionError that names the id, so a missing record fails the test at once
     * instead of producing null.
     */
    private static JsonObject project(StandInServerRule rule, String id) {
        for (JsonObject r : rule.server.records("pm_projects")) if (id.equals(r.get("id").getAsString())) return r;
        throw new AssertionError(id);
    }

    @Test
    public void centreListsATypesProjectsAndFollowsOne() {
        GovPmProjectCenterActivity centre = Tiles.open(GovPmProjectCenterActivity.class, "012_001");
        Tiles.await(centre, "人才公寓二期");
        assertTrue(Tiles.texts(centre).contains("厂房"));
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        // names compares the adapter's data rendered as a list string, so both the order and the
        // count must match.
        assertEquals("[人才公寓一期, 人才公寓二期]", names(list));

        // Row 1 starts unfollowed, and clicking it sets its follow field to 1 on the server. The
        // wait below for two unfollow labels shows that row 0 was already followed. The click on
        // row 0 then sets its follow field to 0.
        list.getChildAt(1).findViewById(R.id.tv_follow).performClick();
        StandInServerRule.await(() -> project(rule, "2").get("follow").getAsInt() == 1);
        StandInServerRule.await(() -> Tiles.texts(centre).stream().filter("取消关注"::equals).count() == 2);
        list.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        StandInServerRule.await(() -> project(rule, "1").get("follow").getAsInt() == 0);
    }

    @Test
    public void followedViewListsOnlyTheFollowedProjects() {
        GovPmProjectCenterActivity centre = Tiles.open(GovPmProjectCenterActivity.class, "012_001");
        centre.findViewById(R.id.toolBarRightImageView).performClick();
        // The toolbar's right icon starts another instance of the same centre class. This instance
        // lists only the followed project.
        GovPmProjectCenterActivity followed = Screens.next(centre, GovPmProjectCenterActivity.class);
        Tiles.await(followed, "人才公寓一期");
        assertEquals("[人才公寓一期]", names(followed.findViewById(R.id.recyclerView)));
    }

    @Test
    public void rowOpensTheProjectDetail() {
        GovPmBackUpActivity detail = openDetail();
        Tiles.await(detail, "35000㎡");
        List<String> texts = Tiles.texts(detail);
        assertTrue(texts.toString(), texts.contains("恒远建设集团"));
        assertTrue(texts.toString(), texts.contains("李明"));
        assertTrue(texts.toString(), texts.contains("正常")); // its warning type
    }

    @Test
    public void progressBoardShowsThePlansAndARowsEvents() {
        GovPmBackUpActivity detail = openDetail();
        detail.findViewById(R.id.title_view_progress).performClick();
        GovPmProgressActivity progress = Screens.next(detail, GovPmProgressActivity.class);
        Tiles.await(progress, "主体结构");
        List<String> texts = Tiles.texts(progress);
        assertTrue(texts.toString(), texts.contains("当前节点") && texts.contains("已汇报") && texts.contains("未汇报"));
        RecyclerView list = progress.findViewById(R.id.recyclerView);
        // Clicking the second row of the board loads that row's events, and their texts are
        // awaited below.
        list.getChildAt(1).performClick();
        Tiles.await(progress, "主体封顶");
        Tiles.await(progress, "第三方抽检混凝土强度合格");

        // Opened again, then emptied on the server: a pull empties the board too.
        detail.findViewById(R.id.title_view_progress).performClick();
        GovPmProgressActivity again = Screens.next(detail, GovPmProgressActivity.class);
        Tiles.await(again, "主体结构");
        // Replaces the first kanban record's "data" with an empty array on the server only. The
        // open board keeps its rows until it reloads.
        rule.server.records("pm_kanban").get(0).add("data", new JsonArray());
        // The layout's refresh listener is a private field. It is read by reflection and called
        // directly, in place of a drag gesture. The wait ends once the reloaded, empty board drops
        // the old plan's text.
        SmartRefreshLayout pull = again.findViewById(R.id.swipeRefreshLayout);
        ((OnRefreshListener) ReflectionHelpers.getField(pull, "mRefreshListener")).onRefresh(pull);
        StandInServerRule.await(() -> !Tiles.texts(again).contains("主体结构"));
    }

    @Test
    public void documentCentreListsAPlansDocumentsAndSearches() {
        GovPmBackUpActivity detail = openDetail();
        detail.findViewById(R.id.title_view_file).performClick();
        GovPmFileCenterActivity files = Screens.next(detail, GovPmFileCenterActivity.class);
        Tiles.await(files, "基础施工");
        Tiles.await(files, "桩基检测报告");
        ExpandableListView tree = files.findViewById(R.id.expandable_list_view);
        // Clicks position 1 (id 1) of the tree, using its second visible child. The documents of
        // the other plan replace the first plan's list, and that list's report disappears.
        tree.performItemClick(tree.getChildAt(1), 1, 1);
        StandInServerRule.await(() -> !Tiles.texts(files).contains("桩基检测报告"));
        Tiles.await(files, "主体结构验收记录");
        ((EditText) files.findViewById(R.id.govEtSearch)).setText("钢结构");
        // The search box filters as text is typed. The wait ends once a row that does not match
        // the keyword is gone.
        StandInServerRule.await(() -> !Tiles.texts(files).contains("主体结构验收记录"));
    }

    @Test
    public void materialsTileListsAndSearchesTheProjects() {
        GovPmMeansActivity means = Tiles.open(GovPmMeansActivity.class, "012_004");
        RecyclerView list = means.findViewById(R.id.recyclerView);
        // Four projects before the search; the keyword leaves two, one of which is awaited by
        // name.
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 4);
        ((EditText) means.findViewById(R.id.govEtSearch)).setText("公寓");
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 2);
        Tiles.await(means, "人才公寓二期");
        // The first row of the filtered list opens the document centre for that project.
        list.getChildAt(0).performClick();
        GovPmFileCenterActivity files = Screens.next(means, GovPmFileCenterActivity.class);
        Tiles.await(files, "桩基检测报告");
    }

    @Test
    public void statisticsShowCompletionOverdueAndInvestment() {
        GovProjectStatisticsActivity stats = Tiles.open(GovProjectStatisticsActivity.class, "012_005");
        Tiles.await(stats, "在建项目完成率");
        Tiles.await(stats, "15天");
        Tiles.await(stats, "固定资产投资");
        // Each page's header comes with its own request: the completion rate, the share not overdue, the investment rate.
        for (String value : new String[]{"68", "75", "76.5"}) ModuleHomes.awaitText(stats, value);
        // The arc follows the whole-number rate: "68" fills 68 of 100.
        ProjectStatisHeaderView completion = Tiles.first(stats.getWindow().getDecorView(), ProjectStatisHeaderView.class);
        // Reads the private "progress" field of the header's progress view through reflection. The
        // value is the whole-number rate, 68.
        assertEquals(68, (int) ReflectionHelpers.getField(completion.findViewById(R.id.myProgress), "progress"));
        // The first RecyclerView in the window is the completed-projects list. The same instance
        // is reused after the tab switch, so its adapter's data is polled for both tabs.
        RecyclerView completed = Tiles.first(stats.getWindow().getDecorView(), RecyclerView.class);
        StandInServerRule.await(() -> "[人才公寓一期, 智能制造厂房]".equals(statNames(completed)));
        TabLayout tabs = Tiles.first(stats.getWindow().getDecorView(), ProjectStatisHeaderView.class).findViewById(R.id.tabs);
        // Selecting the second tab reloads the list with a different set of projects.
        tabs.getTabAt(1).select();
        StandInServerRule.await(() -> "[人才公寓二期]".equals(statNames(completed)));
    }

    /**
     * Maps each adapter entry to its name field and returns the List's toString, for example "[a,
     * b]", so it can be compared with a literal string.
     */
    private static String statNames(RecyclerView list) {
        return ((GovProjectStaAdapter) list.getAdapter()).getData().stream().map(e -> e.name).collect(java.util.stream.Collectors.toList()).toString();
    }

    /** The project names a project list holds. */
    private static String names(RecyclerView list) {
        return ((PmProjectListAdapter) list.getAdapter()).getData().stream().map(p -> p.getProname()).collect(java.util.stream.Collectors.toList()).toString();
    }

    /**
     * Waits for the first project's name so that row 0 exists before it is clicked. Every detail
     * test therefore works on the first project of the list.
     */
    private GovPmBackUpActivity openDetail() {
        GovPmProjectCenterActivity centre = Tiles.open(GovPmProjectCenterActivity.class, "012_001");
        Tiles.await(centre, "人才公寓一期");
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        return Screens.next(centre, GovPmBackUpActivity.class);
    }
}
