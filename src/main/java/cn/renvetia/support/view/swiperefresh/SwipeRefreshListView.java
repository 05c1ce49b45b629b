/*
 * Pull-to-refresh container holding a ListView with a status footer. It turns the refresh gesture,
 * scrolling near the end and taps on the footer's retry text into onRefresh and onLoadMore calls
 * on one RefreshLoadListener. During construction it registers itself as its own refresh listener
 * and as the footer's click listener. A private loading flag links the two paths: a refresh arms
 * it, and the first scroll that reaches the threshold disarms it while asking for more data.
 */
package cn.renvetia.support.view.swiperefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvetia.yq_parks.R;

/**
 * 在{@link androidx.swiperefreshlayout.widget.SwipeRefreshLayout}里添加了监听的{@link ListView},
 * 底部添加一个显示加载状态的{@link ListFootView}。<p>
 * 需要使用{@link #setListener(RefreshLoadListener)}，在其回调方法{@link RefreshLoadListener#onRefresh()}里调用Api，获取数据，更新Adapter的数据，以及{@link ListFootView}的状态<p>
 * 滚动到底部时会回调{@link RefreshLoadListener#onLoadMore()}
 */
public class SwipeRefreshListView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, ListFootView.OnFootClickListener {

    /**
     * 为true时滚动到底部可以加载更多
     */
    private boolean loading = false;
    private ListView listView;
    private ListFootView footView;
    private RefreshLoadListener listener;
    private Context context;
    /**
     * How many positions from the end count as the bottom. Example: 20 rows plus the footer make
     * 21 positions, so with threshold 1 load-more fires once position 20, the footer, is visible.
     */
    private int loadMoreThreshold = 1;

    public SwipeRefreshListView(Context context) {
        this(context, null);
    }

    public SwipeRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * 你应该在{@link RefreshLoadListener#onRefresh()}里加载数据
     */
    public RefreshLoadListener getListener() {
        return listener;
    }

    /**
     * 你应该在{@link RefreshLoadListener#onRefresh()}里加载数据
     */
    public void setListener(final RefreshLoadListener listener) {
        this.listener = listener;
    }

    public int getLoadMoreThreshold() {
        return loadMoreThreshold;
    }

    public void setLoadMoreThreshold(int loadMoreThreshold) {
        this.loadMoreThreshold = loadMoreThreshold;
    }

    /**
     * 将加载数据提到{@link RefreshLoadListener}里
     */
    @Override
    public void onRefresh() {
        loading = true;
        // Also sets the footer's hiddenForever flag, so a later showError leaves it hidden.
        footView.hideForever();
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

    /**
     * 没有数据时隐藏底部的{@link ListFootView}
     *
     * @param adapter
     */
    public void setAdapter(final ListAdapter adapter) {
        // With an empty adapter, the footer is hidden permanently before the list shows anything.
        if (adapter.getCount() == 0) {
            footView.hideForever();
        }
        listView.setAdapter(adapter);
    }

    /**
     * Passing another listener here replaces this view as the refresh listener, so onRefresh above
     * and the RefreshLoadListener's onRefresh are no longer called from the gesture.
     */
    @Override
    public void setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
    }

    public ListView getListView() {
        return listView;
    }

    private void initListView() {
        listView = new ListView(context);
        listView.setDividerHeight(0);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(listView, params);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final AbsListView view, final int scrollState) {

            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
                                 final int totalItemCount) {
                // No load-more request while the refresh spinner is active.
                if (isRefreshing()) {
                    return;
                }
                // loading is set true only by onRefresh, so after one load-more call further
                // scrolling does nothing until the next refresh. totalItemCount includes the
                // footer view.
                if (loading && view.getLastVisiblePosition() >= (totalItemCount - loadMoreThreshold)) {
                    loading = false;
                    if (null != listener) {
                        listener.onLoadMore();
                    }
                }
            }
        });
    }

    private void init() {
        super.setOnRefreshListener(this);
        // The list view must exist before initFootView, which adds the footer to it.
        initListView();
        initFootView();
        setColorSchemeResources(R.color.yq_primary_dark, R.color.yq_primary);
    }

    private void initFootView() {
        footView = new ListFootView(context);
        listView.addFooterView(footView);
        footView.setOnFootClickListener(this);
    }

    public void setSelector(final Drawable drawable) {
        listView.setSelector(drawable);
    }

    public void setSelector(final int selID) {
        listView.setSelector(selID);
    }

    public interface RefreshLoadListener {
        void onRefresh();

        void onLoadMore();
    }
}
