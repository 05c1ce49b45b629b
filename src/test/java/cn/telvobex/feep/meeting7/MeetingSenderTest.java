/*
 * Tests the sender's two actions on a meeting: reminding attendees, and cancelling with a reason.
 * Each test logs in, enters the meeting module from the office tab and opens the second row of its
 * list. openOwnMeeting waits for the list, opens that row's detail and waits for its title, which
 * marks the detail as loaded. The tests then click through the detail and check the records the
 * rule's server stored. The first test changes the server's state as one user before logging in as
 * another, so its steps must run in that order.
 */
package cn.telvobex.feep.meeting7;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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


import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.meeting.MeetingMainActivity;
import cn.telvobex.feep.meeting7.ui.MeetingDetailActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The sender of a meeting, opened from the meeting module's list, reminds its silent attendees or cancels it. */
@RunWith(RobolectricTestRunner.class)
public class MeetingSenderTest {

    /**
     * JUnit runs each test inside this rule, and the tests read the records its server stores.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Expects the meeting at row 1 to belong to the signed-in sender; otherwise the sender actions
     * checked by the callers would not show.
     */
    private MeetingDetailActivity openOwnMeeting(MeetingMainActivity meetings) {
        RecyclerView list = meetings.findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // measure(0, 0) passes unspecified specs, so rows take their natural height before the
        // list is laid out 2000 pixels tall and row 1 gets a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // the second meeting, 招商项目评审会, is admin's own
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // peekNextStartedActivity leaves the intent in place, so waiting on it does not consume
        // the launch that getNextStartedActivity then takes.
        StandInServerRule.await(() -> shadowOf(meetings).peekNextStartedActivity() != null);
        Intent intent = shadowOf(meetings).getNextStartedActivity();
        MeetingDetailActivity detail = Robolectric.buildActivity(MeetingDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tvHeadTitle);
        // The title is filled only once the detail arrives, so a non-empty title means the
        // activity has its data.
        StandInServerRule.await(() -> title.getText().length() > 0);
        return detail;
    }

    /**
     * Searches a view tree depth first and returns the first EditText it meets, or null when the
     * tree has none; used to reach the reason field inside the cancel dialog.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** From the office tab: after the invitee zhangwei answers, the sender still reminds the others. */
    @Test
    public void theSenderRemindsTheAttendeesWhoHaveNotAnswered() {
        MainActivity zhangwei = StartTest.loginAs("zhangwei", "zw2026");
        MeetingDetailActivity answered = openOwnMeeting(StartTest.openOfficeModule(zhangwei, "会议", MeetingMainActivity.class));
        // zhangwei answers that he will not attend and submits; the detail finishing shows that
        // the answer went through.
        answered.findViewById(R.id.btnMeetingNotAttend).performClick();
        answered.findViewById(R.id.btnMeetingReplySubmit).performClick();
        StandInServerRule.await(answered::isFinishing);
        // Logging out before admin logs in keeps the two users' sessions apart.
        StartTest.logout(zhangwei);
        MeetingDetailActivity detail = openOwnMeeting(StartTest.openOfficeModule(StartTest.loginAs("admin", "123456"), "会议", MeetingMainActivity.class));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutMeetingSenderActions).getVisibility());
        detail.findViewById(R.id.btnMeetingRemind).performClick();
        // Waits for the remind call to be stored under meeting_prompts; m20 is the meeting opened
        // at row 1.
        StandInServerRule.await(() -> !rule.server.records("meeting_prompts").isEmpty());
        assertEquals("m20", rule.server.records("meeting_prompts").get(0).get("meetingId").getAsString());
        StandInServerRule.await(() -> "提醒成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From the office tab: the cancelled meeting, opened again from the list shown before, offers nothing more, and leaves the list. */
    @Test
    public void theSenderCancelsTheMeetingWithAReasonAndItLeavesTheList() {
        MainActivity main = StartTest.loginAs("admin", "123456");
        MeetingMainActivity meetings = StartTest.openOfficeModule(main, "会议", MeetingMainActivity.class);
        MeetingDetailActivity detail = openOwnMeeting(meetings);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutMeetingSenderActions).getVisibility());
        detail.findViewById(R.id.btnMeetingCancel).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The reason field is found by walking the dialog's whole decor view.
        EditText reason = editText(dialog.getWindow().getDecorView());
        reason.setText("会场改期");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The detail finishes only after the cancel completes, so the toast and the stored record
        // are checked after that.
        StandInServerRule.await(detail::isFinishing);
        assertEquals("会议已取消", ShadowToast.getTextOfLatestToast());
        JsonObject cancel = rule.server.records("meeting_cancels").get(0);
        assertEquals("m20", cancel.get("meetingId").getAsString());
        assertEquals("会场改期", cancel.get("content").getAsString());

        // Reopens row 1 from the same list, which was not reloaded, so the detail fetched anew
        // shows the cancelled meeting with no sender or attend buttons.
        MeetingDetailActivity again = openOwnMeeting(meetings);
        assertEquals(View.GONE, again.findViewById(R.id.layoutMeetingSenderActions).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.btnMeetingAttend).getVisibility());
        // Entering the module again reloads the list, which now holds one meeting.
        RecyclerView list = StartTest.openOfficeModule(main, "会议", MeetingMainActivity.class).findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
