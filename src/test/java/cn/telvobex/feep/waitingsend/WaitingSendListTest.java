/*
 * Builds WaitingSendListActivity on its own and reaches the RecyclerView inside its
 * PullAndLoadMoreRecyclerView. It waits for the three items loaded from the rule's server. The
 * first row must show its title with its checkbox gone. A long press on that row should turn on
 * edit mode, after which a new layout must show its checkbox visible and checked.
 */
package cn.telvobex.feep.waitingsend;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetia.yq_parks.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.base.views.PullAndLoadMoreRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The waiting-send list, loaded from the stand-in server; a long press starts edit mode. */
@RunWith(RobolectricTestRunner.class)
public class WaitingSendListTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void listsTheWaitingCollaborationsAndChecksTheLongPressedOne() {
        WaitingSendListActivity screen = Robolectric.buildActivity(WaitingSendListActivity.class).setup().get();
        // The list inside the pull-to-refresh wrapper is the one whose adapter holds the items.
        RecyclerView list = ((PullAndLoadMoreRecyclerView) screen.findViewById(R.id.listView)).getLoadMoreRecyclerView();
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 3);
        // EXACTLY specs of 1080 by 1920 give the list a fixed size so it binds its rows; without
        // layout getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals("关于年底安全检查的协同", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.checkbox).getVisibility());

        // The long press changes the adapter's state, so the list is measured and laid out again
        // to rebind the rows before the checkbox is read.
        first.performLongClick();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        CheckBox box = list.getChildAt(0).findViewById(R.id.checkbox);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertTrue(box.isChecked());
    }
}
