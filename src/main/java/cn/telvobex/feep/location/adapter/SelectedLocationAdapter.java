/*
 * Shows saved locations for choosing one, and tracks the choice by row index instead of by the
 * items' isCheck flags. The index decides which row shows the radio icon, while isCheck only shows
 * a hint line on its row. Tapping a row makes it the selected index, redraws the list and passes
 * the item to the listener; getSelectedItem returns the item at that index, or null.
 */
package cn.telvobex.feep.location.adapter;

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

public class SelectedLocationAdapter extends RecyclerView.Adapter<SelectedLocationAdapter.SelectedLocationViewHolder> {

    private List<LocationSaveItem> items;
    private OnLocationChosenListener listener;
    /**
     * A value of -1 means nothing is chosen. Only the constructor clamps negative values, so
     * setItems and setSelectedIndex can still store -1.
     */
    private int selectedIndex = -1;

    public SelectedLocationAdapter(List<LocationSaveItem> items, int index, OnLocationChosenListener listener) {
        this.items = items;
        // A negative index such as -1 becomes 0, so a new adapter starts with the first row
        // chosen.
        this.selectedIndex = index < 0 ? 0 : index;
        this.listener = listener;
    }

    public interface OnLocationChosenListener {
        void onLocationChosen(LocationSaveItem locationSaveItem);
    }


    class SelectedLocationViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private TextView titleView;
        private TextView contentView;
        private TextView hintView;
        private ImageView radioIcon;

        SelectedLocationViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = (TextView) itemView.findViewById(R.id.location_title);
            contentView = (TextView) itemView.findViewById(R.id.location_context);
            hintView = (TextView) itemView.findViewById(R.id.location_context_hint);
            radioIcon = (ImageView) itemView.findViewById(R.id.radio_btn);
        }
    }


    @Override
    public SelectedLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_custom_selected_item, parent, false);
        return new SelectedLocationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SelectedLocationViewHolder holder, final int position) {
        final LocationSaveItem locationSaveItem = items.get(position);
        if (locationSaveItem == null) return;
        holder.titleView.setText(locationSaveItem.title);
        holder.contentView.setText(locationSaveItem.content);
        // INVISIBLE keeps the icon's space, so rows line up whether or not they are chosen.
        holder.radioIcon.setVisibility(selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
        // The hint follows the item's saved flag, not the index, so the chosen row and the hinted
        // row can differ.
        holder.hintView.setVisibility(locationSaveItem.isCheck ? View.VISIBLE : View.GONE);

        // The handler keeps the bind-time position; every selection redraws all rows, which
        // refreshes it.
        holder.itemView.setOnClickListener(__ -> onItemClick(position, locationSaveItem, __));
    }

    private void onItemClick(int position, LocationSaveItem locationSaveItem, View __) {
        setSelectedIndex(position);
        if (listener != null) {
            listener.onLocationChosen(locationSaveItem);
        }
    }

    public LocationSaveItem getSelectedItem() {
        if (CommonUtil.isEmptyList(items)) return null;
        // An index outside 0 to size minus 1, such as -1 or one left over from a shorter list,
        // gives null.
        if (selectedIndex < 0 || selectedIndex >= items.size()) return null;

        return items.get(selectedIndex);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<LocationSaveItem> items, int selectedIndex) {
        // The index is stored as given, so passing -1 shows no radio icon, and getSelectedItem
        // then returns null until a row is tapped.
        this.selectedIndex = selectedIndex;
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
