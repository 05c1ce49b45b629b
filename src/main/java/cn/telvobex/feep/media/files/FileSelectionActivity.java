/*
 * Shows the contents of a folder that FilePresenter loads and returns through onFilesLoaded.
 * Tapping a folder pushes it onto the breadcrumb and loads it, tapping a breadcrumb trims the
 * trail and loads that folder, and back steps one level up until the root. depth mirrors the
 * breadcrumb length and decides whether back navigates or closes the activity. Confirm, or a tap
 * in single mode, ends the activity with the chosen paths.
 */
package cn.telvobex.feep.media.files;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.files.adapter.IndicatorAdapter;
import cn.telvobex.feep.media.files.adapter.SelectionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The file picker (FilePresenter's listener): browses the device storage from its root, a
 * breadcrumb of the opened folders on top (IndicatorAdapter), the accepted files below with
 * check boxes (SelectionAdapter). The chosen paths go back as "SelectionData" (a list); with
 * "extra_multi_select" false the first tapped file is the answer.
 */
public class FileSelectionActivity extends Activity implements FileLoadListener {

    public static final String SELECTION_DATA = "SelectionData";

    private FilePresenter presenter;
    private IndicatorAdapter indicatorAdapter;
    private SelectionAdapter selectionAdapter;
    /**
     * Counts the breadcrumb entries shown, where 1 means only the root.
     */
    private int depth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_file_selection);
        presenter = new FilePresenter(this, getIntent());

        RecyclerView indicators = findViewById(R.id.msRvFileIndicator);
        indicators.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        indicatorAdapter = new IndicatorAdapter();
        indicatorAdapter.setOnPathClickListener(this::openFolder);
        indicators.setAdapter(indicatorAdapter);

        RecyclerView files = findViewById(R.id.msRvFiles);
        files.setLayoutManager(new LinearLayoutManager(this));
        // The second argument tells the adapter that it is in single mode.
        selectionAdapter = new SelectionAdapter(presenter.getSelectedFiles(), !presenter.isMultiSelectMode());
        selectionAdapter.setOnItemCheckListener(this::onItemCheck);
        files.setAdapter(selectionAdapter);

        findViewById(R.id.msBtnConfirm).setOnClickListener(v -> finishWith(presenter.getSelectedPaths()));

        // Browsing starts at the storage root, which is the only breadcrumb entry, hence depth 1.
        StoragePath root = StoragePath.createDefault();
        indicatorAdapter.addItem(root);
        depth = 1;
        presenter.loadFiles(root.path);
    }

    @Override
    public void onFilesLoaded(List<FileItem> files) {
        selectionAdapter.setItems(files);
    }

    /**
     * Returns -1 for a folder, which is opened, not checked, and 1 when a single-mode tap finishes
     * the activity. Otherwise it returns toggleSelection's state, where 0 means the count limit
     * was hit and shows a toast.
     */
    private int onItemCheck(FileItem item) {
        if (item.isDirectory()) {
            indicatorAdapter.addItem(StoragePath.create(item.name, item.path));
            depth++;
            presenter.loadFiles(item.path);
            return -1;
        }
        if (!presenter.isMultiSelectMode()) {
            List<String> single = new ArrayList<>();
            single.add(item.path);
            finishWith(single);
            return 1;
        }
        int state = presenter.toggleSelection(item);
        if (state == 0) {
            Toast.makeText(this, "已达到可选数量", Toast.LENGTH_SHORT).show();
        }
        return state;
    }

    private void openFolder(StoragePath path) {
        indicatorAdapter.removePathsUnder(path);
        // Read again from the adapter after trimming, so that onBackPressed counts the trail as it
        // now is.
        depth = indicatorAdapter.getItemCount();
        presenter.loadFiles(path.path);
    }

    @Override
    public void onBackPressed() {
        // At the root, back closes the picker without setResult, so the caller gets
        // RESULT_CANCELED.
        if (depth > 1) {
            depth--;
            presenter.loadFiles(indicatorAdapter.pop().path);
            return;
        }
        super.onBackPressed();
    }

    private void finishWith(List<String> paths) {
        Intent result = new Intent();
        // Copied because the extra needs an ArrayList.
        result.putStringArrayListExtra(SELECTION_DATA, new ArrayList<>(paths));
        setResult(RESULT_OK, result);
        finish();
    }
}
