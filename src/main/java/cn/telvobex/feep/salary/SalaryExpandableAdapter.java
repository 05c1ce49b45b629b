/*
 * Shows salaries grouped under string keys in an ExpandableListView, with the key as the group
 * header and one month-and-amount row per child. setData stores the map and copies its key set
 * into groupNames, whose positions become group positions; each child is then looked up as
 * dataMap.get(groupNames[group])[child]. The count and getter methods return 0 or null for missing
 * data. getChildView and getGroupView have no such guards and rely on the list asking only for
 * positions those counts reported. Month labels depend on whether the app language was Chinese
 * when the adapter was built.
 */
package cn.telvobex.feep.salary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.LanguageManager;
import cn.telvobex.feep.salary.model.Salary;

import com.govparks.parksonline.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SalaryExpandableAdapter extends BaseExpandableListAdapter {
    private List<String> groupNames;
    private Map<String, List<Salary>> dataMap;
    /**
     * Pads a month number to two digits, so 3 prints as "03".
     */
    private final DecimalFormat monthFormat = new DecimalFormat("00");
    /**
     * Read once at construction, so a later language switch does not change labels until a new
     * adapter is made.
     */
    private boolean isChinese = LanguageManager.isChinese();

    SalaryExpandableAdapter() {

    }

    public void setData(Map<String, List<Salary>> data) {
        this.dataMap = data;
        // Group order is the map's key iteration order at this moment; the copy keeps positions
        // fixed until the next setData. A null map yields zero groups.
        this.groupNames = this.dataMap == null ? null : new ArrayList<>(this.dataMap.keySet());
        notifyDataSetChanged();
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when there are no groups or the group's list is empty; out-of-range
        // positions are not checked.
        String groupName = CommonUtil.isEmptyList(groupNames) ? null : groupNames.get(groupPosition);
        if (groupName == null) return null;

        List<Salary> salaries = dataMap == null ? null : dataMap.get(groupName);
        return CommonUtil.isEmptyList(salaries) ? null : salaries.get(childPosition);
    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are not unique across groups: (0, 1) and (1, 0) both give 1; hasStableIds returns
        // false.
        return groupPosition + childPosition;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // Reuses the holder stored in the view's tag so findViewById runs once per inflated row.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_salary_expand_child, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        String groupName = groupNames.get(groupPosition);
        List<Salary> salaries = dataMap.get(groupName);
        Salary salary = salaries.get(childPosition);
        // Chinese labels are the two-digit month plus the salary_lbl_month string, e.g. month "3"
        // gives "03" followed by that label.
        if (isChinese)
            childViewHolder.monthView.setText(monthFormat.format(CommonUtil.parseInt(salary.month)) + CommonUtil.getString(R.string.salary_lbl_month));
        else {
            // Day is set to 1 before the month so that on, say, the 31st, choosing a 30-day month
            // does not roll into the next one. Calendar months are zero-based, so month "3"
            // becomes index 2 and prints as "March" in an English locale.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, CommonUtil.parseInt(salary.month) - 1);
            String month = new SimpleDateFormat("MMMM", Locale.getDefault()).format(calendar.getTime());
            childViewHolder.monthView.setText(month);
        }
        childViewHolder.valueView.setText(BaseSalaryActivity.formatSalary(salary.salary));
        // Hides the divider under the last child of each group only.
        if (childPosition == salaries.size() - 1) {
            childViewHolder.splitLine.setVisibility(View.GONE);
        } else {
            childViewHolder.splitLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        String groupName = CommonUtil.isEmptyList(groupNames) ? null : groupNames.get(groupPosition);
        if (groupName == null) return 0;

        List<Salary> salaries = dataMap == null ? null : dataMap.get(groupName);
        return CommonUtil.isEmptyList(salaries) ? 0 : salaries.size();
    }


    @Override
    public Object getGroup(int groupPosition) {
        return CommonUtil.isEmptyList(groupNames) ? null : groupNames.get(groupPosition);
    }


    @Override
    public int getGroupCount() {
        return CommonUtil.isEmptyList(groupNames) ? 0 : groupNames.size();
    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_salary_expand_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        groupViewHolder.yearView.setText(groupNames.get(groupPosition));
        // The indicator swaps between two drawables as the group expands or collapses.
        groupViewHolder.indicatorView.setImageResource(isExpanded ? R.drawable.address_tree_department_ex : R.drawable.address_tree_department_ec);

        return convertView;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    private class GroupViewHolder {
        TextView yearView;
        ImageView indicatorView;

        public GroupViewHolder(View convertView) {
            yearView = convertView.findViewById(R.id.tvSalaryYear);
            indicatorView = convertView.findViewById(R.id.ivGroupIndicator);
        }
    }

    private class ChildViewHolder {
        TextView monthView, valueView;
        View splitLine;

        public ChildViewHolder(View convertView) {
            monthView = convertView.findViewById(R.id.tvSalaryMonth);
            valueView = convertView.findViewById(R.id.tvSalaryValue);
            splitLine = convertView.findViewById(R.id.viewSplitLine);
        }
    }
}
