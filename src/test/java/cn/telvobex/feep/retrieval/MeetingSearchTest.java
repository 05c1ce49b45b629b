/*
 * Logs in, opens the search screen from the home search box, types a key word and checks that the
 * results start with a section row for meetings, followed by the meeting hit, whose extra line
 * names the sender.
 */
package cn.telvobex.feep.retrieval;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.main.MainActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home's search box: a meeting found by a key word tells who sent it. */
@RunWith(RobolectricTestRunner.class)
public class MeetingSearchTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void aMeetingHitNamesItsSender() throws InterruptedException {
        MainActivity main = StartTest.loginAs("admin", "123456");
        main.findViewById(R.id.govEtSearch).performClick();
        DataRetrievalActivity search = Robolectric.buildActivity(DataRetrievalActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.drEtSearch)).setText("工作会议");
        // Waits 600 ms of real time and then advances the main looper a second, so that work timed
        // by the wall clock and work posted with a delay have both run before the results are
        // read.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView results = search.findViewById(R.id.drRecyclerView);
        // At least two rows are needed: row 0 is the section label, and row 1 is the first meeting
        // found.
        StandInServerRule.await(() -> results.getAdapter().getItemCount() >= 2);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        assertEquals("会议", ((TextView) results.getChildAt(0).findViewById(R.id.drTvContent)).getText().toString());
        assertEquals("园区季度工作会议", ((TextView) results.getChildAt(1).findViewById(R.id.drTvContent)).getText().toString());
        // The extra line puts 来自 and a space before the sender's name.
        assertEquals("来自 张伟", ((TextView) results.getChildAt(1).findViewById(R.id.drTvExtra)).getText().toString());
    }
}
