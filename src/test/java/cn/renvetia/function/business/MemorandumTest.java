/*
 * Covers the calendar of all projects and the calendar of one project: the days marked on opening,
 * and deleting, adding and editing a memo. Each test opens a screen through InvestmentPaths,
 * drives it with taps and text, then checks both the texts shown and the server's note records.
 * Memos on a day are reached through InvestmentPaths.calendarDay, which turns the calendar back to
 * 2026年12月 and waits for each list answer before the next tap, because all answers land in one
 * list.
 */
package cn.renvetia.function.business;

import cn.renvetia.function.Screens;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.renvetia.model.protocol.business.EnterpriseNotepadManageRequest;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Memoranda: the calendar of all projects (tile 备忘录) and of one project (panorama tile 项目备忘). */
@RunWith(RobolectricTestRunner.class)
public class MemorandumTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void bothCalendarsMarkTheMonthsNotedDaysOnOpening() {
        // the sample notes (智能制造产业园项目's on the 10th and the 18th) are moved to this month, whatever the date,
        // and the project gets one more on each of the 1st to the 9th: twelve in the month
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        for (JsonObject note : rule.server.records("business_notes")) {
            // substring(7) keeps the day part: "2026-12-10" gives "-10", so the note becomes
            // "2026-05-10".
            note.addProperty("dateTime", month + note.get("dateTime").getAsString().substring(7));
        }
        // Days run from 1 to 9, so "-0" + day always gives a two-digit day such as "-07".
        for (int day = 1; day <= 9; day++) {
            EnterpriseNotepadManageRequest add = new EnterpriseNotepadManageRequest();
            add.setRequestType("0");
            add.setIntentionId("P-101");
            add.setTitle("回访" + day);
            add.setDateTime(month + "-0" + day);
            // The requests are asynchronous and the callback does nothing, so completion is
            // checked only by the record count that follows.
            AppConfig.getInstance().request(add, new RequestCallback<ResponseContent>() {
                @Override
                public void onCompleted(ResponseContent response) {
                }
            });
        }
        // Three sample notes plus nine added make twelve.
        StandInServerRule.await(() -> rule.server.records("business_notes").size() == 12);
        // These are the days expected in view-tree order; the 10th counts once even if several
        // notes share it.
        List<String> days = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "18");
        BusinessMemorandumMainActivity calendar = InvestmentPaths.tile(BusinessMemorandumMainActivity.class, "备忘录");
        // Marks appear only once the month's answer arrives, so the test waits for any mark before
        // comparing the whole list.
        StandInServerRule.await(() -> !marked(calendar).isEmpty());
        assertEquals(days, marked(calendar));
        // The project calendar must mark the same eleven days as the calendar of all projects.
        SingleMemorandumActivity project = InvestmentPaths.tap(InvestmentPaths.panorama(), SingleMemorandumActivity.class, "项目备忘");
        StandInServerRule.await(() -> !marked(project).isEmpty());
        assertEquals(days, marked(project));
    }

    /** The calendar's days shown with a mark under them. */
    private static List<String> marked(Activity calendar) {
        List<String> days = new ArrayList<>();
        for (TextView day : Screens.find(calendar.getWindow().getDecorView(), TextView.class)) {
            // Index 3 of getCompoundDrawables is the bottom drawable, which is where a marked day
            // shows its mark.
            if (day.getCompoundDrawables()[3] != null) days.add(day.getText().toString());
        }
        return days;
    }

    @Test
    public void deletesAMemorandumFromItsDetail() {
        BusinessMemorandumMainActivity calendar = InvestmentPaths.tile(BusinessMemorandumMainActivity.class, "备忘录");
        InvestmentPaths.calendarDay(calendar, "10");
        // The test waits for the day's other memo, so the list answer is in before any row is
        // tapped.
        InvestmentPaths.await(calendar, "准备洽谈材料");
        BusinessMemorandumDetailActivity detail = InvestmentPaths.tap(calendar, BusinessMemorandumDetailActivity.class, "协议归档");

        InvestmentPaths.click(detail, "更多");
        // The menu sits in a popup window outside the activity's view tree, so the test reaches it
        // through the popupWindow field.
        detail.popupWindow.getContentView().findViewById(R.id.menu_del).performClick();
        InvestmentPaths.clickInDialog("确认");
        // The detail closes itself once the deletion is done, and the calendar reloads only after
        // that.
        StandInServerRule.await(detail::isFinishing);
        InvestmentPaths.awaitGone(calendar, "协议归档");
        List<String> texts = InvestmentPaths.await(calendar, "准备洽谈材料"); // the list shows 暂无数据 until its answer is in
        assertFalse(texts.toString(), texts.contains("协议归档"));
        // Record N-3 must be gone from the server as well as from the screen.
        assertTrue(rule.server.records("business_notes").stream().noneMatch(n -> n.get("masterKey").getAsString().equals("N-3")));
    }

    @Test
    public void addsAMemorandumLinkedToAPickedProjectAfterAskingForTheTitle() {
        BusinessMemorandumMainActivity calendar = InvestmentPaths.tile(BusinessMemorandumMainActivity.class, "备忘录");
        BusinessMemorandumAddActivity add = InvestmentPaths.plus(calendar, BusinessMemorandumAddActivity.class);
        InvestmentPaths.click(add, "保存");
        // Saving an empty form stops at a toast about the title and does not open another screen.
        assertEquals("请输入备忘标题", ShadowToast.getTextOfLatestToast());

        List<EditText> fields = Screens.find(add.getWindow().getDecorView(), EditText.class); // the toolbar's search field, title, content
        fields.get(1).setText("寄送园区推介手册");
        fields.get(2).setText("按储能科技要求补寄纸质版");
        add.findViewById(R.id.project_name).performClick();
        // Tapping the project field opens the project picker.
        BusinessProjectCenterActivity picker = Screens.next(add, BusinessProjectCenterActivity.class);
        InvestmentPaths.clickInRow(picker, "新能源电池研发中心", "关联");
        // Robolectric does not pass a finished activity's result back to its caller, so the
        // picker's result intent is handed to the form by hand.
        shadowOf(add).receiveResult(new Intent(add, BusinessProjectCenterActivity.class), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        InvestmentPaths.await(add, "新能源电池研发中心");
        InvestmentPaths.click(add, "保存");

        InvestmentPaths.await(calendar, "寄送园区推介手册");
        // The three sample notes come first, so the new note is the fourth record.
        JsonObject note = rule.server.records("business_notes").get(3);
        // The stored projectId must be the picked project's, P-102.
        assertEquals("P-102", note.get("projectId").getAsString());
        assertEquals("按储能科技要求补寄纸质版", note.get("describe").getAsString());
    }

    @Test
    public void editsAMemorandumFromItsDetail() {
        BusinessMemorandumMainActivity calendar = InvestmentPaths.tile(BusinessMemorandumMainActivity.class, "备忘录");
        InvestmentPaths.calendarDay(calendar, "10");
        BusinessMemorandumDetailActivity detail = InvestmentPaths.tap(calendar, BusinessMemorandumDetailActivity.class, "准备洽谈材料");
        InvestmentPaths.click(detail, "更多");
        detail.popupWindow.getContentView().findViewById(R.id.menu_edit).performClick();
        BusinessMemorandumAddActivity edit = Screens.next(detail, BusinessMemorandumAddActivity.class);
        List<EditText> fields = Screens.find(edit.getWindow().getDecorView(), EditText.class);
        // The edit form opens filled with the memo's current title.
        assertEquals("准备洽谈材料", fields.get(1).getText().toString());
        fields.get(1).setText("准备签约材料");
        InvestmentPaths.click(edit, "保存");
        // The form closes only after the save is answered, so the record is read after that.
        StandInServerRule.await(edit::isFinishing);
        // Record 0 holds the memo that was edited.
        JsonObject note = rule.server.records("business_notes").get(0);
        assertEquals("准备签约材料", note.get("notepadTitle").getAsString());
        // The memo stays linked to its project, since none was picked.
        assertEquals("P-101", note.get("projectId").getAsString());
        assertEquals("2026-12-10", note.get("dateTime").getAsString()); // no other day picked: the memo keeps its own
    }

    @Test
    public void deletesAProjectMemorandumFromTheList() {
        SingleMemorandumActivity calendar = InvestmentPaths.tap(InvestmentPaths.panorama(), SingleMemorandumActivity.class, "项目备忘");
        InvestmentPaths.calendarDay(calendar, "18");
        InvestmentPaths.await(calendar, "回访赵总");
        // findViewById returns the first delete button in the tree, which is the row of 回访赵总.
        calendar.findViewById(R.id.item_delete).performClick();
        InvestmentPaths.clickInDialog("确认");
        // The emptied list is covered by its "no data" mask: the deleted row no longer shows.
        List<String> texts = InvestmentPaths.await(calendar, "暂无数据");
        assertFalse(texts.toString(), texts.contains("回访赵总"));
        // Record N-2 must be gone from the server's notes.
        assertTrue(rule.server.records("business_notes").stream().noneMatch(n -> n.get("masterKey").getAsString().equals("N-2")));
    }
}
