/*
 * Tests the land module's monthly economic report, its drill-down screens and the
 * investment-resource pages against the rule's server. november() opens the report from its grid
 * tile and steps its header arrows to November 2026. Each step goes through month(), which waits
 * for the earlier month's answer and for the new request. The drill-down tests tap report entries
 * and check the lists, boards and enterprise profiles these open. The resource tests check the
 * pages per planning use and the map and quick entries on the grid. The h3000dp qualifier gives a
 * very tall screen for the long report.
 */
package cn.renvetia.function.land;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.function.Screens;
import cn.renvetia.function.Tiles;
import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.x5.X5BrowserActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The land module: investment resources by planning use, the monthly economic report with its month picker, and its drill-downs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class LandJobsTest {

    /**
     * A fresh rule per test; month() counts its server's received requests.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /** The monthly report (grid tile "003_010"), moved with its arrows to November 2026, the latest report kept. */
    private LandEconomicReportActivity november() {
        LandEconomicReportActivity report = Screens.tile(Screens.grid(), "经济月报", LandEconomicReportActivity.class);
        Calendar now = Calendar.getInstance();
        // Counts the months from November 2026 to now, with Calendar.MONTH zero-based. With the
        // clock in March of the following year, the count is (1) * 12 + 2 - 10 = 4, so the
        // previous arrow is tapped four times. A clock before November 2026 gives a negative count
        // and uses the next arrow instead.
        int steps = (now.get(Calendar.YEAR) - 2026) * 12 + now.get(Calendar.MONTH) - Calendar.NOVEMBER;
        for (int i = 0; i < Math.abs(steps); i++) month(report, steps > 0 ? R.id.iv_econ_header_prev : R.id.iv_econ_header_next);
        ModuleHomes.awaitText(report, "2026年11月园区经济运行月报");
        return report;
    }

    /** Taps an arrow of the report's header once the month asked before has answered (a later answer would replace the new month's), and waits until the server has been asked for that month. */
    private void month(LandEconomicReportActivity report, int arrow) {
        // Nothing outstanding may answer after the click.
        StandInServerRule.awaitAnswers();
        // The request count before the click is the baseline. The wait ends once at least one more
        // request has arrived.
        int asked = rule.server.getReceived().size();
        report.findViewById(arrow).performClick();
        StandInServerRule.await(() -> rule.server.getReceived().size() > asked);
    }

    @Test
    public void monthlyReportMovesBetweenMonths() {
        LandEconomicReportActivity report = november();
        List<String> texts = ModuleHomes.awaitText(report, "3.85");
        // Besides the figure, the report shows a count and a leading industry.
        assertTrue(texts.toString(), texts.contains("96") && texts.contains("电子信息"));

        // One step back from November shows October's report and its figure.
        month(report, R.id.iv_econ_header_prev);
        ModuleHomes.awaitText(report, "2026年10月园区经济运行月报");
        ModuleHomes.awaitText(report, "3.60");

        // No report is kept for September: the report says so (as it said of this month's at the start).
        ShadowToast.reset();
        month(report, R.id.iv_econ_header_prev);
        StandInServerRule.await(() -> "所选月份暂未生成月报".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void industrialEnterprisesOfTheMonthSearchAndOpen() {
        LandEconomicReportActivity report = november();
        // The industrial-enterprises entry opens the month's list of them.
        Screens.tap(report, "工业企业");
        EconMonthCommonListActivity list = Screens.next(report, EconMonthCommonListActivity.class);
        ModuleHomes.awaitText(list, "恒远新材料科技股份有限公司");
        ((EditText) list.findViewById(R.id.govEtSearch)).setText("华创");
        // The list filters as text is set. The wait ends once the non-matching row is gone.
        StandInServerRule.await(() -> !ModuleHomes.awaitText(list, "华创精密机械有限公司").contains("恒远新材料科技股份有限公司"));
        Screens.tap(list, "华创精密机械有限公司");
        ModuleHomes.awaitText(Screens.next(list, IndustryEnterpriseMainActivity.class), "华创精密机械有限公司");
    }

    @Test
    public void enterprisesThatCameAndLeft() {
        LandEconomicReportActivity report = november();
        Screens.tap(report, "本月退园");
        // Both entries are tapped on the report itself, and Screens.next returns what the report
        // started each time.
        ModuleHomes.awaitText(Screens.next(report, EconMonthInParkActivity.class), "宏达机电设备有限公司");
        Screens.tap(report, "本月入园");
        EconMonthInParkActivity in = Screens.next(report, EconMonthInParkActivity.class);
        ModuleHomes.awaitText(in, "绿源生物科技有限公司");
        Screens.tap(in, "绿源生物科技有限公司");
        // The enterprise that came in opens its profile with its industry line.
        ModuleHomes.awaitText(Screens.next(in, IndustryEnterpriseMainActivity.class), "行业类型 : 生物医药 | 生物药品制造");
    }

    @Test
    public void enterpriseBoardsWithTheirTop() {
        LandEconomicReportActivity report = november();
        Screens.tap(report, "企业降幅榜");
        LandMillionEnterpriseListActivity board = Screens.next(report, LandMillionEnterpriseListActivity.class);
        ModuleHomes.awaitText(board, "宏达机电设备有限公司");
        // The board also carries its top-five heading.
        ModuleHomes.awaitText(board, "降幅排名TOP5");
        Tiles.await(board, "-7.9%"); // the board's figures come with their own request
    }

    @Test
    public void parkIndicatorsAndTheirMonths() {
        LandEconomicReportActivity report = november();
        Screens.tap(report, "入驻企业");
        LandEnterpriseIndexActivity index = Screens.next(report, LandEnterpriseIndexActivity.class);
        List<String> texts = ModuleHomes.awaitText(index, "中芯微电子（园区）有限公司");
        // The index screen shows the enterprise counts above its rows.
        assertTrue(texts.toString(), texts.contains("328") && texts.contains("236"));

        // The tabs switch in place on the index screen, and an entry under a tab opens its own
        // screen.
        Screens.tap(index, "主要指标");
        ModuleHomes.awaitText(index, "工业企业新建投产入规户数");
        Screens.tap(index, "工业产值");
        LandIndustryIndexActivity output = Screens.next(index, LandIndustryIndexActivity.class);
        texts = ModuleHomes.awaitText(output, "2026年11月");
        assertTrue(texts.toString(), texts.contains("每月产值"));

        // Back on the index screen, the investment tab holds the tax entry.
        Screens.tap(index, "投资指标");
        ModuleHomes.awaitText(index, "外贸进出口");
        Screens.tap(index, "税收");
        LandInvestForeignActivity tax = Screens.next(index, LandInvestForeignActivity.class);
        texts = ModuleHomes.awaitText(tax, "每月税收情况");
        assertTrue(texts.toString(), texts.contains("同比增长8.6%"));
    }

    @Test
    public void investmentResourcesByPlanningUse() {
        GovLandBusinessActivity resources = Screens.tile(Screens.grid(), "招商资源", GovLandBusinessActivity.class);
        ModuleHomes.awaitText(resources, "东区 A9地块");
        ModuleHomes.awaitText(resources, "南区 商务地块");
        // Each planning use has its own page of plots.
        for (Fragment page : resources.getSupportFragmentManager().getFragments()) {
            List<String> texts = new ArrayList<>();
            // requireView throws if a page has no view yet.
            collect(page.requireView(), texts);
            // No single page may hold plots of both planning uses.
            assertTrue(texts.toString(), !texts.contains("南区 商务地块") || !texts.contains("东区 A9地块"));
        }
        Screens.tap(resources, "商业用地");
        // Tapping the commercial-use tab moves the pager to index 1, its second page.
        assertEquals(1, ((ViewPager) resources.findViewById(R.id.viewPager)).getCurrentItem());

        // A plot with a page and a place opens its page.
        Screens.tap(resources, "东区 A9地块");
        // The test only requires that the browser is started for the plot.
        Screens.next(resources, X5BrowserActivity.class);
    }

    /** The land module's card on the grid opens its home, whose quick entries are the card's tiles; its map tile opens the map page. */
    @Test
    public void homeQuickEntriesOpenTheInvestmentResources() {
        FragmentActivity grid = Screens.grid();
        Screens.tap(grid, "全景地图");
        X5BrowserActivity map = Screens.next(grid, X5BrowserActivity.class);
        // The map tile loads the map preview page in the X5 browser.
        assertTrue(shadowOf((WebView) map.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/govsp/mobile/model/map_preview/index.html"));
        RecyclerView cards = grid.findViewById(R.id.recyclerView);
        View card = null;
        // Finds the land card among the laid-out cards by its title. A later match replaces an
        // earlier one, and card stays null if none is laid out.
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView title = cards.getChildAt(i).findViewById(R.id.tv_module_title);
            if (title != null && "国土资源".equals(title.getText().toString())) card = cards.getChildAt(i);
        }
        // The card's more icon opens the land home.
        card.findViewById(R.id.item_iv_more).performClick();
        GovLandActivity home = Screens.next(grid, GovLandActivity.class);
        ModuleHomes.awaitText(home, "快捷入口");
        List<String> texts = ModuleHomes.awaitText(home, "控详规图");
        assertTrue(texts.toString(), texts.contains("全景地图"));
        Screens.tap(home, "招商资源");
        ModuleHomes.awaitText(Screens.next(home, GovLandBusinessActivity.class), "东区 A9地块");
    }

    /**
     * Adds the text of every TextView at or below view into texts, depth first, reading only that
     * view's own tree.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
