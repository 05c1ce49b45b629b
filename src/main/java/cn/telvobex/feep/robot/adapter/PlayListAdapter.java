/*
 * Lists the tracks of a music answer as numbered rows, marks at most one row as selected and
 * reports a tapped row's position to OnItemListener.seekTo. The caller moves the mark with
 * setSelected. Replacing the list with setData clears the mark. Both calls redraw every row
 * through notifyDataSetChanged.
 */
package cn.telvobex.feep.robot.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.entity.RobotResultItem;

import java.util.List;

/**
 * The tracks of a music answer; the playing one is selected, and a tap asks to play that row.
 */
public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.TrackHolder> {

    public interface OnItemListener {
        /** Play the track of this row (from 0). */
        void seekTo(int position);
    }

    private List<RobotResultItem> items;
    private final OnItemListener listener;
    /**
     * -1 matches no position, so no row is selected until setSelected is called.
     */
    private int selected = -1;

    public PlayListAdapter(List<RobotResultItem> items, OnItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void setData(List<RobotResultItem> items) {
        this.items = items;
        // A selection index from the old list could point at an unrelated track in the new one, so
        // the selection is cleared.
        selected = -1;
        notifyDataSetChanged();
    }

    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public TrackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrackHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.robot_play_voice_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(TrackHolder holder, int position) {
        RobotResultItem item = items.get(position);
        // Numbers rows from 1, so position 0 with title "Song" shows "1. Song".
        holder.titleView.setText((position + 1) + ". " + item.title);
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than taken from the bind call. A
            // holder that was reused or moved after binding therefore reports where it is now.
            // While a layout is pending it can be RecyclerView.NO_POSITION (-1).
            if (listener != null) listener.seekTo(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class TrackHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        TrackHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }
    }
}
