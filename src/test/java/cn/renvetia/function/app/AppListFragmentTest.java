/*
 * Adds AppListFragment to a bare FragmentActivity and waits for the grid's texts to load. It then
 * checks that a module title, a tile text and one more text all appear.
 */
package cn.renvetia.function.app;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.telvobex.feep.StandInServerRule;

import static org.junit.Assert.assertTrue;

/** The module grid (the main screen's Apps tab): one card per module with its sub-module tiles. */
@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void listsTheModulesAndTheirTiles() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AppListFragment()).commitNow();
        // The second wait starts only once the module title shows. Its returned snapshot, taken
        // when "资产信息" first appears, is the one checked.
        List<String> texts = ModuleHomes.awaitText(host, "资产管理");
        texts = ModuleHomes.awaitText(host, "资产信息");
        assertTrue(texts.toString(), texts.contains("资产台账、盘点与维修"));
    }
}
