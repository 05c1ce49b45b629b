/*
 * Wraps a LoadMoreRecyclerView in a SwipeRefreshLayout, both taken from an inflated layout, and
 * passes the inner list's load-more calls on to the owner's listener only while the loading flag
 * is clear. A request that passes sets the flag. setRefreshing(false) or onFooterAdded() clears
 * it. While the refresh spinner is showing, no request is passed on.
 */
package cn.telvobex.feep.core.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telvobex.feep.core.R;

/**
 * A list with pull-to-refresh on top and the next page asked for at its bottom.
 */
public class PullAndLoadMoreRecyclerView extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final SwipeRefreshLayout refreshLayout;
    private final LoadMoreRecyclerView recyclerView;
    private LoadMoreRecyclerView.OnLoadMoreListener loadMoreListener;
    private boolean loading;

    public PullAndLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullAndLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate attaches the layout to this FrameLayout; the two findViewById calls below need
        // views with these ids in that layout, or the fields are null and the next statement
        // throws.
        inflate(context, R.layout.core_pull_refresh_recyclerview, this);
        refreshLayout = findViewById(R.id.coreRefreshLayout);
        recyclerView = findViewById(R.id.coreLoadMoreRecyclerView);
        recyclerView.setOnLoadMoreListener(() -> {
            // The inner list calls this on every scroll step that reaches the bottom; after the
            // first request passes, loading stays true, so the rest are dropped until the owner
            // clears the flag.
            if (!loading && loadMoreListener != null && !refreshLayout.isRefreshing()) {
                loading = true;
                loadMoreListener.onLoadMore();
            }
        });
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public LoadMoreRecyclerView getLoadMoreRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    /** Whether pulling down refreshes. */
    public void setCanRefresh(boolean canRefresh) {
        refreshLayout.setEnabled(canRefresh);
    }

    public void setRefreshListener(OnRefreshListener listener) {
        // Adapts this view's listener to SwipeRefreshLayout's own interface; null removes the
        // listener.
        refreshLayout.setOnRefreshListener(listener == null ? null : listener::onRefresh);
    }

    public void setLoadMoreListener(LoadMoreRecyclerView.OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setOnScrollStateTouchListener(LoadMoreRecyclerView.OnScrollStateTouchListener listener) {
        recyclerView.setOnScrollStateTouchListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
        // Ending a refresh also ends any load-more wait, so a later scroll to the bottom can ask
        // again; setRefreshing(true) leaves the flag as it is.
        if (!refreshing) loading = false;
    }

    /** The owner added the "loading more" footer for the next page: a new page may be asked for. */
    public void onFooterAdded() {
        loading = false;
    }
}
