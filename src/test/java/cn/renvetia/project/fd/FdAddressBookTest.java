/*
 * Checks the park address book in the main screen's contacts tab, selected when the server's type
 * record is 1. book() changes that record, logs in, opens the main screen, waits until the type is
 * stored in SpUtil, then selects the fourth tab and waits for the staff list. pick taps a row of
 * whichever popup list is open. staff and names read the names out of the adapters the assertions
 * compare.
 */
package cn.renvetia.project.fd;

import cn.renvetia.function.Screens;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.renvetia.model.entity.fd.FdStaffVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.addressbook.AddressBookDetailActivity;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.list.ContactAdapter;
import cn.telvobex.feep.commonality.TheContactPersonSearchActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.main.MainActivity;

import com.renvetia.yq_parks.R;

import static cn.renvetia.function.Screens.find;
import static cn.renvetia.function.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The park's own address book (companies, departments, staff), which is the main screen's
 * contacts tab when the server's address-book type is 1 (the sample server answers 2: the office
 * address book); a staff row opens the person's card ("/addressBook/detail"), the search icon the
 * address book's search ("/contact/search/activity").
 */
@RunWith(RobolectricTestRunner.class)
public class FdAddressBookTest {

    /**
     * Each test gets its own server; book() changes its address-book type record before the main
     * screen asks for it.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void theContactsTabListsTheStaffOfThePickedCompanyAndDepartment() {
        FdAddressBookFragment book = book();
        book.getView().findViewById(R.id.staff_comp_wrap).performClick();
        // Picking a company sends its id as deptOrUnitId. The wait looks for that id in the
        // received requests, then the company label must show the picked name.
        pick("园区服务公司");
        StandInServerRule.await(() -> rule.server.getReceived().toString().contains("\"deptOrUnitId\":\"20\""));
        assertEquals("园区服务公司", ((TextView) book.getView().findViewById(R.id.staff_comp)).getText().toString());

        book.getView().findViewById(R.id.staff_comp_wrap).performClick();
        // A company and then one of its departments are picked; the staff list must narrow to a
        // single person and the department label must show the department.
        pick("智慧园区管委会");
        book.getView().findViewById(R.id.staff_dept_wrap).performClick();
        pick("企业服务中心");
        StandInServerRule.await(() -> staff(book).equals(List.of("王强")));
        assertEquals("企业服务中心", ((TextView) book.getView().findViewById(R.id.staff_dept)).getText().toString());
    }

    @Test
    public void aStaffRowOpensThePersonsCard() {
        FdAddressBookFragment book = book();
        // Waits until the department service holds all four contacts before tapping a row.
        StandInServerRule.await(() -> DepartmentService.getInstance().queryAllContacts().size() == 4);
        RecyclerView rows = list(book).getRecyclerView().getListView();
        // The explicit measure and layout give the list a size, so it binds rows that tap can
        // find.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        tap(rows, "李娜");

        // The card's intent is taken from the app's started activities and built by hand, because
        // Robolectric does not start it.
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AddressBookDetailActivity detail = Robolectric.buildActivity(AddressBookDetailActivity.class, card).setup().get();
        assertEquals("李娜", ((TextView) detail.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("招商部", ((TextView) detail.findViewById(R.id.tvDepartment)).getText().toString());
        assertEquals("招商专员", ((TextView) detail.findViewById(R.id.tvPosition)).getText().toString());
    }

    @Test
    public void theSearchIconFindsAPersonOfTheAddressBook() {
        FdAddressBookFragment book = book();
        StandInServerRule.await(() -> DepartmentService.getInstance().queryAllContacts().size() == 4);
        // The toolbar's right image opens the search screen through an intent that is read and
        // built the same way.
        book.toolbar.findViewById(R.id.feToolbarRightImage).performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TheContactPersonSearchActivity search = Robolectric.buildActivity(TheContactPersonSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("wang");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Typing into the search field updates the adapter's data source directly; exactly one
        // contact must match.
        assertEquals(List.of("王强"), names(((ContactAdapter) found.getAdapter()).getDataSource()));
    }

    /** The contacts tab of admin's main screen, with the park's address book (type 1), once it lists the staff. */
    private FdAddressBookFragment book() {
        // The server's type record is set to 1 before the login and the main screen, so the main
        // screen's type request gets the park address book.
        rule.server.records("fd_addr_type").get(0).addProperty("addressBookType", 1);
        ((UserSession) CoreZygote.getLoginUserServices()).login("1", "园区管理员", "t", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is selected only after the stored type becomes 1, otherwise the fourth tab could
        // hold the other address book.
        StandInServerRule.await(() -> SpUtil.get("YQ_FD_ADDRESSTYPE_TYPE", 0) == 1);
        ((ViewGroup) main.findViewById(R.id.layoutMainTabs)).getChildAt(3).performClick();
        FdAddressBookFragment book = (FdAddressBookFragment) main.getSupportFragmentManager().findFragmentById(R.id.layoutMainContent);
        // Returns only once all four staff are listed, so callers start from the full list.
        StandInServerRule.await(() -> staff(book).size() == 4);
        return book;
    }

    /** Taps the row of the open popup list once the list shows it. */
    private static void pick(String name) {
        // The whole pick runs inside await and returns false until a shown popup has the row, so
        // it retries while the popup or its data is still loading.
        StandInServerRule.await(() -> {
            PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup == null || !popup.isShowing()) return false;
            for (RecyclerView list : find(popup.getContentView(), RecyclerView.class)) {
                // Each list in the popup is laid out so that its rows exist for tap to find.
                list.measure(0, 0);
                list.layout(0, 0, 1000, 1000);
            }
            try {
                tap(popup.getContentView(), name);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }

    private static FdStaffListFragment list(FdAddressBookFragment book) {
        return (FdStaffListFragment) book.getChildFragmentManager().findFragmentById(R.id.staff_list_fragment);
    }

    /**
     * Casts each adapter item to FdStaffVO and collects the real names in adapter order, which is
     * what the equality checks rely on.
     */
    private static List<String> staff(FdAddressBookFragment book) {
        List<String> names = new ArrayList<>();
        for (Object person : ((BaseRecyclerAdapter<?>) list(book).getRecyclerView().getListView().getAdapter()).getItems()) {
            names.add(((FdStaffVO) person).getRealname());
        }
        return names;
    }

    private static List<String> names(List<Contact> contacts) {
        List<String> names = new ArrayList<>();
        for (Contact contact : contacts) names.add(contact.name);
        return names;
    }
}
