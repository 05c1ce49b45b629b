/*
 * Opens a meeting invitation from the meeting module's list and exercises its header,
 * quick-contact popup, answer form, attachment picking and statistics dialog against the server
 * rule. The two openMeeting methods share the route: wait until the list has rows, click row 0,
 * wait for the started intent, then build MeetingDetailActivity and wait until its title has
 * loaded. Answers are checked twice: once in the records the server keeps under meeting_replies,
 * and once by opening the same row again from the same list. Child screens reached through
 * startActivityForResult are driven by hand, by building them from the recorded intent and passing
 * their result back through receiveResult.
 */
package cn.telvobex.feep.particular;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.media.attachments.AttachmentListActivity;
import cn.telvobex.feep.media.files.FileSelectionActivity;
import cn.telvobex.feep.meeting.MeetingMainActivity;
import cn.telvobex.feep.meeting7.ui.MeetingDetailActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A meeting invitation opened from the meeting module's list by its launcher: the header and its quick contact, the answer counts and an answer. */
@RunWith(RobolectricTestRunner.class)
public class MeetingReplyTest {

    /**
     * Holds the server whose meeting_replies records the tests read after a submit.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the meeting list directly, with no login and no office tab, for tests that need only
     * the invitation.
     */
    private MeetingDetailActivity openMeeting() {
        return openMeeting(Robolectric.buildActivity(MeetingMainActivity.class).setup().get());
    }

    /** The meeting module's list opens the invitation of its first row. */
    private MeetingDetailActivity openMeeting(MeetingMainActivity meetings) {
        // Waits both for an adapter and for at least one row, because the list receives its
        // adapter only once data comes back.
        RecyclerView list = meetings.findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // Lays the list out 2000 pixels tall so that position 0 has a bound view holder; without
        // layout findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peekNextStartedActivity leaves the intent in place, so the following
        // getNextStartedActivity still finds it once the click has been handled.
        StandInServerRule.await(() -> shadowOf(meetings).peekNextStartedActivity() != null);
        Intent intent = shadowOf(meetings).getNextStartedActivity();
        assertEquals(MeetingDetailActivity.class.getName(), intent.getComponent().getClassName());
        MeetingDetailActivity detail = Robolectric.buildActivity(MeetingDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tvHeadTitle);
        // A non-empty header title marks the end of the invitation's load; callers check header
        // fields only after this.
        StandInServerRule.await(() -> title.getText().length() > 0);
        return detail;
    }

    /** From the office tab: the answer is sent, and the invitation opened again shows it among the replies and in the counts, with no answers offered. */
    @Test
    public void answeringAttendSendsTheAnswerAndTheReopenedInvitationShowsIt() {
        MeetingMainActivity meetings = StartTest.openOfficeModule(StartTest.loginAs("admin", "123456"), "会议", MeetingMainActivity.class);
        MeetingDetailActivity detail = openMeeting(meetings);
        assertEquals("园区季度工作会议", ((TextView) detail.findViewById(R.id.tvHeadTitle)).getText().toString());
        assertEquals("参加", ((TextView) detail.findViewById(R.id.btnMeetingAttend)).getText().toString());

        // Choosing attend opens the reply form, and the form's label repeats the chosen answer.
        detail.findViewById(R.id.btnMeetingAttend).performClick();
        assertEquals("参加", ((TextView) detail.findViewById(R.id.tvMeetingReplyLabel)).getText().toString());
        ((EditText) detail.findViewById(R.id.etMeetingReply)).setText("准时到会");
        detail.findViewById(R.id.btnMeetingReplySubmit).performClick();
        // Submitting finishes the screen once the server has accepted the reply, so isFinishing
        // signals that the record exists.
        StandInServerRule.await(detail::isFinishing);
        // Reads the second stored reply, index 1; the new answer is expected there, with status 1
        // for attend on meeting j1.
        JsonObject reply = rule.server.records("meeting_replies").get(1);
        assertEquals("1", reply.get("meetingStatus").getAsString());
        assertEquals("j1", reply.get("meetingId").getAsString());
        // The screen returns RESULT_OK with the answer's status, which lets the list that opened
        // it update.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("1", shadowOf(detail).getResultIntent().getStringExtra("status"));

        // Opened again from the same list: the answer buttons are hidden, and the reply list holds
        // two children, the second showing the name, two spaces, a newline and the reply text.
        MeetingDetailActivity again = openMeeting(meetings);
        assertEquals(View.GONE, again.findViewById(R.id.btnMeetingAttend).getVisibility());
        ViewGroup replies = again.findViewById(R.id.layoutMeetingReplies);
        assertEquals(2, replies.getChildCount());
        String answer = ((TextView) replies.getChildAt(1)).getText().toString();
        assertTrue(answer, answer.startsWith("园区管理员  ") && answer.endsWith("\n准时到会"));
        again.findViewById(R.id.btnMeetingStatistics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The counts are a DialogFragment tagged statistics; the idle before this lets the
        // fragment transaction commit so that findFragmentByTag can see it.
        View counts = ((DialogFragment) again.getSupportFragmentManager().findFragmentByTag("statistics")).getView();
        assertEquals("参加(2)", ((TextView) counts.findViewById(R.id.nmsTvAttend)).getText().toString());
        assertEquals("未办理(0)", ((TextView) counts.findViewById(R.id.nmsTvUntreated)).getText().toString());
    }

    @Test
    public void aReplyCarriesTheFilesPickedForIt() throws Exception {
        // A real file in the app's files directory, so the reply's upload can read its bytes.
        File agenda = new File(app.getFilesDir(), "议题.txt");
        Files.write(agenda.toPath(), "一、季度总结".getBytes(StandardCharsets.UTF_8));
        MeetingDetailActivity detail = openMeeting();
        // Answering not-attend opens the form, and its attachment icon starts the attachment
        // editor for a result.
        detail.findViewById(R.id.btnMeetingNotAttend).performClick();
        detail.findViewById(R.id.ivMeetingReplyAttachment).performClick();
        ShadowActivity.IntentForResult toEditor = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(AttachmentListActivity.class.getName(), toEditor.intent.getComponent().getClassName());
        AttachmentListActivity editor = Robolectric.buildActivity(AttachmentListActivity.class, toEditor.intent).setup().get();
        editor.findViewById(R.id.msBtnAddFile).performClick();
        ShadowActivity.IntentForResult toFiles = shadowOf(editor).getNextStartedActivityForResult();
        // The file picker is never built; its result is faked as a list holding one path under
        // SELECTION_DATA and delivered to the editor.
        Intent checked = new Intent().putStringArrayListExtra(FileSelectionActivity.SELECTION_DATA, new ArrayList<>(Collections.singletonList(agenda.getPath())));
        shadowOf(editor).receiveResult(toFiles.intent, Activity.RESULT_OK, checked);
        editor.findViewById(R.id.msBtnConfirm).performClick();
        // The editor's own result intent, produced by confirm, is handed back to the invitation,
        // which then lists the picked file's name.
        shadowOf(detail).receiveResult(toEditor.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("议题.txt", ((TextView) detail.findViewById(R.id.tvMeetingReplyFiles)).getText().toString());

        ((EditText) detail.findViewById(R.id.etMeetingReply)).setText("出差，议题见附件");
        detail.findViewById(R.id.btnMeetingReplySubmit).performClick();
        StandInServerRule.await(detail::isFinishing);
        JsonObject reply = rule.server.records("meeting_replies").get(1);
        assertEquals("2", reply.get("meetingStatus").getAsString());
        // Status 2 is not-attend; the reply's meetingAnnex and attachmentGUID must be the same id,
        // and the file's content arrives Base64-encoded and decodes back to the text written
        // above.
        assertEquals(reply.get("meetingAnnex").getAsString(), reply.get("attachmentGUID").getAsString());
        JsonObject file = reply.getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals("议题.txt", file.get("name").getAsString());
        assertEquals("一、季度总结", new String(Base64.getDecoder().decode(file.get("content").getAsString()), StandardCharsets.UTF_8));
    }

    @Test
    public void theSendersQuickContactSaysWhenThereAreNoDetails() {
        // Tapping the sender's icon shows a popup; for this sender the no-details layout is shown
        // and the details layout is hidden.
        MeetingDetailActivity detail = openMeeting();
        detail.findViewById(R.id.ivHeadUserIcon).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.show_no_contact_info_lyt).getVisibility());
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.send_user_info_layout).getVisibility());
    }

    /** From the office tab: the sender of m1, not among its invitees, answers it; the invitee admin still has the answers offered, and the counts are the invitees' only. */
    @Test
    public void statisticsShowTheCountsOfTheAnswers() {
        // zhangwei sent m1 but is not an invitee; his attend answer is submitted with no reply
        // text before logging out.
        MainActivity zhangwei = StartTest.loginAs("zhangwei", "zw2026");
        MeetingDetailActivity sent = openMeeting(StartTest.openOfficeModule(zhangwei, "会议", MeetingMainActivity.class));
        sent.findViewById(R.id.btnMeetingAttend).performClick();
        sent.findViewById(R.id.btnMeetingReplySubmit).performClick();
        StandInServerRule.await(sent::isFinishing);
        StartTest.logout(zhangwei);
        MeetingDetailActivity detail = openMeeting(StartTest.openOfficeModule(StartTest.loginAs("admin", "123456"), "会议", MeetingMainActivity.class));
        // admin is an invitee who has not answered, so the answer buttons are still shown.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnMeetingAttend).getVisibility());
        detail.findViewById(R.id.btnMeetingStatistics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("statistics");
        assertTrue(dialog != null && dialog.getDialog().isShowing());
        // Counts cover invitees only: the sender's answer is left out of attend, and admin is
        // still counted as untreated, giving 1, 0 and 1.
        assertEquals("参加(1)", ((TextView) dialog.getView().findViewById(R.id.nmsTvAttend)).getText().toString());
        assertEquals("不参加(0)", ((TextView) dialog.getView().findViewById(R.id.nmsTvNotAttend)).getText().toString());
        assertEquals("未办理(1)", ((TextView) dialog.getView().findViewById(R.id.nmsTvUntreated)).getText().toString());

        // the counts open while the screen turns close, and open again
        ActivityController<MeetingDetailActivity> turned = Robolectric.buildActivity(MeetingDetailActivity.class, detail.getIntent()).setup();
        TextView title = turned.get().findViewById(R.id.tvHeadTitle);
        StandInServerRule.await(() -> title.getText().length() > 0);
        turned.get().findViewById(R.id.btnMeetingStatistics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        turned.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(turned.get().getSupportFragmentManager().findFragmentByTag("statistics"));
    }
}
