/*
 * Adapter base class that keeps a list of items in pages on top of the load-more adapter. setItems
 * replaces the list and shows or hides the empty view, while addItems appends a further page and
 * skips any item the list already contains. getDataSourceCount reports the item count as zero when
 * there is no list, and a click listener typed to the item class can be registered for subclasses
 * to call.
 */
package cn.telvobex.feep.main.message;

import android.graphics.Color;
import android.view.View;

import cn.telvobex.feep.core.base.views.adapter.LoadMoreAdapter;
import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMessageAdapter<T> extends LoadMoreAdapter {

    protected List<T> items;
    protected OnItemClickListener2<T> itemClickListener;

    protected View emptyView;

    @Override
    public int getBackgroundColor() {
        return Color.parseColor("#00000000");
    }

    /**
     * Duplicates are detected with contains, that is with the item's equals, and each incoming
     * item is compared against the whole list.
     */
    public void addItems(List<T> items) {
        if (CommonUtil.isEmptyList(items)) {
            return;
        }
        // A null or empty list is replaced with a new list before appending.
        if (CommonUtil.isEmptyList(this.items)) {
            this.items = new ArrayList<>(items.size());
        }
        for (T item : items) {
            if (this.items.contains(item)) {
                continue;
            }
            this.items.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns false when there is no data at all, so an empty list never counts as below the
     * threshold.
     */
    public boolean isBelowCount(int count) {
        return !CommonUtil.isEmptyList(items) && items.size() < count;
    }

    public void setItems(List<T> items) {
        if (CommonUtil.isEmptyList(items)) {
            // Null or empty input becomes a new empty list, so the empty view is shown and the
            // adapter never keeps null.
            items = new ArrayList<T>();
        }
        if (emptyView != null) {
            emptyView.setVisibility(CommonUtil.isEmptyList(items) ? View.VISIBLE : View.GONE);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getDataSourceCount() {
        return CommonUtil.isEmptyList(items) ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener2<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener2<T> {

        void onItemClick(T t, int position);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
