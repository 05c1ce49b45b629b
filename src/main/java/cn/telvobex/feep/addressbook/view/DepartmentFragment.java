/*
 * Lists departments so the user can pick one. newInstance sets the keyword and the showAllItem
 * flag, then builds the list at once through loadDepartments, before any view exists.
 * createContentView later sizes the list and binds it with the current selection. A tap posts a
 * CompanyEvent carrying the department, whether it differs from the previous choice under equals,
 * and the showAllItem flag, followed by a DismissEvent.
 */
package cn.telvobex.feep.addressbook.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.list.DepartmentAdapter;
import cn.telvobex.feep.addressbook.model.CompanyEvent;
import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.model.DismissEvent;
import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.govparks.parksonline.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 包含一个列表
 * 在构造时，使用搜索关键词初步过滤部门列表
 * 如果showAllItem为true，则改为显示下级部门，并在最前面添加总列表的第一项
 */
public class DepartmentFragment extends BaseFilterFragment {

    private String searchKeyword;
    private boolean showAllItem;
    private Department selectedDepartment;
    private List<Department> departments;
    private ListView listView;
    private DepartmentAdapter adapter;

    /**
     * The companies list is always fetched, because the showAllItem branch needs its first entry.
     * With no keyword the list is the companies; otherwise it is the search result for the
     * keyword.
     */
    private void loadDepartments(Department selectedCompany) {
        selectedDepartment = selectedCompany;

        List<Department> tempList = DepartmentService.getInstance().getCompanies();
        if (TextUtils.isEmpty(searchKeyword)) {
            departments = tempList;
        } else {
            departments = DepartmentService.getInstance().searchDepartments(searchKeyword);
        }

        // When showAllItem is set, both earlier results are discarded. selectedCompany must then
        // be non-null, the companies list must be non-empty for get(0), and the list returned by
        // getSubDepartments must accept add.
        if (showAllItem) {
            departments = DepartmentService.getInstance().getSubDepartments(selectedCompany.fatherId);
            // 只有一项时改用当前部门的下级部门
            if (CommonUtil.nonEmptyList(departments) && departments.size() == 1) {
                departments = DepartmentService.getInstance().getSubDepartments(selectedCompany.deptId);
            }
            // Inserted at index 0 of whichever list was kept, so each service row appears one
            // position lower in the adapter.
            departments.add(0, tempList.get(0)); // 在最前面显示总列表的第一项
        }
    }

    private void setupListView() {
        if (adapter == null) {
            adapter = new DepartmentAdapter();
        }
        adapter.setSelectedItem(selectedDepartment);
        adapter.setItems(departments);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            onDepartmentItemClick(parent, view, position, id);
        });
    }

    private void onDepartmentItemClick(AdapterView<?> parent, View view, int position, long id) {
        Department department = (Department) adapter.getItem(position);

        boolean needChange = false;
        // A change is decided by Department.equals, not by id as in the group list. A null
        // previous selection always counts as a change.
        if (selectedDepartment == null || !selectedDepartment.equals(department)) {
            needChange = true;
        }

        selectedDepartment = department;
        EventBus.getDefault().post(new CompanyEvent(selectedDepartment, needChange, showAllItem)); // 通知上层更新UI

        EventBus.getDefault().post(new DismissEvent());
    }

    /**
     * The list is loaded inside newInstance, so it holds the service data at creation time, not at
     * the time the view is shown.
     */
    public static DepartmentFragment newInstance(Department company, String searchKeyword, boolean showAllItem) {
        DepartmentFragment fragment = new DepartmentFragment();
        fragment.searchKeyword = searchKeyword;
        fragment.showAllItem = showAllItem;
        fragment.loadDepartments(company);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_ab_filter_base, container, false);

        listView = (ListView) contentView.findViewById(R.id.listView);
        applyHeightRatio(listView);

        setupListView();

        return contentView;
    }

    /**
     * Like the group page, this may be called before the view exists; the adapter is updated only
     * once it has been created.
     */
    public void setSelectedDepartment(Department department) {
        this.selectedDepartment = department;
        if (adapter != null) {
            adapter.setSelectedItem(department);
            adapter.notifyDataSetChanged();
        }
    }
}
