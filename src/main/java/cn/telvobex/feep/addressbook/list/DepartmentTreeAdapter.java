/*
 * Shows a flat list of DepartmentNode entries as an indented tree, one row per node in list order.
 * Callers pass the nodes to show through setDepartmentNodes, which also refreshes the list, and
 * mark one department with setSelectedDeptId. That setter only stores the id, so the highlight
 * changes on the next redraw. Each row gets its arrow, indentation and background from the node's
 * Department value, its leaf and expand flags, and the selected id.
 */
package cn.telvobex.feep.addressbook.list;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.model.DepartmentNode;
import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.govparks.parksonline.R;

import java.util.List;

public class DepartmentTreeAdapter extends BaseAdapter {
    private List<DepartmentNode> departmentNodes;
    private String selectedDeptId;

    public String getSelectedDeptId() {
        return selectedDeptId;
    }

    public void setSelectedDeptId(String selectedDeptId) {
        this.selectedDeptId = selectedDeptId;
    }

    public void setDepartmentNodes(List<DepartmentNode> departmentNodes) {
        this.departmentNodes = departmentNodes;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows, so the adapter can be attached before any
        // nodes are set.
        return CommonUtil.isEmptyList(departmentNodes) ? 0 : departmentNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return CommonUtil.isEmptyList(departmentNodes) ? 0 : departmentNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organization_department, parent, false);
            viewHolder = new ViewHolder(convertView);
            // Keeping the holder in the view's tag lets a recycled row skip the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 设置元素的值及样式
        DepartmentNode departmentNode = departmentNodes.get(position);
        viewHolder.nameView.setText(departmentNode.value.name);

        // 是否含有子部门
        if (departmentNode.isLeafNode()) {
            // Leaf rows hide the arrow in two ways. A department whose fatherId is "0" drops it
            // entirely (GONE), so its name shifts left. Other leaves keep the arrow's space
            // (INVISIBLE), so their names line up with siblings that do show an arrow.
            viewHolder.arrowView.setVisibility(departmentNode.value != null
                    && TextUtils.equals(departmentNode.value.fatherId, "0") ? View.GONE : View.INVISIBLE);
        } else {
            viewHolder.arrowView.setVisibility(View.VISIBLE);
            // The drawable reflects the node's isExpand flag and is set on every bind, because a
            // recycled row may still carry the other image.
            viewHolder.arrowView.setImageResource(departmentNode.isExpand ? R.drawable.address_tree_department_ex : R.drawable.address_tree_department_ec);
        }

        // 按 level 设置缩进
        int level = departmentNode.value.level > 1 ? departmentNode.value.level : 1;
        convertView.setPadding(30 * level, 3, 3, 3);

        // 按层级设置样式
        Department department = departmentNode.value;
        // Level 0 rows always use the normal item color, even when their id is selected. From
        // level 1 on, the selected department is white and every other row is transparent. Every
        // branch sets a color so recycled rows lose their old background.
        if (department.level == 0) {
            convertView.setBackgroundColor(parent.getResources().getColor(R.color.address_tree_department_list_item_normal));
        } else {
            if (TextUtils.equals(selectedDeptId, department.deptId)) {
                convertView.setBackgroundColor(Color.WHITE);
            } else {
                convertView.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        return convertView;
    }

    private class ViewHolder {
        private TextView nameView;
        private ImageView arrowView;

        public ViewHolder(View root) {
            this.nameView = root.findViewById(R.id.tvDepartmentName);
            this.arrowView = root.findViewById(R.id.ivDepartmentArrow);
        }
    }
}
