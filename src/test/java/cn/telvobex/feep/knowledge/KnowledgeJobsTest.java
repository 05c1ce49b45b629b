/*
 * Drives the knowledge screens end to end under Robolectric against the rule's server. Each test
 * builds the next activity from the intent the previous screen fired, lays out recycler views by
 * hand so their rows exist, and then checks both the widgets and the JSON requests the server
 * recorded. openPublished and openDetail chain home, published list and detail for the tests that
 * need them, and received scans the recorded requests. The main looper is idled by hand after
 * clicks so that the handlers' posted work has run before anything is asserted.
 */
package cn.telvobex.feep.knowledge;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.PullAndLoadMoreRecyclerView;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The knowledge jobs against the stand-in server, each started the way the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeJobsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Unwraps the inner RecyclerView of the pull-to-load-more wrapper found under root.
     */
    private static RecyclerView list(View root) {
        RecyclerView recycler = ((PullAndLoadMoreRecyclerView) root.findViewById(R.id.know_list_view)).getLoadMoreRecyclerView();
        // Without a measure and layout pass the RecyclerView creates no child views, so
        // getChildAt(row) would return null; the pass uses a 1080 by 1920 frame.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    private static void clickPositive(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the button's click handler posted to the main looper before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns true if any recorded request has the given target and a field whose string is
     * exactly value. Requests without a target or without the field are skipped. For example,
     * "'p1','p2'," matches only that exact string, quotes and trailing comma included.
     */
    private boolean received(String target, String field, String value) {
        for (JsonObject request : rule.server.getReceived()) {
            if (request.has("target") && target.equals(request.get("target").getAsString()) && request.has(field)
                    && value.equals(request.get(field).getAsString())) return true;
        }
        return false;
    }

    /** The knowledge home's toolbar opens the files the user published; the first load waits half a second. */
    private PubFileListActivity openPublished() {
        return openPublished(Robolectric.buildActivity(NewKnowledgeActivity.class).setup().get());
    }

    private PubFileListActivity openPublished(NewKnowledgeActivity home) {
        FEToolbar toolbar = home.findViewById(R.id.toolBar);
        toolbar.getRightTextView().performClick();
        // The toolbar starts the list from the application context, so the intent is read from the
        // application's shadow.
        Intent intent = shadowOf(app).getNextStartedActivity();
        PubFileListActivity activity = Robolectric.buildActivity(PubFileListActivity.class, intent).setup().get();
        // 600 ms of looper time clears the half-second delay with some margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView recycler = list(activity.findViewById(R.id.know_list_root));
        // Two rows are expected from the server's sample data, the files the cancel test sends as
        // p1 and p2.
        StandInServerRule.await(() -> recycler.getAdapter().getItemCount() == 2);
        return activity;
    }

    /** A published file's row opens its detail. */
    private FileDetailActivity openDetail(int row) {
        PubFileListActivity published = openPublished();
        RecyclerView recycler = list(published.findViewById(R.id.know_list_root));
        // The row click starts the detail from the published list, so the intent is read from that
        // activity's shadow, not the application's.
        recycler.getChildAt(row).performClick();
        return Robolectric.buildActivity(FileDetailActivity.class, shadowOf(published).getNextStartedActivity()).setup().get();
    }

    @Test
    public void publishedFilesAreListedAndCancelled() {
        PubFileListActivity activity = openPublished();
        RecyclerView recycler = list(activity.findViewById(R.id.know_list_root));

        // Laid out again so the rows are placed before they are clicked.
        recycler.layout(0, 0, 1080, 1920);
        // A long-click on the first row followed by the toolbar's right text ends with both files
        // in the request checked below.
        recycler.getChildAt(0).performLongClick();
        activity.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        activity.findViewById(R.id.cancel_publish_layout).performClick();
        clickPositive(ShadowAlertDialog.getLatestAlertDialog());

        // The server's knowledge_published table is left with one record once the cancel is
        // handled.
        StandInServerRule.await(() -> rule.server.records("knowledge_published").size() == 1);
        assertTrue(received("getCancelPublish", "docID", "'p1','p2',"));
        // The list empties only after the cancel reply arrives, so this is awaited rather than
        // asserted.
        StandInServerRule.await(() -> recycler.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aCancelThatDoesNotReachTheServerKeepsTheFilesAndSaysSo() {
        PubFileListActivity activity = openPublished();
        RecyclerView recycler = list(activity.findViewById(R.id.know_list_root));
        recycler.getChildAt(0).performLongClick();
        recycler.layout(0, 0, 1080, 1920);
        // The long-click on row 0 and the click on row 1 select both rows before the cancel.
        recycler.getChildAt(1).performClick();
        // Stopped before the confirmation, so the cancel request cannot be answered.
        rule.server.stop();
        activity.findViewById(R.id.cancel_publish_layout).performClick();
        clickPositive(ShadowAlertDialog.getLatestAlertDialog());

        StandInServerRule.await(() -> activity.getString(R.string.know_cancel_publish_error).equals(ShadowToast.getTextOfLatestToast()));
        // The failed cancel must leave both rows in place.
        assertEquals(2, recycler.getAdapter().getItemCount());
    }

    @Test
    public void fileDetailIsShownAndItsDownloadOffersToOpen() {
        FileDetailActivity activity = openDetail(1);
        TextView name = activity.findViewById(R.id.know_detail_name);
        // The detail fills in asynchronously, so the name is awaited.
        StandInServerRule.await(() -> "招商政策汇编.txt".contentEquals(name.getText()));

        activity.findViewById(R.id.know_detail_open).performClick();
        // Both conditions are checked because getLatestAlertDialog returns null before any dialog
        // exists, and the dialog must be showing before its button is clicked.
        StandInServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        clickPositive(ShadowAlertDialog.getLatestAlertDialog());
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The type text/plain matches the file's .txt name.
        assertEquals("text/plain", open.getType());
    }

    @Test
    public void filesAreFoundByKeyword() {
        NewKnowledgeActivity home = Robolectric.buildActivity(NewKnowledgeActivity.class).setup().get();
        // The toolbar's right image opens the search screen.
        home.findViewById(R.id.feToolbarRightImage).performClick();
        KnowledgeSearchActivity activity = Robolectric.buildActivity(KnowledgeSearchActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Setting the text alone starts the search; no button is pressed.
        activity.<EditText>findViewById(R.id.etSearch).setText("招商");
        // The result list is found from the decor view.
        RecyclerView recycler = list(activity.getWindow().getDecorView());
        StandInServerRule.await(() -> recycler.getAdapter().getItemCount() == 2);
        assertTrue(received("getSearchFile", "keyword", "招商"));
    }

    @Test
    public void aFolderIsCreatedAndTheFileMovedIntoIt() {
        FileDetailActivity detail = openDetail(0);
        TextView name = detail.findViewById(R.id.know_detail_name);
        // The move is started only after the detail has loaded its name.
        StandInServerRule.await(() -> name.getText().length() > 0);
        detail.findViewById(R.id.know_detail_move).performClick();
        FolderMoveActivity activity = Robolectric.buildActivity(FolderMoveActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView folders = activity.findViewById(R.id.listView);
        // The folder list starts with two entries; creating one should make it three.
        StandInServerRule.await(() -> folders.getAdapter().getCount() == 2);

        activity.findViewById(R.id.know_folder_create).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("安全检查");
        clickPositive(dialog);
        StandInServerRule.await(() -> folders.getAdapter().getCount() == 3);
        // The new folder is appended at index 2 and the adapter item is its name.
        assertEquals("安全检查", folders.getAdapter().getItem(2));

        // The new folder is selected before the move button is pressed.
        shadowOf(folders).performItemClick(2);
        activity.findViewById(R.id.know_folder_move).performClick();
        StandInServerRule.await(activity::isFinishing);
        // The fourth knowledge_folders record, at index 3, is taken as the folder just created.
        String newFolder = rule.server.records("knowledge_folders").get(3).get("id").getAsString();
        assertTrue(received("getMoveFolderAndFile", "targetId", newFolder));
        // f1 is the file behind the first published row opened above.
        assertTrue(received("getMoveFolderAndFile", "sourceId", "f1"));
    }

    /** From the office tab: a picked end no later than the start is refused with a message; once cleared, the published file is published again, still one row with the new date. */
    @Test
    public void aFileIsPublishedFromItsDetail() {
        // Logs in as admin and opens the module from the office tab, the way a user reaches it.
        NewKnowledgeActivity home = StartTest.openOfficeModule(StartTest.loginAs("admin", "123456"), "知识管理", NewKnowledgeActivity.class);
        PubFileListActivity published = openPublished(home);
        list(published.findViewById(R.id.know_list_root)).getChildAt(1).performClick();
        FileDetailActivity detail = Robolectric.buildActivity(FileDetailActivity.class, shadowOf(published).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.know_detail_name);
        StandInServerRule.await(() -> name.getText().length() > 0);
        detail.findViewById(R.id.know_detail_publish).performClick();
        FilePublishActivity activity = Robolectric.buildActivity(FilePublishActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        activity.<EditText>findViewById(R.id.know_publish_comments).setText("请各部门学习");

        activity.findViewById(R.id.file_end_time_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The end picker is accepted with its preset value, which is no later than the start.
        clickPositive(ShadowAlertDialog.getLatestAlertDialog());
        activity.findViewById(R.id.know_publish_ok).performClick();
        assertEquals(activity.getString(R.string.office_publish_end_early), ShadowToast.getTextOfLatestToast());
        // A refused publish must not send any request.
        assertFalse(received("getPublishFile", "fileID", "f2"));

        activity.findViewById(R.id.file_end_time_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's neutral button clears the end time.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.know_publish_ok).performClick();
        StandInServerRule.await(activity::isFinishing);
        // The main screen's lists may still be asking: the publish request, not the last one.
        JsonObject sent = rule.server.getReceived().stream().filter(r -> r.has("target") && "getPublishFile".equals(r.get("target").getAsString())).reduce((a, b) -> b).get();
        assertEquals("f2", sent.get("fileID").getAsString());
        // "1" is the id the admin login gives the owner.
        assertEquals("1", sent.get("ownerID").getAsString());
        assertEquals("请各部门学习", sent.get("comments").getAsString());

        // openPublished awaits exactly two rows again, so republishing did not add a row; row 1 is
        // the same file showing the date the request carried.
        View row = list(openPublished(home).findViewById(R.id.know_list_root)).getChildAt(1);
        assertEquals("招商政策汇编.txt", ((TextView) row.findViewById(R.id.know_file_title)).getText().toString());
        assertEquals("园区管理员", ((TextView) row.findViewById(R.id.know_file_user)).getText().toString());
        assertEquals(sent.get("publicDate").getAsString(), ((TextView) row.findViewById(R.id.know_file_time)).getText().toString());
    }
}
