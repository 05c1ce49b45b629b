/*
 * Shows saved locations as rows with a radio button and modify and delete actions, and uses the
 * isCheck flag on the items to record the chosen location. Binding sets each radio from isCheck.
 * Tapping a radio unchecks every radio button the adapter has recorded, rewrites isCheck on all
 * items so only those with the tapped poiId are true, and then checks the tapped button. Modify
 * and delete taps pass the row position and that item's current isCheck flag to the listener set
 * through setListener, if there is one.
 */
package cn.telvobex.feep.location.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.location.bean.LocationSaveItem;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

public class SavedLocationAdapter extends RecyclerView.Adapter<SavedLocationAdapter.SavedLocationViewHolder> {
    private List<LocationSaveItem> items;
    /**
     * Radio buttons that have been shown checked, gathered during binding and on taps, so a new
     * selection can uncheck them directly without a rebind. Entries are only ever added, so the
     * same button can appear more than once.
     */
    private final List<RadioButton> checkedRadios = new ArrayList<>();
    private OnLocationActionListener listener;

    public SavedLocationAdapter(List<LocationSaveItem> items) {
        this.items = items;
    }

    public interface OnLocationActionListener {
        void onModify(int position, boolean isCheck);

        void onDelete(int position, boolean isCheck);
    }

    @Override
    public SavedLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_custom_item, parent, false);
        return new SavedLocationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SavedLocationViewHolder holder, final int position) {
        final LocationSaveItem locationSaveItem = items.get(position);
        // A null item leaves the holder untouched, keeping the texts and click handlers it had
        // from an earlier bind.
        if (locationSaveItem == null) return;
        holder.titleView.setText(locationSaveItem.title);
        holder.contentView.setText(locationSaveItem.content);
        holder.radioButton.setChecked(locationSaveItem.isCheck);
        // Only the last row shows the bottom line; for three items, only position 2 does.
        holder.bottomLine.setVisibility(position == items.size() - 1 ? View.VISIBLE : View.GONE);

        // Recording the button here lets selectItem clear a radio that was checked from data and
        // never tapped.
        if (locationSaveItem.isCheck) {
            checkedRadios.add(holder.radioButton);
        }

        // Both handlers keep the bind-time position and item, and report isCheck as it is when the
        // tap happens.
        holder.modifyButton.setOnClickListener(__ -> onModifyClick(position, locationSaveItem, __));

        holder.deleteButton.setOnClickListener(__ -> onDeleteClick(position, locationSaveItem, __));

        holder.radioButton.setOnClickListener(v -> onItemCheckClick(holder, locationSaveItem, v));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 修改对应的Item
     */
    private void onModifyClick(int position, LocationSaveItem locationSaveItem, View view) {
        if (listener != null) {
            listener.onModify(position, locationSaveItem.isCheck);
        }
    }

    /**
     * 删除对应的Item
     */
    private void onDeleteClick(int position, LocationSaveItem locationSaveItem, View view) {
        if (listener != null) {
            listener.onDelete(position, locationSaveItem.isCheck);
        }
    }

    /**
     * 选中对应的Item
     */
    private void onItemCheckClick(SavedLocationViewHolder holder, final LocationSaveItem locationSaveItem, View view) {
        // The tapped button is recorded too, so the next selection can clear it.
        checkedRadios.add(holder.radioButton);
        selectItem(locationSaveItem.poiId, holder);
    }

    /**
     * 选中一个
     *
     * @param poiId
     */
    private void selectItem(String poiId, SavedLocationViewHolder holder) {

        // Every recorded radio is cleared first; the tapped one is checked again at the end.
        for (RadioButton tempButton : checkedRadios) {
            if (tempButton == null) continue;
            tempButton.setChecked(false);
        }

        // Every item whose poiId equals the tapped poiId becomes checked and all others unchecked;
        // TextUtils.equals counts two null ids as equal.
        for (LocationSaveItem item : items) {
            item.isCheck = TextUtils.equals(item.poiId, poiId);
        }

        // Checked last because the loop above has just unchecked this same button.
        holder.radioButton.setChecked(true);

    }

    /**
     * 获取所有Items
     */
    public List<LocationSaveItem> getItems() {
        // For a null source a new empty list is returned, so additions to it do not reach the
        // adapter.
        return items == null ? new ArrayList<LocationSaveItem>() : this.items;
    }

    class SavedLocationViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView contentView;
        private TextView modifyButton;
        private TextView deleteButton;
        private RadioButton radioButton;
        private View bottomLine;

        SavedLocationViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.location_title);
            contentView = (TextView) view.findViewById(R.id.location_context);
            modifyButton = (TextView) view.findViewById(R.id.modify_button);
            deleteButton = (TextView) view.findViewById(R.id.delete_button);
            radioButton = (RadioButton) view.findViewById(R.id.radio_btn);
            bottomLine = view.findViewById(R.id.buttomLine);
        }
    }

    /**
     * 设置数据源
     *
     * @param items
     */
    public void setItems(List<LocationSaveItem> items) {
        this.items = items;
        // A full refresh rebinds every row from the new list.
        notifyDataSetChanged();
    }

    /**
     * 添加点击事件
     */
    public void setListener(OnLocationActionListener listener) {
        this.listener = listener;
    }
}
