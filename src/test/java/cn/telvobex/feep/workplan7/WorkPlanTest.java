/*
 * Tests the work plan module against the rule's server: lists per tab and type, rule statistics
 * and reminders, creating, editing and deleting rules, the rule presenter's remind hours, dialogs
 * across recreation, deleting unsent plans, replies, and downloading attachments. Helpers chain
 * the flow. openPlans follows PlanMainActivity's toolbar to Plan7MainActivity, next builds each
 * screen from the intent its caller started, and shownList waits for a list to reach an expected
 * count before laying it out. count and lastRequest search the server's received requests by their
 * "target". Some tests rewrite records or swap RxJava and thread handlers first, so resetHooks
 * clears the RxJava hooks after each test.
 */
package cn.telvobex.feep.workplan7;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.renvetia.yq_parks.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import cn.telvobex.android.protocol.entity.workplan.PlanRuleDeleteRequest;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.selection.ContactSelectionActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.media.attachments.AudioPlayerDialogFragment;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.workplan7.planlist.PlanRuleEditPresenter;
import cn.telvobex.feep.workplan7.model.PlanStatisticsListItem;
import cn.telvobex.feep.workplan7.view.WheelPickerDialogFragment;
import cn.telvobex.feep.workplan7.view.WheelSelectionView;
import cn.telvobex.feep.workplan7.view.WorkPlanBubbleFragment;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work plan screens, from the module's list, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WorkPlanTest {

    /**
     * JUnit builds a new instance per test, so each test gets a fresh rule and its own server
     * records.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * RxJavaHooks are static, so the immediate IO scheduler one test sets would otherwise stay in
     * force for the tests that run after it in the same JVM.
     */
    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    /**
     * Exact 1080 by 1920 specs give a view a fixed size, so RecyclerViews inside it bind their
     * rows and children can be read by index.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Each screen's toolbar is found under the id toolBar, and its right text is the action the
     * tests press.
     */
    private static void clickRightText(BaseActivity activity) {
        FEToolbar toolbar = activity.findViewById(R.id.toolBar);
        toolbar.getRightTextView().performClick();
    }

    /**
     * The intent the screen started is checked against the expected class before the target is
     * built and taken through setup with it.
     */
    private <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The work plan screens as the module's home opens them. */
    private Plan7MainActivity openPlans() {
        // PlanMainActivity's toolbar right text is the way into Plan7MainActivity.
        PlanMainActivity home = Robolectric.buildActivity(PlanMainActivity.class).setup().get();
        clickRightText(home);
        return next(home, Plan7MainActivity.class);
    }

    private static RecyclerView shownList(Plan7MainActivity plans, int count) {
        // The plan list is the view with id listView under planList if there is one, or else the
        // first RecyclerView found under planList. The list is picked once, before the wait, so
        // the wait watches that same view.
        RecyclerView list = plans.findViewById(R.id.planList).findViewById(R.id.listView) != null
                ? plans.findViewById(R.id.planList).findViewById(R.id.listView) : firstList(plans.findViewById(R.id.planList));
        StandInServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layout(list);
        return list;
    }

    /**
     * Searches depth-first, children in index order, and returns the first RecyclerView met, the
     * view itself included; it returns null if there is none.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The position is a child index among laid-out rows, which matches the adapter position only
     * while the list is at its top.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.planItemTitle)).getText().toString();
    }

    /** The daily rule's submission screen, opened from the rule list; today's records are today's. */
    private PlanSubmissionTabActivity openDailyStatistics() {
        // Plan posts stored under one fixed date are given today's date in the same yyyy-MM-dd
        // form, so the daily statistics screen, which shows today, finds them.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonObject post : rule.server.records("plan_posts")) {
            if ("2026-12-15".equals(post.get("date").getAsString())) post.addProperty("date", today);
        }
        Plan7MainActivity plans = openPlans();
        ((TabLayout) plans.findViewById(R.id.planTabs)).getTabAt(3).select();
        // The fourth tab (index 3) lists two rules, and the daily one must be first.
        RecyclerView rules = shownList(plans, 2);
        assertEquals("日报", title(rules, 0));
        rules.getChildAt(0).performClick();
        PlanSubmissionTabActivity tabs = next(plans, PlanSubmissionTabActivity.class);
        // Laying out the decor view lays out the pager too, so the fragments the tests read have
        // their views.
        layout(tabs.getWindow().getDecorView());
        return tabs;
    }

    @Test
    public void submissionStatisticsShowTodaysPeoplePerTab() {
        PlanSubmissionTabActivity tabs = openDailyStatistics();
        TabLayout tabLayout = tabs.findViewById(R.id.mTabLayout);
        // getText returns a CharSequence, so contentEquals compares it; the wait ends once the
        // unsubmitted tab reports one person.
        StandInServerRule.await(() -> "未提交(1)".contentEquals(tabLayout.getTabAt(0).getText()));
        Fragment unsubmitted = fragment(tabs, 0);
        RecyclerView names = unsubmitted.getView().findViewById(R.id.listView);
        layout(names);
        assertEquals("王强", ((TextView) names.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // The head shows the current date in the yyyy年MM月dd日 pattern, which confirms the rewritten
        // posts are read as today's.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), ((TextView) tabs.findViewById(R.id.mTvHeadDay)).getText().toString());
    }

    /**
     * Asks the pager's adapter for the page at the index, which the tests then read through the
     * fragment's view.
     */
    private static Fragment fragment(PlanSubmissionTabActivity tabs, int index) {
        ViewPager pager = tabs.findViewById(R.id.mViewPager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, index);
    }

    @Test
    public void remindingTheUnsubmittedSendsTheRule() {
        PlanSubmissionTabActivity tabs = openDailyStatistics();
        TabLayout tabLayout = tabs.findViewById(R.id.mTabLayout);
        StandInServerRule.await(() -> "未提交(1)".contentEquals(tabLayout.getTabAt(0).getText()));
        View remind = fragment(tabs, 0).getView().findViewById(R.id.mLayoutRemindUn);
        assertEquals(View.VISIBLE, remind.getVisibility());
        remind.performClick();
        // The reminder record's id "r1" is the id of the rule the statistics screen was opened
        // from.
        StandInServerRule.await(() -> rule.server.records("plan_reminders").size() == 1);
        assertEquals("r1", rule.server.records("plan_reminders").get(0).get("id").getAsString());
    }

    @Test
    public void aRemindThatDoesNotReachTheServerLeavesTheScreenOpen() {
        PlanSubmissionTabActivity tabs = openDailyStatistics();
        TabLayout tabLayout = tabs.findViewById(R.id.mTabLayout);
        StandInServerRule.await(() -> "未提交(1)".contentEquals(tabLayout.getTabAt(0).getText()));
        // With the server stopped the reminder call fails, and the immediate IO scheduler runs
        // that call on the test thread during the click.
        rule.server.stop();
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // an error left unhandled on the main thread goes to its handler, which ends the app
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Any uncaught error is stored instead of ending the run; the old handler is put back in
        // finally so later tests keep their normal handling.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            fragment(tabs, 0).getView().findViewById(R.id.mLayoutRemindUn).performClick();
            // Once the answers are in, idling the main looper runs the error callbacks that were
            // posted to it.
            StandInServerRule.awaitAnswers();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertNull(crash[0]);
        assertFalse(tabs.isFinishing());
    }

    @Test
    public void editingARuleSavesItsTitleAndPeople() {
        boolean[] loaded = {false};
        DepartmentService.getInstance().refresh();
        // whenLoaded is registered after refresh, and the test waits for its callback, so the
        // editor opens with the department data already loaded.
        DepartmentService.getInstance().whenLoaded(() -> loaded[0] = true);
        StandInServerRule.await(() -> loaded[0]);
        PlanSubmissionTabActivity tabs = openDailyStatistics();
        clickRightText(tabs);
        PlanRuleCreateActivity editor = next(tabs, PlanRuleCreateActivity.class);
        // An editor opened from the statistics screen is filled from the existing rule, so its
        // start time already reads "18:00".
        assertEquals("18:00", ((TextView) editor.findViewById(R.id.tvStartTime)).getText().toString());
        ((EditText) editor.findViewById(R.id.etRuleTitle)).setText("每日工作日报");
        clickRightText(editor);
        StandInServerRule.await(editor::isFinishing);
        // Only the title was changed, so the users, end time and end date saved for "r1" are
        // expected to be the rule's old values.
        JsonObject saved = rule.server.records("plan_rules").get(0);
        assertEquals("r1", saved.get("id").getAsString());
        assertEquals("2,3,4", saved.get("users").getAsString());
        assertEquals("09:00", saved.get("endTime").getAsString());
        assertEquals("1", saved.get("endDate").getAsString());
        assertEquals("每日工作日报", saved.get("title").getAsString());
    }

    @Test
    public void aNewRuleIsSavedForThePeoplePicked() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("2", "张伟", "t", "");
        DepartmentService.getInstance().refresh();
        // The wait ends once contact "3" can be looked up, so the picker below has its data.
        StandInServerRule.await(() -> DepartmentService.getInstance().queryContact("3") != null);
        Plan7MainActivity plans = openPlans();
        ((TabLayout) plans.findViewById(R.id.planTabs)).getTabAt(3).select();
        plans.findViewById(R.id.planNewRule).performClick();
        PlanRuleCreateActivity editor = next(plans, PlanRuleCreateActivity.class);
        ((EditText) editor.findViewById(R.id.etRuleTitle)).setText("月度总结");
        ((RadioButton) editor.findViewById(R.id.rbMonth)).setChecked(true);
        // The data kept under 102 is removed before the picker opens, so the picker has nothing
        // kept there from earlier.
        DataKeeper.getInstance().removeKeepData(102);
        editor.findViewById(R.id.tvUsers).performClick();
        // The request is kept so receiveResult can match it after the picker confirms.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        ContactSelectionActivity screen = Robolectric.buildActivity(ContactSelectionActivity.class, pick.intent).setup().get();
        RecyclerView people = screen.findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1);
        layout(people);
        // A single contact is listed; clicking its row picks it before confirming.
        people.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.findViewById(R.id.btnConfirm).performClick();
        // The result carries no data intent, so the label the editor shows must come from what the
        // picker kept rather than from this result.
        shadowOf(editor).receiveResult(pick.intent, android.app.Activity.RESULT_OK, null);
        assertEquals("李娜", ((TextView) editor.findViewById(R.id.tvUsers)).getText().toString());

        clickRightText(editor);
        StandInServerRule.await(editor::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Index 2 is the third rule, after the two the rules tab listed before.
        JsonObject saved = rule.server.records("plan_rules").get(2);
        assertEquals("月度总结", saved.get("title").getAsString());
        assertEquals("3", saved.get("fqcy").getAsString());
        assertEquals("3", saved.get("users").getAsString());
        assertEquals("29", saved.get("startDate").getAsString());
        // Back on the plans screen: the editor brings it to the front, as Android hands it the intent.
        Intent back = shadowOf(editor).getNextStartedActivity();
        assertEquals(Plan7MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
        // Robolectric only records the started intent, so onNewIntent is called on the existing
        // plans screen by hand, as CLEAR_TOP with SINGLE_TOP would deliver it to the instance
        // already on top.
        plans.onNewIntent(back);
        RecyclerView rules = shownList(plans, 3);
        assertEquals("月度总结", title(rules, 2));

        // The next new rule's picker starts with no one checked.
        plans.findViewById(R.id.planNewRule).performClick();
        PlanRuleCreateActivity second = next(plans, PlanRuleCreateActivity.class);
        second.findViewById(R.id.tvUsers).performClick();
        Intent again = shadowOf(second).getNextStartedActivityForResult().intent;
        ContactSelectionActivity picker = Robolectric.buildActivity(ContactSelectionActivity.class, again).setup().get();
        // The second picker must show a selection count of zero, so the earlier pick does not
        // carry over.
        assertEquals("已选择 0 人", ((TextView) picker.findViewById(R.id.tvSelectResult)).getText().toString());
    }

    @Test
    public void aNewRuleWithoutTitleIsNotSent() {
        Plan7MainActivity plans = openPlans();
        ((TabLayout) plans.findViewById(R.id.planTabs)).getTabAt(3).select();
        plans.findViewById(R.id.planNewRule).performClick();
        PlanRuleCreateActivity editor = next(plans, PlanRuleCreateActivity.class);
        clickRightText(editor);
        assertEquals("请输入提醒标题", ShadowToast.getTextOfLatestToast());
        // No "getPlanNewRule" request was received, so the missing title is refused before
        // anything is sent.
        assertEquals(0, count("getPlanNewRule"));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void deletingARuleRemovesIt() {
        PlanSubmissionTabActivity tabs = openDailyStatistics();
        clickRightText(tabs);
        PlanRuleCreateActivity editor = next(tabs, PlanRuleCreateActivity.class);
        editor.findViewById(R.id.tvDeleteRule).performClick();
        // Only "r2" remains once "r1" is deleted.
        StandInServerRule.await(() -> rule.server.records("plan_rules").size() == 1);
        assertEquals("r2", rule.server.records("plan_rules").get(0).get("id").getAsString());
    }

    @Test
    public void aRuleDeletedElsewhereIsNotReportedDeleted() {
        PlanSubmissionTabActivity tabs = openDailyStatistics();
        clickRightText(tabs);
        PlanRuleCreateActivity editor = next(tabs, PlanRuleCreateActivity.class);
        // A delete for "r1" is sent directly with an empty callback, so the rule is gone on the
        // server while the editor still shows it.
        AppConfig.getInstance().request(new PlanRuleDeleteRequest("r1"), new RequestCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent response) {
            }
        });
        StandInServerRule.await(() -> rule.server.records("plan_rules").size() == 1);
        editor.findViewById(R.id.tvDeleteRule).performClick();
        // A count of two means both the direct delete and the editor's delete reached the server.
        StandInServerRule.await(() -> count("getPlanRuleDelete") == 2);
        // Waits a further second of wall-clock time so the editor's answer has been handled before
        // its state is checked.
        long answered = System.currentTimeMillis() + 1000;
        StandInServerRule.await(() -> System.currentTimeMillis() > answered);
        assertFalse(editor.isFinishing());
        assertFalse("删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDailyRuleEndingLateNextDayOffersEveryRemindHour() {
        Plan7MainActivity plans = openPlans();
        ((TabLayout) plans.findViewById(R.id.planTabs)).getTabAt(3).select();
        plans.findViewById(R.id.planNewRule).performClick();
        PlanRuleCreateActivity editor = next(plans, PlanRuleCreateActivity.class);
        // The presenter is built on the editor, which is passed as both of its arguments, and its
        // setters are called directly with no widget clicks.
        PlanRuleEditPresenter presenter = new PlanRuleEditPresenter(editor, editor);
        presenter.setPlanType(1);
        presenter.setStartDateTime("", "0:00");
        presenter.setEndDateTime("", "次日 23:00");
        assertEquals("次日 23:00", ((TextView) editor.findViewById(R.id.tvEndTime)).getText().toString());
        // A start of "0:00" with an end of "次日 23:00" is expected to offer 23 remind hours, and
        // the end label shows the text as given.
        assertEquals(23, presenter.getRemindHours().size());
    }

    @Test
    public void aWeeklyRuleEndingNextDayAtAnEarlierHourOffersTheHoursBetween() {
        Plan7MainActivity plans = openPlans();
        ((TabLayout) plans.findViewById(R.id.planTabs)).getTabAt(3).select();
        plans.findViewById(R.id.planNewRule).performClick();
        PlanRuleCreateActivity editor = next(plans, PlanRuleCreateActivity.class);
        PlanRuleEditPresenter presenter = new PlanRuleEditPresenter(editor, editor);
        presenter.setPlanType(2);
        String[] weeks = editor.getResources().getStringArray(R.array.plan_rule_weeks);
        // From 18:00 on weeks[4] to 9:00 on weeks[5] is 6 hours to midnight plus 9, 15 in all,
        // which is the count of remind hours expected.
        presenter.setStartDateTime(weeks[4], "18:00");
        presenter.setEndDateTime(weeks[5], "9:00");
        assertEquals(15, presenter.getRemindHours().size());
    }

    @Test
    public void aPickedStartTimeIsShown() {
        Plan7MainActivity plans = openPlans();
        ((TabLayout) plans.findViewById(R.id.planTabs)).getTabAt(3).select();
        plans.findViewById(R.id.planNewRule).performClick();
        PlanRuleCreateActivity editor = next(plans, PlanRuleCreateActivity.class);
        editor.findViewById(R.id.tvStartTime).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The wheel picker is shown under the tag "plan_rule_wheel"; its first wheel sits in
        // lyContent.
        WheelPickerDialogFragment picker = (WheelPickerDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("plan_rule_wheel");
        WheelSelectionView wheel = (WheelSelectionView) ((android.view.ViewGroup) picker.getView().findViewById(R.id.lyContent)).getChildAt(0);
        // Selecting position 8 and pressing the positive button is expected to set the start time
        // to "8:00".
        wheel.setSeletion(8);
        picker.getView().findViewById(R.id.tvPositive).performClick();
        assertEquals("8:00", ((TextView) editor.findViewById(R.id.tvStartTime)).getText().toString());

        // a picker open while the screen turns closes, and opens again with its wheels
        ActivityController<PlanRuleCreateActivity> turned = Robolectric.buildActivity(PlanRuleCreateActivity.class, editor.getIntent()).setup();
        turned.get().findViewById(R.id.tvStartTime).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity, and the FragmentManager would normally
        // restore a dialog that was showing; the test requires no picker afterwards.
        turned.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(turned.get().getSupportFragmentManager().findFragmentByTag("plan_rule_wheel"));
        turned.get().findViewById(R.id.tvStartTime).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        WheelPickerDialogFragment again = (WheelPickerDialogFragment) turned.get().getSupportFragmentManager().findFragmentByTag("plan_rule_wheel");
        // The reopened picker must hold exactly one wheel, not one for each time it was built.
        assertEquals(1, ((android.view.ViewGroup) again.getView().findViewById(R.id.lyContent)).getChildCount());
    }

    /**
     * Counts plans whose status is "0", the mark these tests take for unsent.
     */
    private int unsentCount() {
        int n = 0;
        for (JsonObject plan : rule.server.records("plans")) if ("0".equals(plan.get("status").getAsString())) n++;
        return n;
    }

    /**
     * Requests without a "target" field are skipped; the result is how many named that target.
     */
    private int count(String target) {
        int n = 0;
        for (JsonObject r : rule.server.getReceived()) if (r.has("target") && target.equals(r.get("target").getAsString())) n++;
        return n;
    }

    /** From the office tab: all the plans are those received and those sent; the received ones are filtered by type. */
    @Test
    public void allPlansAreTheReceivedAndTheSentAndFilteredByType() {
        // Logs in as admin and reaches the work plan module from the office tab.
        PlanMainActivity home = StartTest.openOfficeModule(StartTest.loginAs("admin", "123456"), "工作计划", PlanMainActivity.class);
        clickRightText(home);
        Plan7MainActivity plans = next(home, Plan7MainActivity.class);
        // The first tab lists four plans in all, tab index 2 lists one, and tab index 1 lists
        // three before the type filter.
        shownList(plans, 4);
        ((TabLayout) plans.findViewById(R.id.planTabs)).getTabAt(2).select();
        assertEquals("12月15日工作计划", title(shownList(plans, 1), 0));
        ((TabLayout) plans.findViewById(R.id.planTabs)).getTabAt(1).select();
        RecyclerView list = shownList(plans, 3);
        assertEquals("第50周招商工作计划", title(list, 0));
        // The week filter narrows the list to one plan, and the last list request must carry
        // mySend "1" and type "2".
        plans.findViewById(R.id.planTypeWeek).performClick();
        list = shownList(plans, 1);
        assertEquals("第50周招商工作计划", title(list, 0));
        JsonObject last = lastRequest("getPlanList");
        assertEquals("1", last.get("mySend").getAsString());
        assertEquals("2", last.get("type").getAsString());
    }

    /**
     * Scans from the end, so the newest request with that target is returned; if none matches, the
     * test fails with an AssertionError naming the target.
     */
    private JsonObject lastRequest(String target) {
        List<JsonObject> received = rule.server.getReceived();
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).has("target") && target.equals(received.get(i).get("target").getAsString())) return received.get(i);
        }
        throw new AssertionError("no " + target);
    }

    @Test
    public void unsentPlansAreDeletedTogether() {
        Plan7MainActivity plans = openPlans();
        clickRightText(plans);
        WorkPlanWaitSendActivity unsent = next(plans, WorkPlanWaitSendActivity.class);
        RecyclerView list = firstList(unsent.findViewById(R.id.listView));
        StandInServerRule.await(() -> list.getAdapter().getItemCount() >= 3);
        layout(list);
        // Clicking an unsent plan opens it in the plan editor, which loads its title from the
        // server.
        list.getChildAt(0).performClick();
        Plan7CreateActivity editor = next(unsent, Plan7CreateActivity.class);
        EditText editedTitle = editor.findViewById(R.id.etPlanTitle);
        StandInServerRule.await(() -> editedTitle.getText().length() > 0);
        assertEquals("第51周招商工作计划", editedTitle.getText().toString());

        // A long press starts selection on the first row; after a new layout, the second row is
        // clicked to add it.
        list.getChildAt(0).performLongClick();
        layout(list);
        list.getChildAt(1).performClick();
        // The toolbar's right text asks for confirmation in an AlertDialog before deleting.
        clickRightText(unsent);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInServerRule.await(() -> unsentCount() == 1);
        // Both selected ids go in one request, joined by a comma.
        assertEquals("d1,d2", lastRequest("getWorkPlanWaitSendDel").get("ids").getAsString());
        // The adapter count is expected to drop from at least three to two or fewer once the
        // deletion is reflected.
        StandInServerRule.await(() -> list.getAdapter().getItemCount() <= 2);
    }

    @Test
    public void aPlanShowsItsRepliesAndTakesANewOne() {
        Plan7MainActivity plans = openPlans();
        ((TabLayout) plans.findViewById(R.id.planTabs)).getTabAt(1).select();
        RecyclerView list = shownList(plans, 3);
        list.getChildAt(0).performClick();
        PlanDetailActivity detail = next(plans, PlanDetailActivity.class);
        TextView title = detail.findViewById(R.id.tvPlanTitle);
        StandInServerRule.await(() -> title.getText().length() > 0);
        assertEquals("第50周招商工作计划", title.getText().toString());
        RecyclerView attachments = detail.findViewById(R.id.rvPlanAttachments);
        // The first received plan has one attachment and one reply.
        assertEquals(1, attachments.getAdapter().getItemCount());
        RecyclerView replies = detail.findViewById(R.id.rvPlanReplies);
        assertEquals(1, replies.getAdapter().getItemCount());

        ((EditText) detail.findViewById(R.id.etPlanReply)).setText("本周已走访三家。");
        detail.findViewById(R.id.tvPlanReplySend).performClick();
        // The sent reply shows as a second entry, and the request must name plan "wp1" with
        // replyType 2.
        StandInServerRule.await(() -> replies.getAdapter().getItemCount() == 2);
        JsonObject sent = lastRequest("getSendReply");
        assertEquals("wp1", sent.get("id").getAsString());
        assertEquals(2, sent.get("replyType").getAsInt());
    }

    @Test
    public void aPlansAttachmentIsDownloadedThenOpened() throws Exception {
        Plan7MainActivity plans = openPlans();
        ((TabLayout) plans.findViewById(R.id.planTabs)).getTabAt(1).select();
        RecyclerView list = shownList(plans, 3);
        list.getChildAt(0).performClick();
        PlanDetailActivity detail = next(plans, PlanDetailActivity.class);
        RecyclerView attachments = detail.findViewById(R.id.rvPlanAttachments);
        StandInServerRule.await(() -> attachments.getAdapter() != null && attachments.getAdapter().getItemCount() == 1);
        layout(attachments);
        attachments.getChildAt(0).performClick();
        // The list is laid out again on each check, because the row is rebound when the download
        // ends and its success icon only shows after layout.
        StandInServerRule.await(() -> {
            layout(attachments);
            return attachments.getChildAt(0).findViewById(R.id.ivDownSuccess).getVisibility() == View.VISIBLE;
        });

        // Once the file is downloaded, a second click opens it with ACTION_VIEW.
        attachments.getChildAt(0).performClick();
        StandInServerRule.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().getPath().endsWith("第50周计划.docx"));
        // The opened file lives under the download directory, in a folder named after the user.
        java.io.File opened = new java.io.File(CoreZygote.getPathServices().getDownloadDirPath() + "/"
                + CoreZygote.getLoginUserServices().getUserName() + "/第50周计划.docx");
        // The path is relative to the test's working directory; the downloaded bytes must equal
        // the server's file exactly.
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(new java.io.File("stubs/server/data/files/plan/a1.docx").toPath()),
                java.nio.file.Files.readAllBytes(opened.toPath())));
    }

    @Test
    public void bubbleShowsOnlyTheReceiversGiven() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        // Only receivers are given, so the copy layout must be gone while the receivers layout is
        // shown.
        WorkPlanBubbleFragment bubble = new WorkPlanBubbleFragment.Builder()
                .withReceiveUsers("张伟、李娜")
                .withStartTime("2026-12-14 09:00")
                .withEndTime("2026-12-18 18:00")
                .build();
        bubble.show(host.getSupportFragmentManager(), "FE");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View view = bubble.getView();
        assertEquals("张伟、李娜", ((TextView) view.findViewById(R.id.workplan_receiveUsers)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.workplan_ccusers_layout).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.workplan_receiveUsers_layout).getVisibility());
        assertFalse(((TextView) view.findViewById(R.id.workplan_end_time)).getText().toString().isEmpty());

        // turning the screen rebuilds the dialog, which shows the same receivers and times
        controller.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View again = controller.get().getSupportFragmentManager().findFragmentByTag("FE").getView();
        assertEquals("张伟、李娜", ((TextView) again.findViewById(R.id.workplan_receiveUsers)).getText().toString());
        assertEquals("2026-12-18 18:00", ((TextView) again.findViewById(R.id.workplan_end_time)).getText().toString());
    }

    @Test
    public void anAudioAttachmentsPlayerTurnedWithTheScreenKeepsItsTitle() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Attachment voice = new Attachment();
        voice.name = "周会录音.amr";
        // The player is shown with only a name set on the attachment; after recreate, the dialog
        // found by its tag "audio" must still show that name as its title.
        AudioPlayerDialogFragment.newInstance(voice, "").show(controller.get().getSupportFragmentManager(), "audio");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View again = controller.get().getSupportFragmentManager().findFragmentByTag("audio").getView();
        assertEquals("周会录音.amr", ((TextView) again.findViewById(R.id.msTvAudioTitle)).getText().toString());
    }
}
