/*
 * Checks that saving a contact without a name shows a dialog and stores nothing. Once the name is
 * given, the new contact must show in the list next to the ones already there.
 */
package cn.renvetia.function.business;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.telvobex.feep.StandInServerRule;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The project's contacts (panorama tile 联系方式): the list, and a contact added from its "+". */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void addsAContactAfterAskingForTheName() {
        BusinessBaseWrapActivity contacts = InvestmentPaths.tap(InvestmentPaths.panorama(), BusinessBaseWrapActivity.class, "联系方式");
        InvestmentPaths.await(contacts, "钱主管");
        BusinessContactAddActivity add = InvestmentPaths.plus(contacts, BusinessContactAddActivity.class);

        InvestmentPaths.type(add, R.id.yq_contact_mobile_phone, "13700137004");
        InvestmentPaths.type(add, R.id.yq_contact_company_name, "华创智能装备");
        InvestmentPaths.click(add, "保存");
        // The dialog must ask for the contact's name.
        assertTrue(InvestmentPaths.dialog().toString(), InvestmentPaths.dialog().contains("请输入联系人姓名"));
        // There are still only the three sample contacts, so the failed save sent nothing.
        assertEquals(3, rule.server.records("business_contacts").size());

        InvestmentPaths.type(add, R.id.yq_contact_name, "周工");
        InvestmentPaths.pause(1600); // a second tap on save within 1.5 s counts as a double tap
        InvestmentPaths.click(add, "保存");
        List<String> texts = InvestmentPaths.await(contacts, "周工");
        // The earlier contact 赵总 must still be listed, so the list is reloaded whole and does not
        // show only the new row.
        assertTrue(texts.toString(), texts.contains("赵总"));
    }
}
