/*
 * Checks that ConfigLoader stores the address-book type and the project settings in SpUtil when
 * the server answers, and resets both when it does not. The fetches finish asynchronously, so each
 * test polls SpUtil through await instead of asserting right after the calls.
 */
package cn.telvobex.feep.config;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.common.utils.SpUtil;

import static org.junit.Assert.assertEquals;

/** The address-book type and the project settings, fetched into the settings. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void addressBookTypeAndProjectAreStored() {
        ConfigLoader.fetchAddressBookType();
        ConfigLoader.fetchProjectInfo();
        StandInServerRule.await(() -> SpUtil.get("YQ_FD_ADDRESSTYPE_TYPE", -1) == 2 && !SpUtil.get("yq_project_name", "").isEmpty());
        assertEquals("智慧园区", SpUtil.get("yq_project_name", ""));
        assertEquals(1, (int) SpUtil.get("yq_project_home_index", 0));
    }

    @Test
    public void aFailedRequestResetsTheStoredValues() {
        // Values are stored first so that the wait can show they were reset by the failed
        // requests, not merely never written.
        SpUtil.put("YQ_FD_ADDRESSTYPE_TYPE", 2);
        SpUtil.put("yq_project_name", "智慧园区");
        rule.server.stop();
        ConfigLoader.fetchAddressBookType();
        ConfigLoader.fetchProjectInfo();
        // The "x" default tells an empty stored name apart from a key that was never written.
        StandInServerRule.await(() -> SpUtil.get("YQ_FD_ADDRESSTYPE_TYPE", -1) == 0 && SpUtil.get("yq_project_name", "x").isEmpty());
    }
}
