/*
 * Checks the apps tab header's chat entry from tap to chat. With an app menu of id 14 set and a
 * user logged in, the header view yq_app_chat_rlayout is expected to be visible. A tap starts
 * ContactSelectionActivity, and tapping "张伟" in its list starts ChatActivity and finishes the
 * picker.
 */
package cn.renvetia.function.app;

import cn.renvetia.function.Screens;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import cn.renvetia.function.ModuleHomes;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.selection.ContactSelectionActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.user.UserSession;

import com.hyphenate.chatui.ui.ChatActivity;
import com.renvetia.yq_parks.R;

import static cn.renvetia.function.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The apps tab header's chat shortcut (shown with module 14): a person picked from the address book opens a chat. */
@RunWith(RobolectricTestRunner.class)
public class AppsHeaderChatTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void aPersonPickedOpensTheirChat() {
        // The menu list is set before the fragment is added, and the test then expects the chat
        // entry to be visible.
        AppMenu plans = new AppMenu();
        plans.menuId = 14;
        FunctionManager.setAppMenus(Collections.singletonList(plans));
        ((UserSession) CoreZygote.getLoginUserServices()).login("1", "园区管理员", "t", "");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AppListFragment()).commitNow();
        ModuleHomes.awaitText(host, "资产管理");
        // Waits until the address book holds four contacts, so the picker's list can fill when it
        // opens.
        StandInServerRule.await(() -> DepartmentService.getInstance().queryAllContacts().size() == 4);
        View chat = host.findViewById(R.id.yq_app_chat_rlayout);
        assertEquals(View.VISIBLE, chat.getVisibility());
        chat.performClick();

        Intent intent = shadowOf(host).getNextStartedActivity();
        // Robolectric only records the started intent, so the picker is built from it by hand.
        ContactSelectionActivity picker = Robolectric.buildActivity(ContactSelectionActivity.class, intent).setup().get();
        ModuleHomes.awaitText(picker, "发起聊天");
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list by hand makes it bind its rows, so the contact's row
        // exists to be tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        tap(list, "张伟");

        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        // The chat must open with Extra_chatID "2", and starting it must finish the picker.
        assertEquals("2", opened.getStringExtra("Extra_chatID"));
        assertTrue(picker.isFinishing());
    }
}
