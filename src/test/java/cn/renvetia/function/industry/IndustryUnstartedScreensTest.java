/*
 * Starts three enterprise-files screens directly with Robolectric.buildActivity and the intents
 * they read, then checks what the rule's server gives them. The scale screen is switched by
 * segment and opens a full list. The distribution screen is narrowed by a region chosen from a
 * popup window. The older bill screen is given an enterprise id extra.
 */
package cn.renvetia.function.industry;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.function.Screens;
import cn.telvobex.feep.StandInServerRule;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Enterprise-files screens that nothing in the code starts (README, "What starts each part"):
 * started here from the intents their own code reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class IndustryUnstartedScreensTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void scaleCountsBySegmentAndTheFullList() {
        // An intent with no extras is enough for the counts screen.
        TypeCountsActivity counts = Robolectric.buildActivity(TypeCountsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TypeCountsActivity.class)).setup().get();
        ModuleHomes.awaitText(counts, "中芯微电子（园区）有限公司");
        Screens.tap(counts, "按类型");
        ModuleHomes.awaitText(counts, "宏达机电设备有限公司");
        // Tapping a category opens its full list in the wrapper activity.
        Screens.tap(counts, "限上企业");
        IndustryBaseWrapActivity list = Screens.next(counts, IndustryBaseWrapActivity.class);
        ModuleHomes.awaitText(list, "华创精密机械有限公司");
    }

    @Test
    public void distributionFilteredByRegion() {
        IndustryDistributeActivity distribution = Robolectric.buildActivity(IndustryDistributeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IndustryDistributeActivity.class)).setup().get();
        List<String> texts = ModuleHomes.awaitText(distribution, "博瑞医疗器械有限公司");
        // A count shown next to the rows.
        assertTrue(texts.toString(), texts.contains("3"));
        distribution.findViewById(R.id.llLocation).performClick();
        // Clicking the location row shows a popup, found as the application's latest popup window
        // once it exists.
        StandInServerRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The region is tapped inside the popup's content view, not in the activity's window.
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "北区");
        // After filtering by region, an enterprise listed before is no longer shown.
        StandInServerRule.await(() -> !ModuleHomes.awaitText(distribution, "中芯微电子（园区）有限公司").contains("博瑞医疗器械有限公司"));
    }

    @Test
    public void oldBillScreenShowsTheTotals() {
        // The screen reads its enterprise from the id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillMainActivity.class).putExtra("id", "E-501");
        BillMainActivity bills = Robolectric.buildActivity(BillMainActivity.class, intent).setup().get();
        List<String> texts = ModuleHomes.awaitText(bills, "86.40");
        assertTrue(texts.toString(), texts.contains("物业费 : "));
    }
}
