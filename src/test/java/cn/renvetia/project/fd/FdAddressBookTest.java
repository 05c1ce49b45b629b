package cn.renvetia.project.fd;

import android.app.Application;
import android.view.ViewGroup;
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
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.main.MainActivity;

import com.renvetia.yq_parks.R;

import static cn.renvetia.function.ScreenViews.find;
import static cn.renvetia.function.ScreenViews.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The park's own address book (companies, departments, staff), which is the main screen's
 * contacts tab when the server's address-book type is 1 (the sample server answers 2: the office
 * address book).
 */
@RunWith(RobolectricTestRunner.class)
public class FdAddressBookTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void theContactsTabListsTheStaffOfThePickedCompanyAndDepartment() {
        rule.server.records("fd_addr_type").get(0).addProperty("addressBookType", 1);
        ((UserSession) CoreZygote.getLoginUserServices()).login("1", "园区管理员", "t", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandInServerRule.await(() -> SpUtil.get("YQ_FD_ADDRESSTYPE_TYPE", 0) == 1);
        ((ViewGroup) main.findViewById(R.id.layoutMainTabs)).getChildAt(3).performClick();
        FdAddressBookFragment book = (FdAddressBookFragment) main.getSupportFragmentManager().findFragmentById(R.id.layoutMainContent);
        StandInServerRule.await(() -> staff(book).size() == 3);

        book.getView().findViewById(R.id.staff_comp_wrap).performClick();
        pick("示例物业公司");
        StandInServerRule.await(() -> staff(book).equals(List.of("郑洁")));
        assertEquals("示例物业公司", ((TextView) book.getView().findViewById(R.id.staff_comp)).getText().toString());

        book.getView().findViewById(R.id.staff_comp_wrap).performClick();
        pick("示例集团总部");
        book.getView().findViewById(R.id.staff_dept_wrap).performClick();
        pick("财务部");
        StandInServerRule.await(() -> staff(book).equals(List.of("吴刚")));
        assertEquals("财务部", ((TextView) book.getView().findViewById(R.id.staff_dept)).getText().toString());
    }

    /** Taps the row of the open popup list once the list shows it. */
    private static void pick(String name) {
        StandInServerRule.await(() -> {
            PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup == null || !popup.isShowing()) return false;
            for (RecyclerView list : find(popup.getContentView(), RecyclerView.class)) {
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

    private static List<String> staff(FdAddressBookFragment book) {
        FdStaffListFragment list = (FdStaffListFragment) book.getChildFragmentManager().findFragmentById(R.id.staff_list_fragment);
        List<String> names = new ArrayList<>();
        for (Object person : ((BaseRecyclerAdapter<?>) list.getRecyclerView().getListView().getAdapter()).getItems()) {
            names.add(((FdStaffVO) person).getRealname());
        }
        return names;
    }
}
