/*
 * Opens each service-centre board through ServiceCenterTilesTest.open with its tile code and
 * checks what it shows once the server rule answers. Most tests wait with ModuleHomes.awaitText
 * for one string, then assert on the whole text list that call returns. The quality chart test
 * first edits the served quality record so that the chart's sum and its last slice have known
 * values. The distribution test drives the year-month picker dialog before it checks the month
 * shown.
 */
package cn.renvetia.function.servicecenter;

import cn.renvetia.function.Screens;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.view.MyPieChart;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.particular.ParticularActivity;

import com.google.gson.JsonObject;
import com.renvetia.yq_parks.R;

import static cn.renvetia.function.Screens.find;
import static cn.renvetia.function.servicecenter.ServiceCenterTilesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service centre's boards from their tiles: hall, analysis, supply/demand, quality, distribution. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBoardsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void hallListsEachTypesItemsInItsTab() {
        DealCenterActivity hall = open(DealCenterActivity.class, "007_001");
        // Both titles are awaited before any page is read, so the page checked in the loop below
        // has already been filled.
        ModuleHomes.awaitText(hall, "厂房消防验收");
        ModuleHomes.awaitText(hall, "企业注册地址变更");
        // Walks every fragment the hall's manager holds, but asserts only on the page whose "type"
        // argument is "0"; other pages go unchecked.
        for (androidx.fragment.app.Fragment page : hall.getSupportFragmentManager().getFragments()) {
            List<String> texts = new ArrayList<>();
            // Collects the texts of this page alone, so a title shown in another tab does not
            // count.
            for (TextView view : find(page.getView(), TextView.class)) texts.add(view.getText().toString());
            if ("0".equals(page.getArguments().getString("type"))) {
                assertTrue(texts.toString(), texts.contains("企业注册地址变更"));
                assertFalse(texts.toString(), texts.contains("人才公寓申请"));
            }
        }
        // The status texts are searched across the whole window, not within one tab.
        assertTrue(ModuleHomes.awaitText(hall, "已办结").contains("办理中"));
        Screens.tap(hall.getWindow().getDecorView(), "企业注册地址变更");
        // Screens.next picks up the ParticularActivity the tap started. Its awaited line joins a
        // name and a timestamp with two spaces.
        ModuleHomes.awaitText(Screens.next(hall, ParticularActivity.class), "星河科技有限公司  2026-12-03 10:20:00");
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void analysisShowsTheMonthsSummaryAndItsServices() {
        GovServiceAnalyseActivity analysis = open(GovServiceAnalyseActivity.class, "007_006");
        ModuleHomes.awaitText(analysis, "12"); // each period's page asks on its own; 企业服务 is last month's too
        List<String> texts = ModuleHomes.awaitText(analysis, "企业服务");
        // The summary label checked here must not be among the texts.
        assertFalse(texts.toString(), texts.contains("本月办件"));
    }

    @Test
    public void supplyDemandCountsTheNeedsFirst() {
        SupplyDemandAnalysisActivity analysis = open(SupplyDemandAnalysisActivity.class, "007_010");
        List<String> texts = ModuleHomes.awaitText(analysis, "融资贷款");
        // The count must be on screen and the other category must not be, so only the needs'
        // figures are shown first.
        assertTrue(texts.toString(), texts.contains("6"));
        assertFalse(texts.toString(), texts.contains("法律咨询"));
    }

    @Test
    public void qualityListsTheLevels() {
        ServiceQualityActivity quality = open(ServiceQualityActivity.class, "007_007");
        List<String> texts = ModuleHomes.awaitText(quality, "五星");
        assertTrue(texts.toString(), texts.contains("一星"));
    }

    @Test
    public void qualityChartDrawsTheLastLevelAtItsTotal() {
        // Edits the served service_quality record before the screen opens, so its request returns
        // these values: the fifth level's total becomes 2 and the overall total becomes 22.
        JsonObject quality = rule.server.records("service_quality").get(0);
        quality.getAsJsonArray("levelList").get(4).getAsJsonObject().addProperty("totals", "2");
        quality.addProperty("totals", "22");
        ServiceQualityActivity screen = open(ServiceQualityActivity.class, "007_007");
        MyPieChart chart = find(screen.getWindow().getDecorView(), MyPieChart.class).get(0);
        StandInServerRule.await(() -> chart.getData() != null);
        // The percentages are shares of this sum: one star is 2 of 22.
        assertEquals(22f, chart.getData().getYValueSum(), 0f);
        // Entry index 4 is the fifth level, the one edited above, so its value is the raw 2 and
        // not a percentage.
        assertEquals(2f, chart.getData().getDataSet().getEntryForIndex(4).getValue(), 0f);
    }

    @Test
    public void distributionShowsThePickedMonth() {
        ServiceDistributeActivity distribution = open(ServiceDistributeActivity.class, "007_008");
        // The tap opens the year-month dialog. The main looper is idled so the fragment manager
        // can return the dialog by its "year_month" tag.
        distribution.findViewById(R.id.data_text).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) distribution.getSupportFragmentManager().findFragmentByTag("year_month");
        List<NumberPicker> wheels = find(picker.getView(), NumberPicker.class);
        List<TextView> buttons = find(picker.getView(), TextView.class);
        // Wheel 0 holds the year and wheel 1 the month. Both are set directly, then the button
        // reading "确定" is clicked to confirm.
        wheels.get(0).setValue(2026);
        wheels.get(1).setValue(11);
        for (TextView button : buttons) if ("确定".contentEquals(button.getText())) button.performClick();
        // The department label appearing shows that the month's data arrived, and the picked month
        // must be shown as "2026-11".
        List<String> texts = ModuleHomes.awaitText(distribution, "招商部 : ");
        assertTrue(texts.toString(), texts.contains("2026-11"));
    }
}
