/*
 * Holds a copy of the directory list plus an optional header row, present while headerLayout is
 * nonzero. The header takes position 0 and shifts every directory down by one. Header and
 * directory taps go to listeners that may be null. Each setter redraws the whole list.
 */
package cn.telvobex.feep.collaboration.matter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.collaboration.matter.model.DirectoryNode;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The subdirectories of the directory shown, under an optional header row that leads back to the
 * parent.
 */
public class DirectoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 0;

    public interface OnItemClickListener {
        void onItemClick(View view, Object item);
    }

    public interface OnHeadClickListener {
        void onHeadClick(View view);
    }

    private final List<DirectoryNode> directories = new ArrayList<>();
    /**
     * Doubles as the flag and the layout: 0 means no header, any other value is the layout
     * inflated for the header row.
     */
    private int headerLayout;
    private OnItemClickListener itemClickListener;
    private OnHeadClickListener headClickListener;

    public void setDirectories(List<DirectoryNode> list) {
        directories.clear();
        if (list != null) directories.addAll(list);
        notifyDataSetChanged();
    }

    public void setHeaderView(int layoutRes) {
        headerLayout = layoutRes;
        notifyDataSetChanged();
    }

    public void removeHeaderView() {
        headerLayout = 0;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnHeadClickListener(OnHeadClickListener listener) {
        this.headClickListener = listener;
    }

    private int headerCount() {
        return headerLayout != 0 ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 is the header and every later position is a directory; without
        // one, all positions are directories.
        return position < headerCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Three directories and a header give four rows.
        return directories.size() + headerCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The header layout is inflated only for TYPE_HEADER, which getItemViewType returns only
        // while headerLayout is nonzero.
        View view = inflater.inflate(viewType == TYPE_HEADER ? headerLayout : R.layout.item_matter_directory, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            holder.itemView.setOnClickListener(v -> {
                // The listener is read when the tap happens, so one set after binding still
                // receives it, and a null listener ignores the tap.
                if (headClickListener != null) headClickListener.onHeadClick(v);
            });
            return;
        }
        // The header is subtracted from the position: with a header, position 2 shows
        // directories[1].
        DirectoryNode node = directories.get(position - headerCount());
        ((TextView) holder.itemView.findViewById(R.id.tvDirectoryName)).setText(node.name);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(v, node);
        });
    }
}
