package cn.telvobex.feep.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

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
import cn.telvobex.feep.media.common.AttachmentPicker;
import cn.telvobex.feep.media.files.FileSelectionActivity;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The track publisher's file button opens the file picker; a checked document comes back as an attachment. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentFilePickTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    @Test
    public void aCheckedDocumentBecomesTheAttachment() throws Exception {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        File doc = new File(root, "plan.docx");
        Files.write(doc.toPath(), "plan".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(root, "photo.bin").toPath(), "x".getBytes(StandardCharsets.UTF_8));

        BusinessProjectItemVO project = new BusinessProjectItemVO();
        project.setId("p7");
        project.setProjectType("1");
        Intent open = TrackCenterActivity.createIntent(RuntimeEnvironment.getApplication(), project, "");
        open.setClass(RuntimeEnvironment.getApplication(), BusinessTrackPublishActivity.class);
        BusinessTrackPublishActivity publish = Robolectric.buildActivity(BusinessTrackPublishActivity.class, open).setup().get();
        publish.action(publish.findViewById(com.renvetia.yq_parks.R.id.icon_file));

        ShadowActivity.IntentForResult toPicker = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(AttachmentPicker.class.getName(), toPicker.intent.getComponent().getClassName());
        AttachmentPicker picker = Robolectric.buildActivity(AttachmentPicker.class, toPicker.intent).setup().get();
        ShadowActivity.IntentForResult toFiles = shadowOf(picker).getNextStartedActivityForResult();
        FileSelectionActivity files = Robolectric.buildActivity(FileSelectionActivity.class, toFiles.intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = files.findViewById(R.id.msRvFiles);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        files.findViewById(R.id.msBtnConfirm).performClick();

        Intent chosen = shadowOf(files).getResultIntent();
        shadowOf(picker).receiveResult(toFiles.intent, Activity.RESULT_OK, chosen);
        Intent answer = shadowOf(picker).getResultIntent();
        ArrayList<String> local = answer.getStringArrayListExtra("extra_local_file");
        assertEquals(Collections.singletonList(doc.getPath()), local);
    }
}
