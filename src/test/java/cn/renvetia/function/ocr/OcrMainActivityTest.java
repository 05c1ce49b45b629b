/*
 * Builds the card list from OcrMainActivity.newIntent, then checks the first two cards the rule's
 * server returns by name and company, read from the adapter's data list.
 */
package cn.renvetia.function.ocr;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.telvobex.feep.StandInServerRule;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;

/** The business-card tile (grid code 002_010), opened with the intent the tile builds. */
@RunWith(RobolectricTestRunner.class)
public class OcrMainActivityTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void listsTheCardsFromTheServer() {
        OcrMainActivity cards = Robolectric.buildActivity(OcrMainActivity.class,
                OcrMainActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // Polls the item count, since the list fills only after the server answers.
        StandInServerRule.await(() -> list.getAdapter().getItemCount() >= 2);
        OcrCardListAdapter adapter = (OcrCardListAdapter) list.getAdapter();
        // The order is checked: the first card's name and the second card's company.
        assertEquals("张伟", adapter.getDataList().get(0).getName());
        assertEquals("蓝海物流有限公司", adapter.getDataList().get(1).getCompany());
    }
}
