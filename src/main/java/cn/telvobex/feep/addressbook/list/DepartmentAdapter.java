/*
 * Renders departments in the same row layout as the group list. The selected department, matched
 * by deptId, gets an accent-colored name. Unlike the group list, this adapter never sets the check
 * icon's visibility.
 */
package cn.telvobex.feep.addressbook.list;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.addressbook.model.Department;

import com.govparks.parksonline.R;

public class DepartmentAdapter extends SelectableListAdapter<Department> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        View view;
        if (convertView == null) {
            view = View.inflate(parent.getContext(), R.layout.item_address_book_position, null);
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemViewHolder) convertView.getTag();
        }

        Department eachDepartment = items.get(position);
        // A null entry is returned as is, with no text or color bound.
        if (eachDepartment == null) {
            return view;
        }

        if (selectedItem != null && TextUtils.equals(eachDepartment.deptId, selectedItem.deptId)) {
            holder.nameView.setTextColor(parent.getContext().getResources().getColor(com.hyphenate.chatui.R.color.defaultColorAccent));
        } else {
            holder.nameView.setTextColor(parent.getContext().getResources().getColor(com.hyphenate.chatui.R.color.text_bright_color));
        }

        // A null name is shown as empty text.
        holder.nameView.setText(eachDepartment.name != null ? eachDepartment.name : "");
        return view;
    }
}
