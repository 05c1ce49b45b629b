/*
 * Base fragment for a pull-to-refresh list that loads data in pages. onCreateView inflates the
 * layout, sets up the recycler view with the adapter that subclasses supply, attaches a status
 * view as the adapter's empty view and then registers the listeners. A pull resets the page to 1
 * and asks for a refresh, and reaching the end asks for the next page. Subclasses fetch the data
 * in requestData and report through hasMorePages whether another page exists; the page counter and
 * the loading flag are shared between this class and those subclasses.
 */
package cn.telvobex.feep.main.message;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.view.StatusView;

import com.govparks.parksonline.R;

public abstract class BaseListFragment<T> extends Fragment {

    protected SwipeRefreshLayout refreshLayout;
    protected LoadMoreRecyclerView recyclerView;
    protected BaseMessageAdapter<T> adapter;
    /**
     * Page number of the last request, starting at 1 on every refresh.
     */
    protected int page;
    protected int pageSize;
    /**
     * Blocks overlapping next-page requests; only loadMore sets it, and this class never clears
     * it.
     */
    protected boolean loading;

    private void reloadData() {
        page = 1;
        requestData(page, true);
    }

    private void loadMore() {
        if (!isLoadMoreEnabled()) return;

        // While a page is still loading or no page remains, the footer is set to state 3 and no
        // request is made.
        if (loading || !hasMorePages()) {
            // 3: all data loaded
            adapter.setState(3);
            return;
        }
        loading = true;
        // 1: loading the next page
        adapter.setState(1);
        // The page is advanced before the request, so with page 2 loaded the next call asks for
        // page 3.
        page = page + 1;
        requestData(page, false);
    }

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    private void startRefreshing() {
        refreshLayout.setRefreshing(true);
    }

    public void stopRefreshDelayed() {
        // Waits 666 milliseconds before hiding the spinner, so it does not vanish as soon as it
        // appears.
        refreshLayout.postDelayed(() -> stopRefreshing(), 666);
    }

    protected void bindListener() {
        refreshLayout.setOnRefreshListener(() -> reloadData());
        recyclerView.setOnLoadMoreListener(() -> loadMore());
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Pull-to-refresh is enabled only once scrolling stops with the first item at position 0
        // and the list unable to scroll further up, so a pull in mid-list scrolls instead of
        // refreshing.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (linearLayoutManager.findFirstVisibleItemPosition() == 0 && !recyclerView.canScrollVertically(-1)) {
                        refreshLayout.setEnabled(true);
                    } else {
                        refreshLayout.setEnabled(false);
                    }
                }
            }
        });
    }

    public abstract boolean hasMorePages();

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * When the last adapter position is visible, scrolls so that the bottom of the list lines up
     * with whole rows.
     */
    public void adjustLastItemScroll() {
        LinearLayoutManager linearLayout = (LinearLayoutManager) recyclerView.getLayoutManager();
        int endPosition = linearLayout.findLastVisibleItemPosition();
        if (endPosition == adapter.getItemCount() - 1) {
            //如果加载到最后一页，最后一个item只显示一半时，滚动位置上移
            if (endPosition > 0 && linearLayout.findViewByPosition(endPosition - 1) != null) {
                // The height of the row just above the last visible position is taken as the
                // height of every row.
                int lastItemHeight = linearLayout.findViewByPosition(endPosition - 1).getHeight();
                int height = recyclerView.getHeight();
                // With a list 1000 pixels high and rows of 300, baseCount is 3 and baseHeight is
                // 100, so the view scrolls to the data count minus 3 with an offset of 100.
                int baseCount = height / lastItemHeight;
                int baseHeight = height % lastItemHeight;

                linearLayout.scrollToPositionWithOffset(adapter.getDataSourceCount() - baseCount, baseHeight);
            }
        }
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approval_collaboration, container, false);
        recyclerView = view.findViewById(com.hyphenate.chatui.R.id.recyclerView);
        refreshLayout = view.findViewById(com.hyphenate.chatui.R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeResources(com.hyphenate.chatui.R.color.defaultColorAccent);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(Color.parseColor("#EBEBEB"));

        // The status view is handed to the adapter, which shows it while the list is empty and
        // hides it once data arrives.
        StatusView statusView = (StatusView) view.findViewById(R.id.statusView);
        statusView.setStatus(1);
        adapter.setEmptyView(statusView);

        if (shouldRefreshOnCreate()) {
            // Posting waits until the layout is attached before the spinner is shown; setting it
            // this way does not call the refresh listener, so no request starts here.
            refreshLayout.post(() -> startRefreshing());
        }
        // Listeners are bound after the adapter and layout manager are set, because the scroll
        // listener reads the layout manager at bind time.
        bindListener();
        return view;
    }

    protected boolean shouldRefreshOnCreate() {
        return false;
    }


    public abstract BaseMessageAdapter<T> createAdapter();

    /**
     * Called with the page to load; isRefresh is true when the list should be replaced and false
     * when a next page should be added.
     */
    public abstract void requestData(int page, boolean isRefresh);
}
