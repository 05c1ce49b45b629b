/*
 * Runs the collaboration screens end to end against the server held by StandInServerRule, building
 * each activity from the intent its predecessor recorded and handing results back with
 * receiveResult. Helpers chain the usual path: signInWithContacts loads contact data, openTransmit
 * goes from the approvals list through the detail to the forward screen, and flowWithTwoPeople
 * picks the two listed people for the forward's flow. Tests then check what the server recorded,
 * such as a forward's opinion, files and flow, or what the screens show, such as list rows,
 * association counts and the flow's avatar tree. laidOut and rowOf give lists a layout so their
 * rows can be found.
 */
package cn.telvobex.feep.collaboration;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.selection.ContactSelectionActivity;
import cn.telvobex.feep.collaboration.activity.AssociateCollaborationActivity;
import cn.telvobex.feep.collaboration.activity.FlowEditActivity;
import cn.telvobex.feep.collaboration.activity.NewCollaborationActivity;
import cn.telvobex.feep.collaboration.activity.TransmitActivity;
import cn.telvobex.feep.collaboration.matter.MatterListActivity;
import cn.telvobex.feep.collaboration.matter.MatterResultActivity;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.collaboration.view.Avatar;
import cn.telvobex.feep.collaboration.view.workflow.WorkFlowView;
import cn.telvobex.feep.commonality.ApprovalCollaborationListActivity;
import cn.telvobex.feep.commonality.CommonWordsActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.FunctionItem;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.module.collaboration.CollaborationPresenter;
import cn.telvobex.feep.particular.ParticularActivity;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The collaboration jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CollaborationJobsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * The application supplies the package manager and content resolver whose shadows the tests
     * configure.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Measures and lays out the list at phone size; RecyclerView creates child rows only during
     * layout, so getChildCount stays zero until this runs.
     */
    private static RecyclerView laidOut(RecyclerView recycler) {
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    /**
     * Returns the child index, not the adapter position, of the first laid-out row whose matter
     * title equals text, or -1 if there is none. For example, rows titled A and B with text B give
     * 1. It lays out first so that rows added since the last call are counted, and contentEquals
     * compares text held as any CharSequence.
     */
    private static int rowOf(RecyclerView recycler, String text) {
        laidOut(recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView title = recycler.getChildAt(i).findViewById(R.id.tvMatterTitle);
            if (title != null && text.contentEquals(title.getText())) return i;
        }
        return -1;
    }

    /** The approvals list's collaboration tab (type 1): its row opens the detail, whose toolbar forwards it. */
    private TransmitActivity openTransmit() {
        FunctionItem tab = new FunctionItem();
        tab.id = 1;
        tab.name = "协同";
        // A single function item with id 1 is set before the list is built, so the activity built
        // next has only this tab.
        FunctionManager.setFunctions(42, Collections.singletonList(tab));
        ApprovalCollaborationListActivity list = Robolectric.buildActivity(ApprovalCollaborationListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waiting for exactly one row means the tab's data has arrived; that row is the
        // collaboration forwarded in later tests.
        StandInServerRule.await(() -> laidOut(rows).getChildCount() == 1);
        rows.getChildAt(0).performClick();
        ParticularActivity detail = Robolectric.buildActivity(ParticularActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail's toolbar right text starts the forward, and its intent carries the
        // collaboration title checked below.
        detail.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals("会议室改造方案协同", intent.getStringExtra(CollaborationPresenter.EXTRA_TITLE));
        return Robolectric.buildActivity(TransmitActivity.class, intent).setup().get();
    }

    /** The flow row opens the flow screen; its add button picks the two people listed. */
    private FlowEditActivity flowWithTwoPeople(Intent flowIntent) {
        FlowEditActivity flow = Robolectric.buildActivity(FlowEditActivity.class, flowIntent).setup().get();
        flow.findViewById(R.id.btAddFlowPerson).performClick();
        // The add button starts the selector for a result; the recorded intent both builds the
        // selector and is passed to receiveResult so the request code matches.
        Intent pick = shadowOf(flow).getNextStartedActivityForResult().intent;
        ContactSelectionActivity selector = Robolectric.buildActivity(ContactSelectionActivity.class, pick).setup().get();
        RecyclerView people = selector.findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);
        // Each row is laid out again before its click, so the holder at position i exists even if
        // the previous click changed the list.
        for (int i = 0; i < 2; i++) {
            people.measure(0, 0);
            people.layout(0, 0, 1080, 2000);
            people.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        selector.findViewById(R.id.btnConfirm).performClick();
        // The result is delivered with no data intent, so the flow's people are not passed in this
        // result.
        shadowOf(flow).receiveResult(pick, Activity.RESULT_OK, null);
        return flow;
    }

    /**
     * Returns the intent the flow row started for a result; it builds the flow screen and later
     * returns that screen's result under the same request code.
     */
    private static Intent clickFlowRow(TransmitActivity activity) {
        activity.findViewById(R.id.tv_flow).performClick();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private void signInWithContacts() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("1", "园区管理员", "t", null);
        DepartmentService.getInstance().refresh();
        // Four contacts mark the department data as loaded, and the selector's list is drawn from
        // that data.
        StandInServerRule.await(() -> DepartmentService.getInstance().queryAllContacts().size() == 4);
    }

    /** From the office tab: a collaboration without a title is refused; one sent is the first row of the approvals' 协同 list. */
    @Test
    public void aNewCollaborationIsListedAmongTheApprovals() {
        MainActivity main = StartTest.loginAs("admin", "123456");
        NewCollaborationActivity create = StartTest.openOfficeModule(main, "新建协同", NewCollaborationActivity.class);
        FEToolbar toolbar = create.findViewById(R.id.toolBar);
        toolbar.getRightTextView().performClick();
        // Sending with an empty title shows the empty-title toast and leaves the screen open.
        assertEquals(create.getString(R.string.collaboration_title_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.etCollaborationTitle)).setText("园区道路维修协同");
        ((EditText) create.findViewById(R.id.etCollaborationContent)).setText("请各部门上报维修需求。");
        toolbar.getRightTextView().performClick();
        // A send with a title finishes the screen, and the test waits for that before opening the
        // approvals.
        StandInServerRule.await(create::isFinishing);

        ApprovalCollaborationListActivity approvals = StartTest.openOfficeModule(main, "协同审批", ApprovalCollaborationListActivity.class);
        RecyclerView rows = approvals.findViewById(R.id.recyclerView);
        // Two rows are expected: the new collaboration first, then the one already on the server.
        StandInServerRule.await(() -> laidOut(rows).getChildCount() == 2);
        View row = rows.getChildAt(0);
        assertEquals("园区道路维修协同", ((TextView) row.findViewById(R.id.fe_list_item_title)).getText().toString());
        assertEquals("会议室改造方案协同", ((TextView) rows.getChildAt(1).findViewById(R.id.fe_list_item_title)).getText().toString());
        // The name column shows the sender, which is the user signed in as admin.
        assertEquals("园区管理员", ((TextView) row.findViewById(R.id.fe_list_item_name)).getText().toString());
    }

    /** The forward screen of a collaboration, with two people picked for its flow. */
    private TransmitActivity transmitAlongTwoPeople() {
        // Contacts are loaded first because the flow's selector lists people from them.
        signInWithContacts();
        TransmitActivity activity = openTransmit();
        Intent flowIntent = clickFlowRow(activity);
        FlowEditActivity flow = flowWithTwoPeople(flowIntent);
        flow.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        // The flow's toolbar confirm sets its result, and that result intent is delivered to the
        // forward screen with the flow row's request intent.
        shadowOf(activity).receiveResult(flowIntent, Activity.RESULT_OK, shadowOf(flow).getResultIntent());
        return activity;
    }

    @Test
    public void aCollaborationIsForwardedAlongThePickedPeopleWithASpokenOpinion() {
        TransmitActivity activity = transmitAlongTwoPeople();

        // The flow label shows the has-flow text once the flow result has arrived.
        assertEquals(activity.getString(R.string.collaboration_flow_yes), ((TextView) activity.findViewById(R.id.tv_flow)).getText().toString());

        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "speech";
        service.serviceInfo.name = "speech.Recognizer";
        // A resolvable recognition service is registered so that a SpeechRecognizer can be
        // created.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), service);
        // Delivering a granted RECORD_AUDIO result with the activity's request code makes it start
        // recognition, and the latest recognizer is then fed a result.
        activity.onRequestPermissionsResult(115, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("同意转发")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        shadowOf(Looper.getMainLooper()).idle();
        // The recognised phrase becomes the opinion text.
        assertEquals("同意转发", ((EditText) activity.findViewById(R.id.etContent)).getText().toString());

        activity.findViewById(R.id.tv_attachment).performClick();
        Intent file = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://files/road.txt");
        // The picked URI is backed by a registered stream, so the activity can read the file's
        // bytes through the content resolver.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream("路面破损照片".getBytes(StandardCharsets.UTF_8)));
        shadowOf(activity).receiveResult(file, Activity.RESULT_OK, new Intent().setData(photo));
        // The attachment label counts the picked files; here there is one.
        assertEquals(String.format(activity.getString(R.string.collaboration_has_attachment), 1),
                ((TextView) activity.findViewById(R.id.tv_attachment)).getText().toString());

        activity.findViewById(R.id.btConfirm).performClick();
        // The send is asynchronous, so the test waits for exactly one forward record on the
        // server.
        StandInServerRule.await(() -> rule.server.records("collaboration_transmits").size() == 1);
        JsonObject sent = rule.server.records("collaboration_transmits").get(0);
        assertEquals("c1", sent.get("id").getAsString());
        assertEquals("同意转发", sent.get("option").getAsString());
        // The file name sent is the URI's last segment, road.txt.
        assertEquals("road.txt", sent.getAsJsonArray("files").get(0).getAsJsonObject().get("name").getAsString());
        // The flow name lists the signed-in user first, then the two picked people in pick order,
        // joined by commas.
        assertEquals("园区管理员,李娜,张伟", sent.getAsJsonObject("flow").get("name").getAsString());
        StandInServerRule.await(activity::isFinishing);
    }

    @Test
    public void twoPickedFilesOfTheSameNameAreBothSent() {
        TransmitActivity activity = transmitAlongTwoPeople();
        for (String folder : new String[]{"east", "west"}) {
            activity.findViewById(R.id.tv_attachment).performClick();
            Intent file = shadowOf(activity).getNextStartedActivityForResult().intent;
            Uri picked = Uri.parse("content://files/" + folder + "/road.txt");
            // Both URIs end in the same file name but hold different bytes, the folder name, so
            // the sent contents tell the two files apart.
            shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(folder.getBytes(StandardCharsets.UTF_8)));
            shadowOf(activity).receiveResult(file, Activity.RESULT_OK, new Intent().setData(picked));
        }

        activity.findViewById(R.id.btConfirm).performClick();
        StandInServerRule.await(() -> rule.server.records("collaboration_transmits").size() == 1);
        JsonArray files = rule.server.records("collaboration_transmits").get(0).getAsJsonArray("files");
        // Both files are sent, in pick order, even though their names match.
        assertEquals(2, files.size());
        for (int i = 0; i < 2; i++) {
            JsonObject sent = files.get(i).getAsJsonObject();
            assertEquals("road.txt", sent.get("name").getAsString());
            // Contents travel Base64-encoded, and decoding gives back east for the first file and
            // west for the second.
            assertEquals(i == 0 ? "east" : "west", new String(android.util.Base64.decode(sent.get("content").getAsString(), android.util.Base64.DEFAULT), StandardCharsets.UTF_8));
        }
    }

    /** The forward's 常用语 opens the common phrases; the one tapped is put into the opinion after the title line. */
    @Test
    public void aCommonPhraseIsPutIntoTheForwardOpinion() {
        TransmitActivity activity = openTransmit();
        // The title label puts a prefix before the collaboration title.
        assertEquals("标题：会议室改造方案协同", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        activity.findViewById(R.id.btCommonWords).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        CommonWordsActivity words = Robolectric.buildActivity(CommonWordsActivity.class, pick).setup().get();
        // Setting the calling activity makes the phrase screen act as one started for a result, so
        // a tap sets a result and finishes it.
        shadowOf(words).setCallingActivity(activity.getComponentName());
        android.widget.ListView list = words.findViewById(R.id.listView);
        // Three phrases mark the list as loaded; row 1, the second phrase, is the one tapped.
        StandInServerRule.await(() -> list.getAdapter().getCount() == 3);
        shadowOf(list).performItemClick(1);
        assertTrue(words.isFinishing());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(words).getResultIntent());
        // The opinion field holds just the tapped phrase.
        assertEquals("请尽快办理", ((EditText) activity.findViewById(R.id.etContent)).getText().toString());
    }

    @Test
    public void anAssociatedCollaborationIsShownFromTheServersPage() {
        Intent intent = new Intent(app, AssociateCollaborationActivity.class);
        // The extra is a server path carrying the collaboration id, and the activity loads what
        // the server returns for it into its WebView.
        intent.putExtra("ACTION_ASSOCIATE_URL", "/servlet/associateCollaboration?id=c1");
        AssociateCollaborationActivity activity = Robolectric.buildActivity(AssociateCollaborationActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.content);
        // The page is loaded as data with a base URL, so the test waits for that load and then
        // checks its HTML for the collaboration's content.
        StandInServerRule.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("请各部门于本周五前上报维修需求"));
    }

    @Test
    public void collaborationsAndKnowledgeFilesArePickedAsAssociations() {
        TransmitActivity transmit = openTransmit();
        transmit.findViewById(R.id.tv_association).performClick();
        Intent pick = shadowOf(transmit).getNextStartedActivityForResult().intent;
        MatterListActivity activity = Robolectric.buildActivity(MatterListActivity.class, pick).setup().get();
        ViewGroup container = activity.findViewById(R.id.layoutMatterContainer);
        RecyclerView collaborations = container.getChildAt(0).findViewById(R.id.recyclerView);
        // rowOf both waits for the row and locates it; the child index is looked up again for the
        // click, since it can change after a later layout.
        StandInServerRule.await(() -> rowOf(collaborations, "招商会议筹备协同") >= 0);
        collaborations.getChildAt(rowOf(collaborations, "招商会议筹备协同")).performClick();

        activity.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select();
        // Tab 1 shows the knowledge page, container child 1, and idling lets the tab switch and
        // its loading run.
        shadowOf(Looper.getMainLooper()).idle();
        View knowledge = container.getChildAt(1);
        RecyclerView directories = knowledge.findViewById(R.id.lv_directory);
        // Two directories are listed, and opening the first fills the file list below.
        StandInServerRule.await(() -> laidOut(directories).getChildCount() == 2);
        directories.getChildAt(0).performClick();
        RecyclerView files = knowledge.findViewById(R.id.fl_file).findViewById(R.id.recyclerView);
        StandInServerRule.await(() -> rowOf(files, "规章制度汇编.docx") >= 0);
        files.getChildAt(rowOf(files, "规章制度汇编.docx")).performClick();
        // The selected count covers both pages: one collaboration and one file make 2.
        assertEquals(activity.getString(R.string.collaboration_has_matters, 2),
                ((TextView) activity.findViewById(R.id.tvMatterSelectedCount)).getText().toString());

        activity.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        Intent result = shadowOf(activity).getResultIntent();
        // The matter list's result, returned through the original request intent, gives the
        // forward screen the same count.
        shadowOf(transmit).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals(transmit.getString(R.string.collaboration_has_matters, 2),
                ((TextView) transmit.findViewById(R.id.tv_association)).getText().toString());
    }

    @Test
    public void uncheckedAssociationsComeBackForDeletion() {
        Matter first = new Matter();
        first.id = "m1";
        first.title = "关于园区道路维修的协同";
        first.matterType = 1;
        Matter second = new Matter();
        second.id = "m3";
        second.title = "规章制度汇编.docx";
        second.matterType = 3;
        Intent intent = new Intent(app, MatterResultActivity.class);
        // The file is passed first and the collaboration second.
        intent.putExtra("associations", new Matter[]{second, first});
        MatterResultActivity activity = Robolectric.buildActivity(MatterResultActivity.class, intent).setup().get();
        RecyclerView list = laidOut(activity.findViewById(R.id.recyclerView));
        // The collaboration still shows at row 0, so the screen does not keep the order it was
        // given.
        assertEquals(0, rowOf(list, "关于园区道路维修的协同"));
        // Clicking the row unchecks it, and confirm returns the unchecked matters under
        // deleteAssociations.
        list.getChildAt(0).performClick();
        activity.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        Parcelable[] deleted = shadowOf(activity).getResultIntent().getParcelableArrayExtra("deleteAssociations");
        assertEquals(1, deleted.length);
        // Only m1, the one unchecked matter, comes back.
        assertEquals("m1", ((Matter) deleted[0]).id);
    }

    @Test
    public void theFlowIsDrawnAsATreeOfAvatarsFromTheUser() {
        signInWithContacts();
        FlowEditActivity flow = flowWithTwoPeople(clickFlowRow(openTransmit()));
        WorkFlowView view = flow.findViewById(R.id.workFlowView);
        ArrayList<View> avatars = new ArrayList<>();
        // The root avatar shows the user's name shortened with "..", while the root node keeps the
        // full name; the two picked names appear whole.
        for (String name : Arrays.asList("园区管理..", "李娜", "张伟")) {
            view.findViewsWithText(avatars, name, View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(3, avatars.size());
        assertEquals("园区管理员", view.getRootNode().getName());
        // The two picked people hang under the user as the root's two subnodes.
        assertEquals(2, view.getRootNode().getSubnodes().size());
        assertTrue(view.getRootNode().getSubnodes().get(0).getAvatar() instanceof Avatar);
    }

}
