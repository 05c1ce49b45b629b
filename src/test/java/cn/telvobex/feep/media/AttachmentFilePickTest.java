/*
 * Tests the attachment flow that starts from the business track publisher. The file button starts
 * the attachment editor, and the editor's add button starts the file picker over an external
 * storage folder the test fills. In the first pass, one file row is checked and confirmed. The
 * picker's result goes to the editor, and the editor's result goes back to the publisher, which
 * must end with the document's path as the only local file. The second pass reopens the editor,
 * checks that the picker still returns the document after it is unchecked, its folder reopened and
 * the row checked again, and then tests long-press selection and delete in the editor. RxJava's IO
 * scheduler is made immediate for the test and reset afterwards.
 */
package cn.telvobex.feep.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import cn.renvetia.function.business.BusinessTrackPublishActivity;
import cn.renvetia.function.business.TrackCenterActivity;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.media.attachments.AttachmentListActivity;
import cn.telvobex.feep.media.files.FileSelectionActivity;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The track publisher's file button opens the attachment editor: a document checked in the file picker is added, and removed again by a long press. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentFilePickTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    /**
     * Peeking leaves the recorded start in the queue, so the publisher's pending request can still
     * be taken later when the editor's result is delivered back.
     */
    private static AttachmentListActivity openEditor(Activity from) {
        ShadowActivity.IntentForResult toEditor = shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(AttachmentListActivity.class.getName(), toEditor.intent.getComponent().getClassName());
        return Robolectric.buildActivity(AttachmentListActivity.class, toEditor.intent).setup().get();
    }

    @Test
    public void aCheckedDocumentBecomesTheAttachment() throws Exception {
        // Work scheduled on the IO scheduler runs on the calling thread, so the picker's folder
        // listing is complete after a single looper idle.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        File doc = new File(root, "plan.docx");
        Files.write(doc.toPath(), "plan".getBytes(StandardCharsets.UTF_8));
        // Two files are written but the picker must list exactly one row, so this second file is
        // expected to be left out of the listing.
        Files.write(new File(root, "photo.bin").toPath(), "x".getBytes(StandardCharsets.UTF_8));

        BusinessProjectItemVO project = new BusinessProjectItemVO();
        project.setId("p7");
        project.setProjectType("1");
        // The track center's factory fills the intent's extras for the project, and the intent is
        // then aimed at the publisher class instead.
        Intent open = TrackCenterActivity.createIntent(RuntimeEnvironment.getApplication(), project, "");
        open.setClass(RuntimeEnvironment.getApplication(), BusinessTrackPublishActivity.class);
        BusinessTrackPublishActivity publish = Robolectric.buildActivity(BusinessTrackPublishActivity.class, open).setup().get();
        publish.action(publish.findViewById(com.renvetia.yq_parks.R.id.icon_file));
        AttachmentListActivity editor = openEditor(publish);
        editor.findViewById(R.id.msBtnAddFile).performClick();
        ShadowActivity.IntentForResult toFiles = shadowOf(editor).getNextStartedActivityForResult();
        // visible() attaches the window, and the idle lets main-thread work posted by the listing
        // fill the list.
        FileSelectionActivity files = Robolectric.buildActivity(FileSelectionActivity.class, toFiles.intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = files.findViewById(R.id.msRvFiles);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Clicking the only row checks the document before confirming.
        list.getChildAt(0).performClick();
        files.findViewById(R.id.msBtnConfirm).performClick();

        // The picker's result reaches the editor under the same request intent that started the
        // picker.
        shadowOf(editor).receiveResult(toFiles.intent, Activity.RESULT_OK, shadowOf(files).getResultIntent());
        RecyclerView attachments = editor.findViewById(R.id.msRvAttachments);
        assertEquals(1, attachments.getAdapter().getItemCount());
        editor.findViewById(R.id.msBtnConfirm).performClick();
        ArrayList<String> local = shadowOf(editor).getResultIntent().getStringArrayListExtra("extra_local_file");
        // The editor returns plain file paths, so the list must equal the path of the written
        // document.
        assertEquals(Collections.singletonList(doc.getPath()), local);

        // Opened again with the document, a long press checks it for removal.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // Each press of the file button records a new start of the editor, and the helper builds a
        // fresh editor from it.
        publish.action(publish.findViewById(com.renvetia.yq_parks.R.id.icon_file));
        editor = openEditor(publish);
        attachments = editor.findViewById(R.id.msRvAttachments);
        attachments.measure(0, 0);
        attachments.layout(0, 0, 480, 800);
        assertEquals("plan.docx", ((TextView) attachments.getChildAt(0).findViewById(R.id.msTvFileName)).getText().toString());
        // In the file picker it comes checked; unchecked, and checked again once its folder is
        // opened again, it is chosen.
        editor.findViewById(R.id.msBtnAddFile).performClick();
        FileSelectionActivity picker = Robolectric.buildActivity(FileSelectionActivity.class, shadowOf(editor).getNextStartedActivityForResult().intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = picker.findViewById(R.id.msRvFiles);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // The first row is the document, which comes in already checked.
        rows.getChildAt(0).performClick();
        RecyclerView folders = picker.findViewById(R.id.msRvFileIndicator);
        folders.measure(0, 0);
        folders.layout(0, 0, 480, 100);
        // Tapping the first folder indicator reloads the folder listing and rebinds the rows, so
        // the list is laid out again before its row is clicked.
        folders.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        picker.findViewById(R.id.msBtnConfirm).performClick();
        // Confirming must return the document once, even though it was checked both before and
        // after the reload; this result is not delivered to the editor.
        assertEquals(Collections.singletonList(doc.getPath()), shadowOf(picker).getResultIntent().getStringArrayListExtra(FileSelectionActivity.SELECTION_DATA));
        // Pressed twice and then unchecked, it is kept.
        attachments.getChildAt(0).performLongClick();
        attachments.getChildAt(0).performLongClick();
        attachments.getChildAt(0).performClick();
        // With the row back to unchecked, delete leaves the single attachment in place.
        editor.findViewById(R.id.msBtnDelete).performClick();
        assertEquals(1, attachments.getAdapter().getItemCount());
        // A single long press checks it, so this delete empties the list.
        attachments.getChildAt(0).performLongClick();
        editor.findViewById(R.id.msBtnDelete).performClick();
        assertEquals(0, attachments.getAdapter().getItemCount());
        editor.findViewById(R.id.msBtnConfirm).performClick();
        // The emptied editor still returns the extra, as an empty list.
        assertTrue(shadowOf(editor).getResultIntent().getStringArrayListExtra("extra_local_file").isEmpty());
    }
}
