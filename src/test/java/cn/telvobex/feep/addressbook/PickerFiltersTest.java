/*
 * Drives the contact picker as a caller would: a plain activity starts it through
 * ContactSelectionBuilder, and the picker is then built from the intent that start recorded. Every
 * test shares the signed-in session and department data loaded in openPicker, and each begins from
 * the one-person list that setup waits for. Filter pop-ups are driven through pick, which clicks a
 * tab, clicks a row of the pop-up's ListView and drains the main looper, and shown reads back the
 * adapter's data. The preview and search tests work on the fragments the picker hosts.
 */
package cn.telvobex.feep.addressbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.list.ContactAdapter;
import cn.telvobex.feep.addressbook.selection.ContactSelectionActivity;
import cn.telvobex.feep.addressbook.selection.ContactSelectionBuilder;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.core.user.contact.Contact;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The picker's filter pop-ups and the preview of the checked people, started as a caller starts it. */
@RunWith(RobolectricTestRunner.class)
public class PickerFiltersTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private ContactSelectionActivity screen;
    private RecyclerView list;

    @Before
    public void openPicker() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("2", "张伟", "t", "");
        DepartmentService.getInstance().refresh();
        // The picker is opened only after contact "4" can be found, so its list is built from
        // loaded department data.
        StandInServerRule.await(() -> DepartmentService.getInstance().queryContact("4") != null);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new ContactSelectionBuilder(caller).withRequestCode(102).withDataKey(102).withSelectMode()
                .withTitle("选择人员").start();
        // start() records the intent on the caller instead of opening the picker, and that intent,
        // with its request code, data key, select mode and title, is what builds the picker below.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        screen = Robolectric.buildActivity(ContactSelectionActivity.class, intent).setup().get();
        list = screen.findViewById(R.id.recyclerView);
        // The unfiltered list holds exactly one person, and every test starts from that state.
        StandInServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data source rather than row views, so no layout pass is needed and
        // the names come back in adapter order.
        for (Contact contact : ((ContactAdapter) list.getAdapter()).getDataSource()) names.add(contact.name);
        return names;
    }

    /** Opens a filter tab's pop-up and picks its row. */
    private void pick(int tab, int row) {
        screen.findViewById(tab).performClick();
        ListView rows = screen.findViewById(R.id.listView);
        // performItemClick needs a row view, so one is made from the pop-up's adapter with no
        // recycled view; the row index is passed as both position and id.
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        // Idling the main looper runs the work posted by the click, such as refreshing the list,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void departmentAndPositionPopUpsNarrowThePeople() {
        pick(R.id.tvFilterDepartment, 1); // the companies: 智慧园区管委会, 园区服务公司
        // Picking the second company leaves no one, because the single listed person belongs to
        // the first company.
        assertEquals(Collections.emptyList(), shown());
        assertEquals("园区服务公司", ((TextView) screen.findViewById(R.id.tvFilterDepartment)).getText().toString());
        // The pop-up closed after the pick, so its ListView can no longer be found from the
        // screen.
        assertTrue(screen.findViewById(R.id.listView) == null);

        pick(R.id.tvFilterDepartment, 1); // the first company leads, then the companies again
        assertEquals(Arrays.asList("李娜"), shown());

        pick(R.id.tvFilterPosition, 0); // the company has no posts of its own: only 全部岗位
        // Choosing the all-posts row keeps the company filter, so the same single person remains.
        assertEquals(Arrays.asList("李娜"), shown());
    }

    @Test
    public void aPostNarrowsThePeopleWithoutADepartment() {
        pick(R.id.tvFilterPosition, 1); // 全部岗位, 部长, 招商专员, 服务专员
        assertEquals(Collections.emptyList(), shown());
        // Row 1 left the list empty; row 2, the next post, matches the one person, and the tab
        // label takes that post's name.
        pick(R.id.tvFilterPosition, 2);
        assertEquals(Arrays.asList("李娜"), shown());
        assertEquals("招商专员", ((TextView) screen.findViewById(R.id.tvFilterPosition)).getText().toString());
    }

    @Test
    public void aPersonRemovedInThePreviewIsUnchecked() {
        // RecyclerView creates view holders only after a measure and layout, so without these
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView result = screen.findViewById(R.id.tvSelectResult);
        // Clicking the row checks the person, and the result label counts the checked people.
        assertEquals("已选择 1 人", result.getText().toString());

        result.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The preview dialog is found under the tag "preview" in the child fragment manager of the
        // picker's first fragment, not on the activity's own manager.
        Fragment page = screen.getSupportFragmentManager().getFragments().get(0);
        DialogFragment preview = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("preview");
        RecyclerView checked = preview.getDialog().findViewById(R.id.recyclerView);
        checked.measure(0, 0);
        checked.layout(0, 0, 1080, 2000);
        // The dialog's list also needs a layout before its first holder exists; the delete icon in
        // that row removes the person.
        checked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDeleteIcon).performClick();

        // Removing someone in the preview also unchecks them in the picker: the list empties, the
        // label returns to zero and confirm stops being clickable.
        assertEquals(0, checked.getAdapter().getItemCount());
        assertEquals("已选择 0 人", result.getText().toString());
        assertFalse(screen.findViewById(R.id.btnConfirm).isClickable());
    }

    @Test
    public void theSearchOpensAgainAfterBackClosedIt() {
        screen.findViewById(R.id.layoutContactSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back closes the search opened above; the looper is idled after each step so the fragment
        // transactions complete.
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.layoutContactSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        // A second open does not add another fragment: the manager still holds two, and the second
        // one is visible.
        assertEquals(2, pages.size());
        assertTrue(pages.get(1).isVisible());
    }
}
