/*
 * Shows one knowledge file and sends the user's actions to a KnowledgeDetailPresenter, which
 * answers through the FileDetailView methods below. The file id goes from start through an intent
 * extra into bindData, where the presenter is given it. showFileDetail fills the text views and
 * stores the file in detail, and the move and publish buttons read that field. Progress, confirm
 * dialogs, the loading state and messages come back from the presenter. They are drawn in
 * progressView, in the one ScreenDialogs instance and in toasts.
 */
package cn.telvobex.feep.knowledge;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.helper.ConfirmListener;
import cn.telvobex.feep.knowledge.contract.FileDetailView;
import cn.telvobex.feep.knowledge.model.FileDetail;
import cn.telvobex.feep.knowledge.model.PubAndRecFile;
import cn.telvobex.feep.knowledge.presenter.KnowledgeDetailPresenter;
import cn.telvobex.feep.knowledge.view.ScreenDialogs;

import com.govparks.parksonline.R;

/**
 * One knowledge file: its name, size, author and time, loaded by id; the open button downloads
 * the file and offers to open it, move puts it in another folder, publish opens the publish screen.
 */
public class FileDetailActivity extends BaseActivity implements FileDetailView {

    /**
     * Intent key written by start and read by bindData. Both must use this same constant or the id
     * arrives as null.
     */
    private static final String EXTRA_FILE_ID = "extra_file_id";

    private TextView nameView;
    private TextView sizeView;
    private TextView authorView;
    private TextView timeView;
    private TextView progressView;
    private View openButton;
    private View moveButton;
    private View publishButton;
    private KnowledgeDetailPresenter presenter;
    /**
     * Null until showFileDetail runs. The move and publish listeners do nothing while it is null.
     */
    private FileDetail detail;
    /**
     * One ScreenDialogs, built with this activity and true, serves both the confirm dialog and the
     * loading indicator.
     */
    private final ScreenDialogs dialogs = new ScreenDialogs(this, true);

    /**
     * Only the file's fileid travels in the intent. Name, size, author and time are filled later
     * through showFileDetail.
     */
    public static void start(Context context, PubAndRecFile file) {
        Intent intent = new Intent(context, FileDetailActivity.class);
        intent.putExtra(EXTRA_FILE_ID, file.fileid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_file_detail);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.office_file_detail);
    }

    @Override
    public void bindView() {
        nameView = findViewById(R.id.know_detail_name);
        sizeView = findViewById(R.id.know_detail_size);
        authorView = findViewById(R.id.know_detail_author);
        timeView = findViewById(R.id.know_detail_time);
        progressView = findViewById(R.id.know_detail_progress);
        openButton = findViewById(R.id.know_detail_open);
        moveButton = findViewById(R.id.know_detail_move);
        publishButton = findViewById(R.id.know_detail_publish);
    }

    @Override
    public void bindData() {
        // The activity is passed twice, once as the context and once as the FileDetailView that
        // receives the presenter's callbacks.
        presenter = new KnowledgeDetailPresenter(this, this);
        presenter.onPathChanged(getIntent().getStringExtra(EXTRA_FILE_ID));
    }

    @Override
    public void bindListener() {
        // The open click passes detail as it stands, so before showFileDetail has run the
        // presenter receives null. Move and publish check for null themselves instead.
        openButton.setOnClickListener(v -> presenter.onFileOpened(detail));
        moveButton.setOnClickListener(v -> {
            if (detail != null) FolderMoveActivity.start(this, detail.getFileid());
        });
        publishButton.setOnClickListener(v -> {
            if (detail != null) FilePublishActivity.start(this, detail.getFileid());
        });
    }

    @Override
    public void showFileDetail(FileDetail file) {
        // Stored first so the button listeners can take the fileid of the file now shown.
        detail = file;
        nameView.setText(file.getRealname());
        sizeView.setText(file.getFilesize());
        authorView.setText(file.getAuthor());
        timeView.setText(file.getCreatetime());
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        // The flag is not read. Any call only blanks the progress text.
        progressView.setText("");
    }

    @Override
    public void updateCount(int textResId, int progress) {
        // The resource text, a space, the number and a percent sign: a string "X" with progress 40
        // reads "X 40%".
        progressView.setText(getString(textResId) + " " + progress + "%");
    }

    @Override
    public void showConfirmDialog(int titleResId, ConfirmListener listener) {
        dialogs.confirm(titleResId, listener);
    }

    @Override
    public void showLoading(boolean visible) {
        dialogs.loading(visible);
    }

    @Override
    public void showMessage(int resId) {
        FEToast.showMessage(resId);
    }
}
