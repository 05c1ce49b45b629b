/*
 * Builds the module launcher's intent from a module value object that has a single sub-module
 * (012_001) and starts the project home with it. The test waits until the home's list adapter
 * holds six items. It then lays the list out at a fixed size so the rows exist as child views, and
 * gathers the text of every TextView to check the status, overview and quick-entry labels.
 */
package cn.renvetia.function.project;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.telvobex.feep.StandInServerRule;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertTrue;

/** The project module home (grid code 0_012), opened with the intent the module launcher builds. */
@RunWith(RobolectricTestRunner.class)
public class GovProjectManagerActivityTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void showsBuildingStatusTotalsAndQuickEntries() {
        YqModuleVO vo = new YqModuleVO();
        vo.Module = "项目管理";
        AppModule center = new AppModule();
        center.setSubCode("012_001");
        List<AppModule> subModules = new ArrayList<>();
        subModules.add(center);
        // The only sub-module passed in is the project centre, code 012_001.
        vo.setSubModuleList(subModules);
        Intent intent = GovProjectManagerActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), vo);

        GovProjectManagerActivity home = Robolectric.buildActivity(GovProjectManagerActivity.class, intent).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // This waits on the adapter's count only. The items are not views yet; that happens after
        // the measure and layout below.
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 6);
        // Measuring at exactly 1080 wide and up to 8000 tall, then laying out, makes the list bind
        // and attach its rows. Without this step the list has no children and collect finds no
        // texts.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);

        List<String> texts = new ArrayList<>();
        collect(list, texts);
        // The list of all collected texts is the failure message, so a failing run shows
        // everything that was found.
        assertTrue(texts.toString(), texts.contains("项目建设情况"));
        assertTrue(texts.toString(), texts.contains("在建"));
        assertTrue(texts.toString(), texts.contains("项目数据总览"));
        assertTrue(texts.toString(), texts.contains("项目总数"));
        assertTrue(texts.toString(), texts.contains("项目中心"));
    }

    /**
     * Walks the view tree depth first. It adds the text of each TextView and descends into each
     * child of every ViewGroup, in child order. The callers only use contains, so the order does
     * not matter to them.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
