/*
 * Renders each department in the inherited item list as one text row of a filter list. The row
 * uses the accent color when its deptId matches the inherited selected item, and the bright text
 * color otherwise.
 */
package cn.telvobex.feep.addressbook.list;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.addressbook.model.Department;

import com.govparks.parksonline.R;

public class DepartmentFilterAdapter2 extends SelectableListAdapter<Department> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_address_book_filter, null);
        }

        // 绑定数据
        Department d = this.items.get(position);
        // The inflated layout's root is cast straight to TextView, so item_address_book_filter
        // must be a bare TextView.
        TextView textView = (TextView) convertView;
        textView.setText(d.name);
        // Matching is by deptId rather than by reference, so an equal department taken from a
        // reloaded list still shows as selected.
        if (this.selectedItem != null && TextUtils.equals(this.selectedItem.deptId, d.deptId)) {
            textView.setTextColor(parent.getContext().getResources().getColor(com.hyphenate.chatui.R.color.defaultColorAccent));
        } else {
            textView.setTextColor(parent.getContext().getResources().getColor(com.hyphenate.chatui.R.color.text_bright_color));
        }

        return convertView;
    }
}
