/*
 * Exercises the sign-in module under Robolectric against the rule's server, reaching each screen
 * through the router, activity intents, EventBus or fragment callbacks, the way the program does.
 * Before each test, setUp logs in user "2", empties the location cache, grants fine location and
 * writes a preferences file with a fixed position and three POIs. Tests then check widget text,
 * the intents started, EventBus posts and the sign_records the server stores. find walks nested
 * fragment managers and recyclers walks the view tree, because several lists and pages sit inside
 * fragments that have no ids the test can reach directly. openHome and openBoard wait for the
 * home's fragments and open the leader board for the tests that need them.
 */
package cn.telvobex.feep.location;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.view.SignSuccessDialog;
import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.PullAndLoadMoreRecyclerView;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.gps.LocationCache;
import cn.telvobex.feep.location.gps.LocationSaveStore;
import cn.telvobex.feep.location.gps.LocationSaveUtils;
import cn.telvobex.feep.location.holder.SelectedItemEvent;
import cn.telvobex.feep.location.service.LocationService;
import cn.telvobex.feep.location.views.LocationHistoryActivity;
import cn.telvobex.feep.location.views.LocationSendDetailActivity;
import cn.telvobex.feep.location.views.LocusMapActivity;
import cn.telvobex.feep.location.views.SignInCustomSelectedActivity;
import cn.telvobex.feep.location.views.SignInSearchActivity;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.govparks.parksonline.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in module's jobs, joined as the program joins them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so every test starts logged in as user "2" whatever an earlier test
     * changed.
     */
    @Before
    public void setUp() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("2", "张伟", "token", null);
        // Keeps a position cached by an earlier test from carrying into this one.
        LocationCache.getInstance().clearInstance();
        // With the permission already granted, the screens can go straight on to locating.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fixed position is at 22.3721, 113.5741. p1 and p2 lie within about 0.005 degrees of
        // it, while p3 is about 0.13 degrees of latitude and 0.33 degrees of longitude away.
        // commit() writes synchronously, so the values are stored before any activity starts.
        app.getSharedPreferences("amap_stand_in", Context.MODE_PRIVATE).edit()
                .putString("latitude", "22.3721").putString("longitude", "113.5741").putString("address", "科创大道1号")
                .putString("pois", "[{\"id\":\"p1\",\"title\":\"园区管委会\",\"address\":\"科创大道1号\",\"latitude\":22.3720,\"longitude\":113.5740},"
                        + "{\"id\":\"p2\",\"title\":\"创新中心\",\"address\":\"科创大道8号\",\"latitude\":22.3750,\"longitude\":113.5790},"
                        + "{\"id\":\"p3\",\"title\":\"远郊仓库\",\"address\":\"北环路99号\",\"latitude\":22.5000,\"longitude\":113.9000}]")
                .commit();
    }

    private static void idle() {
        // Advances main-looper time by three seconds, running everything posted or delayed up to
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static void layout(RecyclerView list) {
        // A RecyclerView has no child views until it is measured and laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Lays the list out first so the row exists. row indexes the visible children, which matches
     * the adapter position only while the list is unscrolled.
     */
    private static String text(RecyclerView list, int row, int id) {
        layout(list);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void sharedLocationDetailShowsTheSenderAndPinsThePoint() {
        FRouter.build(app, "/location/detail").withString("name", "张伟").withString("address", "科创大道").withString("title", "1号").go();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The router call above adds only strings, so the coordinates are added to the captured
        // intent as doubles.
        intent.putExtra("latitude", 22.372).putExtra("longitude", 113.574);
        LocationSendDetailActivity detail = Robolectric.buildActivity(LocationSendDetailActivity.class, intent).setup().get();
        assertEquals("张伟", ((TextView) detail.findViewById(R.id.detail_userName)).getText().toString());
        // The address shown joins the address extra and the title extra: 科创大道 followed by 1号.
        assertEquals("科创大道1号", ((TextView) detail.findViewById(R.id.detail_address)).getText().toString());
    }

    @Test
    public void signInSearchShowsHistoryThenFoundPlacesAndReturnsTheChosenOne() {
        // Seeds the history with one saved place, which the search screen shows before anything is
        // typed.
        LocationSaveStore.save(new LocationSaveItem("p9", "老厂房", "东路2号", new LatLng(22.37, 113.57)));
        FRouter.build(app, "/location/search").go();
        Intent intent = shadowOf(app).getNextStartedActivity();
        SignInSearchActivity search = Robolectric.buildActivity(SignInSearchActivity.class, intent).setup().get();
        RecyclerView history = search.findViewById(R.id.location_save_data);
        // The history list is visible before any text is entered.
        assertEquals("老厂房", text(history, 0, R.id.myItemView_subject));

        ((EditText) search.findViewById(R.id.etSearch)).setText("科创");
        idle();
        RecyclerView results = ((PullAndLoadMoreRecyclerView) search.findViewById(R.id.listView)).getLoadMoreRecyclerView();
        // Two of the three POIs carry 科创 in their address; p3 does not.
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, search.findViewById(R.id.historyLayout).getVisibility());
        ((EditText) search.findViewById(R.id.etSearch)).setText("");
        // Clearing the text brings the history back at once, without idling.
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.historyLayout).getVisibility());
        ((EditText) search.findViewById(R.id.etSearch)).setText("科创");
        // The search is run again so the result rows are present for the click.
        idle();
        layout(results);
        // Row 1 is 创新中心; clicking it finishes the screen with the place in the result intent.
        results.getChildAt(1).performClick();
        assertTrue(search.isFinishing());
        assertEquals("创新中心", shadowOf(search).getResultIntent().getStringExtra("title"));
    }

    /**
     * Collects the SelectedItemEvent posts while this instance is registered.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * EventBus calls this only between register and unregister in savedPlaceChosenIsPostedBack.
     */
    @Subscribe
    public void onSelected(SelectedItemEvent event) {
        events.add(event);
    }

    @Test
    public void savedPlaceChosenIsPostedBack() {
        LocationSaveItem gate = new LocationSaveItem("c1", "东门", "东路1号", new LatLng(22.37, 113.57));
        // c1 is saved already checked and is also the id passed to start, so the choice of c2
        // below is a change.
        gate.isCheck = true;
        LocationSaveUtils.saveLocations(Arrays.asList(gate, new LocationSaveItem("c2", "西门", "西路1号", new LatLng(22.38, 113.58))));
        EventBus.getDefault().register(this);
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            SignInCustomSelectedActivity.Companion.start(from, "c1");
            Intent intent = shadowOf(from).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(SignInCustomSelectedActivity.class, intent).setup().get();
            RecyclerView list = screen.findViewById(R.id.mRecyclerView);
            layout(list);
            // The order of the saved rows is not fixed here, so the row titled 西门 is located
            // instead of assumed.
            int west = "西门".equals(text(list, 0, R.id.location_title)) ? 0 : 1;
            list.getChildAt(west).performClick();
            assertTrue(screen.isFinishing());
            assertEquals("c2", ((SelectedItemEvent) events.get(0)).item.poiId);
        } finally {
            // Unregisters in finally so that a failed assertion does not leave this instance on
            // the default bus for later tests.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void signInAtTheAttendancePlaceIsSentToTheServer() {
        SignInMainTabActivity home = openHome();
        cn.telvobex.feep.location.fragment.SignInAttendanceFragment place = find(home, cn.telvobex.feep.location.fragment.SignInAttendanceFragment.class);
        assertNotNull(place);
        assertEquals("园区管委会", ((TextView) place.getView().findViewById(R.id.location_title)).getText().toString());
        // Records from earlier sign-ins may already exist, so only growth past this count is
        // checked, and the new record is read at index before.
        int before = rule.server.records("sign_records").size();
        place.getView().findViewById(R.id.location_sign).performClick();
        StandInServerRule.await(() -> rule.server.records("sign_records").size() == before + 1);
        JsonObject signed = rule.server.records("sign_records").get(before);
        assertEquals("园区管委会", signed.get("title").getAsString());
        assertEquals("2", signed.get("userId").getAsString());
        // Only checks that a map style has been set.
        assertNotNull(home.getMapStyle());

        // The success dialog names the place; its history link opens the sign-in history ("/sign/in/calendar/activity").
        StandInServerRule.await(() -> place.getChildFragmentManager().findFragmentByTag("sign_success") != null);
        View dialog = ((SignSuccessDialog) place.getChildFragmentManager().findFragmentByTag("sign_success")).getView();
        assertEquals("园区管委会", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.open_location_history).performClick();
        // The history link starts LocationHistoryActivity from the home activity.
        assertEquals(LocationHistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private SignInMainTabActivity openHome() {
        SignInMainTabActivity home = Robolectric.buildActivity(SignInMainTabActivity.class).setup().get();
        // Waits for at least two fragments and then idles so the pages have loaded their places.
        StandInServerRule.await(() -> home.getSupportFragmentManager().getFragments().size() >= 2);
        idle();
        return home;
    }

    /** The page of that type added last. */
    private static <T> T find(Activity screen, Class<T> type) {
        // The cast needs a FragmentActivity; any other activity throws ClassCastException.
        return find(((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager(), type);
    }

    /**
     * Goes through fragments in list order. A direct match always replaces the current result, so
     * a later top-level match wins. A child manager is searched only for an added fragment and
     * only while nothing is found yet. For example, with [A matching, B holding a match] the
     * result is A; with [B holding a match, C matching] it is C.
     */
    private static <T> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        T found = null;
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) found = type.cast(f);
            else if (f.isAdded() && found == null) found = find(f.getChildFragmentManager(), type);
        }
        return found;
    }

    @Test
    public void signInAtANearbyPlaceWithinRangeOnly() {
        SignInMainTabActivity home = openHome();
        // A one-element array lets the lambda store the list it finds.
        RecyclerView[] nearby = new RecyclerView[1];
        StandInServerRule.await(() -> {
            for (RecyclerView list : recyclers(home.getWindow().getDecorView())) {
                // The nearby list is recognised by its adapter type and by having two rows.
                if (list.getAdapter() instanceof cn.telvobex.feep.location.adapter.PoiAdapter && list.getAdapter().getItemCount() == 2) nearby[0] = list;
            }
            return nearby[0] != null;
        });
        assertEquals("园区管委会", text(nearby[0], 0, R.id.location_title));
        int before = rule.server.records("sign_records").size();
        nearby[0].getChildAt(1).findViewById(R.id.location_sign).performClick();
        // The second nearby place is out of range: a toast and no record.
        assertEquals(home.getString(R.string.location_out_of_range), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        nearby[0].getChildAt(0).findViewById(R.id.location_sign).performClick();
        StandInServerRule.await(() -> rule.server.records("sign_records").size() == before + 1);
        JsonObject signed = rule.server.records("sign_records").get(before);
        assertEquals("园区管委会", signed.get("title").getAsString());
        // The signType the server stores for a nearby sign-in is checked as "101".
        assertEquals("101", signed.get("signType").getAsString());
    }

    /** The home's 统计 opens the leader's board on its day page. */
    private static Activity openBoard(SignInMainTabActivity home) {
        // The click may start more than one activity, so the loop below skips intents until it
        // reaches SignInLeaderActivity.
        home.findViewById(R.id.location_leader).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        while (intent != null && !intent.getComponent().getClassName().endsWith("SignInLeaderActivity")) intent = shadowOf(home).getNextStartedActivity();
        Activity board = Robolectric.buildActivity(cn.telvobex.feep.location.views.SignInLeaderActivity.class, intent).setup().get();
        idle();
        return board;
    }

    @Test
    public void leaderBoardMonthListsDepartmentsAndOpensOne() {
        Activity board = openBoard(openHome());
        // The day page counts both lists from the start (no one in the sample has signed in today).
        StandInServerRule.await(() -> ((TextView) board.findViewById(R.id.location_unsigned)).length() > 0);
        assertEquals(board.getString(R.string.location_leader_unsigned, 4), ((TextView) board.findViewById(R.id.location_unsigned)).getText().toString());
        // The sample figures are of December 2026: picked the way the month picker hands it on,
        // once this month's figures are in.
        StandInServerRule.awaitAnswers();
        idle();
        // Calls the month page's picker callback directly with year 2026, month 12 and its label.
        find(board, cn.telvobex.feep.location.fragment.SignInLeaderMonthFragment.class).onYearSelected(2026, 12, "2026-12");
        RecyclerView[] months = new RecyclerView[1];
        StandInServerRule.await(() -> {
            for (RecyclerView list : recyclers(board.getWindow().getDecorView())) {
                if (list.getAdapter() instanceof cn.telvobex.feep.location.adapter.SignInLeaderMonthAdapter && list.getAdapter().getItemCount() == 2) months[0] = list;
            }
            return months[0] != null;
        });
        assertEquals("招商部", text(months[0], 0, R.id.location_title));
        months[0].getChildAt(0).performClick();
        Intent detail = shadowOf(board).getNextStartedActivity();
        // The first department row carries deptId 11.
        assertEquals(11, detail.getIntExtra("deptId", 0));

        // A person picked with the toolbar's contact picker opens that person's month.
        EventBus.getDefault().post(new cn.telvobex.feep.contact.ContactSelectionEvent("2"));
        Intent person = shadowOf(board).getNextStartedActivity();
        assertEquals("2", person.getStringExtra("userId"));

        // The department detail is built from the intent captured before the contact event.
        Activity people = Robolectric.buildActivity(cn.telvobex.feep.location.views.SignInLeaderMonthDetailActivity.class, detail).setup().get();
        RecyclerView list = people.findViewById(R.id.mRecyclerView);
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("张伟", text(list, 0, R.id.location_title));
    }

    /** From the office tab: the day page lists today's people signed in, each once however often, and the others as not signed in. */
    @Test
    public void theLeadersDayPageFollowsTodaysSignIns() {
        SignInMainTabActivity home = StartTest.openOfficeModule(StartTest.loginAs("admin", "123456"), "签到", SignInMainTabActivity.class);
        StandInServerRule.await(() -> home.getSupportFragmentManager().getFragments().size() >= 2);
        idle();
        View sign = find(home, cn.telvobex.feep.location.fragment.SignInAttendanceFragment.class).getView().findViewById(R.id.location_sign);
        int before = rule.server.records("sign_records").size();
        // The second click waits until the first sign-in is stored, so there are two records for
        // one person.
        sign.performClick();
        StandInServerRule.await(() -> rule.server.records("sign_records").size() == before + 1);
        sign.performClick();
        StandInServerRule.await(() -> rule.server.records("sign_records").size() == before + 2);

        Activity board = openBoard(home);
        TextView signed = board.findViewById(R.id.location_signed), unsigned = board.findViewById(R.id.location_unsigned);
        // One signed and three unsigned account for the four people the month test found unsigned,
        // so the person who signed twice is counted once.
        StandInServerRule.await(() -> board.getString(R.string.location_leader_signed, 1).contentEquals(signed.getText())
                && board.getString(R.string.location_leader_unsigned, 3).contentEquals(unsigned.getText()));
        RecyclerView people = find(board, cn.telvobex.feep.location.fragment.SignInLeaderDayDetailFragment.class).getView().findViewById(R.id.mRecyclerView);
        assertEquals(1, people.getAdapter().getItemCount());
        assertEquals("园区管理员", text(people, 0, R.id.location_title));
        // Clicking the unsigned count switches the day page to the people who have not signed in.
        // The fragment is looked up again afterwards.
        unsigned.performClick();
        idle();
        RecyclerView absent = find(board, cn.telvobex.feep.location.fragment.SignInLeaderDayDetailFragment.class).getView().findViewById(R.id.mRecyclerView);
        // The three people not signed in are listed in order, with the second user first.
        StandInServerRule.await(() -> absent.getAdapter().getItemCount() == 3);
        assertEquals("张伟", text(absent, 0, R.id.location_title));
        assertEquals("王强", text(absent, 2, R.id.location_title));
    }

    /**
     * Depth-first and pre-order. Because RecyclerView is itself a ViewGroup, recycler views nested
     * inside another are found as well.
     */
    private static List<RecyclerView> recyclers(android.view.View view) {
        List<RecyclerView> found = new ArrayList<>();
        if (view instanceof RecyclerView) found.add((RecyclerView) view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(recyclers(group.getChildAt(i)));
        }
        return found;
    }

    @Test
    public void signInAtASearchedPlaceKeepsItInTheHistory() {
        SignInMainTabActivity home = openHome();
        // The extras match those the search screen returns for p2.
        Intent chosen = new Intent().putExtra("poiId", "p2").putExtra("title", "创新中心").putExtra("content", "科创大道8号")
                .putExtra("latitude", 22.3750).putExtra("longitude", 113.5790);
        home.findViewById(R.id.location_search).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        while (!search.getComponent().getClassName().equals(SignInSearchActivity.class.getName())) search = shadowOf(home).getNextStartedActivity();
        // Delivers the chosen place as the search screen's OK result, as if the user had picked it
        // there.
        shadowOf(home).receiveResult(search, Activity.RESULT_OK, chosen);
        idle();
        cn.telvobex.feep.location.fragment.SignInAttendanceFragment place = find(home, cn.telvobex.feep.location.fragment.SignInAttendanceFragment.class);
        assertEquals("创新中心", ((TextView) place.getView().findViewById(R.id.location_title)).getText().toString());
        assertTrue(place.getView().isShown());
        int before = rule.server.records("sign_records").size();
        place.getView().findViewById(R.id.location_sign).performClick();
        StandInServerRule.await(() -> rule.server.records("sign_records").size() == before + 1);
        assertEquals("创新中心", rule.server.records("sign_records").get(before).get("title").getAsString());
        // The history store is written after the sign-in, so it is awaited; the newest entry comes
        // first.
        StandInServerRule.await(() -> !LocationSaveStore.getAll().isEmpty());
        assertEquals("p2", LocationSaveStore.getAll().get(0).poiId);
    }

    /** The leader's day page opens the signed-in user's track; a person picked in it shows theirs. */
    @Test
    public void trackReplayDrawsTheUsersPointsThenASubordinates() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("1", "园区管理员", "token", null);
        // Refreshes the department contacts and waits until all four are in, so the track screen
        // can list people.
        cn.telvobex.feep.addressbook.department.DepartmentService.getInstance().refresh();
        StandInServerRule.await(() -> cn.telvobex.feep.addressbook.department.DepartmentService.getInstance().queryAllContacts().size() == 4);
        Activity board = openBoard(openHome());
        board.findViewById(R.id.location_track).performClick();
        LocusMapActivity track = Robolectric.buildActivity(LocusMapActivity.class, shadowOf(board).getNextStartedActivity()).setup().get();
        RecyclerView dates = track.findViewById(R.id.location_dates);
        StandInServerRule.await(() -> dates.getAdapter() != null);
        // The track shows two dates, and the hint names the 3rd of December.
        assertEquals(2, dates.getAdapter().getItemCount());
        assertEquals("12月3日", ((TextView) track.findViewById(R.id.location_hint)).getText().toString());
        assertEquals("园区管理员", ((TextView) track.findViewById(R.id.feToolbarTitle)).getText().toString());

        RecyclerView persons = track.findViewById(R.id.location_persons);
        StandInServerRule.await(() -> persons.getAdapter() != null && persons.getAdapter().getItemCount() == 3);
        StandInServerRule.await(() -> "张伟".equals(text(persons, 2, R.id.person_name)));
        // The request count before the click, so get(asked) is the first request sent after it.
        int asked = rule.server.getReceived().size();
        persons.getChildAt(2).performClick();
        assertEquals("张伟", ((TextView) track.findViewById(R.id.feToolbarTitle)).getText().toString());
        StandInServerRule.await(() -> rule.server.getReceived().size() > asked);
        JsonObject query = rule.server.getReceived().get(asked);
        assertEquals("2", query.get("userId").getAsString());
        // The person's track is asked for the date already picked on the track screen.
        assertEquals("2026-12-03", query.get("date").getAsString());
    }

    @Test
    public void monthlyHistoryShowsTheSignInsAndTheirDays() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LocationHistoryActivity.start(from, "2");
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity history = Robolectric.buildActivity(LocationHistoryActivity.class, intent).setup().get();
        assertEquals("签到记录", ((TextView) history.findViewById(R.id.feToolbarTitle)).getText().toString());
        // The sample sign-ins are of December 2026: the arrows step there from this month.
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 11 is December. If the current month is March of the
        // year before, steps is 11 − 2 + 12 = 21 clicks on next; a negative count clicks previous
        // instead.
        int steps = (2026 * 12 + 11) - (now.get(java.util.Calendar.YEAR) * 12 + now.get(java.util.Calendar.MONTH));
        for (int i = 0; i < Math.abs(steps); i++) history.findViewById(steps < 0 ? R.id.location_previous : R.id.location_next).performClick();
        RecyclerView list = history.findViewById(R.id.mRecyclerView);
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 2);
        // The header lists the signed days 1 and 3 of that month.
        assertEquals(history.getString(R.string.location_signed_days, "1, 3"), ((TextView) history.findViewById(R.id.location_days)).getText().toString());
        android.view.ViewGroup days = history.findViewById(R.id.location_day_list);
        // The third entry in the day strip narrows the list to a single sign-in dated the 3rd.
        days.getChildAt(2).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(list, 0, R.id.location_title).startsWith("2026-12-03"));
    }

    @Test
    public void grantedLocationPermissionStartsBackgroundLocation() {
        Activity screen = Robolectric.buildActivity(LocationPermissionActivity.class).setup().get();
        // With the permission granted in setUp, the screen finishes during setup.
        assertTrue(screen.isFinishing());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        // The service is started with EXTRA_TYPE set to 103.
        assertEquals(103, service.getIntExtra(LocationService.EXTRA_TYPE, 0));
    }
}
