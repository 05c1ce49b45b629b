/*
 * Launches the service-centre home the way the module grid does. It builds a 0_007 module with two
 * sub-tiles, lets ModuleLauncher start it from a bare activity, and builds the home from the
 * captured intent. The test checks the hall's texts and that tapping the dispute menu entry starts
 * DisputeActivity. It then stops the server and recreates the screen to check that the menu comes
 * back without answers.
 */
package cn.renvetia.function.servicecenter;

import cn.renvetia.function.Screens;
import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.function.app.launch.ModuleLauncher;
import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.telvobex.feep.StandInServerRule;

import static cn.renvetia.function.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service centre's home from the module grid (0_007, with its tiles): the hall's counts and a menu of its boards. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterHomeTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void homeCountsTheHallAndItsMenuOpensTheDisputes() {
        YqModuleVO module = new YqModuleVO("0_007", "服务中心", "", "1");
        // The launcher reads the directed type and the sub-tile list. The two codes are the hall
        // (007_001) and dispute (007_011) tiles that the other tests open.
        module.setDirectedType("0");
        List<AppModule> tiles = new ArrayList<>();
        for (String code : new String[]{"007_001", "007_011"}) {
            AppModule tile = new AppModule();
            tile.setSubCode(code);
            tiles.add(tile);
        }
        module.setSubModuleList(tiles);
        // A bare activity acts as the grid, giving launchModule something to start from.
        Activity grid = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleLauncher.launchModule(grid, module);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        // Keeps the controller and not just the activity, so recreate can be called later.
        ActivityController<ServiceCenterMainActivity> screen = Robolectric.buildActivity(ServiceCenterMainActivity.class, intent).setup();
        ServiceCenterMainActivity home = screen.get();

        List<String> texts = ModuleHomes.awaitText(home, "纠纷公示");
        assertTrue(texts.toString(), texts.contains("企业服务"));
        assertTrue(texts.toString(), texts.contains("服务大厅"));
        tap(home.getWindow().getDecorView(), "纠纷公示");
        assertEquals(DisputeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Turned while the server is gone: the restored menu still offers its entries.
        StandInServerRule.awaitAnswers();
        rule.server.stop();
        // recreate tears down and rebuilds the activity; screen.get() then returns the new
        // instance, which must still show the menu with no server.
        screen.recreate();
        StandInServerRule.awaitAnswers();
        ModuleHomes.awaitText(screen.get(), "纠纷公示");
    }
}
