/*
 * Lists the logged-in user's downloads and controls them. The presenter is configured with the
 * user's name, download folder, token and server. It loads the list into shown, and the adapter
 * reads each row's progress from the presenter. Long presses add or remove rows in the chosen set,
 * the toolbar's right text shows how many are chosen, and tapping it hands them to the presenter
 * to clean up. After encryption finishes, the list is loaded again.
 */
package cn.telvobex.feep.more.download.manager;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.media.attachments.adapter.NetworkAttachmentAdapter;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.callback.AttachmentClickListener;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The download manager: the user's stored downloads with their state; the row's icon pauses or
 * resumes one, a long press chooses a row and the toolbar's right text cleans the chosen ones up.
 */
public class DownloadManagerActivity extends BaseActivity
        implements DownloadView, DownloadCallback, AttachmentClickListener {

    /**
     * The rows the adapter displays. The adapter holds this list itself, so it is cleared and
     * refilled in place, never replaced.
     */
    private final List<NetworkAttachment> shown = new ArrayList<>();
    /**
     * Keeps the order rows were chosen in. A row appears at most once.
     */
    private final Set<Attachment> chosen = new LinkedHashSet<>();
    private AttachmentDownloadPresenter presenter;
    private NetworkAttachmentAdapter adapter;
    private FEToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DownloadConfig config = new DownloadConfig.DownloadConfigBuilder()
                .setName(CoreZygote.getLoginUserServices().getUserName())
                .setDirectory(CoreZygote.getPathServices().getDownloadDirPath())
                .setToken(CoreZygote.getLoginUserServices().getToken())
                .setUrl(CoreZygote.getLoginUserServices().getServerAddress())
                .build();
        // The presenter is built before setContentView because bindView passes
        // presenter::getDownloadState to the adapter.
        presenter = new AttachmentDownloadPresenter(this, config);
        setContentView(R.layout.activity_download_manager);
        onDataChanged();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar = toolbar;
        toolbar.setTitle(R.string.download_manager_title);
        toolbar.setRightText(R.string.download_manager_clean);
        toolbar.setRightTextClickListener(v -> cleanUpChosen());
    }

    @Override
    public void bindView() {
        RecyclerView list = findViewById(R.id.downloadList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NetworkAttachmentAdapter(shown);
        adapter.setProgressProvider(presenter::getDownloadState);
        adapter.setItemListener(this);
        list.setAdapter(adapter);
    }

    private void cleanUpChosen() {
        if (chosen.isEmpty()) {
            FEToast.showMessage(getString(R.string.download_manager_none_chosen));
            return;
        }
        // The choice is copied and cleared before the presenter is called, so the toolbar goes
        // back to the plain label while cleanup runs.
        List<Attachment> cleaned = new ArrayList<>(chosen);
        chosen.clear();
        toolbar.setRightText(R.string.download_manager_clean);
        presenter.cleanUpDownloaded(cleaned);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showAttachments(List<Attachment> fileList) {
        shown.clear();
        // Every attachment is cast to NetworkAttachment, so the presenter must deliver only that
        // type. Chosen rows that are no longer listed are then dropped from the choice.
        for (Attachment attachment : fileList) shown.add((NetworkAttachment) attachment);
        chosen.retainAll(shown);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDownloadProgressChange(int index) {
        adapter.notifyItemChanged(index);
    }

    @Override
    public void onEncryptionDone() {
        onDataChanged();
    }

    @Override
    public void onItemStateChanged(int position, boolean isChecked) {
        // The label shows the count, e.g. with three rows chosen it reads the clean text followed
        // by "(3)". With none chosen it is the bare label.
        if (isChecked) chosen.add(shown.get(position));
        else chosen.remove(shown.get(position));
        toolbar.setRightText(chosen.isEmpty() ? getString(R.string.download_manager_clean)
                : getString(R.string.download_manager_clean) + "(" + chosen.size() + ")");
    }

    @Override
    public void onDataChanged() {
        // Each reload asks for the logged-in user's downloads by user id.
        presenter.loadAttachments(CoreZygote.getLoginUserServices().getUserId());
    }

    @Override
    public void onAttachmentItemClick(int position, Attachment attachment) {
    }

    @Override
    public void onAttachmentItemLongClick(int position, Attachment attachment) {
        // A long press flips the row between chosen and not chosen.
        onItemStateChanged(position, !chosen.contains(attachment));
    }

    @Override
    public void onAttachmentDownloadStopped(Attachment attachment) {
        // The row's icon stops a running download through the presenter, and the resume callback
        // below starts it again.
        presenter.cancelDownload(attachment);
    }

    @Override
    public void onAttachmentDownloadResume(Attachment attachment) {
        presenter.startDownload(attachment);
    }
}
