/*
 * Shows a row of path labels in a RecyclerView, kept as an ordered list of StoragePath entries
 * with new entries appended at the end. Callers push with addItem, step back with pop, or trim
 * everything below a chosen entry with removePathsUnder. Every change redraws the whole list, and
 * clicks on a label are forwarded to the registered OnPathClickListener.
 */
package cn.telvobex.feep.media.files.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.files.StoragePath;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder> {
    private final List<StoragePath> items;
    private OnPathClickListener listener;

    public IndicatorAdapter() {
        this.items = new ArrayList<>();
    }

    public void addItem(StoragePath item) {
        this.items.add(item);
        notifyDataSetChanged();
    }

    public StoragePath pop() {
        // Removes the last entry and returns the one that is now last, so the list must hold at
        // least two entries; with one or none an IndexOutOfBoundsException is thrown.
        items.remove(items.size() - 1);
        notifyDataSetChanged();
        return items.get(items.size() - 1);
    }

    public void removePathsUnder(StoragePath path) {
        Iterator<StoragePath> iterator = items.iterator();
        while (iterator.hasNext()) {
            String currentPath = iterator.next().path;
            String targetPath = path.path;
            // Drops entries whose path extends the target. For example, target "/sdcard/a" removes
            // "/sdcard/a/b" but keeps "/sdcard/a" itself and "/sdcard".
            if (!TextUtils.equals(currentPath, targetPath) && currentPath.startsWith(targetPath)) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    public void setOnPathClickListener(OnPathClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(IndicatorViewHolder holder, int position) {
        final StoragePath path = items.get(position);
        holder.label.setText(path.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks; with none set, clicks are ignored.
                if (listener != null) {
                    listener.onPathClick(path);
                }
            }
        });
    }

    @Override
    public IndicatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ms_item_file_indicator, parent, false);
        return new IndicatorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnPathClickListener {
        void onPathClick(StoragePath path);
    }

    public class IndicatorViewHolder extends RecyclerView.ViewHolder {
        private TextView label;

        public IndicatorViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.msTvFileIndicator);
        }
    }
}
