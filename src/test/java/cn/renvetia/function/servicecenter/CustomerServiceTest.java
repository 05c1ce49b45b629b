/*
 * Tests service tickets against the rule's server. The list is launched from its tile through open
 * from ServiceCenterTilesTest or through Tiles.start. detail builds the detail screen from a row's
 * intent and waits until its steps fragment holds items, so each detail test starts from loaded
 * steps. Handling and replying go through the application's latest popup window, and awaitStep
 * polls the steps adapter for a given content. Sending the form first enables functions, then
 * drives the send screen and feeds its result back to the detail.
 */
package cn.renvetia.function.servicecenter;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.function.Tiles;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.form.FormSendToDisposeActivity;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.CustomerMessageListItemBinding;

import static cn.renvetia.function.servicecenter.ServiceCenterTilesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service tickets from their tile (007_009): the list by status, a ticket's detail, handling it and replying. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void aPendingTicketOpensWithItsSteps() {
        CustomerServiceActivity tickets = open(CustomerServiceActivity.class, "007_009");
        ModuleHomes.awaitText(tickets, "3号楼电梯异响，请尽快检修。");
        // The first fragment in the manager is the pending page, and its "type" argument must be
        // "0".
        Fragment pending = tickets.getSupportFragmentManager().getFragments().get(0);
        assertEquals("0", pending.getArguments().getString("type"));
        Tiles.await(pending.getView(), "3号楼电梯异响，请尽快检修。"); // the 全部 page lists it too
        // Clicks the item_visit view of the first row found in the page.
        pending.getView().findViewById(R.id.item_visit).performClick();

        // The detail is built from the intent that the click started. Robolectric does not create
        // it by itself.
        Intent next = shadowOf(tickets).getNextStartedActivity();
        CustomerServiceDetailActivity detail = Robolectric.buildActivity(CustomerServiceDetailActivity.class, next).setup().get();
        List<String> texts = ModuleHomes.awaitText(detail, "随手拍已提交");
        assertTrue(texts.toString(), texts.contains("3号楼"));
        // A pending ticket has no handling step yet.
        assertFalse(texts.toString(), texts.contains("保洁人员前往处理"));
    }

    @Test
    public void comingBackToTheRecreatedListReloadsItsPages() {
        ActivityController<CustomerServiceActivity> screen = Tiles.start(CustomerServiceActivity.class, "007_009");
        ModuleHomes.awaitText(screen.get(), "3号楼电梯异响，请尽快检修。");
        // Lets every pending request finish before the recreate.
        StandInServerRule.awaitAnswers();
        screen.recreate(); // as on rotation: the pages are the restored ones
        CustomerServiceActivity tickets = screen.get();
        ModuleHomes.awaitText(tickets, "3号楼电梯异响，请尽快检修。");
        StandInServerRule.awaitAnswers();
        // Changes the first ticket's content on the server only. The shown text changes only if
        // the pages reload when the screen comes back.
        rule.server.records("customer_services").get(0).addProperty("content", "3号楼电梯已安排检修。");
        // Runs the lifecycle as when returning from another screen. The awaited new text proves
        // the restored pages reloaded.
        screen.pause().stop().restart().start().resume();
        Tiles.await(tickets, "3号楼电梯已安排检修。");
    }

    @Test
    public void aHandlingResultIsAddedToTheSteps() {
        CustomerServiceDetailActivity detail = detail("cs1");
        // An empty result is refused before anything is sent.
        detail.binding.btnDeal.performClick();
        // The popup is the application's latest popup window, not a dialog.
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_reply).performClick();
        // A reply with an empty edit field only shows the service_no_empty toast. rl_close then
        // closes that popup.
        assertEquals(detail.getString(R.string.service_no_empty), ShadowToast.getTextOfLatestToast());
        popup.getContentView().findViewById(R.id.rl_close).performClick();

        detail.binding.btnDeal.performClick();
        // A new popup is shown for the second attempt, so it is fetched again.
        popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.edit_message)).setText("已安排电梯维保人员检修");
        popup.getContentView().findViewById(R.id.btn_reply).performClick();
        awaitStep(detail, "已安排电梯维保人员检修");
        // After a successful send, the popup is no longer showing.
        assertFalse(popup.isShowing());
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void theHandlersContactStaysOnItsStepWhenTheStepsReload() {
        CustomerServiceDetailActivity detail = detail("cs2");
        awaitStep(detail, "保洁人员前往处理");
        // Exactly one step row shows the contact button before the reload.
        StandInServerRule.await(() -> contactsShown(detail) == 1);
        detail.binding.btnDeal.performClick();
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.edit_message)).setText("垃圾已清运");
        popup.getContentView().findViewById(R.id.btn_reply).performClick();
        awaitStep(detail, "垃圾已清运");
        StandInServerRule.awaitAnswers();
        // Idling the main looper after all answers have arrived lets any rebind from the reload
        // run before the count.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, contactsShown(detail));
    }

    /** How many step rows now show the contact button. */
    private static int contactsShown(CustomerServiceDetailActivity detail) {
        // Only attached children are counted, so rows outside the list's height are missed. The
        // tall h3000dp qualifier on the test keeps them in view.
        CustomerServiceDetailFragment steps = (CustomerServiceDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.msg_list);
        androidx.recyclerview.widget.RecyclerView list = steps.getRecyclerView().getListView();
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // getBinding returns null for a row without data binding, and instanceof is false for
            // null, so such rows are skipped.
            androidx.databinding.ViewDataBinding row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
            if (row instanceof CustomerMessageListItemBinding && ((CustomerMessageListItemBinding) row).contactButton.getVisibility() == android.view.View.VISIBLE) shown++;
        }
        return shown;
    }

    @Test
    public void aReplyToAClosedTicketIsListedUnderItsComment() {
        CustomerServiceDetailActivity detail = detail("cs3");
        awaitStep(detail, "处理及时，非常满意");
        detail.binding.btnReply.performClick();
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.edit_message)).setText("感谢您的评价");
        popup.getContentView().findViewById(R.id.btn_reply).performClick();
        awaitStep(detail, "感谢您的评价");
    }

    /** With function 30, "送办" sends the ticket's form on ("/form/formsend") and the detail tells it is sent. */
    @Test
    public void theTicketsFormIsSentToAPersonOfTheNextNode() {
        // Enables functions 30, 31 and 37 before the detail is built, so the send button works.
        FunctionManager.setEnabledFunctions(Arrays.asList(30, 31, 37));
        CustomerServiceDetailActivity detail = detail("cs1");
        detail.binding.btnSendForm.performClick();
        // The detail starts the send screen for a result. The stored request intent is passed back
        // later with receiveResult.
        Intent send = shadowOf(detail).getNextStartedActivityForResult().intent;
        FormSendToDisposeActivity form = Robolectric.buildActivity(FormSendToDisposeActivity.class, send).setup().get();
        ListView persons = form.findViewById(R.id.form_deliver_choice_person_listview);
        // The persons list loads two people, and the second is picked.
        StandInServerRule.await(() -> persons.getAdapter() != null && persons.getAdapter().getCount() == 2);
        shadowOf(persons).performItemClick(1);
        // The toolbar's right text submits the send, after which the form finishes.
        form.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();

        StandInServerRule.await(form::isFinishing);
        // The server recorded the send with the ticket's id as masterKey.
        assertEquals("cs1", rule.server.records("form_sends").get(0).get("masterKey").getAsString());
        // Returns the form's result code, with null data, to the detail. The detail then shows the
        // sent message in an alert.
        shadowOf(detail).receiveResult(send, shadowOf(form).getResultCode(), null);
        assertEquals("任务送办成功!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Waits until the detail's list of steps and comments holds one with that text. */
    private static void awaitStep(CustomerServiceDetailActivity detail, String content) {
        CustomerServiceDetailFragment steps = (CustomerServiceDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.msg_list);
        StandInServerRule.await(() -> {
            // Each item is cast to FlowsBean. The content comparison calls equals on the given
            // text, so an item with null content does not match.
            for (Object step : ((BaseRecyclerAdapter<?>) steps.getRecyclerView().getListView().getAdapter()).getItems()) {
                if (content.equals(((CustomerServiceDetailResponse.FlowsBean) step).getContent())) return true;
            }
            return false;
        });
    }

    /** The ticket's detail, opened with the intent its list row builds, once its steps are shown. */
    private static CustomerServiceDetailActivity detail(String id) {
        Intent intent = CustomerServiceDetailActivity.newIntent(RuntimeEnvironment.getApplication(), id, "yq01");
        CustomerServiceDetailActivity detail = Robolectric.buildActivity(CustomerServiceDetailActivity.class, intent).setup().get();
        CustomerServiceDetailFragment steps = (CustomerServiceDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.msg_list);
        // Waits until the steps adapter holds at least one item.
        StandInServerRule.await(() -> !((BaseRecyclerAdapter<?>) steps.getRecyclerView().getListView().getAdapter()).getItems().isEmpty());
        return detail;
    }
}
