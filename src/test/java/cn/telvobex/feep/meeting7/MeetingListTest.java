/*
 * Signs in, opens the meeting module from the office tab, and follows the toolbar's right button
 * to the paged meeting lists. The first page must show one invitation and a matching count line.
 * The second page loads ten rows at first while its count line reports eleven. Once scrolling
 * reaches the last loaded row, it fetches the eleventh, and the test confirms this with a received
 * request for page index 2 and type 1. Clicking the first own meeting must start the detail
 * activity with that meeting's id.
 */
package cn.telvobex.feep.meeting7;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.renvetia.function.Screens;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.meeting.MeetingMainActivity;
import cn.telvobex.feep.meeting7.ui.MeetingDetailActivity;
import cn.telvobex.feep.meeting7.ui.MeetingListActivity;
import cn.telvobex.feep.meeting7.ui.MeetingPagerAdapter;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The meeting lists in pages, opened from the meeting module's toolbar: the signed-in user's invitations and own meetings, a page at a time, a row opening its invitation. */
@RunWith(RobolectricTestRunner.class)
public class MeetingListTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Exact 1080 by 1920 specs give the list a real size so rows are bound. Each scroll is
     * followed by another call, because a scroll only takes effect when the list is laid out.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Reads the title of a bound row; it throws if that position is not laid out, since the holder
     * lookup then gives null.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvMeetingTitle)).getText().toString();
    }

    /** From the office tab: 我的会议 lists the meeting zhangwei is invited to; 我发起的 his own, a page at a time, a row opening its invitation. */
    @Test
    public void theUsersOwnMeetingsLoadPageByPageAndARowOpensItsInvitation() {
        MeetingMainActivity meetings = StartTest.openOfficeModule(StartTest.loginAs("zhangwei", "zw2026"), "会议", MeetingMainActivity.class);
        meetings.findViewById(R.id.feToolbarRightImage).performClick();
        MeetingListActivity lists = Screens.next(meetings, MeetingListActivity.class);
        ViewPager pager = lists.findViewById(R.id.vpMeetingList);
        MeetingPagerAdapter pages = (MeetingPagerAdapter) pager.getAdapter();
        assertEquals("我的会议", pages.getPageTitle(0).toString());
        View invited = pages.getItem(0).getView();
        RecyclerView invitedList = invited.findViewById(R.id.rvMeetingList);
        // The invitations arrive asynchronously, so the count line is polled until it shows the
        // single meeting.
        StandInServerRule.await(() -> "共1个会议".equals(((TextView) invited.findViewById(R.id.tvMeetingCount)).getText().toString()));
        layout(invitedList);
        assertEquals(1, invitedList.getAdapter().getItemCount());
        assertEquals("招商项目评审会", title(invitedList, 0));

        assertEquals("我发起的", pages.getPageTitle(1).toString());
        pager.setCurrentItem(1);
        View page = pages.getItem(1).getView();
        RecyclerView list = page.findViewById(R.id.rvMeetingList);
        // Awaits the first page of ten rows; the count line already reports eleven, so one more
        // page is due.
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("共11个会议", ((TextView) page.findViewById(R.id.tvMeetingCount)).getText().toString());
        layout(list);
        // Laying out with the last loaded row in view starts the load of the next page.
        list.scrollToPosition(9);
        layout(list);
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 11);
        // Checks that the server received a request for page index 2 of type 1.
        assertTrue(rule.server.getReceived().stream().anyMatch(r -> r.has("pageIndex") && r.get("pageIndex").getAsInt() == 2 && "1".equals(r.get("type").getAsString())));
        list.scrollToPosition(10);
        layout(list);
        assertEquals("园区例会第11期", title(list, 10));

        list.scrollToPosition(0);
        layout(list);
        // Back at the top, the first row is the earliest own meeting, whose click is checked next.
        assertEquals("园区季度工作会议", title(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail page is started asynchronously, so the start is awaited with a peek before it
        // is taken.
        StandInServerRule.await(() -> shadowOf(lists).peekNextStartedActivity() != null);
        Intent detail = shadowOf(lists).getNextStartedActivity();
        assertEquals(MeetingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m1", detail.getStringExtra(MeetingDetailActivity.EXTRA_MEETING_ID));
    }
}
