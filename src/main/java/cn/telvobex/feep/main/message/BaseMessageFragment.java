package cn.telvobex.feep.main.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.view.StatusView;

import com.govparks.parksonline.R;

/**
 * A page of a message screen: a refreshable list that loads the next page when scrolled to the
 * end. Subclasses come in two forms, and both are served here:
 * <ul>
 * <li>createAdapter / isDataEmpty / isPagingEnabled / loadData, counting pages in {@link #page}
 * and the server's total in {@link #pageSize};</li>
 * <li>getAdapter / isEmpty / isAutoLoad / loadPage, counting pages in {@link #currentPage} and the
 * total in {@link #totalCount}.</li>
 * </ul>
 */
public abstract class BaseMessageFragment<T> extends Fragment {

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected LoadMoreRecyclerView recyclerView;

    protected int page = 1;
    protected boolean loading;
    /** The server's total count of messages. */
    protected int pageSize;

    protected int currentPage = 1;
    protected boolean isLoading;
    protected int totalCount;

    private BaseMessageAdapter<T> adapter;

    /** The list's adapter; the same instance on every call. */
    public BaseMessageAdapter<T> createAdapter() {
        return null;
    }

    public BaseMessageAdapter<T> getAdapter() {
        return createAdapter();
    }

    /** Whether every message is already shown. */
    public boolean isDataEmpty() {
        return false;
    }

    public boolean isEmpty() {
        return isDataEmpty();
    }

    protected boolean isAutoLoad() {
        return false;
    }

    /** Whether scrolling to the end loads the next page. */
    protected boolean isPagingEnabled() {
        return isAutoLoad();
    }

    protected boolean isRefreshable() {
        return true;
    }

    /** Loads a page; a refresh (clear) replaces the list, a later page is added to it. */
    public void loadData(int page, boolean clear) {
    }

    public void loadPage(int currentPage, boolean clear) {
        loadData(page, clear);
    }

    public abstract String getItemTitle(Object item);

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void updateCount(int count) {
        totalCount = count;
    }

    public void finishLoading() {
        loading = false;
        isLoading = false;
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    public void loadMoreFailed() {
        loading = false;
        isLoading = false;
        getAdapter().setState(2);
    }

    public void stopRefreshDelayed() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.postDelayed(() -> swipeRefreshLayout.setRefreshing(false), 666);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approval_collaboration, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = getAdapter();
        recyclerView.setAdapter(adapter);
        StatusView statusView = view.findViewById(R.id.statusView);
        statusView.setStatus(StatusView.STATUS_EMPTY);
        adapter.setEmptyView(statusView);
        swipeRefreshLayout.setEnabled(isRefreshable());
        bindListener();
        return view;
    }

    protected void bindListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            currentPage = 1;
            loadPage(1, true);
        });
        recyclerView.setOnLoadMoreListener(this::loadMore);
    }

    private void loadMore() {
        if (!isPagingEnabled() || loading || isLoading) return;
        if (isEmpty()) {
            adapter.setState(3);
            return;
        }
        isLoading = true;
        adapter.setState(1);
        page++;
        currentPage++;
        loadPage(currentPage, false);
    }
}
