/*
 * Shows saved location entries as rows with a title and a hidden delete icon, keeping one selected
 * position shared by all rows. A long press records that row's position so rebinding reveals its
 * delete icon; a plain tap clears the selection and hands the item to the click listener; tapping
 * the icon removes the item from the list and reports it to the delete listener. Each change calls
 * notifyDataSetChanged so every visible row recomputes its icon from selectedPosition.
 */
package cn.telvobex.feep.location.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.location.bean.LocationSaveItem;

import com.govparks.parksonline.R;

import java.util.List;

public class LocationSaveAdapter extends RecyclerView.Adapter<LocationSaveAdapter.SaveItemViewHolder> {

    private List<LocationSaveItem> items;

    /**
     * -1 means no row shows its delete icon; any other value is the position of the last
     * long-pressed row.
     */
    private int selectedPosition = -1;

    private OnItemClickListener2 itemClickListener;

    private OnItemDeleteListener deleteListener;

    public LocationSaveAdapter(Context context) {

    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so a row's id shifts after an earlier row is removed.
        return position;
    }

    @Override
    public void onBindViewHolder(final SaveItemViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // Rows are only bound while getItemCount reports a non-empty list, so items is set by this
        // point.
        final LocationSaveItem item = items.get(position);
        viewHolder.titleView.setText(item.title);
        if (selectedPosition == position) {
            viewHolder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteIcon.setVisibility(View.GONE);
        }
        viewHolder.frontView.setOnClickListener(v -> onItemClick(item, v));
        // The position is captured at bind time; the full rebind after every change keeps it
        // current for each visible row.
        viewHolder.frontView.setOnLongClickListener(v -> onItemLongClick(position, v));
        viewHolder.deleteIcon.setOnClickListener(v -> onDeleteClicked(item, v));

    }

    private void onItemClick(LocationSaveItem item, View view) {
        this.selectedPosition = -1;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
        notifyDataSetChanged();
    }

    // A long press reveals the delete icon for that row
    private boolean onItemLongClick(int position, View view) {
        this.selectedPosition = position;
        notifyDataSetChanged();
        return true;
    }

    private void onDeleteClicked(LocationSaveItem item, View view) {
        if (this.items == null) {
            return;
        }

        // Removal matches by equals and drops the first equal element from the caller's own list,
        // since setItems keeps that reference rather than a copy.
        if (this.items.contains(item) && this.items.remove(item)) {
            if (deleteListener != null) {
                deleteListener.onItemDelete(item);
                this.selectedPosition = -1;
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return CommonUtil.isEmptyList(items) ? 0 : items.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public SaveItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // With a null parent the root layout parameters from the layout file are not applied.
        View paperView = inflater.inflate(R.layout.location_save_item, null);
        return new SaveItemViewHolder(paperView);
    }

    public void setItems(List<LocationSaveItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }


    public interface OnItemDeleteListener {
        void onItemDelete(LocationSaveItem item);
    }


    public interface OnItemClickListener2 {
        void onItemClick(LocationSaveItem item);
    }


    class SaveItemViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        ImageView deleteIcon;

        View frontView;

        public SaveItemViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.myItemView_subject);
            deleteIcon = (ImageView) view.findViewById(R.id.delete_icon);
            frontView = view.findViewById(R.id.id_front);
        }
    }

}
