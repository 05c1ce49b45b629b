package cn.telvobex.feep.core.base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;

/**
 * A list that asks for the next page when scrolled down to its last row; the owner guards
 * against asking twice. Also tells when the user starts dragging the list.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnScrollStateTouchListener {
        void onScrollTouch();
    }

    private OnLoadMoreListener loadMoreListener;
    private OnScrollStateTouchListener scrollStateTouchListener;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING && scrollStateTouchListener != null) {
                    scrollStateTouchListener.onScrollTouch();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy <= 0 || loadMoreListener == null || !(getLayoutManager() instanceof LinearLayoutManager)) return;
                LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
                Adapter<?> adapter = getAdapter();
                if (adapter != null && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setOnScrollStateTouchListener(OnScrollStateTouchListener listener) {
        this.scrollStateTouchListener = listener;
    }

    /** A page failed to load: the "loading more" footer goes, so a later scroll can ask again. */
    public void onLoadMoreFailed(Adapter<?> adapter) {
        if (adapter instanceof BaseRecyclerAdapter) ((BaseRecyclerAdapter) adapter).removeFooterView();
    }
}
