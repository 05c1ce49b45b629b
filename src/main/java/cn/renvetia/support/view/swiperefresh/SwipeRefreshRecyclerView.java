/*
 * Pull-to-refresh container holding a RecyclerView backed by a BaseRecyclerAdapter. It turns the
 * refresh gesture, a downward scroll that settles on the footer, and taps on the footer's retry
 * text into onRefresh and onLoadMore calls on one RecyclerLoadListener. A canLoadMore flag gates
 * bottom detection: a refresh and onLoadComplete(true) set it, and onNoMoreData clears it. The
 * caller reports results through onLoadComplete and onNoMoreData, which stop the spinner and move
 * the footer between its hidden and error states. setAdapter must run before a refresh, since
 * onRefresh and the result methods use the adapter.
 */
package cn.renvetia.support.view.swiperefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;

import com.renvetia.yq_parks.R;

/**
 * 在{@link androidx.swiperefreshlayout.widget.SwipeRefreshLayout}里添加了监听的{@link RecyclerView},
 * 底部由Adapter的{@link ListFootView}显示加载状态。<p>
 * 需要使用{@link #setListener(RecyclerLoadListener)}，在其回调方法{@link RecyclerLoadListener#onRefresh()}里调用Api，获取数据，更新Adapter的数据，以及{@link ListFootView}的状态<p>
 * 滚动到底部时会回调{@link RecyclerLoadListener#onLoadMore()}
 */
public class SwipeRefreshRecyclerView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener,
        ListFootView.OnFootClickListener {

    private RecyclerView recyclerView;
    /**
     * Gates both the load-more check and the drag notification in the scroll listener.
     */
    private boolean canLoadMore = false;
    private RecyclerLoadListener listener;
    private BaseRecyclerAdapter adapter;
    private Context context;
    private boolean grid;
    private LoadMoreRecyclerView.OnScrollStateTouchListener scrollStateListener;

    public SwipeRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshRecyclerView, 0, 0);
        // Read before init, since initRecyclerView picks the layout manager from this flag.
        grid = typedArray.getBoolean(R.styleable.SwipeRefreshRecyclerView_isGrid, false);
        init();
    }

    /**
     * 你应该在{@link RecyclerLoadListener#onRefresh()}里加载数据
     */
    public RecyclerLoadListener getListener() {
        return listener;
    }

    /**
     * 你应该在{@link RecyclerLoadListener#onRefresh()}里加载数据
     */
    public void setListener(final RecyclerLoadListener listener) {
        this.listener = listener;
    }

    /**
     * 将加载数据提到{@link RecyclerLoadListener}里
     */
    @Override
    public void onRefresh() {
        canLoadMore = true;
        // Hides the footer until footer state 0 (showLoading) is requested; a later error state
        // leaves it hidden.
        adapter.hideFooter();
        if (null != listener) {
            listener.onRefresh();
        }
    }

    @Override
    public void onFootClick() {
        if (null != listener) {
            listener.onLoadMore();
        }
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
        if (null != adapter && null != adapter.getFootHolder() && null != adapter.getFootHolder().footView) {
            // Routes taps on the footer's retry text to onFootClick and so to onLoadMore.
            adapter.getFootHolder().footView.setOnFootClickListener(this);
        }
        if (adapter.getItemCount() == 0) {
            adapter.hideFooter();
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
    }

    public RecyclerView getListView() {
        return recyclerView;
    }

    private void initRecyclerView() {
        // Inflated without a parent, so layout params are supplied at addView below.
        recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.yq_recycler_view, null);
        if (grid) {
            // The grid branch uses two spans and sets the manager directly, without the full-row
            // span lookup that setLayoutManager installs.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(recyclerView, params);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Tracks the direction of the latest scroll step; dy > 0 means the content moved
            // toward the end. The value left when scrolling settles tells whether the list was
            // last scrolled down.
            boolean scrolledDown = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This early return also suppresses the drag notification below when loading more
                // is off.
                if (!canLoadMore) return;

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastItem = getLastVisiblePosition();
                    if (recyclerView.getAdapter() == null) return;
                    // The count includes the header and footer, so the bottom check below passes
                    // when the footer position (count - 1) is the last visible one. The
                    // 22-position minimum means at least 20 data items; 15 items give 17 positions
                    // and never trigger. canLoadMore is not cleared here, so each further downward
                    // settle at the bottom calls onLoadMore again.
                    int totalItemCount = recyclerView.getAdapter().getItemCount();
                    // 判断是否滚动到底部
                    if (lastItem == (totalItemCount - 1) && scrolledDown && listener != null && totalItemCount >= 22) {
                        listener.onLoadMore();
                    }
                }

                // Fires when the user starts dragging, and only while canLoadMore is true.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && scrollStateListener != null) {
                    scrollStateListener.onScrollTouch();
                }

            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledDown = dy > 0;
            }
        });
    }

    public void onLoadComplete(boolean hasMore) {
        // With hasMore true, loading more is re-armed and the footer is hidden (state 1). With
        // false, the footer shows its error state (state -1), whose tappable text leads to
        // onLoadMore, and canLoadMore keeps its current value.
        setRefreshing(false);
        if (hasMore) {
            canLoadMore = true;
            adapter.updateFooterState(1);
        } else {
            adapter.updateFooterState(-1);
        }
    }

    public void onNoMoreData() {
        setRefreshing(false);
        // Stops bottom detection until onRefresh or onLoadComplete(true) sets the flag again.
        canLoadMore = false;
        adapter.updateFooterState(1);
    }

    /**
     * GridLayoutManager is a LinearLayoutManager, so grids take the first branch. Other managers
     * fall back to getItemCount() - 1, or 0 when none is set.
     */
    public int getLastVisiblePosition() {
        int lastVisiblePosition;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Gets one last-visible position per span and takes the largest of them as the list's
            // last visible position.
            int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            lastVisiblePosition = maxValue(((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions));
        } else {
            lastVisiblePosition = layoutManager != null ? layoutManager.getItemCount() - 1 : 0;
        }
        return lastVisiblePosition;
    }

    private int maxValue(int[] arr) {
        // Starting at Integer.MIN_VALUE lets any real position replace it; an empty array returns
        // that value.
        int maxValue = Integer.MIN_VALUE;
        for (int anArr : arr) {
            maxValue = Math.max(maxValue, anArr);
        }
        return maxValue;
    }

    private void init() {
        // Makes this view the listener for its own refresh gesture, so onRefresh above runs on
        // each pull.
        super.setOnRefreshListener(this);
        initRecyclerView();
        setColorSchemeResources(R.color.yq_primary_dark, R.color.yq_primary);
    }

    public void setOnScrollStateTouchListener(LoadMoreRecyclerView.OnScrollStateTouchListener scrollStateTouchListener) {
        scrollStateListener = scrollStateTouchListener;
    }

    public static interface RecyclerLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * A load listener whose two hooks do nothing until overridden.
     */
    public static class RecyclerSimpleLoadListener implements RecyclerLoadListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore() {
        }
    }

    public void setLayoutManager(final RecyclerView.LayoutManager layout) {
        // Replaces the manager chosen in initRecyclerView; only a GridLayoutManager gets the span
        // lookup.
        recyclerView.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) layout);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(final int position) {
                    // Asks the current adapter for each position's type. Example: with span count
                    // 2, the header and footer take 2 spans each and every data item takes 1,
                    // giving two items per row.
                    int type = recyclerView.getAdapter().getItemViewType(position);
                    // 头部和底部占满一行
                    if (type == BaseRecyclerAdapter.FOOT_TYPE || type == BaseRecyclerAdapter.HEADER_TYPE) {
                        // Header and footer span the whole row, while data items take one span each.
                        return gridManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }
}
