/*
 * Shows a copied list of directories as a path, the first entry plain and each later one prefixed
 * with " > ". A tap on any entry reports its DirectoryNode through DirectoryAdapter's
 * OnItemClickListener, if one is set.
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
 * The breadcrumb path of directories ("Root > A > B"); tapping one jumps back to it.
 */
public class DirectoryTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<DirectoryNode> directories = new ArrayList<>();
    private DirectoryAdapter.OnItemClickListener itemClickListener;

    public void setDirectories(List<DirectoryNode> list) {
        directories.clear();
        if (list != null) directories.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(DirectoryAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return directories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matter_directory_text, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DirectoryNode node = directories.get(position);
        // The row layout's root must itself be a TextView, since itemView is cast to one directly.
        TextView text = (TextView) holder.itemView;
        // For [Root, A, B] the rows read "Root", " > A" and " > B".
        text.setText(position == 0 ? node.name : " > " + node.name);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(v, node);
        });
    }
}
