/*
 * Drives the asset module's screens under Robolectric against the StandInServer data. Most tests
 * start from AssetMainActivity as ModuleLauncher opens it for code "0_009". Each test taps an
 * entry, follows the started intent with Screens.next, and waits with ModuleHomes.awaitText for
 * texts the data is expected to produce. The purchase and type analyses switch filters through a
 * popup and date pickers, while the repair, check and warning lists lead to AssetDetailActivity.
 * One test logs in through MainActivity to reach the repair web page, and the stocktake test scans
 * through PropertyScanActivity with the camera granted.
 */
package cn.renvetia.function.asset;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.function.Screens;
import cn.renvetia.function.Tiles;
import cn.renvetia.function.property.PropertyScanActivity;
import cn.renvetia.view.MyPieChart;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.x5.X5BrowserActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The asset module's screens, opened from the asset home's entries and the module grid's scan tile. */
@RunWith(RobolectricTestRunner.class)
public class AssetJobsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Going through ModuleHomes gives the home the intent the grid would send, not a bare one.
     */
    private static AssetMainActivity home() {
        return ModuleHomes.launch(AssetMainActivity.class, "0_009", "资产管理");
    }

    /**
     * Clicks the entry view and sets up the activity it started; fails if that activity is of
     * another class.
     */
    private static <T extends Activity> T open(Activity from, int view, Class<T> type) {
        from.findViewById(view).performClick();
        return Screens.next(from, type);
    }

    @Test
    public void purchaseAnalysisFiltersAllThenByYear() {
        AssetBuyAnalyseActivity screen = open(home(), R.id.asset_main_buy_img, AssetBuyAnalyseActivity.class);
        MyPieChart pie = screen.findViewById(R.id.myPieChart);
        // This month's purchases (or none) come first.
        StandInServerRule.await(() -> pie.getCenterText() != null && pie.getCenterText().length() > 0);
        screen.findViewById(R.id.data_text).performClick();
        // The filter menu is a PopupWindow outside the screen's tree, so its view comes from the
        // latest popup the application shows.
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "全部");
        List<String> texts = ModuleHomes.awaitText(screen, "742");
        assertTrue(texts.toString(), texts.contains("供配电设备"));
        // The centre text holds the total and its label, joined by a newline.
        assertEquals("1286\n总数量", pie.getCenterText().toString());

        screen.findViewById(R.id.data_text).performClick();
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "年份");
        // Choosing "年份" shows the picker tagged "year"; its first wheel is set to 2025, then
        // confirmed.
        Screens.pick(screen, "year", 2025);
        texts = ModuleHomes.awaitText(screen, "96");
        // Checks that the year label shows and the "全部" figure 742 is gone.
        assertTrue(texts.toString(), texts.contains("2025年") && texts.contains("电梯") && !texts.contains("742"));
    }

    @Test
    public void distributionListsTheDepartments() {
        AssetDistributeActivity screen = open(home(), R.id.asset_main_distribute_img, AssetDistributeActivity.class);
        List<String> texts = ModuleHomes.awaitText(screen, "招商服务中心");
        assertTrue(texts.toString(), texts.contains("518"));
    }

    @Test
    public void catalogueListsTheFirstTypeThenTheNonFixedOfAnother() {
        AssetInfoMainActivity screen = open(home(), R.id.asset_main_info_img, AssetInfoMainActivity.class);
        // The first type's rows load first; the laptop row belongs to another type, so it must be
        // absent until that type is picked.
        List<String> texts = ModuleHomes.awaitText(screen, "空调机组 3号楼");
        assertFalse(texts.toString(), texts.contains("笔记本电脑"));

        // Two taps: first the non-fixed group, then a type within it.
        Screens.tap(screen, "非固定资产");
        Screens.tap(screen, "办公设备");
        ModuleHomes.awaitText(screen, "笔记本电脑");
        Screens.tap(screen, "笔记本电脑");
        AssetDetailActivity detail = Screens.next(screen, AssetDetailActivity.class);
        ModuleHomes.awaitText(detail, "ThinkPad X1 Carbon");
    }

    @Test
    public void typeAnalysisShowsThePickedYear() {
        AssetTypeActivity screen = open(home(), R.id.asset_main_type_img, AssetTypeActivity.class);
        // This year's types (or none) come first.
        ListView rows = screen.findViewById(R.id.data_list);
        // The first load ends with either an empty year (list GONE) or a filled list; either one
        // is accepted before picking.
        StandInServerRule.await(() -> rows.getVisibility() == View.GONE || rows.getCount() > 0);
        screen.findViewById(R.id.data_text).performClick();
        // Here the picker is tagged "year_month", unlike the purchase screen's "year".
        Screens.pick(screen, "year_month", 2025);
        List<String> texts = ModuleHomes.awaitText(screen, "电梯");
        assertTrue(texts.toString(), texts.contains("2025年") && !texts.contains("消防设备"));
    }

    @Test
    public void repairStatisticsOpenTheFullListAndAnAsset() {
        AssetRepairActivity screen = open(home(), R.id.asset_main_repair_img, AssetRepairActivity.class);
        ModuleHomes.awaitText(screen, "消防水泵 B区");
        // "全部" opens the full repair list in AssetBaseWrapActivity, whose rows open an asset's
        // detail.
        Screens.tap(screen, "全部");
        AssetBaseWrapActivity all = Screens.next(screen, AssetBaseWrapActivity.class);
        ModuleHomes.awaitText(all, "电梯 5号楼");
        Screens.tap(all, "电梯 5号楼");
        ModuleHomes.awaitText(Screens.next(all, AssetDetailActivity.class), "日立 MCA-1000");
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void checkListShowsTheYearsProgressAndRows() {
        AssetBaseWrapActivity screen = open(home(), R.id.asset_main_check_img, AssetBaseWrapActivity.class);
        List<String> texts = ModuleHomes.awaitText(screen, "变压器 1号站");
        assertTrue(texts.toString(), texts.contains("检测结果 : 整改后合格"));
    }

    /** The home shows three warnings; the full list shows the fourth, and a row opens its asset's tabs. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void warningListOpensTheAssetDetail() {
        AssetBaseWrapActivity screen = open(home(), R.id.asset_main_warning_img, AssetBaseWrapActivity.class);
        ModuleHomes.awaitText(screen, "变压器 1号站");
        Screens.tap(screen, "空调机组 3号楼");
        AssetDetailActivity detail = Screens.next(screen, AssetDetailActivity.class);
        // Each wait looks for a text from a different part of the detail, so the test goes on only
        // once all of them have shown.
        List<String> texts = ModuleHomes.awaitText(detail, "上海申安暖通工程有限公司");
        texts = ModuleHomes.awaitText(detail, "更换压缩机启动电容");
        texts = ModuleHomes.awaitText(detail, "3号楼屋面机房");
        texts = ModuleHomes.awaitText(detail, "动态：领用");
        ModuleHomes.awaitText(detail, "空调机组 3号楼【暖通设备】"); // the header comes with its own request
        // Once the asset has loaded, the toolbar's right text is the repair entry.
        assertEquals("报修", ((android.widget.TextView) detail.findViewById(R.id.toolBarRightTextView)).getText().toString());
    }

    /** The detail's "报修" opens the project's repair form for the asset in the web page host ("/cordova/home"), as the settings loaded at start name it. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void repairFormOpensInTheWebPageHost() {
        // Logging in through the start screen loads the settings that name the web page host.
        MainActivity main = StartTest.loginAs("admin", "123456");
        ((ViewGroup) main.findViewById(R.id.layoutMainTabs)).getChildAt(2).performClick();
        ModuleHomes.awaitText(main, "资产预警");
        Screens.tap(main, "资产预警");
        AssetBaseWrapActivity warnings = Screens.next(main, AssetBaseWrapActivity.class);
        ModuleHomes.awaitText(warnings, "空调机组 3号楼");
        Screens.tap(warnings, "空调机组 3号楼");
        AssetDetailActivity detail = Screens.next(warnings, AssetDetailActivity.class);
        ModuleHomes.awaitText(detail, "空调机组 3号楼【暖通设备】");
        Screens.tap(detail, "报修");
        X5BrowserActivity page = Screens.next(detail, X5BrowserActivity.class);
        WebView web = page.findViewById(cn.telvobex.feep.R.id.webView);
        // The expected URL is the configured server address plus the repair page path, with
        // asset_id A-2031 for the asset tapped above.
        assertEquals(AppConfig.getInstance().getServerAddress() + "/zhyq/mobile/asset/repair_apply.jsp?from=app&asset_id=A-2031",
                shadowOf(web).getLastLoadedUrl());
    }

    /**
     * The asset home (opened from its card's "more", so it shows the card's tiles): its scan tile
     * (009_009) scans a code whose asset opens for the stocktake; the next detail lists it. The
     * apps tab's own tile refuses a code that names no asset.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void stocktakeFromTheScanTile() {
        // The scanner path runs with camera permission granted and a camera feature reported by
        // the package manager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        FragmentActivity grid = Screens.grid();
        View card = Tiles.await(grid, "资产管理");
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        // The card is found by walking up from its title until the parent is the RecyclerView, and
        // its "more" button opens the home.
        card.findViewById(R.id.item_iv_more).performClick();
        AssetMainActivity home = Screens.next(grid, AssetMainActivity.class);

        // scan taps "扫码盘点", returns the code through PropertyScanActivity and opens the detail the
        // host then starts.
        AssetDetailActivity detail = scan(home, "A-0942");
        ModuleHomes.awaitText(detail, "电梯 5号楼【电梯】");
        Screens.tap(detail, "盘点");
        // Success is seen only through the toast text.
        StandInServerRule.await(() -> "盘点成功".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh detail for the same asset, built directly, must now list the stocktake record.
        AssetDetailActivity again = Robolectric.buildActivity(AssetDetailActivity.class,
                AssetDetailActivity.createIntent(home, "A-0942")).setup().get();
        ModuleHomes.awaitText(again, "扫码盘点，账实相符");

        // A code that names no asset: the detail says so and offers no stocktake.
        AssetDetailActivity unknown = scan(grid, "B-7777");
        // For an unknown code the toolbar's right action is hidden, so no stocktake is offered.
        StandInServerRule.await(() -> unknown.findViewById(R.id.toolBarRightTextView).getVisibility() == View.GONE);
        ModuleHomes.awaitText(unknown, "二维码无效!");
    }

    /**
     * Works for any host that shows a "扫码盘点" text; both the asset home and the grid use it.
     */
    private static AssetDetailActivity scan(Activity host, String code) {
        Screens.tap(host, "扫码盘点");
        Screens.scan(host, PropertyScanActivity.class, code);
        Intent next = shadowOf(host).getNextStartedActivity();
        // A detail opened after scanning must carry the ischeck extra as true.
        assertTrue(next.getBooleanExtra("ischeck", false));
        return Robolectric.buildActivity(AssetDetailActivity.class, next).setup().get();
    }
}
