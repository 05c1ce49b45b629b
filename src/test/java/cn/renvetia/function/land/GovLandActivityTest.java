/*
 * Opens the land module home and waits for the planned-land figures the rule's server returns. It
 * opens once through ModuleHomes.launch and once through ModuleLauncher from a module VO.
 */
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
        // Each kind's row shows its area and its share of the total.
        assertTrue(texts.toString(), texts.contains("48.6%"));
    }

    @Test
    public void opensForAModuleWithoutSubModules() {
        // Builds a VO for grid code 0_011 with directed type 0, the case the test name calls a
        // module without sub-modules.
        cn.renvetia.model.entity.vo.YqModuleVO vo = new cn.renvetia.model.entity.vo.YqModuleVO("0_011", "国土资源", "", "1");
        vo.setDirectedType("0");
        android.app.Activity grid = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // launchModule starts an activity from a bare activity. The intent it started is then used
        // to build the land home.
        cn.renvetia.function.app.launch.ModuleLauncher.launchModule(grid, vo);
        GovLandActivity home = org.robolectric.Robolectric.buildActivity(GovLandActivity.class,
                org.robolectric.Shadows.shadowOf(grid).getNextStartedActivity()).setup().get();
        ModuleHomes.awaitText(home, "控规总面积");
    }
}
