/*
 * Searches files while the user types and lists the matches page by page. A SearchPresenter runs
 * the queries and reports through SearchFileView. Each change to the keyword box either empties
 * the list, when the trimmed text is empty, or starts a refresh for the trimmed keyword.
 * Pull-to-refresh reruns the keyword currently in the box. setCanPullUp switches paging on and
 * off, later pages are appended through loadMoreListData, and files backs the inner FileAdapter. A
 * tapped row goes to presenter.openFile, and its progress is shown in progressView.
 */
package cn.telvobex.feep.knowledge;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.PullAndLoadMoreRecyclerView;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.knowledge.contract.SearchFileView;
import cn.telvobex.feep.knowledge.model.SearchFile;
import cn.telvobex.feep.knowledge.presenter.SearchPresenter;
import cn.telvobex.feep.knowledge.view.ScreenDialogs;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the knowledge files by keyword, a page at a time; a found file is downloaded and
 * opened.
 */
public class KnowledgeSearchActivity extends BaseActivity implements SearchFileView {

    private EditText keywordEdit;
    private PullAndLoadMoreRecyclerView listView;
    private TextView emptyView;
    private TextView progressView;
    private SearchPresenter presenter;
    /**
     * Owned by this activity and read directly by FileAdapter, so every change is followed by a
     * notify call.
     */
    private final List<SearchFile> files = new ArrayList<>();
    private final FileAdapter adapter = new FileAdapter();
    private final ScreenDialogs dialogs = new ScreenDialogs(this, true);

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_search);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.office_search_files);
    }

    @Override
    public void bindView() {
        keywordEdit = findViewById(R.id.etSearch);
        listView = findViewById(R.id.know_list_view);
        emptyView = findViewById(R.id.know_empty_view);
        progressView = findViewById(R.id.know_detail_progress);
    }

    @Override
    public void bindData() {
        listView.setAdapter(adapter);
        // The presenter receives this activity as its SearchFileView.
        presenter = new SearchPresenter(this, 0);
    }

    @Override
    public void bindListener() {
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text of only spaces counts as empty.
                String keyword = s.toString().trim();
                if (keyword.isEmpty()) {
                    // No refresh is started for an empty keyword. The presenter's clearHistory
                    // runs and the list is emptied here.
                    presenter.clearHistory();
                    refreshListData(null);
                } else {
                    // Runs after every edit, so each typed character starts a refresh with the
                    // indicator shown first.
                    showRefreshLoading(true);
                    presenter.refreshListData(keyword);
                }
            }
        });
        // A pull reads the box at that moment, so it searches whatever keyword is typed now.
        listView.setRefreshListener(() -> presenter.refreshListData(keywordEdit.getText().toString().trim()));
    }

    @Override
    public void setCanPullUp(boolean canPullUp) {
        // A null listener turns paging off. With true, reaching the end calls loadHistory.
        listView.setLoadMoreListener(canPullUp ? () -> presenter.loadHistory() : null);
    }

    @Override
    public void showRefreshLoading(boolean visible) {
        listView.setRefreshing(visible);
    }

    @Override
    public void refreshListData(List<SearchFile> data) {
        // null is treated as an empty result, and the empty hint follows the size after the
        // refill.
        files.clear();
        if (data != null) files.addAll(data);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmptyView() {
        refreshListData(null);
    }

    @Override
    public void loadMoreListData(List<SearchFile> data) {
        // The indicator is stopped and the page is appended without clearing. A null page adds
        // nothing, and the empty hint is not updated here.
        listView.setRefreshing(false);
        if (data != null) files.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreListFail() {
        listView.setRefreshing(false);
        FEToast.showMessage(R.string.core_load_error);
    }

    @Override
    public void hideProgress() {
        // Blanks the progress line.
        progressView.setText("");
    }

    @Override
    public void updateCount(int textResId, int progress) {
        // The resource text, a space and the percent: a string "X" with progress 75 reads "X 75%".
        progressView.setText(getString(textResId) + " " + progress + "%");
    }

    @Override
    public void showLoading(boolean visible) {
        dialogs.loading(visible);
    }

    @Override
    public void showMessage(int resId) {
        FEToast.showMessage(resId);
    }

    /**
     * RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The holder keeps no
     * view references, so views are looked up on each bind.
     */
    private class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.knowledge_pub_file_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The click lambda captures this row's file, and a rebind of a recycled row replaces
            // the listener.
            SearchFile file = files.get(position);
            ((TextView) holder.itemView.findViewById(R.id.know_file_title)).setText(file.title);
            ((TextView) holder.itemView.findViewById(R.id.know_file_user)).setText(file.remark);
            holder.itemView.setOnClickListener(v -> presenter.openFile(KnowledgeSearchActivity.this, file));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
