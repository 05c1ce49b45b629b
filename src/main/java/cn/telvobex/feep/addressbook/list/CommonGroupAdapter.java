/*
 * Renders each CommonGroup as a named row in a selectable list. Recycled rows are reused through a
 * holder kept in the view tag. The row whose groupId matches the current selection gets a visible
 * check icon and an accent-colored name.
 */
package cn.telvobex.feep.addressbook.list;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.android.protocol.model.CommonGroup;

import com.govparks.parksonline.R;

public class CommonGroupAdapter extends SelectableListAdapter<CommonGroup> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        View view;
        // A new row is inflated only when no recycled view is offered. The holder is stored as the
        // tag, so later calls skip the findViewById lookups.
        if (convertView == null) {
            view = View.inflate(parent.getContext(), R.layout.item_address_book_position, null);
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemViewHolder) convertView.getTag();
        }

        CommonGroup commonGroup = items.get(position);
        // Rows are matched by groupId, not by object identity, so a selection built from a
        // different CommonGroup instance still matches. INVISIBLE rather than GONE keeps the
        // icon's space, so names line up across rows.
        if (selectedItem != null && TextUtils.equals(commonGroup.groupId, selectedItem.groupId)) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(parent.getContext().getResources().getColor(com.hyphenate.chatui.R.color.defaultColorAccent));
        } else {
            holder.checkIcon.setVisibility(View.INVISIBLE);
            holder.nameView.setTextColor(parent.getContext().getResources().getColor(com.hyphenate.chatui.R.color.text_bright_color));
        }
        holder.nameView.setText(commonGroup.groupName);
        return view;
    }
}
