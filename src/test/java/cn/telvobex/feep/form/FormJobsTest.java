/*
 * Covers circulating a form and sending or returning it against the rule's server. fromFormDetail
 * registers one form tab (id 2) under 42, opens the approvals list and clicks its only row to
 * reach ParticularActivity. It then picks a toolbar popup item and returns the intent that screen
 * starts. open instead starts FormSendToDisposeActivity directly from a FormDisposeData it builds.
 * pickFirst drives the contact picker, and sentNodes waits for the single recorded send and
 * returns its nodes. Results are checked through the records the server keeps in "form_readers"
 * and "form_sends".
 */
package cn.telvobex.feep.form;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.list.ContactAdapter;
import cn.telvobex.feep.addressbook.selection.ContactSelectionActivity;
import cn.telvobex.feep.commonality.ApprovalCollaborationListActivity;
import cn.telvobex.feep.commonality.CommonWordsActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.FunctionItem;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.core.common.FormDisposeData;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Circulating, sending and returning a form against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Supplies the cache directory where the return test writes its opinion file.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Checks the first person the contact selection screen lists and confirms; their name. */
    private static String pickFirst(Intent pick) {
        ContactSelectionActivity screen = Robolectric.buildActivity(ContactSelectionActivity.class, pick).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The adapter is attached asynchronously, so it is tested for null before its count is
        // read.
        StandInServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // A layout pass binds the row holders, which findViewHolderForAdapterPosition needs.
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.findViewById(R.id.btnConfirm).performClick();
        // The name at position 0 of the adapter's data is returned so that callers can look up the
        // picked person's userId.
        return ((ContactAdapter) list.getAdapter()).getDataSource().get(0).name;
    }

    /** The approvals list's form tab (type 2): its row opens the form's detail; the toolbar's menu circulates (0), sends (1) or returns (2) it. */
    private static Intent fromFormDetail(int action) {
        FunctionItem tab = new FunctionItem();
        tab.id = 2;
        tab.name = "表单";
        // Only this tab is registered, so the list built next has a single form tab.
        FunctionManager.setFunctions(42, Collections.singletonList(tab));
        ApprovalCollaborationListActivity list = Robolectric.buildActivity(ApprovalCollaborationListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            // The list is laid out on each poll until exactly one row exists, the only form the
            // server lists.
            return rows.getChildCount() == 1;
        });
        rows.getChildAt(0).performClick();
        ParticularActivity detail = Robolectric.buildActivity(ParticularActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        detail.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        // The action id chooses the popup item, and the item that runs starts the screen whose
        // intent is returned.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(action, 0);
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void aFormIsCirculatedToThePickedPeople() {
        DepartmentService.getInstance().refresh();
        // The contacts must be loaded both for the picker and for the userId lookup in the final
        // check.
        StandInServerRule.await(() -> DepartmentService.getInstance().queryAllContacts().size() == 4);
        FormCirculateActivity activity = Robolectric.buildActivity(FormCirculateActivity.class, fromFormDetail(0)).setup().get();

        activity.findViewById(R.id.tv_person).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        String picked = pickFirst(pick);
        // The answer carries no data; the person line must still show a count of one.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals(String.format(activity.getString(R.string.circulate_person_has_select), 1),
                ((TextView) activity.findViewById(R.id.tv_person)).getText().toString());

        // The opinion takes a common phrase.
        activity.findViewById(R.id.btCommonWords).performClick();
        Intent phrases = shadowOf(activity).getNextStartedActivityForResult().intent;
        CommonWordsActivity words = Robolectric.buildActivity(CommonWordsActivity.class, phrases).setup().get();
        // A calling activity is set so that the phrases screen has a caller, as it would when
        // started for a result.
        shadowOf(words).setCallingActivity(activity.getComponentName());
        ListView list = words.findViewById(R.id.listView);
        StandInServerRule.await(() -> list.getAdapter().getCount() == 3);
        shadowOf(list).performItemClick(0);
        // Clicking the first phrase sets the screen's result, which is handed back to the
        // circulate screen by hand.
        shadowOf(activity).receiveResult(phrases, Activity.RESULT_OK, shadowOf(words).getResultIntent());

        activity.findViewById(R.id.btConfirm).performClick();
        StandInServerRule.await(() -> rule.server.records("form_readers").size() == 1);
        JsonObject sent = rule.server.records("form_readers").get(0);
        assertEquals("同意", sent.get("content").getAsString());
        // userIds must hold the userId of the contact whose name the picker returned.
        assertEquals(DepartmentService.getInstance().queryAllContacts().stream().filter(c -> c.name.equals(picked)).findFirst().get().userId,
                sent.get("userIds").getAsString());
        assertEquals("form1", sent.get("formId").getAsString());
        // The screen finishes after the circulation has been sent.
        StandInServerRule.await(activity::isFinishing);
    }

    private FormSendToDisposeActivity open(String formId, int requestType, List<String> attachments) {
        // The opinion is fixed; the form id, request type and attachment paths vary from test to
        // test.
        FormDisposeData data = new FormDisposeData();
        data.attachemnts = attachments;
        data.id = formId;
        data.content = "同意";
        data.requestType = requestType;
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        // start is called from a plain activity, and the intent it starts builds the screen.
        FormSendToDisposeActivity.start(form, data);
        return Robolectric.buildActivity(FormSendToDisposeActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
    }

    private static JsonArray sentNodes(StandInServerRule rule) {
        // Exactly one send record is awaited, and its "nodes" array is returned.
        StandInServerRule.await(() -> rule.server.records("form_sends").size() == 1);
        return rule.server.records("form_sends").get(0).getAsJsonArray("nodes");
    }

    @Test
    public void aFormIsSentToAPersonOfTheNextNode() {
        FormSendToDisposeActivity activity = Robolectric.buildActivity(FormSendToDisposeActivity.class, fromFormDetail(1)).setup().get();
        ListView persons = activity.findViewById(R.id.form_deliver_choice_person_listview);
        // The next node offers two people, and its label names the node.
        StandInServerRule.await(() -> persons.getAdapter().getCount() == 2);
        assertEquals("送部门审核", ((TextView) activity.findViewById(R.id.node_dispose_text)).getText().toString());

        // Picking row 1 and confirming sends node n1 with that person's value X3.
        shadowOf(persons).performItemClick(1);
        activity.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        JsonObject node = sentNodes(rule).get(0).getAsJsonObject();
        assertEquals("n1", node.get("id").getAsString());
        assertEquals("X3", node.get("value").getAsString());
    }

    @Test
    public void aFormIsReturnedToTheNodeItCameFromWithTheOpinionsFile() throws IOException {
        File opinion = new File(app.getCacheDir(), "opinion.txt");
        Files.write(opinion.toPath(), "退回修改".getBytes(StandardCharsets.UTF_8));
        // With request type 1 and one attachment, the return lists a single person of the node the
        // form came from.
        FormSendToDisposeActivity activity = open("form2", 1, Collections.singletonList(opinion.getPath()));
        ListView persons = activity.findViewById(R.id.form_deliver_choice_person_listview);
        StandInServerRule.await(() -> persons.getAdapter().getCount() == 1);

        shadowOf(persons).performItemClick(0);
        activity.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        JsonObject node = sentNodes(rule).get(0).getAsJsonObject();
        assertEquals("n0", node.get("id").getAsString());
        assertEquals("X1", node.get("value").getAsString());
        // The request type and the opinion file's name are passed on in the send record.
        assertEquals(1, rule.server.records("form_sends").get(0).get("requestType").getAsInt());
        assertEquals("opinion.txt", rule.server.records("form_sends").get(0).getAsJsonArray("files")
                .get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Returned from its detail, a form goes back to the node it came from only; without a person chosen nothing is sent. */
    @Test
    public void aFormReturnedFromItsDetailGoesBackToItsDraftNode() {
        FormSendToDisposeActivity activity = Robolectric.buildActivity(FormSendToDisposeActivity.class, fromFormDetail(2)).setup().get();
        ListView persons = activity.findViewById(R.id.form_deliver_choice_person_listview);
        StandInServerRule.await(() -> persons.getAdapter().getCount() == 1);
        // Confirming before a person is chosen only shows the no-node toast; sentNodes later still
        // finds exactly one record.
        activity.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        assertEquals(activity.getString(R.string.form_dispose_no_node), ShadowToast.getTextOfLatestToast());

        shadowOf(persons).performItemClick(0);
        activity.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        JsonArray nodes = sentNodes(rule);
        assertEquals(1, nodes.size());
        // Only the draft node n4 is sent, with value X4.
        assertEquals("n4", nodes.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("X4", nodes.get(0).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void presetPeopleOfATodoNodeAreSentWithoutAChoiceEvenWhenNamesRunShort() {
        DepartmentService.getInstance().refresh();
        StandInServerRule.await(() -> DepartmentService.getInstance().queryAllContacts().size() == 4);
        // Nothing is clicked here: form3 with request type 0 is sent on its own with both preset
        // people joined as "X2,X3".
        open("form3", 0, null);
        JsonObject node = sentNodes(rule).get(0).getAsJsonObject();
        assertEquals("X2,X3", node.get("value").getAsString());
    }
}
