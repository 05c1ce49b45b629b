package cn.renvetia.function.asset;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.telvobex.feep.StandInServerRule;

import static org.junit.Assert.assertTrue;

/** The asset module home (grid code "0_009"): the summary header and the nearest warnings. */
@RunWith(RobolectricTestRunner.class)
public class AssetMainActivityTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void showsTheTotalsAndTheFirstThreeWarnings() {
        AssetMainActivity home = ModuleHomes.launch(AssetMainActivity.class, "0_009", "资产管理");
        List<String> texts = ModuleHomes.awaitText(home, "1286");
        ModuleHomes.awaitText(home, "空调机组 3号楼");
        texts = ModuleHomes.awaitText(home, "电梯 5号楼");
        // The home asks for three warnings, so the fourth stays off the screen.
        assertTrue(texts.toString(), !texts.contains("变压器 1号站"));
    }
}
