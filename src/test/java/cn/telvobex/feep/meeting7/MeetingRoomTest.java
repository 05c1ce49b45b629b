/*
 * Drives the meeting-room booking screens through Robolectric against the server held by the JUnit
 * rule. openRooms reaches the room screen by clicking the meeting home's toolbar, then waits for
 * the day's three rooms. The tests act on that screen and check both the views and the newest
 * request the server received for a target. The date picker and the time picker share one
 * selection panel, which selectionList finds and clickItem drives. Both helpers idle the main
 * looper so posted UI work has run before the next assertion. Expected dates come from the device
 * clock, so they follow the day the tests run.
 */
package cn.telvobex.feep.meeting7;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.meeting.MeetingMainActivity;
import cn.telvobex.feep.meeting7.selection.SelectionAdapter;
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem;
import cn.telvobex.feep.meeting7.selection.bean.MSDayDateItem;
import cn.telvobex.feep.meeting7.selection.bean.MSTimeItem;
import cn.telvobex.feep.meeting7.ui.MeetingRoomActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking a meeting room from the meeting module: the rooms of a day, the day's times of a room. */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /** The meeting module's home, and the room screen its toolbar opens. */
    private MeetingRoomActivity openRooms() {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the toolbar is looked up.
        MeetingMainActivity meetings = Robolectric.buildActivity(MeetingMainActivity.class).setup().get();
        FEToolbar toolbar = meetings.findViewById(R.id.toolBar);
        toolbar.getRightTextView().performClick();
        // getNextStartedActivity takes the intent off the queue it returns from, so the check
        // below sees the launch the toolbar click made.
        Intent next = shadowOf(meetings).getNextStartedActivity();
        assertEquals(MeetingRoomActivity.class.getName(), next.getComponent().getClassName());
        // The room screen is built from the captured intent, so it gets whatever extras the home
        // screen put there.
        MeetingRoomActivity rooms = Robolectric.buildActivity(MeetingRoomActivity.class, next).setup().get();
        RecyclerView list = rooms.findViewById(R.id.rvMeetingRooms);
        // Waits for the three rooms the server returns for today; their row views exist only after
        // the layout call that follows.
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 3);
        layout(list);
        return rooms;
    }

    /**
     * Measures and lays out at exactly 1080 by 1920 so a RecyclerView binds and attaches its
     * visible rows; without this, getChildAt and findViewHolderForAdapterPosition have nothing to
     * return.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Scans the received requests from the end, so a later request for the same target wins over
     * an earlier one; throws AssertionError when none has a matching "target". After a next-day
     * click, for example, the newest getMeetingRoomList request carries tomorrow's date.
     */
    private JsonObject lastRequest(String target) {
        List<JsonObject> received = rule.server.getReceived();
        for (int i = received.size() - 1; i >= 0; i--) {
            if (target.equals(received.get(i).get("target").getAsString())) return received.get(i);
        }
        throw new AssertionError("no request " + target);
    }

    private static RecyclerView selectionList(MeetingRoomActivity rooms) {
        // Idles first so the posted work that shows and fills the selection panel has run before
        // its visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup container = rooms.findViewById(R.id.layoutMeetingSelection);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The panel's list is taken as its first child, so the panel's layout must keep the
        // RecyclerView in that place.
        RecyclerView list = (RecyclerView) container.getChildAt(0);
        assertNotNull(list);
        return list;
    }

    private static void clickItem(RecyclerView list, int position) {
        // Lays out again before each click because an earlier click or new data may have left the
        // wanted position without a bound holder.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idles so the click's posted effects, such as a toast or a changed selection, are visible
        // to the caller.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void roomsOfTheDayShowWithTheirStateAndTheNextDayLoadsItsOwn() {
        MeetingRoomActivity rooms = openRooms();
        RecyclerView list = rooms.findViewById(R.id.rvMeetingRooms);
        assertEquals("一号会议室", ((TextView) list.getChildAt(0).findViewById(R.id.nmsTvRoomName)).getText().toString());
        // The third room is the one served as closed: its closed label shows and its open layout
        // is gone.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.nmsTvRoomClosed).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.nmsLayoutRoomOpen).getVisibility());
        assertEquals(2, ((android.view.ViewGroup) list.getChildAt(0).findViewById(R.id.nmsTimeQuantumLayout)).getChildCount());

        rooms.findViewById(R.id.tvMeetingRoomNextDay).performClick();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Calendar.MONTH counts from zero, hence the plus one; month index 2, for example, becomes
        // "03".
        String date = String.format("%d-%02d-%02d", tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH));
        // Waiting on the request rather than on the label proves the server was asked for the new
        // day, not only that the text changed.
        StandInServerRule.await(() -> date.equals(lastRequest("getMeetingRoomList").get("date").getAsString()));
        assertEquals(date, ((TextView) rooms.findViewById(R.id.tvMeetingRoomDate)).getText().toString());

        list.getChildAt(0).findViewById(R.id.nmsTvRoomDetail).performClick();
        StandInServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog detail = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = detail.findViewById(android.R.id.message);
        // The room detail is an AlertDialog whose message carries the room's capacity of 20
        // people.
        assertTrue(message.getText().toString().contains("可容纳20人"));
    }

    @Test
    public void aDayPickedFromTheDateListShowsTheRoomsTimesWithTheirBookings() {
        MeetingRoomActivity rooms = openRooms();
        rooms.findViewById(R.id.tvMeetingRoomDate).performClick();
        RecyclerView days = selectionList(rooms);
        // The pages mix day items with other date items, so the loop below matches only
        // MSDayDateItem entries.
        List<MSDateItem> pages = ((SelectionAdapter) days.getAdapter()).getPages();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        int position = -1;
        for (int i = 0; i < pages.size(); i++) {
            MSDateItem item = pages.get(i);
            // getMonth is compared with Calendar.MONTH as is, so both are zero-based here; the
            // last matching page sets position, and -1 remains if no day matches.
            if (item instanceof MSDayDateItem && ((MSDayDateItem) item).getMonth() == tomorrow.get(Calendar.MONTH)
                    && ((MSDayDateItem) item).getDay() == tomorrow.get(Calendar.DAY_OF_MONTH)) position = i;
        }
        clickItem(days, position);
        String date = String.format("%d-%02d-%02d", tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH));
        StandInServerRule.await(() -> date.equals(lastRequest("getMeetingRoomList").get("date").getAsString()));
        // Picking a day closes the selection panel.
        assertEquals(View.GONE, rooms.findViewById(R.id.layoutMeetingSelection).getVisibility());

        RecyclerView list = rooms.findViewById(R.id.rvMeetingRooms);
        layout(list);
        // Tapping the first room's whole-day entry opens the panel again, now with that room's
        // times for the picked day.
        list.getChildAt(0).findViewById(R.id.nmsTvWholeDay).performClick();
        RecyclerView times = selectionList(rooms);
        // The 48 entries are the day's half hours, so entry i starts at i times 30 minutes: 17 is
        // 08:30, 18 is 09:00 and 21 is 10:30.
        StandInServerRule.await(() -> times.getAdapter().getItemCount() == 48);
        // The usage request carries both the day just picked and the id of the first room.
        assertEquals(date, lastRequest("requestDailyUsage").get("date").getAsString());
        assertEquals("r1", lastRequest("requestDailyUsage").get("roomId").getAsString());
        List<MSDateItem> slots = ((SelectionAdapter) times.getAdapter()).getPages();
        // Booked 09:15-10:00: the half hours from 09:00 to the end at 10:00 are shut; 08:30 and 10:30 are free.
        assertEquals(3, ((MSTimeItem) slots.get(17)).getState());
        assertEquals(10, ((MSTimeItem) slots.get(18)).getState());
        assertEquals(10, ((MSTimeItem) slots.get(19)).getState());
        assertEquals(10, ((MSTimeItem) slots.get(20)).getState());
        assertEquals(3, ((MSTimeItem) slots.get(21)).getState());

        // Picking 16 (08:00) and then 22 (11:00) would span the shut slots 18 to 20, so the range
        // is refused with a toast.
        clickItem(times, 16);
        clickItem(times, 22);
        assertEquals("起止时间不能涵盖已被占用的时间", ShadowToast.getTextOfLatestToast());
        // Starting over at 21 (10:30) and ending at 23 (11:30) covers only free slots, so the
        // selection holds three items: 21, 22 and 23.
        clickItem(times, 21);
        clickItem(times, 23);
        assertEquals(3, ((SelectionAdapter) times.getAdapter()).getSelectedItems().size());
    }
}
