/*
 * Tests the address book screens against StandInServer's sample organisation. Most tests write a
 * session for user 2 directly and load the organisation before they start; a few log in through
 * StartTest's helpers instead. One test routes RxJava's IO scheduler into a list it runs by hand,
 * to control the order in which loads answer. Another listens on EventBus for pick events, and
 * results from the contact picker are read both from DataKeeper and from activity results.
 */
package cn.telvobex.feep.addressbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;
import androidx.fragment.app.FragmentActivity;
import cn.telvobex.feep.main.ContactsMenuFragment;
import cn.telvobex.feep.main.MainActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.renvetia.function.Tiles;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.list.ContactAdapter;
import cn.telvobex.feep.addressbook.list.PersonListAdapter;
import cn.telvobex.feep.addressbook.model.DepartmentNode;
import cn.telvobex.feep.addressbook.selection.ContactSelectionActivity;
import cn.telvobex.feep.addressbook.selection.ContactSelectionBuilder;
import cn.telvobex.feep.contact.ContactSelectionEvent;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.core.user.contact.Contact;

import com.hyphenate.chatui.group.GroupListActivity;
import com.hyphenate.chatui.utils.IMHuanXinHelper;
import com.renvetia.yq_parks.R;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address book screens against the stand-in server's organisation, signed in as 张伟 (招商部). */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Before
    public void signIn() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("2", "张伟", "t", "");
        DepartmentService.getInstance().refresh();
        // The organisation counts as loaded once contact 4 can be found in it.
        StandInServerRule.await(() -> DepartmentService.getInstance().queryContact("4") != null);
    }

    private static List<String> names(List<Contact> contacts) {
        List<String> names = new ArrayList<>();
        // Keeps list order, so the assertions also check how each screen sorts.
        for (Contact contact : contacts) names.add(contact.name);
        return names;
    }

    @Test
    public void organisationShowsTheCompanysPeopleAndOpensAPersonCard() {
        OrganizationStructureActivity screen = Robolectric.buildActivity(OrganizationStructureActivity.class).setup().get();
        RecyclerView persons = screen.findViewById(R.id.listViewPersons);
        // Waits for the four people the screen lists from the sample organisation.
        StandInServerRule.await(() -> persons.getAdapter().getItemCount() == 4);

        persons.measure(0, 0);
        // Layout gives rows real bounds, so findViewHolderForAdapterPosition finds row 0 to click.
        persons.layout(0, 0, 540, 2000);
        persons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent card = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddressBookDetailActivity.class.getName(), card.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(AddressBookDetailActivity.class, card).setup().get();
        // The card shows the picked person's name, department and the detail screen's title.
        assertEquals("李娜", ((TextView) detail.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("招商部", ((TextView) detail.findViewById(R.id.tvDepartment)).getText().toString());
        assertEquals(detail.getString(R.string.addressbook_detail_title), ((TextView) detail.findViewById(R.id.feToolbarTitle)).getText().toString());
    }

    /** The organisation screen's loads on a worker that the test runs by hand, in the order it chooses. */
    @Test
    public void organisationShowsOnlyTheLastPickedDepartmentAndLeftStopsLoading() {
        List<Runnable> io = new ArrayList<>();
        // Schedulers.from turns the list's add into an Executor, so every IO task is queued in io
        // instead of running.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.from(io::add));
        try {
            ActivityController<OrganizationStructureActivity> controller = Robolectric.buildActivity(OrganizationStructureActivity.class).setup();
            ListView departments = controller.get().findViewById(R.id.listViewDepartment);
            RecyclerView persons = controller.get().findViewById(R.id.listViewPersons);
            // Drained twice, because running the main looper after the first round can queue more
            // IO work.
            runLoads(io);
            runLoads(io);
            // All four people are listed before any department is picked.
            assertEquals(4, ((PersonListAdapter) persons.getAdapter()).getDataSourceCount());

            // 招商部 (two people) is picked, then 企业服务中心 (王强); the first answer comes last.
            departments.performItemClick(null, departmentPosition(departments, "招商部"), 0);
            // Each pick queues its own load; the first pick's load is at the head of io.
            departments.performItemClick(null, departmentPosition(departments, "企业服务中心"), 0);
            // The earlier pick's load is held back and run only after the later pick's loads, so
            // its stale answer arrives last.
            Runnable first = io.remove(0);
            runLoads(io);
            first.run();
            shadowOf(Looper.getMainLooper()).idle();
            // One person, from the later pick: the earlier department's late answer did not
            // replace it.
            assertEquals(1, ((PersonListAdapter) persons.getAdapter()).getDataSourceCount());

            // Left while the departments load, the screen's lists are not filled afterwards.
            controller = Robolectric.buildActivity(OrganizationStructureActivity.class).setup();
            departments = controller.get().findViewById(R.id.listViewDepartment);
            // The screen is destroyed before any of its IO tasks has run; the queued loads then
            // run after it is gone.
            controller.pause().stop().destroy();
            runLoads(io);
            runLoads(io);
            // No departments: results that arrive after destroy are not applied to the list.
            assertEquals(0, departments.getAdapter().getCount());
        } finally {
            // Reset in finally, so later tests get the normal IO scheduler even when an assertion
            // fails.
            RxJavaHooks.reset();
        }
    }

    /**
     * Removes from the head, so tasks run in queue order, including any added while running; one
     * idle afterwards delivers their main-looper work.
     */
    private static void runLoads(List<Runnable> io) {
        while (!io.isEmpty()) io.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int departmentPosition(ListView departments, String name) {
        for (int i = 0; i < departments.getAdapter().getCount(); i++) {
            DepartmentNode node = (DepartmentNode) departments.getAdapter().getItem(i);
            // Rows with a null value are skipped; only department nodes are matched by name.
            if (node.value != null && name.equals(node.value.name)) return i;
        }
        // A missing department fails with its name as the message.
        throw new AssertionError(name);
    }

    @Test
    public void myDepartmentIsIndexedByLetter() {
        // Opens the member list of department 10 by its id and name.
        Intent intent = new Intent().putExtra("department_id", "10").putExtra("department_name", "智慧园区管委会");
        MineDepartmentActivity screen = Robolectric.buildActivity(MineDepartmentActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 4);

        ContactAdapter adapter = (ContactAdapter) list.getAdapter();
        // The order follows each name's index letter, not the server's order.
        assertEquals(Arrays.asList("李娜", "王强", "园区管理员", "张伟"), names(adapter.getDataSource()));
        assertEquals(Arrays.asList("L", "W", "Y", "Z"), adapter.getLetters());
        // A lower-case 'z' finds position 3, the first and only row under Z, so the lookup ignores
        // case.
        assertEquals(3, adapter.getPositionForLetter('z'));
        // Here the one name under Y gives its first character.
        assertEquals(Arrays.asList("园"), adapter.getSurnamesForLetter('y'));
    }

    @Test
    public void followedPeopleAreListedInLetterOrder() {
        MineAttentionActivity screen = Robolectric.buildActivity(MineAttentionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // User 2 follows two people in the sample data.
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 2);

        ContactAdapter adapter = (ContactAdapter) list.getAdapter();
        assertEquals(Arrays.asList("李娜", "王强"), names(adapter.getDataSource()));
        assertEquals(Arrays.asList("L", "W"), adapter.getLetters());
    }

    @Test
    public void pickedPeopleComeBackUnderTheDataKey() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code and data key are both 102; the picked contacts come back through DataKeeper
        // under the data key.
        new ContactSelectionBuilder(caller).withRequestCode(102).withDataKey(102).withSelectMode()
                .withTitle("选择人员").withDefaultSelection().start();
        Intent intent = shadowOf(caller).getNextStartedActivity();

        ContactSelectionActivity screen = Robolectric.buildActivity(ContactSelectionActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The address book source: the subordinates the server names, less the user himself.
        StandInServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The user is left out of his own source list, leaving one person.
        assertEquals(Arrays.asList("李娜"), names(((ContactAdapter) list.getAdapter()).getDataSource()));

        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // One tap selects the row; confirm then finishes the screen with RESULT_OK.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.findViewById(R.id.btnConfirm).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // DataKeeper under key 102 holds the picked contacts as a List of Contact.
        assertEquals(Arrays.asList("李娜"), names((List<Contact>) DataKeeper.getInstance().getKeepDatas(102)));
    }

    @Test
    public void anAccountWithoutAddressBookIsTurnedAway() {
        ((UserSession) CoreZygote.getLoginUserServices()).setAddressBookState(4);
        MineDepartmentActivity screen = Robolectric.buildActivity(MineDepartmentActivity.class,
                new Intent().putExtra("department_id", "11")).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals("当前账号无权查看通讯录", ShadowToast.getTextOfLatestToast());
    }

    /**
     * EventBus subscriber that records the user id of each pick event in arrival order; its
     * handler is public, as EventBus requires.
     */
    public static class Picks {
        final List<String> ids = new ArrayList<>();

        @Subscribe
        public void onPicked(ContactSelectionEvent event) {
            ids.add(event.getUserid());
        }
    }

    @Test
    public void aSinglePickIsAnnouncedAndTheScreenStaysWhenAsked() {
        // As the leader dashboard starts it: one person, the screen stays open after the pick.
        Intent intent = new Intent().putExtra("selectionMode", 1).putExtra("dataSource", 1).putExtra("selectionFinish", false);
        // Built with extras only, as another screen starts it, rather than through
        // ContactSelectionBuilder.
        ContactSelectionActivity screen = Robolectric.buildActivity(ContactSelectionActivity.class, intent).setup().get();
        Picks listener = new Picks();
        List<String> picked = listener.ids;
        EventBus.getDefault().register(listener);
        try {
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            StandInServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 2000);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The pick is announced at the tap itself, with no confirm step.
            assertEquals(Arrays.asList("3"), picked);
            assertFalse(screen.isFinishing());
        } finally {
            // Unregistered in finally, so the default bus keeps no listener from this test.
            EventBus.getDefault().unregister(listener);
        }
    }

    /** After a user without subordinates, admin's contacts tab shows 下属 once his organisation is in, in its one header row; the one picked there opens their card. */
    @Test
    public void aSubordinatePickedFromTheContactsTabOpensTheirCard() {
        // Starts with the stored flag false, as after a user without subordinates, so only admin's
        // organisation can show the entry.
        SpUtil.put("hasSubordinates", false);
        MainActivity host = StartTest.loginAs("admin", "123456");
        String all = host.getString(R.string.main_contacts_all);
        // The all-contacts entry appears once after the company row shows.
        assertEquals(1, Collections.frequency(contactsTab(host), all));
        RecyclerView menu = host.findViewById(R.id.layoutMainContent).findViewById(R.id.recyclerView);
        // Lays the list out again on every poll, so the header row reflects the latest data;
        // isShown also needs every ancestor visible.
        StandInServerRule.await(() -> {
            menu.measure(0, 0);
            menu.layout(0, 0, 1080, 4000);
            return menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_main_contacts_subordinates).isShown();
        });
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Still one all-contacts entry after the refresh that revealed the subordinates.
        assertEquals(1, Collections.frequency(Tiles.texts(menu), all));
        menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_main_contacts_subordinates).performClick();
        // Started for a result, so the pick comes back through receiveResult below.
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();

        ContactSelectionActivity screen = Robolectric.buildActivity(ContactSelectionActivity.class, pick.intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Admin has two subordinates in the sample data.
        StandInServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // In this mode a single tap finishes the picker at once.
        assertTrue(screen.isFinishing());

        // Hands the picker's result to the main screen, which opens the card for the picked id 3.
        shadowOf(host).receiveResult(pick.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Intent card = shadowOf(host).getNextStartedActivity();
        assertEquals(AddressBookDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("3", card.getStringExtra("user_id"));
    }

    /** The texts of the main screen's contacts tab once it shows the user's company. */
    private static List<String> contactsTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.layoutMainTabs)).getChildAt(3).performClick();
        // Polls with a fresh layout each time, because the company row arrives after the tab
        // opens.
        RecyclerView menu = main.findViewById(R.id.layoutMainContent).findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> {
            menu.measure(0, 0);
            menu.layout(0, 0, 1080, 4000);
            return Tiles.texts(menu).contains("智慧园区管委会");
        });
        return Tiles.texts(menu);
    }

    /** 张伟 follows 李娜 and 王强; after he logs out, admin's contacts tab lists admin's organisation, with no one followed. */
    @Test
    public void eachLoginLoadsTheOrganisationOfItsUser() {
        MainActivity main = StartTest.loginAs("zhangwei", "zw2026");
        // The followed entry is present while user 2, who follows two people, is logged in.
        assertTrue(contactsTab(main).contains(main.getString(R.string.my_attention)));
        StartTest.logout(main);
        main = StartTest.loginAs("admin", "123456");
        contactsTab(main);
        // Admin's own organisation is in (one kept from before may show the company first).
        StandInServerRule.await(() -> rule.server.getReceived().stream().anyMatch(r -> r.has("target") && "getOrganization".equals(r.get("target").getAsString())
                && "1".equals(r.get("userId").getAsString())) && cn.telvobex.feep.core.protocol.AppConfig.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Once admin's organisation has replaced the one kept from before, the followed entry is
        // gone.
        assertFalse(contactsTab(main).contains(main.getString(R.string.my_attention)));
    }

    /** Signed in to chat with the plans module (14), the contacts tab lists 我的群组, which opens the chat groups (none on the chat stand-in). */
    @Test
    public void myGroupsOpenFromTheContactsTab() {
        AppMenu plans = new AppMenu();
        plans.menuId = 14;
        plans.menu = "工作计划";
        // This menu becomes the only app menu the fragment sees.
        FunctionManager.setAppMenus(Collections.singletonList(plans));
        // Signs in to chat as user 2, so the groups entry is offered.
        IMHuanXinHelper.getInstance().login("2", "t");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its list exists before the lookup.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ContactsMenuFragment()).commitNow();
        RecyclerView menu = host.findViewById(R.id.recyclerView);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 4000);
        View groups = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView name = menu.getChildAt(i).findViewById(R.id.tvMainName);
            // The last row titled with the groups label is kept; if none matches, groups stays
            // null and the click below throws.
            if (name != null && host.getString(R.string.addressbook_my_groups).contentEquals(name.getText())) groups = menu.getChildAt(i);
        }
        groups.findViewById(R.id.item_main_contact_layoutItemView).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), open.getComponent().getClassName());
        GroupListActivity list = Robolectric.buildActivity(GroupListActivity.class, open).setup().get();
        assertEquals(host.getString(R.string.addressbook_my_groups), ((TextView) list.findViewById(R.id.feToolbarTitle)).getText().toString());
        // The list is empty and the empty label visible, because the chat side has no groups.
        assertEquals(0, ((ListView) list.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvEmpty).getVisibility());
        // Signs out of chat at the end, so later tests start without a chat session.
        IMHuanXinHelper.getInstance().logout(false);
    }
}
