package cn.renvetia.function.gov.industry;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.telvobex.feep.StandInServerRule;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertTrue;

/** The enterprise files module home (grid code "0_003"): park counts and recent check-ins. */
@RunWith(RobolectricTestRunner.class)
public class GovIndustryMainActivityTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void showsTheParkCountsAndTheRecentlySignedEnterprises() {
        GovIndustryMainActivity home = ModuleHomes.launch(GovIndustryMainActivity.class, "0_003", "企业档案");
        List<String> texts = ModuleHomes.awaitText(home, "328");
        assertTrue(texts.toString(), texts.contains("41"));

        // The check-ins sit below the header: header, section title, then one row each.
        RecyclerView list = home.findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 4);
        list.scrollToPosition(3);
        ModuleHomes.awaitText(home, "绿源生物科技有限公司");
    }
}
