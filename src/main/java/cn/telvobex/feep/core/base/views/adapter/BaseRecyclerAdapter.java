/*
 * Shows at most one footer row after the subclass's data rows, with footerLayout holding its
 * layout resource and 0 meaning none. Item count, view type, creation and binding all check that
 * field: the footer sits at position getDataSourceCount() with view type TYPE_FOOTER, and every
 * other position is created and bound by the subclass. Any footer change calls
 * notifyDataSetChanged, so the whole list is rebound.
 */
package cn.telvobex.feep.core.base.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose rows come from the subclass (getDataSourceCount, onChild...) and
 * which can show one footer row from a layout (a "loading more" line, for instance) under them.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View type of the footer row. */
    public static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    public interface OnItemClickListener {
        void onItemClick(View view, Object item);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, Object item);
    }

    protected OnItemClickListener onItemClickListener;
    protected OnItemLongClickListener onItemLongClickListener;
    /**
     * Layout resource of the footer row; 0 means no footer is shown.
     */
    private int footerLayout;

    public abstract int getDataSourceCount();

    public abstract void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    /** Shows this layout as the last row. */
    public void setFooterView(int layoutRes) {
        // Setting the same layout again skips the full refresh; passing 0 has the same effect as
        // removeFooterView.
        if (footerLayout == layoutRes) return;
        footerLayout = layoutRes;
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        if (footerLayout == 0) return;
        footerLayout = 0;
        notifyDataSetChanged();
    }

    public boolean hasFooterView() {
        return footerLayout != 0;
    }

    @Override
    public int getItemCount() {
        // Example: 10 data rows with a footer gives 11, positions 0 to 9 for data and 10 for the
        // footer.
        return getDataSourceCount() + (footerLayout != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Data rows all get view type 0 here, so onChildCreateViewHolder receives 0 unless a
        // subclass overrides this method.
        return footerLayout != 0 && position == getDataSourceCount() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View footer = LayoutInflater.from(parent.getContext()).inflate(footerLayout, parent, false);
            // ViewHolder is abstract, hence the empty anonymous subclass; the footer holder is
            // never bound.
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return onChildCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind; data positions are passed on unchanged because the
        // footer comes after them.
        if (getItemViewType(position) == TYPE_FOOTER) return;
        onChildBindViewHolder(holder, position);
    }
}
