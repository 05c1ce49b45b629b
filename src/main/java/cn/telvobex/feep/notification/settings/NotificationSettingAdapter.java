/*
 * Shows notification settings as switch rows and keeps each row's on/off state in a map keyed by
 * notificationId. The map is either supplied by the caller, so edits land directly in the caller's
 * map, or built here with every item switched on. Toggling a row updates the map. The row with id
 * open_notification acts as a master switch that sets every entry, informs FeepPushManager and
 * rebinds the list. getCheckedMap returns that same live map for reading the result.
 */
package cn.telvobex.feep.notification.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.notification.bean.ItemInfo;

import com.govparks.parksonline.R;
import com.hyphenate.chatui.utils.FeepPushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 通知设置界面adapter
 */
public class NotificationSettingAdapter extends RecyclerView.Adapter<NotificationSettingAdapter.SettingViewHolder> {
    private Context context;
    private ArrayList<ItemInfo> items;
    private Map<String, Boolean> checkedStates;

    public NotificationSettingAdapter(Context context, ArrayList<ItemInfo> items, Map<String, Boolean> checkedStates) {
        this.context = context;
        this.items = items;
        if (checkedStates == null) {
            this.checkedStates = new HashMap<>();
            loadCheckStates();
        } else {
            this.checkedStates = checkedStates;
        }
    }

    private void loadCheckStates() {
        if (items == null) return;
        for (ItemInfo item : items) {
            checkedStates.put(item.notificationId, true);
        }
    }

    private void onItemCheckChanged(ItemInfo item, CompoundButton buttonView, boolean isChecked) {
        // The master row rewrites all entries, its own included, instead of only its own entry.
        if (item.notificationId.equals("open_notification")) {
            setAllChecked(isChecked);
            FeepPushManager.setNotificationOpen(isChecked);
            return;
        }
        setItemChecked(item.notificationId, isChecked);
    }

    private void setItemChecked(String itemId, boolean isChecked) {
        checkedStates.put(itemId, isChecked);
    }

    private void setAllChecked(boolean isChecked) {
        for (String id : checkedStates.keySet()) {
            // Only entries currently opposite to the target are rewritten. Items that have no
            // entry in the map get none here.
            if (checkedStates.get(id) == !isChecked) {
                checkedStates.put(id, isChecked);
            }
        }
        // Rebinding every row makes the visible switches match the rewritten map.
        notifyDataSetChanged();
    }

    public Map<String, Boolean> getCheckedMap() {
        return checkedStates;
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        ItemInfo item = items.get(position);
        holder.titleView.setText(item.title);
        holder.messageView.setText(item.message);
        Boolean isChecked = checkedStates.get(item.notificationId);
        // The listener is removed before setChecked, so restoring state on a recycled holder does
        // not fire the previous item's callback and overwrite its entry.
        holder.checkBox.setOnCheckedChangeListener(null);
        // An item with no entry in the map is shown as on.
        holder.checkBox.setChecked(isChecked == null || isChecked);
        holder.checkBox.setOnCheckedChangeListener((buttonView, isCheck) -> onItemCheckChanged(item, buttonView, isCheck));
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.notification_setting_item, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class SettingViewHolder extends RecyclerView.ViewHolder {
        UISwitchButton checkBox;
        TextView titleView;
        TextView messageView;

        public SettingViewHolder(View itemView) {
            super(itemView);
            checkBox = (UISwitchButton) itemView.findViewById(R.id.notification_list_item_checkbox);
            titleView = (TextView) itemView.findViewById(R.id.setting_title);
            messageView = (TextView) itemView.findViewById(R.id.setting_message);
        }
    }


}
