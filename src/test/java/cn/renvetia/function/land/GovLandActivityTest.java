package cn.renvetia.function.land;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.telvobex.feep.StandInServerRule;

import static org.junit.Assert.assertTrue;

/** The land module home (grid code "0_011"): the planned-land total with one row per kind. */
@RunWith(RobolectricTestRunner.class)
public class GovLandActivityTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void showsTheSectionsAndAreasTheServerKeeps() {
        GovLandActivity home = ModuleHomes.launch(GovLandActivity.class, "0_011", "国土资源");
        List<String> texts = ModuleHomes.awaitText(home, "控规总面积");
        texts = ModuleHomes.awaitText(home, "工业用地612.10公顷");
        assertTrue(texts.toString(), texts.contains("48.6%"));
    }
}
