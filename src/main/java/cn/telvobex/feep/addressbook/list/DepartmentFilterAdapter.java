/*
 * Renders departments as plain text rows for a filter list. The selected department, matched by
 * deptId, gets a fixed background color, and every other row gets a selector drawable. No holder
 * is used, because the inflated root is cast directly to TextView.
 */
package cn.telvobex.feep.addressbook.list;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.addressbook.model.Department;

import com.govparks.parksonline.R;

public class DepartmentFilterAdapter extends SelectableListAdapter<Department> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = View.inflate(parent.getContext(), R.layout.item_address_book_filter, null);
        } else {
            view = convertView;
        }

        Department department = items.get(position);
        if (selectedItem != null && TextUtils.equals(department.deptId, selectedItem.deptId)) {
            view.setBackgroundColor(parent.getResources().getColor(R.color.ab_pop_sub_dept_bg));
        } else {
            // setBackground exists from API level 16, and older versions use
            // setBackgroundDrawable. Setting the background on every bind replaces a highlight
            // left on a recycled row.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(parent.getResources().getDrawable(R.drawable.address_book_department_selector));
            } else {
                view.setBackgroundDrawable(parent.getResources().getDrawable(R.drawable.address_book_department_selector));
            }
        }

        ((TextView) view).setText(department.name);

        return view;
    }
}
