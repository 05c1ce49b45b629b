/*
 * Holds rows in dataList and keeps each row's pick on the item's own isChoice field, so a pick
 * stays with the item object. Every change to the data or the picks ends in notifySelection, which
 * reports the picked count and then either onAllSelected or onNoneSelected. Subclasses only
 * inflate and draw rows in bindItem. onBindViewHolder adds the click handling: a tap toggles the
 * pick in edit mode and otherwise goes to the click listener, and a long press goes to the
 * long-click listener whatever the mode.
 */
package cn.telvobex.feep.knowledge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.knowledge.model.ListBaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * List of knowledge items that can switch into an edit mode where rows are picked (isChoice);
 * reports clicks, long presses, the picked count and whether all or none are picked.
 */
public abstract class KnowledgeListAdapter<T extends ListBaseItem, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(View view, Object item);
    }

    public interface OnSelectedCountListener {
        void onSelectedCount(int count);
    }

    /**
     * onNoneSelected also fires when only some rows are picked, so it means "not all".
     */
    public interface OnSelectAllListener {
        void onAllSelected();

        void onNoneSelected();
    }

    protected final Context context;
    protected final LayoutInflater inflater;
    /**
     * Owned here. setDataList copies into it, and getDataList returns this live list.
     */
    private final List<T> dataList = new ArrayList<>();
    private boolean editMode;
    private OnItemClickListener itemClickListener;
    private OnItemClickListener itemLongClickListener;
    private OnSelectedCountListener selectedCountListener;
    private OnSelectAllListener selectAllListener;

    public KnowledgeListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> data) {
        // The old rows are dropped and the new ones copied. null leaves the list empty, and the
        // listeners are told the new count.
        dataList.clear();
        if (data != null) dataList.addAll(data);
        notifyDataSetChanged();
        notifySelection();
    }

    public void addDataList(List<T> data) {
        // Existing rows and their picks stay, and the new page is added at the end.
        if (data != null) dataList.addAll(data);
        notifyDataSetChanged();
        notifySelection();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /** Entering or leaving edit mode clears every pick. */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Runs for both true and false, so toggling the mode always starts with nothing picked.
        for (T item : dataList) item.isChoice = false;
        notifyDataSetChanged();
        notifySelection();
    }

    /** Picks every row, or none when all are picked already. */
    public void toggleSelectAll() {
        // With 3 rows and 3 picked, all is true and every row is cleared. With 2 of 3 picked,
        // every row is picked. An empty list gives false, and the loop does nothing.
        boolean all = !dataList.isEmpty() && getSelectedCount() == dataList.size();
        for (T item : dataList) item.isChoice = !all;
        notifyDataSetChanged();
        notifySelection();
    }

    public int getSelectedCount() {
        int count = 0;
        for (T item : dataList) if (item.isChoice) count++;
        return count;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        T item = dataList.get(position);
        // editMode is passed so the subclass can show or hide its check control.
        bindItem(holder, item, editMode);
        holder.itemView.setOnClickListener(v -> {
            if (editMode) {
                item.isChoice = !item.isChoice;
                // getAdapterPosition is read at click time, since the bound position can be stale
                // after rows move.
                notifyItemChanged(holder.getAdapterPosition());
                notifySelection();
            } else if (itemClickListener != null) {
                itemClickListener.onItemClick(v, item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Returning false leaves the long press unconsumed when no listener is set.
            if (itemLongClickListener == null) return false;
            itemLongClickListener.onItemClick(v, item);
            return true;
        });
    }

    protected abstract void bindItem(VH holder, T item, boolean editMode);

    private void notifySelection() {
        // With 5 rows, 5 picked gives onAllSelected, while 2 picked or 0 gives onNoneSelected. An
        // empty list also gives onNoneSelected, because count must be above 0.
        int count = getSelectedCount();
        if (selectedCountListener != null) selectedCountListener.onSelectedCount(count);
        if (selectAllListener != null) {
            if (count > 0 && count == dataList.size()) selectAllListener.onAllSelected();
            else selectAllListener.onNoneSelected();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public void setOnSelectedCountListener(OnSelectedCountListener listener) {
        this.selectedCountListener = listener;
    }

    public void setOnSelectAllListener(OnSelectAllListener listener) {
        this.selectAllListener = listener;
    }
}
