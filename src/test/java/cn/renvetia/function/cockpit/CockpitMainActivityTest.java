package cn.renvetia.function.cockpit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.renvetia.function.ModuleHomes;

/** The cockpit module (grid code "0_006") opens its screen under its title. */
@RunWith(RobolectricTestRunner.class)
public class CockpitMainActivityTest {

    @Test
    public void opensUnderItsTitle() {
        CockpitMainActivity home = ModuleHomes.launch(CockpitMainActivity.class, "0_006", "领导驾驶舱");
        ModuleHomes.awaitText(home, "领导驾驶舱");
    }
}
