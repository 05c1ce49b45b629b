/*
 * Shows the department rows given to setData and reports a tapped row's position to the listener
 * given at construction. getItem lets the caller look up a row by that position.
 */
package cn.telvobex.feep.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.location.bean.SignInLeaderMonthItem;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The departments of the leader's month board: name, people counted and exceptions; a row opens
 * the department's month.
 */
public class SignInLeaderMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final OnItemClickListener listener;
    private final List<SignInLeaderMonthItem> items = new ArrayList<>();

    public SignInLeaderMonthAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<SignInLeaderMonthItem> list) {
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    public SignInLeaderMonthItem getItem(int position) {
        // Returns null for a position outside the list, such as -1 from a row that has left the
        // adapter.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.location_leader_month_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SignInLeaderMonthItem item = items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.location_title)).setText(item.sumTitle);
        ((TextView) view.findViewById(R.id.location_context)).setText(context.getString(R.string.location_leader_month_counts, item.count, item.exceptCount));
        // The position is read from the holder at click time rather than taken from the bind, so a
        // row that has moved since binding reports where it is now.
        view.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
