/*
 * A RecyclerView adapter that turns any item type into a two-line row through two functions, one
 * for each line, so the figure screens share one row layout. setItems copies items into the
 * adapter's own list. A click on a row passes that row's item to the listener, if one is set.
 */
package cn.telvobex.feep.location.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Rows of two lines (location_leader_month_item) for the sign-in figure screens; a row click goes
 * to the listener.
 */
class SimpleRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface OnRowClickListener<T> {
        void onRowClick(T item);
    }

    private final Function<T, String> title;
    private final Function<T, String> content;
    /**
     * Owned by the adapter, so changes to the caller's list show only after the next setItems.
     */
    private final List<T> items = new ArrayList<>();
    private OnRowClickListener<T> listener;

    SimpleRowAdapter(Function<T, String> title, Function<T, String> content) {
        this.title = title;
        this.content = content;
    }

    void setItems(List<T> list) {
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    void setOnRowClickListener(OnRowClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.location_leader_month_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.location_title)).setText(title.apply(item));
        ((TextView) holder.itemView.findViewById(R.id.location_context)).setText(content.apply(item));
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so a listener set after binding still gets the
            // click; with none set, the click does nothing.
            if (listener != null) listener.onRowClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
