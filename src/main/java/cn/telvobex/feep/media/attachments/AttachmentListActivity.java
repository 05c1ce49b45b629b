/*
 * Runs an editable attachment list. Attachments come from the starting intent's local paths and
 * network attachments, and more can be added through the file and image pickers. An
 * AttachmentPresenter, built with a download config made from the logged-in user's name, token,
 * server address and download folder, owns the list. It pushes every new list back through
 * onAttachmentsChanged and reports per-row download changes by position. The adapter shows rows
 * and asks the presenter for each row's state. Its row callbacks come back here and are routed
 * either to its own selection or to the presenter's preview, download and cancel calls.
 */
package cn.telvobex.feep.media.attachments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.adapter.AttachmentAdapter;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.callback.AttachmentDownloadListener;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;
import cn.telvobex.feep.media.common.MediaPickerBase;
import cn.telvobex.feep.media.files.FileSelectionActivity;
import cn.telvobex.feep.media.images.ImageSelectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The attachment editor (AttachmentPresenter's view): the attachments given as
 * "extra_local_file" (paths) and "extra_network_file", more added from the file or the picture
 * picker, a long press checks rows for removal; the confirm button hands the list back in the same
 * extras. A tap opens an attachment (a server one is downloaded first).
 */
public class AttachmentListActivity extends FragmentActivity implements AttachmentView2, AttachmentDownloadListener {

    /**
     * The request code tells onActivityResult which picker answered: paths from the file picker go
     * to addOtherPaths, paths from the image picker to addLocalPaths.
     */
    private static final int REQUEST_FILES = 1;
    private static final int REQUEST_IMAGES = 2;

    private AttachmentPresenter presenter;
    private AttachmentAdapter adapter;
    private View deleteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_attachment_list);
        RecyclerView list = findViewById(R.id.msRvAttachments);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AttachmentAdapter();
        adapter.setItemListener(this);
        list.setAdapter(adapter);
        deleteButton = findViewById(R.id.msBtnDelete);

        DownloadConfig config = new DownloadConfig.DownloadConfigBuilder()
                .setName(CoreZygote.getLoginUserServices().getUserName())
                .setDirectory(CoreZygote.getPathServices().getDownloadDirPath())
                .setToken(CoreZygote.getLoginUserServices().getToken())
                .setUrl(CoreZygote.getLoginUserServices().getServerAddress())
                .build();
        presenter = new AttachmentPresenter(this, config);
        // The provider is set before loadAttachments, so it is already in place whenever the first
        // rows are bound.
        adapter.setProgressProvider(presenter::getAttachmentState);
        // Either extra is null when the starting intent did not carry it; both are handed to the
        // presenter as they are.
        presenter.loadAttachments(getIntent().getStringArrayListExtra("extra_local_file"),
                getIntent().getParcelableArrayListExtra("extra_network_file"));

        // Each picker opens with only its own kind already checked: non-local paths for the file
        // picker, uncached local paths for the image picker.
        findViewById(R.id.msBtnAddFile).setOnClickListener(v -> pick(FileSelectionActivity.class, presenter.getNonLocalPaths(), REQUEST_FILES));
        findViewById(R.id.msBtnAddImage).setOnClickListener(v -> pick(ImageSelectionActivity.class, presenter.getUncachedLocalPaths(), REQUEST_IMAGES));
        deleteButton.setOnClickListener(v -> removeChecked());
        findViewById(R.id.msBtnConfirm).setOnClickListener(v -> {
            setResult(RESULT_OK, presenter.buildResultIntent());
            finish();
        });
    }

    /** The picker opens with the files of its kind checked, and may add up to the free places. */
    private void pick(Class<?> picker, List<String> checked, int requestCode) {
        Intent intent = new Intent(this, picker);
        // The paths are copied into an ArrayList because the intent extra takes only that type.
        intent.putStringArrayListExtra(MediaPickerBase.EXTRA_SELECTED_FILES, new ArrayList<>(checked));
        // The limit counts the checked files plus the free places. For example, with 3 files
        // checked and 2 places left the picker allows 5, so the user can keep the 3 and add 2
        // more.
        intent.putExtra(MediaPickerBase.EXTRA_MAX_COUNT, checked.size() + presenter.getRemainingSlots());
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no intent, changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        // Both pickers are read under the same key. A missing list is passed on as an empty list
        // rather than null.
        List<String> paths = data.getStringArrayListExtra(FileSelectionActivity.SELECTION_DATA);
        if (paths == null) paths = new ArrayList<>();
        if (requestCode == REQUEST_FILES) presenter.addOtherPaths(paths);
        else if (requestCode == REQUEST_IMAGES) presenter.addLocalPaths(paths);
    }

    private void removeChecked() {
        // A copy is passed because the adapter's selection is cleared right after.
        presenter.removeAttachments(new ArrayList<>(adapter.getSelectedAttachments()));
        adapter.clearSelection();
        // Leaving edit mode also hides the remove button. The whole list is redrawn because every
        // row drops its check box.
        adapter.setEditable(false);
        deleteButton.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttachmentsChanged(List<Attachment> newAttachments) {
        // The adapter gets its own copy, so later changes to the presenter's list do not reach it
        // until the next call.
        adapter.setAttachments(new ArrayList<>(newAttachments));
    }

    @Override
    public void attachmentDownloadProgressChange(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void decryptProgressChange(int percent) {
    }

    @Override
    public void decryptFileFailed() {
        FEToast.showMessage(R.string.ms_open_failed);
    }

    @Override
    public void openAttachment(Intent intent) {
        try {
            // Both a null intent and an intent no installed app can handle end in the same
            // open-failed toast.
            if (intent != null) startActivity(intent);
            else decryptFileFailed();
        } catch (ActivityNotFoundException e) {
            decryptFileFailed();
        }
    }

    @Override
    public void playAudioAttachment(Attachment attachment, String playFilePath) {
        AudioPlayerDialogFragment.newInstance(attachment, playFilePath).show(getSupportFragmentManager(), "audio");
    }

    // The list's rows

    @Override
    public void onRefresh() {
    }

    @Override
    public void onAttachmentDownloadResume(Attachment attachment) {
        presenter.downloadAttachment(attachment);
    }

    @Override
    public void onAttachmentDownloadStopped(Attachment attachment) {
        presenter.cancelDownload(attachment);
    }

    @Override
    public void onAttachmentItemClick(int position, Attachment attachment) {
        // In edit mode a tap only toggles the row's check. Otherwise the presenter decides how to
        // preview the attachment.
        if (adapter.isEditable()) adapter.toggleSelection(position, attachment);
        else presenter.previewAttachment(attachment);
    }

    /** A long press checks the row and shows the check boxes and the remove button. */
    @Override
    public void onAttachmentAction(Attachment attachment) {
        adapter.setEditable(true);
        deleteButton.setVisibility(View.VISIBLE);
        // A full refresh is needed because every row, not just the pressed one, switches to its
        // editable look.
        adapter.notifyDataSetChanged();
    }
}
