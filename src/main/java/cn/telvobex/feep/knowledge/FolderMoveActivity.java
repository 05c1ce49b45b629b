/*
 * Lets the user walk folders below a fixed root and move the ids given to start into the folder
 * being shown. All navigation and actions go through a FolderPresenter built in bindData from a
 * FolderManager. That manager holds the type, the writable flag and the root Folder. The presenter
 * answers through FolderListView for the title, the rows and the button states, and through
 * DownloadView for the input dialog and the completion callbacks. folders keeps the Folder objects
 * in the same order as the names in the ArrayAdapter, so a clicked position maps back to an id and
 * a name. Back and the toolbar arrow both go to the presenter, and the screen closes itself only
 * in hideProgress.
 */
package cn.telvobex.feep.knowledge;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.progress.ProgressDialogListener;
import cn.telvobex.feep.knowledge.contract.DownloadView;
import cn.telvobex.feep.knowledge.contract.FolderListView;
import cn.telvobex.feep.knowledge.model.Folder;
import cn.telvobex.feep.knowledge.model.FolderManager;
import cn.telvobex.feep.knowledge.presenter.FolderPresenter;
import cn.telvobex.feep.knowledge.view.ScreenDialogs;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the folder to move files into: walks the folder tree from a root, creates folders on the
 * way, and moves the chosen files into the folder shown.
 */
public class FolderMoveActivity extends BaseActivity implements FolderListView, DownloadView {

    /**
     * Intent keys read by bindData. start writes all six.
     */
    static final String EXTRA_ROOT_ID = "root_id";
    static final String EXTRA_ROOT_NAME = "root_name";
    static final String EXTRA_TYPE = "folder_type";
    static final String EXTRA_WRITABLE = "writable";
    static final String EXTRA_SELECTED_IDS = "selected_ids";
    static final String EXTRA_PATH = "path";

    private TextView titleView;
    private ListView listView;
    private TextView emptyView;
    private View createButton;
    private View moveButton;
    /**
     * Kept in step with the adapter: index i here is the folder whose name is row i.
     */
    private final List<Folder> folders = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private FolderPresenter presenter;
    private final ScreenDialogs dialogs = new ScreenDialogs(this, true);
    /**
     * The last dialog made by showDownloadDialog, kept so hideDialog can dismiss it.
     */
    private AlertDialog inputDialog;

    /** Moves the files with these ids (comma separated) into a unit knowledge folder. */
    public static void start(Context context, String selectedIds) {
        // Root id "2", type 1 and writable true are fixed here. The path starts as an empty
        // string.
        Intent intent = new Intent(context, FolderMoveActivity.class);
        intent.putExtra(EXTRA_ROOT_ID, "2");
        intent.putExtra(EXTRA_ROOT_NAME, context.getString(R.string.know_unit_folder));
        intent.putExtra(EXTRA_TYPE, 1);
        intent.putExtra(EXTRA_WRITABLE, true);
        intent.putExtra(EXTRA_SELECTED_IDS, selectedIds);
        intent.putExtra(EXTRA_PATH, "");
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_folder_move);
        // presenter is assigned in bindData, so bindData must have run before this line or start
        // is called on null.
        presenter.start();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.know_button_move);
        // The arrow does not finish the activity itself. Like back, it hands control to
        // cancelSearch.
        toolbar.setNavigationOnClickListener(v -> presenter.cancelSearch());
    }

    @Override
    public void bindView() {
        titleView = findViewById(R.id.know_folder_path);
        listView = findViewById(R.id.listView);
        emptyView = findViewById(R.id.know_empty_view);
        createButton = findViewById(R.id.know_folder_create);
        moveButton = findViewById(R.id.know_folder_move);
    }

    @Override
    public void bindData() {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        Intent intent = getIntent();
        FolderManager manager = new FolderManager();
        // Without the extras, the type falls back to 1 and writable to false. start always sets
        // both.
        manager.type = intent.getIntExtra(EXTRA_TYPE, 1);
        manager.writable = intent.getBooleanExtra(EXTRA_WRITABLE, false);
        // The root Folder takes the same writable flag as the manager. The presenter also gets the
        // selected ids and the path from the intent, with its other two arguments null.
        manager.rootFolder = new Folder(intent.getStringExtra(EXTRA_ROOT_ID), intent.getStringExtra(EXTRA_ROOT_NAME), manager.writable);
        presenter = new FolderPresenter(this, this, manager, null, intent.getStringExtra(EXTRA_SELECTED_IDS),
                intent.getStringExtra(EXTRA_PATH), null);
    }

    @Override
    public void bindListener() {
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes folders, which refreshListData refills together with the adapter.
            Folder folder = folders.get(position);
            presenter.saveHistory(folder.id, folder.name);
        });
        createButton.setOnClickListener(v -> presenter.clearHistory());
        moveButton.setOnClickListener(v -> presenter.startSearch());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes this screen by itself.
        presenter.cancelSearch();
    }

    @Override
    public void setButtonsEnabled(boolean enabled, boolean viewOnly) {
        // enabled drives the move button and viewOnly drives the create button. A disabled button
        // is drawn at 30% opacity.
        moveButton.setEnabled(enabled);
        moveButton.setAlpha(enabled ? 1f : 0.3f);
        createButton.setEnabled(viewOnly);
        createButton.setAlpha(viewOnly ? 1f : 0.3f);
    }

    @Override
    public void showTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void refreshListData(List<Folder> data) {
        // Both lists are cleared and refilled together so positions match. null counts as empty
        // and shows the empty hint.
        folders.clear();
        if (data != null) folders.addAll(data);
        adapter.clear();
        for (Folder folder : folders) adapter.add(folder.name);
        emptyView.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmptyView() {
        // Same as showing an empty list.
        refreshListData(null);
    }

    /** The move is done: the picker closes. */
    @Override
    public void hideProgress() {
        // RESULT_OK is set before finish so a caller that asked for a result sees the move as
        // done.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showRefreshLoading(boolean visible) {
    }

    @Override
    public void showDownloadDialog(int titleResId, int hintResId, String checkText, ProgressDialogListener listener) {
        // A vertical layout holds an EditText with id etContent and, only when checkText is
        // non-null, a CheckBox.
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setId(R.id.etContent);
        input.setHint(hintResId);
        content.addView(input);
        // The CheckBox is built even when it is not added, so the confirm lambda can always read
        // it. In that case isChecked is false.
        CheckBox check = new CheckBox(this);
        if (checkText != null) {
            check.setText(checkText);
            content.addView(check);
        }
        // A one-element array lets the button lambda refer to the dialog before create has
        // returned.
        AlertDialog[] dialog = new AlertDialog[1];
        // The positive button passes the dialog, the trimmed input and the check state to the
        // listener. The negative button only closes the dialog.
        dialog[0] = new AlertDialog.Builder(this)
                .setTitle(titleResId)
                .setView(content)
                .setPositiveButton(R.string.core_btn_positive, (d, which) -> listener.onConfirm(dialog[0], input.getText().toString().trim(), check.isChecked()))
                .setNegativeButton(R.string.cancel, null)
                .create();
        inputDialog = dialog[0];
        inputDialog.show();
    }

    @Override
    public void hideDialog() {
        if (inputDialog != null) inputDialog.dismiss();
    }

    @Override
    public void onDownloadComplete() {
        // The list is reloaded so it shows the state after the action.
        presenter.refreshListData();
    }

    @Override
    public void onDownloadFailed(String title) {
        // The text comes from the presenter as a plain string, not a resource id.
        FEToast.showMessage(title);
    }

    /** A folder was created: it is listed with the others. */
    @Override
    public void onCancel() {
        // Dismissing first and then reloading makes the new folder appear in the list after the
        // dialog has gone.
        hideDialog();
        presenter.refreshListData();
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
