/*
 * Gathers a comment, key words and a validity span for one file, then hands them to a new
 * PublishPresenter that reports back through SimpleView. The date pickers, startCalendar,
 * reminderTimeLayout and checkDateTime come from DateTimeBaseActivity. bindView and bindListener
 * call the base versions first and then add this screen's views and its publish button. Only the
 * start time reaches the presenter. The end time takes part only through checkDateTime.
 */
package cn.telvobex.feep.knowledge;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.knowledge.contract.SimpleView;
import cn.telvobex.feep.knowledge.presenter.PublishPresenter;
import cn.telvobex.feep.knowledge.view.ScreenDialogs;

import com.govparks.parksonline.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Publishes one file from its detail: a comment, key words and the validity start and end picked
 * on {@link DateTimeBaseActivity}; the start is sent as the publish date.
 */
public class FilePublishActivity extends DateTimeBaseActivity implements SimpleView {

    /**
     * Intent key shared by start and the publish click, which reads the file id back when it
     * builds the presenter.
     */
    private static final String EXTRA_FILE_ID = "extra_file_id";

    private EditText commentsEdit;
    private EditText tagsEdit;
    private View publishButton;
    private final ScreenDialogs dialogs = new ScreenDialogs(this, true);

    /**
     * Called from the detail screen's publish button with the id of the file shown there.
     */
    public static void start(Context context, String fileId) {
        Intent intent = new Intent(context, FilePublishActivity.class);
        intent.putExtra(EXTRA_FILE_ID, fileId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_file_publish);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.know_button_public);
    }

    @Override
    public void bindView() {
        super.bindView();
        commentsEdit = findViewById(R.id.know_publish_comments);
        tagsEdit = findViewById(R.id.know_publish_tags);
        publishButton = findViewById(R.id.know_publish_ok);
        // Publishing sends no reminder.
        reminderTimeLayout.setVisibility(View.GONE);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        publishButton.setOnClickListener(v -> {
            // A false result from the base check stops the click, and nothing is sent.
            if (!checkDateTime()) return;
            // Minute precision with the seconds dropped, in the pattern yyyy-MM-dd HH:mm under
            // Locale.CHINA.
            String publicDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(startCalendar.getTime());
            // A presenter is built on every click with the file id from the intent and the
            // logged-in user's id. Comment and key words are trimmed, so text of only spaces is
            // sent as an empty string, and the third argument is always empty.
            new PublishPresenter(this, getIntent().getStringExtra(EXTRA_FILE_ID), CoreZygote.getLoginUserServices().getUserId())
                    .onShareComplete(commentsEdit.getText().toString().trim(), tagsEdit.getText().toString().trim(), "", publicDate);
        });
    }

    @Override
    public void onInvalidStartTime() {
        // Shown when the start time fails the check.
        FEToast.showMessage(R.string.office_publish_start_stale);
    }

    @Override
    public void onInvalidEndTime() {
        // Shown when the end time fails the check.
        FEToast.showMessage(R.string.office_publish_end_early);
    }

    /** Published: back to the file's detail. */
    @Override
    public void onRetry() {
        // Closing the screen returns to whatever started it, which is the file detail when opened
        // from there.
        finish();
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
