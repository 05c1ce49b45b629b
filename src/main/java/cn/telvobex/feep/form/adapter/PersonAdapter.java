/*
 * Backs a list of people entries whose rows show a name, an optional description line and an add
 * or remove icon. The visible list is replaced by filter, which either adopts the caller's list or
 * builds a new list of matches, and each mutator ends with notifyDataSetChanged so the ListView
 * redraws. Per-row add state lives on each FormSubNodeInfo and is flipped through updateAddState.
 */
package cn.telvobex.feep.form.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.form.FormSendToDisposeActivity;
import cn.telvobex.feep.form.been.FormSubNodeInfo;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

public class PersonAdapter extends BaseAdapter {
    private final Context context;
    private List<FormSubNodeInfo> items = new ArrayList<>();

    public PersonAdapter(Context context, FormSendToDisposeActivity.ItemActionHandler handler) {
        this.context = context;
    }

    /**
     * Index is a position in the currently filtered list, not the original one; a null entry
     * leaves the state unchanged and sends no refresh.
     */
    public void updateAddState(int index, boolean add) {
        if (items != null) {
            FormSubNodeInfo item = items.get(index);
            if (item == null) {
                return;
            }
            item.setNeedAddState(add);
        }
        notifyDataSetChanged();
    }

    @Override
    public FormSubNodeInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * An empty or null filter makes the adapter show originList itself rather than a copy, so
     * later changes to that list appear after the next refresh.
     */
    public void filter(List<FormSubNodeInfo> originList, String filter) {
        if (TextUtils.isEmpty(filter)) {
            items = originList;
        } else {
            items = new ArrayList<>();
            for (FormSubNodeInfo item : originList) {
                // Matching is a case-sensitive substring test on the display value, e.g. filter
                // "Li" keeps "Li Ming" but not "li ming".
                if (item.getReferenceItem().getValue().contains(filter)) {
                    items.add(item); // 查找过滤
                }
            }
        }
        notifyDataSetChanged();
    }

    public void refreshData(List<FormSubNodeInfo> datas) {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null || items.size() == 0 ? 0 : items.size();
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        // Rows are inflated only when the ListView offers no recycled view; the holder stored as
        // the tag avoids repeated findViewById calls.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.form_person_listitem, null);
            ViewHolder holder = new ViewHolder();
            holder.rootView = contentView;
            holder.nameView = (TextView) contentView.findViewById(R.id.form_node_two_name);
            holder.positionView = (TextView) contentView.findViewById(R.id.form_node_two_position);
            holder.addButton = (ImageView) contentView.findViewById(R.id.form_node_two_bnt);

            contentView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) contentView.getTag();
        if (items != null) {
            FormSubNodeInfo item = items.get(position);
            ReferenceItem refItem = item.getReferenceItem();
            // Rows whose reference item has no key are drawn in red with the icon hidden. Because
            // views are recycled, both branches set colour and visibility, or a red row's look
            // would carry over to a keyed row.
            if (refItem.getKey() == null) {
                holder.addButton.setVisibility(View.GONE);
                holder.nameView.setTextColor(Color.RED);
                holder.positionView.setTextColor(Color.RED);
            } else {
                holder.nameView.setTextColor(Color.BLACK);
                holder.positionView.setTextColor(0xFF555555);
                holder.addButton.setVisibility(View.VISIBLE);
            }
            boolean needAdd = item.isNeedAddState();
            String title = refItem.getValue();
            holder.nameView.setText(title != null ? title : "");
            String des = refItem.getDescription();
            if (des == null || des.length() == 0) {
                holder.positionView.setVisibility(View.GONE);
            } else {
                holder.positionView.setVisibility(View.VISIBLE);
                holder.positionView.setText(des);
            }
            // The add icon shows while the item still needs adding, the delete icon otherwise.
            holder.addButton.setImageResource(needAdd ? R.drawable.action_add_fe : R.drawable.action_delete_fe);
        }
        return contentView;
    }

    class ViewHolder {
        public View rootView;
        public TextView nameView;
        public TextView positionView;
        public ImageView addButton;
    }
}
