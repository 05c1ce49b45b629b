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

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.repository.DownloadRepository;
import cn.telvobex.feep.media.common.AttachmentUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A stored download resumed from the download manager is fetched, encrypted and leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void aResumedDownloadIsEncryptedAndItsPlainFileDropped() {
        ((UserSession) CoreZygote.getLoginUserServices()).login("2", "张伟", "t", "");
        TaskInfo task = new TaskInfo();
        task.taskID = "f1";
        task.userID = "2";
        task.fileName = "园区安全生产制度.txt";
        task.url = "http://127.0.0.1:" + rule.server.getPort() + "/servlet/mobileAttachmentServlet?fileGuid=f1";
        task.filePath = CoreZygote.getPathServices().getDownloadDirPath() + File.separator
                + AttachmentUtils.buildCacheName(task.taskID, task.fileName);
        new DownloadRepository(RuntimeEnvironment.getApplication()).addTask(task);

        DownloadManagerActivity screen = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.downloadList);
        StandInServerRule.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View resume = list.getChildAt(0).findViewById(R.id.msIvDownloadState);
        assertEquals(View.VISIBLE, resume.getVisibility());

        resume.performClick();
        File plain = new File(task.filePath);
        File encrypted = new File(task.filePath + ".fe");
        StandInServerRule.await(() -> encrypted.exists() && !plain.exists() && list.getAdapter().getItemCount() == 0);
        assertTrue(encrypted.length() > 0);
        assertFalse(plain.exists());
    }
}
