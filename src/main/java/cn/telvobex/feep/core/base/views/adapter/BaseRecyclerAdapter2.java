/*
 * Keeps the rows itself as a list and shows an optional footer row after them, from a layout
 * resource where 0 means none. The size of dataList decides both the item count and the footer's
 * position. setDataList replaces the list with a copy, addDataList appends to it, and both, like
 * every footer change, call notifyDataSetChanged.
 */
package cn.telvobex.feep.core.base.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, with an optional footer row from a layout.
 */
public abstract class BaseRecyclerAdapter2<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Integer.MIN_VALUE + 1, the same value as BaseRecyclerAdapter.TYPE_FOOTER, but private to
     * this class.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(View view, T item);
    }

    /**
     * Never null: setDataList turns null into an empty list.
     */
    protected List<T> dataList = new ArrayList<>();
    protected OnItemClickListener<T> onItemClickListener;
    protected OnItemLongClickListener<T> onItemLongClickListener;
    private int footerLayout;

    public abstract void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.onItemLongClickListener = listener;
    }

    /** Shows these items (none for null). */
    public void setDataList(List<T> list) {
        // The copy means later changes to the caller's list do not show until it is set again, and
        // addDataList can append even when the caller passed an unmodifiable list.
        dataList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** Adds items after the ones shown. */
    public void addDataList(List<T> list) {
        // A null or empty list changes nothing and skips the refresh.
        if (list == null || list.isEmpty()) return;
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setFooterView(int layoutRes) {
        if (footerLayout == layoutRes) return;
        footerLayout = layoutRes;
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        if (footerLayout == 0) return;
        footerLayout = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 3 items with a footer gives 4 rows, and the footer takes position 3.
        return dataList.size() + (footerLayout != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return footerLayout != 0 && position == dataList.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View footer = LayoutInflater.from(parent.getContext()).inflate(footerLayout, parent, false);
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return onChildCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) return;
        // Reached only for positions below dataList.size(), so dataList.get(position) is in range
        // here.
        onChildBindViewHolder(holder, position);
    }
}
