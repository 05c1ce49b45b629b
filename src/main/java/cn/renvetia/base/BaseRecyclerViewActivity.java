/*
 * Drives a paged, searchable list screen. onCreate binds the layout, creates the adapter and list
 * request, then calls loadData; when a subclass supplies a search request and response class, the
 * search is sent first and its success loads the list, otherwise the list is loaded directly.
 * Answers are matched to the stored search and list request objects by identity and then fill,
 * extend or empty the adapter. pageNumber is written into the list request on each load, reset by
 * refresh and reload, raised by load-more and lowered again when a later page fails.
 */
package cn.renvetia.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.protocol.base.BaseListRequest;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SwipeListBinding;

import java.util.List;

//TODO:列表页请求基类
public abstract class BaseRecyclerViewActivity extends BaseYqActivity implements SwipeRefreshRecyclerView.RecyclerLoadListener, LoadingMaskView.ReloadListener {

    public SwipeListBinding binding;
    private SwipeRefreshRecyclerView recyclerView;
    public RelativeLayout headerLayout;

    protected BaseRecyclerAdapter adapter;
    /**
     * Created once in onCreate and reused, so every page is sent with the same object; responses
     * are matched to it with ==.
     */
    private RequestContent listRequest;
    /**
     * Replaced on each loadSearch; when non-null, an empty first page clears the adapter instead
     * of showing the empty state.
     */
    private RequestContent searchRequest;

    /**
     * True until the first list success; list failures before it show the full error state, later
     * ones only end loading.
     */
    private boolean firstLoad = true;
    private int pageNumber = 1;
    /**
     * When false, every list response marks the end of the data.
     */
    private boolean pagingEnabled = true;
    /**
     * When true, an empty first page replaces the adapter's items rather than showing the empty
     * state.
     */
    private boolean showEmptyState = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set.
        onPreCreate();

        binding = DataBindingUtil.setContentView(this, R.layout.yq_base_recycler_view_activity);
        binding.setActivity(this);

        recyclerView = binding.swipeRecyclerView;
        headerLayout = binding.rlRoot;

        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        binding.swipeRecyclerView.setListener(this);
        binding.loadingMask.setReloadListener(this);

        // Created before setupViews and loadData, which may use it.
        listRequest = createListRequest();
        setupViews();
        loadData();

        binding.etInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while there is text.
                if (s.length() > 0) {
                    binding.ivIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.ivIcon.setVisibility(View.GONE);
                }

                if (s.length() == 0) {
                    onSearchKeywordChanged("");
                } else {
                    onSearchKeywordChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.ivIcon.setOnClickListener(this::onClearSearch);
    }

    /**
     * Empty hook, called on each edit, on the keyboard search action and on clear.
     */
    public void onSearchKeywordChanged(String keyword) {
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearchKeywordChanged(v.getText().toString());
            return true;
        }
        return false;
    }

    private void onClearSearch(View v) {
        // setText fires the watcher, which already hides the icon and calls the hook with an empty
        // keyword, so both happen twice.
        binding.etInput.setText("");
        binding.ivIcon.setVisibility(View.GONE);
        onSearchKeywordChanged("");
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before sending; a failure lowers it back in handleListError, e.g.
        // page 3 failing leaves pageNumber at 2 so the next load-more asks for 3 again.
        pageNumber++;
        loadList();
    }

    @Override
    public void onReload() {
        reloadData();
    }

    public void reloadData() {
        recyclerView.setRefreshing(true);
        pageNumber = 1;
        loadData();
    }

    public void loadData() {
        // Search is used only when both values are non-null; getSearchRequest is asked again in
        // loadSearch.
        RequestContent searchRequest = getSearchRequest();
        Class<? extends ResponseContent> searchResponseClass = getSearchResponseClass();
        if (searchRequest != null && searchResponseClass != null) {
            loadSearch();
        } else {
            loadList();
        }
    }

    protected void loadSearch() {
        searchRequest = getSearchRequest();
        requestData(searchRequest, getSearchResponseClass());
    }

    public void loadList() {
        // The page goes in as a string, e.g. "2"; a list request of another type is sent unchanged
        // each time.
        if (listRequest instanceof BaseListRequest) ((BaseListRequest) listRequest).setPage(pageNumber + "");
        requestData(listRequest, getListResponseClass());
    }

    protected void setupViews() {
    }

    protected void onPreCreate() {
    }

    protected RequestContent getSearchRequest() {
        return null;
    }

    protected Class<? extends ResponseContent> getSearchResponseClass() {
        return null;
    }

    public SwipeRefreshRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setEmptyStateEnabled(boolean enabled) {
        showEmptyState = enabled;
    }

    @Override
    protected void onRequestError(RequestContent request, String errorCode, String message) {
        super.onRequestError(request, errorCode, message);

        // == compares identity, so only the exact request objects stored in the fields match; any
        // other request is ignored.
        if (request == searchRequest) {
            handleSearchError();
            return;
        }

        if (request == listRequest) {
            handleListError();
            return;
        }
    }

    protected void onSearchLoaded(ResponseContent response) {
    }

    private void handleSearchResponse(ResponseContent response) {
        onSearchLoaded(response);
        // A successful search is always followed by a list load with the current page.
        loadList();
    }

    private void handleListError() {
        // Before any list success the whole mask shows its error and the footer is set to state 2.
        if (firstLoad) {
            binding.loadingMask.showContent();
            binding.loadingMask.showError();
            binding.swipeRecyclerView.onNoMoreData();
            if (adapter != null) {
                adapter.updateFooterState(2);
            }
        } else {
            // Page 1 is never lowered, so a failed refresh stays on page 1.
            if (pageNumber != 1) pageNumber--;
            recyclerView.onLoadComplete(false);
        }
    }

    private void handleSearchError() {
        if (adapter != null) {
            // A search failure sets footer state -1, then ends loading as a list failure does.
            adapter.updateFooterState(-1);
        }
        handleListError();
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        if (request == searchRequest) {
            handleSearchResponse(response);
            return;
        }

        if (request == listRequest) {
            handleListResponse(response);
            return;
        }
    }

    private void handleListResponse(ResponseContent response) {
        if (firstLoad) firstLoad = false;
        List items = extractItems(response);
        // A null list is treated as empty.
        if (items == null) items = java.util.Collections.emptyList();

        binding.loadingMask.showContent();

        if (pageNumber == 1) { //第一页获取数据要替换前面的数据
            // Example: 0 items with no search request and showEmptyState false shows the empty
            // state and leaves the adapter untouched; with a search request the adapter is
            // replaced by the empty list.
            if (items.size() == 0 && searchRequest == null && !showEmptyState) {
                binding.loadingMask.showEmpty();
            } else {
                if (adapter != null) {
                    adapter.replaceItems(items);
                }
            }
        } else {
            if (adapter != null) {
                adapter.addItems(items);
            }
        }

        recyclerView.onLoadComplete(true);

        // Fewer than 10 items ends paging: 7 items stop load-more, 10 allow another page.
        if (items == null || items.size() == 0 || items.size() < 10 || !pagingEnabled) {
            recyclerView.onNoMoreData();
        }
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        // The inherited styling runs first, then the subclass title is set.
        super.toolBar(toolBar);
        toolBar.setTitle(getToolbarTitle());
    }

    /**
     * Called once in onCreate, before any request.
     */
    public abstract BaseRecyclerAdapter createAdapter();

    public abstract RequestContent createListRequest();

    public abstract Class<? extends ResponseContent> getListResponseClass();

    /**
     * May return null; the list handler treats that as empty.
     */
    public abstract List extractItems(ResponseContent response);

    public abstract String getToolbarTitle();

}
