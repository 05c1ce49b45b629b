/*
 * Drives the enterprise-files screens under Robolectric against the server the rule runs. Each
 * test starts from a grid tile, the module home or an enterprise profile, then waits for expected
 * texts and asserts on what is shown and what is hidden. Most tests reach a profile through
 * profile(), which opens the module home, waits for the first row and taps it. Every wait goes
 * through ModuleHomes.awaitText or StandInServerRule.await, so each step holds until the screen or
 * the server's received requests catch up. The tall h1600dp qualifier lets lists lay out more rows
 * at once.
 */
package cn.renvetia.function.industry;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.function.Screens;
import cn.renvetia.function.Tiles;
import cn.renvetia.function.gov.industry.GovIndustryMainActivity;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.x5.X5BrowserActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The enterprise files module: the directory, an enterprise's profile and its pages, and the park's rankings and statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class IndustryJobsTest {

    /**
     * Each test gets a fresh rule. Its server answers the screens' requests and records them in
     * getReceived(), which the bill and ranking tests inspect.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /** The profile of the enterprise that checked in last, opened from its row on the module home. */
    private static IndustryEnterpriseMainActivity profile() {
        // Opens the module home under grid code 0_003 with its title.
        GovIndustryMainActivity home = ModuleHomes.launch(GovIndustryMainActivity.class, "0_003", "企业档案");
        // The row must be on screen before the tap below can find it.
        ModuleHomes.awaitText(home, "华创精密机械有限公司");
        Screens.tap(home, "华创精密机械有限公司");
        IndustryEnterpriseMainActivity profile = Screens.next(home, IndustryEnterpriseMainActivity.class);
        // Waiting for the qualifications entry means the profile's entries are drawn before
        // callers tap them.
        ModuleHomes.awaitText(profile, "资质情况");
        return profile;
    }

    @Test
    public void directoryFiltersByTypeAndSearchesByName() {
        // Screens.tile taps the tile on the grid and returns the started activity of the given
        // class.
        RecordMainActivity directory = Screens.tile(Screens.grid(), "企业名录", RecordMainActivity.class);
        List<String> texts = ModuleHomes.awaitText(directory, "恒远新材料科技股份有限公司");
        // The default list shows enterprises still in the park but not the one that left. That one
        // appears only later, under the left-the-park segment.
        assertTrue(texts.toString(), texts.contains("华创精密机械有限公司") && !texts.contains("宏达机电设备有限公司"));

        // Tapping an industry type reloads the list. The awaited biomedical rows appear, and a row
        // from the default list is no longer shown.
        Screens.tap(directory, "生物医药");
        texts = ModuleHomes.awaitText(directory, "博瑞医疗器械有限公司");
        assertTrue(texts.toString(), texts.contains("绿源生物科技有限公司") && !texts.contains("华创精密机械有限公司"));

        EditText search = directory.findViewById(R.id.govEtSearch);
        // The search is fired through the keyboard's search action, as a user pressing the search
        // key would.
        search.setText("博瑞");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The awaited row was already listed before the search, so the wait repeats until the
        // older row from the other enterprise is gone.
        StandInServerRule.await(() -> {
            List<String> now = ModuleHomes.awaitText(directory, "博瑞医疗器械有限公司");
            return !now.contains("绿源生物科技有限公司");
        });
        // A search that finds nothing shows the empty mask, not the rows found before.
        search.setText("无此企业");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Scans every TextView in the window for a visible one carrying the empty-list text.
        StandInServerRule.await(() -> Screens.find(directory.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(text -> text.isShown() && text.getText().toString().equals("暂无数据")));
        // Tiles.await still finds the earlier result's view, but it must no longer be shown.
        assertFalse(Tiles.await(directory, "博瑞医疗器械有限公司").isShown());

        // Switching to left-the-park and then to all brings up the enterprise that left. Its
        // profile then opens with its industry line.
        Screens.tap(directory, "退园企业");
        Screens.tap(directory, "全部");
        ModuleHomes.awaitText(directory, "宏达机电设备有限公司");
        Screens.tap(directory, "宏达机电设备有限公司");
        ModuleHomes.awaitText(Screens.next(directory, IndustryEnterpriseMainActivity.class), "行业类型 : 装备制造 | 电气机械制造");
    }

    @Test
    public void directoryWithoutItsTypesTakesSegmentAndSearch() {
        FragmentActivity grid = Screens.grid();
        // Without the server the industry types never come, so no industry is selected.
        rule.server.stop();
        // The tile is tapped only after the server stops, so the directory's first requests
        // already fail.
        Screens.tap(grid, "企业名录");
        RecordMainActivity directory = Screens.next(grid, RecordMainActivity.class);
        // Lets the failed requests settle, so the segment tap and the search below run with no
        // industry chosen.
        StandInServerRule.awaitAnswers();
        Screens.tap(directory, "退园企业");
        EditText search = directory.findViewById(R.id.govEtSearch);
        search.setText("博瑞");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Clearing the search text is exercised too. The test passes as long as the directory
        // stays open through all of it.
        search.setText("");
        assertFalse(directory.isFinishing());
    }

    @Test
    public void profileShowsTheEnterpriseAndItsLifeCycle() {
        IndustryEnterpriseMainActivity profile = profile();
        // The life-cycle entry names the department, the person and the event. The same screen
        // also shows the stage and the plot.
        List<String> texts = ModuleHomes.awaitText(profile, "招商一部 张伟 签订入园投资协议");
        assertTrue(texts.toString(), texts.contains("投产") && texts.contains(" • 东区 A3地块"));
        Screens.tap(profile, "基础信息");
        // The basic-info screen shows the enterprise's credit code.
        ModuleHomes.awaitText(Screens.next(profile, BaseInfoActivity.class), "91320500MA1MX1H501");
    }

    @Test
    public void aptitudesListEachKindAndOpenTheFullList() {
        IndustryEnterpriseMainActivity profile = profile();
        Screens.tap(profile, "资质情况");
        AptitudesActivity aptitudes = Screens.next(profile, AptitudesActivity.class);
        // The aptitudes screen itself shows a sample of each kind: a patent, a product, an award
        // and a trademark.
        ModuleHomes.awaitText(aptitudes, "一种高精度数控转台");
        ModuleHomes.awaitText(aptitudes, "HC-500 五轴加工中心");
        ModuleHomes.awaitText(aptitudes, "省级专精特新中小企业");
        ModuleHomes.awaitText(aptitudes, "华创 HUACHUANG");
        // Each pair holds a kind's entry to tap and a row to find in its full list. All four kinds
        // open the same wrapper activity, whose title is the kind.
        for (String[] kind : new String[][]{{"专利信息", "主轴热变形补偿装置"}, {"产品信息", "数控系统运维软件 V2.0"},
                {"获奖信息", "市科技进步二等奖"}, {"商标信息", "华创 HUACHUANG"}}) {
            Screens.tap(aptitudes, kind[0]);
            // Each pass taps from the aptitudes screen again, so Screens.next looks at what that
            // screen started.
            IndustryBaseWrapActivity list = Screens.next(aptitudes, IndustryBaseWrapActivity.class);
            ModuleHomes.awaitText(list, kind[0]);
            ModuleHomes.awaitText(list, kind[1]);
        }
    }

    @Test
    public void billsShowTheTotalAndThisMonth() {
        IndustryEnterpriseMainActivity profile = profile();
        Screens.tap(profile, "业务办理");
        BillMainNewActivity bills = Screens.next(profile, BillMainNewActivity.class);
        List<String> texts = ModuleHomes.awaitText(bills, "物业费 : ");
        // The bill total for the property fee shows with two decimals.
        assertTrue(texts.toString(), texts.contains("86.40"));

        // The monthly tab asks for this month's bills.
        Screens.tap(bills, "月度缴税");
        // Built from the test's own clock as a four-digit year, a dash and a two-digit month. The
        // screen's request must carry this value.
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        ModuleHomes.awaitText(bills, "本月应缴");
        // Passes only once some received request has type MONTHLY and this month in its date
        // field.
        StandInServerRule.await(() -> rule.server.getReceived().stream().anyMatch(r -> "MONTHLY".equals(field(r, "type")) && month.equals(field(r, "date"))));
    }

    /**
     * Returns the named field as a string, or an empty string when the request lacks it. This way,
     * requests of other kinds simply fail the match instead of throwing.
     */
    private static String field(com.google.gson.JsonObject request, String name) {
        return request.has(name) ? request.get(name).getAsString() : "";
    }

    @Test
    public void contractsSearchAndOpenTheirForm() {
        IndustryEnterpriseMainActivity profile = profile();
        Screens.tap(profile, "合同信息");
        ContractListActivity contracts = Screens.next(profile, ContractListActivity.class);
        ModuleHomes.awaitText(contracts, "物业服务合同");
        ((EditText) contracts.findViewById(R.id.drEtSearch)).setText("厂房");
        // The contract list filters as text is set, without a search action. The wait ends once
        // the other contract is gone.
        StandInServerRule.await(() -> !ModuleHomes.awaitText(contracts, "厂房租赁合同").contains("物业服务合同"));
        Screens.tap(contracts, "厂房租赁合同");
        X5BrowserActivity form = Screens.next(contracts, X5BrowserActivity.class);
        // The form opens in the X5 browser. Its WebView's last loaded URL must end in the contract
        // view page carrying the tapped contract's id.
        assertTrue(org.robolectric.Shadows.shadowOf((android.webkit.WebView) form.findViewById(cn.telvobex.feep.R.id.webView))
                .getLastLoadedUrl().endsWith("/zhyq/mobile/contract/view.jsp?id=HT-2026-0312"));
    }

    @Test
    public void staffByEducation() {
        IndustryEnterpriseMainActivity profile = profile();
        Screens.tap(profile, "学历情况");
        List<String> texts = ModuleHomes.awaitText(Screens.next(profile, EducationActivity.class), "本科");
        // The count for a degree shows as a headcount with the people suffix.
        assertTrue(texts.toString(), texts.contains("142人"));
    }

    @Test
    public void filesListAndSearch() {
        IndustryEnterpriseMainActivity profile = profile();
        Screens.tap(profile, "文件信息");
        FileInfoMainActivity files = Screens.next(profile, FileInfoMainActivity.class);
        ModuleHomes.awaitText(files, "环评批复.pdf");
        ((EditText) files.findViewById(R.id.search)).setText("营业");
        StandInServerRule.await(() -> !ModuleHomes.awaitText(files, "营业执照.pdf").contains("环评批复.pdf"));
    }

    @Test
    public void contactsServicesAndProjects() {
        IndustryEnterpriseMainActivity profile = profile();
        Screens.tap(profile, "联系方式");
        List<String> texts = ModuleHomes.awaitText(Screens.next(profile, IndustryBaseWrapActivity.class), "周建国");
        // A contact without a name is left out.
        assertFalse(texts.toString(), texts.contains("0512-66880501"));

        // The services and project-application entries reuse the wrapper activity, each opened
        // from the profile again.
        Screens.tap(profile, "服务信息");
        ModuleHomes.awaitText(Screens.next(profile, IndustryBaseWrapActivity.class), "厂房消防验收协调");

        Screens.tap(profile, "项目申报");
        ModuleHomes.awaitText(Screens.next(profile, IndustryBaseWrapActivity.class), "高新技术企业认定");
    }

    @Test
    public void outputRankingByPickedYear() {
        FragmentActivity grid = Screens.grid();
        IndustryBaseWrapActivity ranking = Screens.tile(grid, "产值排名", IndustryBaseWrapActivity.class);
        RecyclerView rows = ranking.findViewById(R.id.recyclerView);
        // Waits until the year-ranking request has gone out, so the year is picked after the first
        // load rather than racing it.
        StandInServerRule.await(() -> rule.server.getReceived().stream().anyMatch(r -> r.has("target") && "getOutputYearRanking".equals(r.get("target").getAsString())));
        // The toolbar's right text is the year and opens the year picker.
        Screens.tap(ranking, ranking.getToolbar().getRightText());
        // Picks 2024 in the picker named year_month.
        Screens.pick(ranking, "year_month", 2024);
        List<String> texts = ModuleHomes.awaitText(ranking, "宏达机电设备有限公司");
        // After the pick, the toolbar's right text becomes the chosen year.
        assertEquals("2024", ranking.getToolbar().getRightText());
        assertTrue(texts.toString(), texts.contains("中芯微电子（园区）有限公司") && texts.contains("12.4"));
    }

    @Test
    public void taxRankingAndAges() {
        FragmentActivity grid = Screens.grid();
        IndustryBaseWrapActivity tax = Screens.tile(grid, "纳税排名", IndustryBaseWrapActivity.class);
        List<String> texts = ModuleHomes.awaitText(tax, "中芯微电子（园区）有限公司");
        assertTrue(texts.toString(), texts.contains("恒远新材料科技股份有限公司"));

        // The ages screen opens from the same grid as the tax ranking.
        IndustryBaseWrapActivity ages = Screens.tile(grid, "企业园龄", IndustryBaseWrapActivity.class);
        // The total count shows with the enterprises suffix.
        texts = ModuleHomes.awaitText(ages, "328家");
        ModuleHomes.awaitText(ages, "宏达机电设备有限公司");
        Screens.tap(ages, "宏达机电设备有限公司");
        ModuleHomes.awaitText(Screens.next(ages, IndustryEnterpriseMainActivity.class), "行业类型 : 装备制造 | 电气机械制造");
    }

    @Test
    public void perMuRankingsFromTheHomeHeader() {
        GovIndustryMainActivity home = ModuleHomes.launch(GovIndustryMainActivity.class, "0_003", "企业档案");
        // Waiting for the header's total means the header has loaded before its output and tax
        // views are clicked.
        ModuleHomes.awaitText(home, "328");
        // The output title opens the per-mu output ranking in the wrapper activity.
        home.findViewById(R.id.title_view_output).performClick();
        List<String> texts = ModuleHomes.awaitText(Screens.next(home, IndustryBaseWrapActivity.class), "华创精密机械有限公司");
        assertTrue(texts.toString(), texts.contains("1286"));
        home.findViewById(R.id.title_view_tax).performClick();
        ModuleHomes.awaitText(Screens.next(home, IndustryBaseWrapActivity.class), "恒远新材料科技股份有限公司");
    }

    @Test
    public void parkStatistics() {
        FragmentActivity grid = Screens.grid();
        ModuleHomes.awaitText(Screens.tile(grid, "税收统计", IndustryBaseWrapActivity.class), "112400");
        ModuleHomes.awaitText(Screens.tile(grid, "产业分布", GovIndustryDistributeActivity.class), "装备制造");

        GovOutputActivity output = Screens.tile(grid, "园区产值", GovOutputActivity.class);
        // Polls findViewById until the year selector's layout exists, since it cannot be clicked
        // before then.
        StandInServerRule.await(() -> output.findViewById(R.id.ll_year_select_layout) != null);
        output.findViewById(R.id.ll_year_select_layout).performClick();
        Screens.pick(output, "year_month", 2024);
        // The trailing space is part of the awaited text.
        ModuleHomes.awaitText(output, "24.1 ");
    }
}
