package cn.telvobex.feep.knowledge;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.dialog.helper.ConfirmListener;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.knowledge.contract.FileDetailView;
import cn.telvobex.feep.knowledge.contract.SimpleView;
import cn.telvobex.feep.knowledge.model.FileDetail;
import cn.telvobex.feep.knowledge.model.PubAndRecFile;
import cn.telvobex.feep.knowledge.presenter.KnowledgeDetailPresenter;
import cn.telvobex.feep.knowledge.presenter.PublishPresenter;

import android.widget.EditText;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.govparks.parksonline.R;

/**
 * One knowledge file: its name, size, author and time, loaded by id; the open button downloads
 * the file and offers to open it, move puts it in another folder, publish publishes it with a
 * comment and key words.
 */
public class FileDetailActivity extends BaseActivity implements FileDetailView, SimpleView {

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
    private FileDetail detail;
    private LoadingDialog loadingDialog;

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
        presenter = new KnowledgeDetailPresenter(this, this);
        presenter.onPathChanged(getIntent().getStringExtra(EXTRA_FILE_ID));
    }

    @Override
    public void bindListener() {
        openButton.setOnClickListener(v -> presenter.onFileOpened(detail));
        moveButton.setOnClickListener(v -> {
            if (detail != null) FolderMoveActivity.start(this, detail.getFileid());
        });
        publishButton.setOnClickListener(v -> showPublishDialog());
    }

    private void showPublishDialog() {
        if (detail == null) return;
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        EditText comments = new EditText(this);
        comments.setHint(R.string.office_publish_comments);
        EditText tags = new EditText(this);
        tags.setHint(R.string.office_publish_tags);
        content.addView(comments);
        content.addView(tags);
        new AlertDialog.Builder(this)
                .setTitle(R.string.know_button_public)
                .setView(content)
                .setPositiveButton(R.string.core_btn_positive, (d, which) -> {
                    String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                    new PublishPresenter(this, detail.getFileid(), CoreZygote.getLoginUserServices().getUserId())
                            .onShareComplete(comments.getText().toString().trim(), tags.getText().toString().trim(), "", today);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Published: the detail is loaded again. */
    @Override
    public void onRetry() {
        presenter.onPathChanged(detail.getFileid());
    }

    @Override
    public void showFileDetail(FileDetail file) {
        detail = file;
        nameView.setText(file.getRealname());
        sizeView.setText(file.getFilesize());
        authorView.setText(file.getAuthor());
        timeView.setText(file.getCreatetime());
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        progressView.setText("");
    }

    @Override
    public void updateCount(int textResId, int progress) {
        progressView.setText(getString(textResId) + " " + progress + "%");
    }

    @Override
    public void showConfirmDialog(int titleResId, ConfirmListener listener) {
        AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(this)
                .setMessage(titleResId)
                .setPositiveButton(R.string.core_btn_positive, (d, which) -> listener.onConfirm(dialog[0]))
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog[0].show();
    }

    @Override
    public void showLoading(boolean visible) {
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = null;
        if (visible) {
            loadingDialog = new LoadingDialog.Builder(this).create();
            loadingDialog.show();
        }
    }

    @Override
    public void showMessage(int resId) {
        FEToast.showMessage(resId);
    }
}
