/*
 * Robolectric tests that follow a project's panorama into screens opened by route: the contact
 * picker and an application's web form. They check what those screens show and what the rule's
 * server records. Each test first edits the server's records, then clicks through activities built
 * by Screens.next or by Robolectric.buildActivity from the intent the previous screen started. The
 * static pick helper finishes a picker round trip, so it must run right after the click that
 * opened the picker; TrackTest calls it too.
 */
package cn.renvetia.function.business;

import cn.renvetia.function.Screens;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.selection.ContactSelectionActivity;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.x5.X5BrowserActivity;

import com.renvetia.yq_parks.R;

import static cn.renvetia.function.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pages the investment screens open by route: the people picker ("/addressBook/list") and an application's form ("/form/new/activity"). */
@RunWith(RobolectricTestRunner.class)
public class PageRoutesTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * The follow records start at three, since one more makes four with the new one at index 3.
     * Moving the second record to P-103 keeps it in the list but off this project, so the picked
     * person does not follow it yet.
     */
    @Test
    public void theFollowersPlusAddsThePickedPerson() {
        // 李娜 no longer follows the project (her follow moves to another).
        rule.server.records("business_focus_users").get(1).addProperty("intentionId", "P-103");
        BusinessProjectPanoramaActivity panorama = InvestmentPaths.panorama();
        panorama.findViewById(R.id.iv_more_focus).performClick();
        BusinessUserListActivity followers = Screens.next(panorama, BusinessUserListActivity.class);
        // Waiting on a follower's name makes sure the list has loaded before the plus is tapped.
        InvestmentPaths.await(followers, "张伟");

        // The toolbar's right image starts the picker for a result. pick reads that pending
        // intent, so it has to come straight after this click.
        followers.findViewById(R.id.toolBarRightImageView).performClick();
        pick(followers, "选择联系人", "李娜");
        StandInServerRule.await(() -> rule.server.records("business_focus_users").size() == 4);
        assertEquals("3", rule.server.records("business_focus_users").get(3).get("focusUserId").getAsString());
        List<String> texts = InvestmentPaths.await(followers, "李娜");
        assertTrue(texts.toString(), texts.contains("张伟"));
        // Today's date, from the JVM's default zone, must be the text right after the new
        // follower's name.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date()); // the new follow is dated
        assertEquals(texts.toString(), today, texts.get(texts.indexOf("李娜") + 1));
    }

    /**
     * Records 0 and 1 both move to P-103, so the project starts with no follower.
     */
    @Test
    public void theFollowersPlusAddsTheFirstFollower() {
        // Nobody follows the project yet.
        for (int i = 0; i < 2; i++) rule.server.records("business_focus_users").get(i).addProperty("intentionId", "P-103");
        BusinessProjectPanoramaActivity panorama = InvestmentPaths.panorama();
        panorama.findViewById(R.id.iv_more_focus).performClick();
        BusinessUserListActivity followers = Screens.next(panorama, BusinessUserListActivity.class);
        // With no row to wait for, the test waits for the server's answer to the follower list
        // request before tapping the plus.
        InvestmentPaths.awaitAnswer(rule.server, "EnterpriseProFocusUserListRequest");

        followers.findViewById(R.id.toolBarRightImageView).performClick();
        pick(followers, "选择联系人", "李娜");
        StandInServerRule.await(() -> rule.server.records("business_focus_users").size() == 4);
        // No follow of the project is left, so the new record's P-101 can only come from the
        // project the screens were opened for.
        assertEquals("P-101", rule.server.records("business_focus_users").get(3).get("intentionId").getAsString());
        InvestmentPaths.await(followers, "李娜");
    }

    @Test
    public void theFollowersPlusOpensThePickerWithTheFollowersCheckedOnANewStart() throws Exception {
        // The field is private, so setAccessible comes before writing null into the static field
        // (null target).
        java.lang.reflect.Field held = DepartmentService.class.getDeclaredField("instance"); // as on a new start, none is held
        held.setAccessible(true);
        held.set(null, null);
        RuntimeEnvironment.setQualifiers("w400dp-h3000dp");
        MainActivity main = StartTest.loginAs("admin", "123456");
        ((ViewGroup) main.findViewById(R.id.layoutMainTabs)).getChildAt(2).performClick();
        BusinessProjectPanoramaActivity panorama = InvestmentPaths.panorama(InvestmentPaths.home(main));
        panorama.findViewById(R.id.iv_more_focus).performClick();
        BusinessUserListActivity followers = Screens.next(panorama, BusinessUserListActivity.class);
        InvestmentPaths.await(followers, "李娜");
        StandInServerRule.awaitAnswers();

        followers.findViewById(R.id.toolBarRightImageView).performClick();
        // Nothing is tapped here, so the picker is built straight from the pending intent instead
        // of through pick. The label checks that two people arrive already selected.
        Intent intent = shadowOf(followers).getNextStartedActivityForResult().intent;
        ContactSelectionActivity picker = Robolectric.buildActivity(ContactSelectionActivity.class, intent).setup().get();
        assertEquals("已选择 2 人", ((TextView) picker.findViewById(R.id.tvSelectResult)).getText().toString());
    }

    @Test
    public void theTrackFormsAtShowsThePickedPeople() {
        TrackCenterActivity tracks = InvestmentPaths.tap(InvestmentPaths.panorama(), TrackCenterActivity.class, "跟踪阶段");
        BusinessTrackPublishActivity publish = InvestmentPaths.plus(tracks, BusinessTrackPublishActivity.class);
        publish.findViewById(R.id.icon_aite).performClick();
        pick(publish, "通知人员", "李娜");
        InvestmentPaths.await(publish, "@李娜");
    }

    @Test
    public void anApplicationPickedFromThePopupOpensItsForm() {
        BusinessProjectApplyActivity applies = InvestmentPaths.tap(InvestmentPaths.panorama(), BusinessProjectApplyActivity.class, "申请中心");
        // The form popup is opened only after the apply URL list has been answered; item 1, the
        // second form, is then clicked.
        InvestmentPaths.awaitAnswer(rule.server, "EnterpriseApplyUrlListRequest");
        applies.findViewById(R.id.toolBarRightImageView).performClick();
        ListView forms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        shadowOf(forms).performItemClick(1);

        X5BrowserActivity form = Screens.next(applies, X5BrowserActivity.class);
        InvestmentPaths.await(form, "用地预审申请");
        WebView page = form.findViewById(cn.telvobex.feep.R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("/form/apply_land.html"));
    }

    /** On the picker the caller opened (its title shown), checks the person, confirms, and hands the result back. */
    static void pick(Activity caller, String title, String name) {
        // Waits until DepartmentService returns four contacts before the picker is built.
        StandInServerRule.await(() -> DepartmentService.getInstance().queryAllContacts().size() == 4);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        ContactSelectionActivity picker = Robolectric.buildActivity(ContactSelectionActivity.class, intent).setup().get();
        InvestmentPaths.await(picker, title);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Measuring and laying the list out at 1080 by 2000 pixels makes the RecyclerView create
        // its rows, which tap needs in order to find the name.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        tap(list, name);
        picker.findViewById(R.id.btnConfirm).performClick();
        assertTrue(picker.isFinishing());
        // The picker must finish on confirm. Its result code and data then go back to the caller
        // with the same intent the caller started.
        shadowOf(caller).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
