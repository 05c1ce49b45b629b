package cn.telvobex.feep.meeting7;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.meeting.MeetingMainActivity;
import cn.telvobex.feep.meeting7.ui.MeetingDetailActivity;
import cn.telvobex.feep.meeting7.ui.MeetingListActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The meeting lists in pages, opened from the meeting module's toolbar: a page at a time, a row opening its invitation. */
@RunWith(RobolectricTestRunner.class)
public class MeetingListTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theAttendedMeetingsLoadPageByPageAndARowOpensItsInvitation() {
        MeetingMainActivity meetings = Robolectric.buildActivity(MeetingMainActivity.class).setup().get();
        meetings.findViewById(R.id.feToolbarRightImage).performClick();
        Intent next = shadowOf(meetings).getNextStartedActivity();
        assertEquals(MeetingListActivity.class.getName(), next.getComponent().getClassName());
        MeetingListActivity lists = Robolectric.buildActivity(MeetingListActivity.class, next).setup().get();
        ViewPager pager = lists.findViewById(R.id.vpMeetingList);
        assertEquals("我的会议", pager.getAdapter().getPageTitle(0).toString());

        View page = pager.getChildAt(1);
        RecyclerView list = page.findViewById(R.id.rvMeetingList);
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("共11个会议", ((TextView) page.findViewById(R.id.tvMeetingCount)).getText().toString());
        layout(list);
        list.scrollToPosition(9);
        layout(list);
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 11);
        List<JsonObject> received = rule.server.getReceived();
        JsonObject last = received.get(received.size() - 1);
        assertEquals("0", last.get("type").getAsString());
        assertEquals(2, last.get("pageIndex").getAsInt());

        list.scrollToPosition(0);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandInServerRule.await(() -> shadowOf(lists).peekNextStartedActivity() != null);
        Intent detail = shadowOf(lists).getNextStartedActivity();
        assertEquals(MeetingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m1", detail.getStringExtra(MeetingDetailActivity.EXTRA_MEETING_ID));
    }
}
