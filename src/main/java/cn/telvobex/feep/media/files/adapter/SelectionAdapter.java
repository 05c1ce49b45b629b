/*
 * Displays file entries in a RecyclerView with an icon, name and checkbox, and marks those
 * contained in the selected list. Clicking a row asks the OnItemCheckListener to toggle the item
 * and sets the checkbox from its answer; the adapter itself never edits the selected list.
 */
package cn.telvobex.feep.media.files.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.files.FileItem;

import java.util.List;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder> {

    private List<FileItem> items;
    /**
     * Kept by reference, so changes made to that list elsewhere show up when rows are next bound.
     */
    private final List<FileItem> selected;
    private OnItemCheckListener listener;
    private final boolean hideCheckBoxes;

    public SelectionAdapter(List<FileItem> selected, boolean hideCheckBoxes) {
        this.selected = selected;
        this.hideCheckBoxes = hideCheckBoxes;
    }

    @Override
    public void onBindViewHolder(final SelectionViewHolder holder, int position) {
        final FileItem item = items.get(position);
        holder.icon.setImageResource(item.icon);
        holder.name.setText(item.name);
        // The checkbox is hidden for directories, for names with no dot, and whenever
        // hideCheckBoxes is set; rows still respond to clicks either way.
        holder.checkBox.setVisibility(item.isDirectory() ||
                !item.name.contains(".") ||
                hideCheckBoxes ? View.GONE : View.VISIBLE);
        holder.checkBox.setChecked(selected.contains(item));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // 1 means the item is now selected
                    int checked = listener.onItemCheck(item);
                    // Only 1 checks the box. A -1 or 0 from a FileSelector-style toggle leaves it
                    // unchecked; 0 means the selection limit blocked the item.
                    holder.checkBox.setChecked(checked == 1);
                }
            }
        });
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ms_item_file_selection, parent, false);
        return new SelectionViewHolder(view);
    }

    /**
     * A null list is allowed and shows no rows, since getItemCount treats it as empty.
     */
    public void setItems(List<FileItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnItemCheckListener {
        int onItemCheck(FileItem item);
    }

    public class SelectionViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public CheckBox checkBox;

        public SelectionViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.msIvFileIcon);
            name = (TextView) itemView.findViewById(R.id.msTvFileName);
            checkBox = (CheckBox) itemView.findViewById(R.id.msFileCheckBox);
        }
    }
}
