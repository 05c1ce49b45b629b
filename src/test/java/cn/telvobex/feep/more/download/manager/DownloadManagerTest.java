/*
 * Checks resuming a partly done download. A task is stored with only its first 400 bytes on disk,
 * the download manager lists it, and a tap on its state icon fetches the rest from the rule's
 * server. The test waits until the encrypted copy exists, the plain file is gone and the list is
 * empty. It then decrypts the copy and compares it byte for byte with the whole file.
 */
package cn.telvobex.feep.more.download.manager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetia.yq_parks.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FeepDecrypt;
import cn.telvobex.feep.core.crypto.DecryptCallback;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.repository.DownloadRepository;
import cn.telvobex.feep.media.common.AttachmentUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A stored unfinished download resumed from the download manager fetches the rest, is encrypted and leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void aResumedDownloadIsEncryptedAndItsPlainFileDropped() throws Exception {
        ((UserSession) CoreZygote.getLoginUserServices()).login("2", "张伟", "t", "");
        TaskInfo task = new TaskInfo();
        task.taskID = "a1";
        task.userID = "2";
        task.fileName = "第50周计划.docx";
        // The URL points at the rule's server on the loopback address, using the port it reports.
        task.url = "http://127.0.0.1:" + rule.server.getPort() + "/files/plan/a1.docx";
        task.filePath = CoreZygote.getPathServices().getDownloadDirPath() + File.separator
                + AttachmentUtils.buildCacheName(task.taskID, task.fileName);
        // stopped after its first 400 bytes
        byte[] whole = Files.readAllBytes(new File("stubs/server/data/files/plan/a1.docx").toPath());
        new File(task.filePath).getParentFile().mkdirs();
        // Writes the first 400 bytes and records downloadSize 400 against the full fileSize, so
        // the stored task looks stopped partway; a resume must fetch the remaining whole.length
        // minus 400 bytes.
        Files.write(new File(task.filePath).toPath(), Arrays.copyOf(whole, 400));
        task.downloadSize = 400;
        task.fileSize = whole.length;
        // The task is stored before the screen opens, so the manager's first load lists it; the
        // session user "2" equals its userID.
        new DownloadRepository(RuntimeEnvironment.getApplication()).addTask(task);

        DownloadManagerActivity screen = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.downloadList);
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View resume = list.getChildAt(0).findViewById(R.id.msIvDownloadState);
        // The state icon is visible for the unfinished task, and a tap on it resumes the download.
        assertEquals(View.VISIBLE, resume.getVisibility());

        resume.performClick();
        File plain = new File(task.filePath);
        File encrypted = new File(task.filePath + ".fe");
        // All three conditions are awaited together, since encrypting, deleting the plain file and
        // dropping the row all happen after the download finishes.
        StandInServerRule.await(() -> encrypted.exists() && !plain.exists() && list.getAdapter().getItemCount() == 0);
        assertFalse(plain.exists());
        File opened = new File(task.filePath + ".docx");
        // A one-element array lets the anonymous callback set a flag that the lambda below can
        // read.
        boolean[] decrypted = {false};
        new FeepDecrypt().decrypt(encrypted.getPath(), opened.getPath(), new DecryptCallback() {
            @Override public void onDecryptProgressChange(int percent) { }
            @Override public void onDecryptSuccess(File file) { decrypted[0] = true; }
            @Override public void onDecryptFailed() { }
        });
        StandInServerRule.await(() -> decrypted[0]);
        // Equality with the whole file shows that the resumed bytes followed the first 400 and
        // survived encryption and decryption.
        assertTrue(Arrays.equals(whole, Files.readAllBytes(opened.toPath())));
    }
}
