/*
 * Always adds one footer row after the subclass's data rows, showing a loading indicator or a "no
 * more data" line according to the state field. setState stores the state and rebinds only the
 * footer position with notifyItemChanged. Binding the footer sets its background from
 * getBackgroundColor() and toggles the two views in the footer layout. Data rows are created and
 * bound by the subclass.
 */
package cn.telvobex.feep.core.base.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.R;

/**
 * A RecyclerView adapter whose last row tells the paging state: loading more (1), nothing
 * (2, between pages) or no more data (3).
 */
public abstract class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int STATE_LOADING = 1;
    public static final int STATE_IDLE = 2;
    public static final int STATE_NO_MORE = 3;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    /**
     * Starts idle, so the footer is at first shown empty.
     */
    private int state = STATE_IDLE;

    /** Background colour of the footer row. */
    public abstract int getBackgroundColor();

    public abstract int getDataSourceCount();

    public abstract void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType);

    public void setState(int state) {
        this.state = state;
        // The footer sits at getDataSourceCount(), so only that row is redrawn; with 20 data rows
        // it is item 20.
        if (getDataSourceCount() >= 0) notifyItemChanged(getDataSourceCount());
    }

    @Override
    public int getItemCount() {
        // The footer is always counted, so an empty data source still gives one row.
        return getDataSourceCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getDataSourceCount() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.core_refresh_message_bottom_loading, parent, false);
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return onChildCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            onChildBindViewHolder(holder, position);
            return;
        }
        holder.itemView.setBackgroundColor(getBackgroundColor());
        // Any state other than LOADING and NO_MORE, IDLE included, hides both views.
        holder.itemView.findViewById(R.id.layoutLoadingMore).setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        holder.itemView.findViewById(R.id.tvNoMoreData).setVisibility(state == STATE_NO_MORE ? View.VISIBLE : View.GONE);
    }
}
