/*
 * Drives the schedule calendar end to end under Robolectric. The "/schedule/native" route is
 * resolved to NativeScheduleActivity, which loads its month and day from the rule's server. Its
 * add button then leads to NewScheduleActivity, where a title and times are typed and saved. The
 * saved agenda is read back from the server's "agendas" records, the calendar's list must show it
 * with its time range, and clicking it opens ScheduleDetailActivity. Each screen is built by hand
 * from the intent the previous one started, so the steps only work in this order.
 */
package cn.telvobex.feep.schedule;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.android.protocol.entity.schedule.AgendaResponseItem;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The calendar at /schedule/native: a schedule added on the picked day shows in its list and opens. */
@RunWith(RobolectricTestRunner.class)
public class NativeScheduleTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh rule; its server's
     * received requests and records are what the assertions read.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aScheduleAddedOnTheDayShowsInTheCalendarAndOpensItsDetail() {
        // Under Robolectric the router's go() only records a started activity; the activity itself
        // is built from that intent, so it sees whatever extras the router put on it.
        FRouter.build(app, "/schedule/native").go();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NativeScheduleActivity.class.getName(), intent.getComponent().getClassName());
        NativeScheduleActivity calendar = Robolectric.buildActivity(NativeScheduleActivity.class, intent).setup().get();
        // the month's and the day's answers are in before a schedule is added
        StandInServerRule.await(() -> rule.server.getReceived().size() >= 2
                && AppConfig.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Idling the main looper runs callbacks the finished calls posted, so the adapter holds
        // the loaded answers before its count is read; zero means the current day has no schedule
        // yet.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView list = calendar.findViewById(R.id.listView);
        assertEquals(0, list.getAdapter().getCount());

        // The click only records a started intent; the new schedule screen is built from it below.
        calendar.findViewById(R.id.floatingActionButton).performClick();
        Intent add = shadowOf(calendar).getNextStartedActivity();
        assertEquals(NewScheduleActivity.class.getName(), add.getComponent().getClassName());
        NewScheduleActivity newSchedule = Robolectric.buildActivity(NewScheduleActivity.class, add).setup().get();
        ((EditText) newSchedule.findViewById(R.id.etScheduleTitle)).setText("现场踏勘");
        ((EditText) newSchedule.findViewById(R.id.etScheduleStart)).setText("15:00");
        ((EditText) newSchedule.findViewById(R.id.etScheduleEnd)).setText("16:30");
        ((FEToolbar) newSchedule.findViewById(R.id.toolBar)).getRightTextView().performClick();
        // The toolbar's right text saves; the screen finishing marks the end of the save, so the
        // records are only read after this wait.
        StandInServerRule.await(newSchedule::isFinishing);

        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1: in March it returns 2, which "%02d" prints
        // as "03"; the save is expected to join this date with the typed "15:00".
        String today = String.format("%d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        List<JsonObject> agendas = rule.server.records("agendas");
        // The newest agenda is taken from the end of the records list.
        assertEquals(today + " 15:00", agendas.get(agendas.size() - 1).get("startTime").getAsString());

        // The calendar's list is refilled after the new screen closes, so the test waits for
        // exactly one entry instead of reading it at once.
        StandInServerRule.await(() -> list.getAdapter().getCount() == 1);
        AgendaResponseItem item = (AgendaResponseItem) list.getAdapter().getItem(0);
        assertEquals("现场踏勘", item.title);
        // getView with a null convertView inflates a fresh row, so its time text can be read
        // without laying the ListView out.
        TextView time = list.getAdapter().getView(0, null, list).findViewById(R.id.tvScheduleTime);
        assertEquals("15:00 - 16:30", time.getText().toString());

        // performItemClick with that row, position 0 and id 0 fires the list's item-click listener
        // as a tap on the first row would, which should start the detail screen.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent open = shadowOf(calendar).getNextStartedActivity();
        assertEquals(ScheduleDetailActivity.class.getName(), open.getComponent().getClassName());
        ScheduleDetailActivity detail = Robolectric.buildActivity(ScheduleDetailActivity.class, open).setup().get();
        TextView title = detail.findViewById(R.id.tvHeadTitle);
        // The detail fills its head title from a server answer, so the test waits for non-empty
        // text before comparing it.
        StandInServerRule.await(() -> title.getText().length() > 0);
        assertEquals("现场踏勘", title.getText().toString());
        assertTrue(((FEToolbar) detail.findViewById(R.id.toolBar)).getTitle().length() > 0);
    }
}
