/*
 * RecyclerView adapter that wraps a data list with one header position in front and one footer
 * position behind, and maps adapter positions to list indices for subclasses. Creation and binding
 * are routed by view type. The header holder is built once on first request and reused, the footer
 * holder is built in the constructor and always returned, and data holders come from the subclass.
 * The footer's loading, error and hidden states are set through updateFooterState and hideFooter,
 * which act directly on that single footer view.
 */
package cn.renvetia.support.view.swiperefresh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一个位置为头部视图，最后一个位置为{@link ListFootView}，其余为数据项。
 * 子类实现{@link #createItemViewHolder(ViewGroup, int)}和{@link #bindItemViewHolder(RecyclerView.ViewHolder, int)}
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Data rows get view type 0, so createItemViewHolder receives 0 unless a subclass overrides
     * getItemViewType.
     */
    protected static final int FOOT_TYPE = 1;
    protected static final int HEADER_TYPE = 2;

    protected Context context;
    protected List<T> items;
    private FootViewHolder footHolder;
    private HeaderViewHolder headerHolder;

    public BaseRecyclerAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        ListFootView progressBar = new ListFootView(context);
        // The footer view is created at once, so hideFooter and updateFooterState work before the
        // list is first laid out.
        footHolder = new FootViewHolder(progressBar);
    }

    public void addItems(final List<T> data) {
        if (null != data) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    private void bindFootHolder(final FootViewHolder footHolder) {
    }

    protected View createHeaderView(Context context, ViewGroup parent) {
        // 可以根据需要来重写
        View header = new View(this.context);
        // A zero-width, one-pixel view keeps position 0 occupied without showing anything.
        header.setLayoutParams(new FrameLayout.LayoutParams(0, 1));//这个是不用于显示的，高度为1
        return header;
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * 使footerView不再显示
     */
    public void hideFooter() {
        // The footer stays hidden even through showError until updateFooterState(0) calls
        // showLoading, which clears the flag.
        footHolder.footView.hideForever();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Always two more than the data. Example: 3 items give 5 positions: 0 is the header, 1 to
        // 3 are data and 4 is the footer.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(final int position) {
        if (position == 0) {
            return HEADER_TYPE;
        } else if (position == getItemCount() - 1) {
            return FOOT_TYPE;
        }
        return 0;
    }

    public FootViewHolder getFootHolder() {
        return footHolder;
    }

    public void replaceItems(List<T> data) {
        items.clear();
        if (null != data) {
            addItems(data);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * 0：加载中，-1：加载失败，1：隐藏，2：收起
     */
    public void updateFooterState(int state) {
        // Any other state value leaves the footer unchanged.
        if (state == 0) {
            footHolder.footView.showLoading();
        } else if (state == -1) {
            footHolder.footView.showError();
        } else if (state == 1) {
            footHolder.footView.hide();
        } else if (state == 2) {
            footHolder.footView.collapse();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            // 头部不需要绑定
        } else if (holder instanceof FootViewHolder) {
            bindFootHolder((FootViewHolder) holder);
        } else {
            // Shifts past the header, so adapter position 1 binds items.get(0).
            bindItemViewHolder(holder, position - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            if (headerHolder == null) {
                headerHolder = new HeaderViewHolder(createHeaderView(this.context, parent));
            }
            // The same header holder is handed back on every request instead of a new one.
            return headerHolder;
        } else if (viewType == FOOT_TYPE) {
            return footHolder;
        } else {
            return createItemViewHolder(parent, viewType);
        }
    }

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position);

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public HeaderViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        public ListFootView footView;

        public FootViewHolder(ListFootView view) {
            super(view);
            footView = view;
        }
    }


}
