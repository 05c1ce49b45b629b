package cn.renvetia.function.land;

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

import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.telvobex.feep.StandInServerRule;

import static org.junit.Assert.assertTrue;

/** The land module home, opened with the intent the module launcher builds for code "0_011". */
@RunWith(RobolectricTestRunner.class)
public class GovLandActivityTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void showsTheSectionsAndAreasTheServerKeeps() {
        YqModuleVO vo = new YqModuleVO("0_011", "国土资源", "", "0");
        vo.setSubModuleList(new ArrayList<>());
        Intent intent = GovLandActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), vo);
        GovLandActivity activity = Robolectric.buildActivity(GovLandActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(com.renvetia.yq_parks.R.id.recyclerView);
        StandInServerRule.await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        List<String> texts = new ArrayList<>();
        collect(list, texts);
        // The first section's title, then one progress row per planned-land kind.
        assertTrue(texts.toString(), texts.contains("控规总面积"));
        assertTrue(texts.toString(), texts.contains("工业用地612.10公顷"));
        assertTrue(texts.toString(), texts.contains("48.6%"));
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
