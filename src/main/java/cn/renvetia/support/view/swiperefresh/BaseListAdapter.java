/*
 * Base ListView adapter that keeps its rows in a list and notifies after each bulk change;
 * subclasses supply getView. Positions index the list directly and double as item ids.
 */
package cn.renvetia.support.view.swiperefresh;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items;

    public BaseListAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        // The given list is stored as is, so the caller's later changes to it show in the adapter.
        this.items = items;
    }

    public void addItems(List<T> data) {
        if (null != data) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // Unlike the other mutators, this does not call notifyDataSetChanged.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void removeItem(int i) {
        // Out-of-range indexes are ignored without a notify.
        if (i >= 0 && i < items.size()) {
            items.remove(i);
            notifyDataSetChanged();
        }
    }

    public void replaceItems(List<T> data) {
        items.clear();
        if (null != data) {
            addItems(data);
        } else {
            notifyDataSetChanged();
        }
    }
}
