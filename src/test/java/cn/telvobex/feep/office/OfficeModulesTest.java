/*
 * Drives the office module page with a fixed menu of three modules and follows each module's tile
 * to its first screens, checking what those screens show once the server rule has answered. Each
 * test calls openModulePage, which seeds the menu list before routing, then clickModule, which
 * lays the grid out and clicks the tile whose text matches. The started intent is read from the
 * shadow and built by hand, because Robolectric records activity starts without running them. Data
 * arrives asynchronously, so every check on loaded content waits through StandInServerRule.await
 * first. The rule and the application object are the only state the tests share.
 */
package cn.telvobex.feep.office;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.form.FormListActivity;
import cn.telvobex.feep.main.modules.MainModuleActivity;
import cn.telvobex.feep.news.NewsListActivity;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.salary.SalaryDetailActivity;
import cn.telvobex.feep.salary.SalaryListActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The office suite's module page and the modules it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OfficeModulesTest {

    /**
     * Gives every test a server to answer the screens' requests, and rule.server exposes the
     * records it keeps.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * The Robolectric application, used both to route the first screen and to read the activity it
     * starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only menuId and menu are set, and every other AppMenu field keeps its default, so the module
     * page can depend on no more than id and name.
     */
    private static AppMenu menu(int id, String name) {
        AppMenu menu = new AppMenu();
        menu.menuId = id;
        menu.menu = name;
        return menu;
    }

    /** The user's menu as the login gives it; the park grid's office tile opens the module page. */
    private MainModuleActivity openModulePage() {
        // The menu has to be stored through FunctionManager before the page is routed to, because
        // the page builds its grid from it; the three ids are passed through unchanged.
        List<AppMenu> menus = new ArrayList<>();
        menus.add(menu(5, "园区新闻"));
        menus.add(menu(48, "我的工资"));
        menus.add(menu(10, "表单"));
        FunctionManager.setAppMenus(menus);
        // FRouter only asks the application to start the activity, so the intent is taken from the
        // shadow and the page is built and taken through setup with that intent.
        FRouter.build(app, "/main/module/activity").go();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MainModuleActivity.class, intent).setup().get();
    }

    /**
     * Clicks the first tile whose item_text equals name and throws an AssertionError if none does;
     * contentEquals compares the TextView's CharSequence without needing a String.
     */
    private static void clickModule(Activity activity, String name) {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // A RecyclerView has no child views until it is measured and laid out; the 1080 by 1920
        // box decides how many tiles get bound, so a tile beyond it would not be found.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.item_text);
            if (title != null && name.contentEquals(title.getText())) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no module " + name);
    }

    @Test
    public void salaryModuleShowsTheSalariesByYear() {
        MainModuleActivity page = openModulePage();
        clickModule(page, "我的工资");
        // Runs main-looper tasks due within the next two seconds, so anything the tile click posts
        // with a delay has run before the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SalaryListActivity.class.getName(), next.getComponent().getClassName());

        SalaryListActivity salaries = Robolectric.buildActivity(SalaryListActivity.class, next).setup().get();
        ExpandableListView list = salaries.findViewById(R.id.elvSalary);
        // The expandable list fills after the server answers; two year groups are expected, the
        // first being 2026 with two months.
        StandInServerRule.await(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals("2026", list.getExpandableListAdapter().getGroup(0));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));

        // October's slip: its lines from the server, amounts formatted
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Flat position 2 is the third visible row, which the test expects to be the October slip;
        // the click must come after layout so getChildAt(2) exists.
        list.performItemClick(list.getChildAt(2), 2, 0);
        Intent month = shadowOf(salaries).getNextStartedActivity();
        assertEquals("10", month.getStringExtra("month"));
        SalaryDetailActivity slip = Robolectric.buildActivity(SalaryDetailActivity.class, month).setup().get();
        RecyclerView lines = slip.findViewById(R.id.recyclerView);
        // The slip's three lines load asynchronously; row 1 checks that the amount is shown with
        // grouping commas and two decimals.
        StandInServerRule.await(() -> lines.getAdapter().getItemCount() == 3);
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 1920);
        assertEquals("绩效奖金", ((TextView) lines.getChildAt(1).findViewById(R.id.tvSalaryKey)).getText().toString());
        assertEquals("4,400.00", ((TextView) lines.getChildAt(1).findViewById(R.id.tvSalaryValue)).getText().toString());
    }

    @Test
    public void newsModuleListsTheNewsAndOpensOne() {
        MainModuleActivity page = openModulePage();
        clickModule(page, "园区新闻");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), next.getComponent().getClassName());

        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class, next).setup().get();
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // At least two news rows are required, and row 0 must be the newest, with the title
        // checked below.
        StandInServerRule.await(() -> list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("园区举办2026年度招商推介会", ((TextView) list.getChildAt(0).findViewById(R.id.fe_list_item_title)).getText().toString());

        // Tapping the first row opens its detail; the title is loaded again there, so the check
        // waits until the text is non-empty.
        list.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(news).getNextStartedActivity();
        assertEquals(ParticularActivity.class.getName(), detailIntent.getComponent().getClassName());
        ParticularActivity detail = Robolectric.buildActivity(ParticularActivity.class, detailIntent).setup().get();
        TextView title = detail.findViewById(R.id.tvParticularTitle);
        StandInServerRule.await(() -> title.getText().length() > 0);
        assertEquals("园区举办2026年度招商推介会", title.getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tvParticularSender)).getText().toString().startsWith("园区办公室"));
    }

    @Test
    public void formModuleListsTheFormTypes() {
        MainModuleActivity page = openModulePage();
        clickModule(page, "表单");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(FormListActivity.class.getName(), next.getComponent().getClassName());

        FormListActivity forms = Robolectric.buildActivity(FormListActivity.class, next).setup().get();
        // The form types have no fixed view id, so the whole window is searched, and each label
        // must appear exactly once.
        StandInServerRule.await(() -> countText(forms.getWindow().getDecorView(), "请假申请") == 1);
        assertEquals(1, countText(forms.getWindow().getDecorView(), "用车申请"));
    }

    /**
     * Counts the TextViews in the tree whose text equals text exactly, visiting every child of
     * each ViewGroup; for example, a decor view holding two matching labels and one other gives 2.
     */
    private static int countText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return 1;
        int count = 0;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) count += countText(group.getChildAt(i), text);
        }
        return count;
    }
}
