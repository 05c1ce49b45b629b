/*
 * Lists the positions of one department so the user can pick one, always led by an all-positions
 * entry. The department used is the deepest non-null one of three levels. newInstance and
 * refreshPositions both query DepartmentService with its id and put ALL_POSITION first.
 * createContentView binds the list with the current selection; a tap posts a PositionEvent with a
 * change flag, then a DismissEvent.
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
import cn.telvobex.feep.addressbook.list.PositionFilterAdapter;
import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.model.DismissEvent;
import cn.telvobex.feep.addressbook.model.Position;
import cn.telvobex.feep.addressbook.model.PositionEvent;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 包含一个列表
 */
public class PositionFragment extends BaseFilterFragment {

    /**
     * One shared instance is put at index 0 of every list built here.
     */
    public static final Position ALL_POSITION = new Position("-10086", "全部岗位");
    private Position selectedPosition;
    private PositionFilterAdapter adapter;
    private List<Position> positions;
    private ListView listView;

    /**
     * Also covers a null result from the service: positions then holds only ALL_POSITION. A
     * non-null service list must accept add at index 0.
     */
    private void addAllPositionOption() {
        if (positions == null) {
            positions = new ArrayList<>();
        }
        positions.add(0, ALL_POSITION);
    }

    /**
     * Picks the deepest department given: third over second over first. If all three are null,
     * deptId stays null and is passed to getPositions unchanged.
     */
    private void loadPositions(Department firstDepartment, Department secondDepartment, Department thirdDepartment, Position position) {
        String deptId = null;
        if (thirdDepartment != null) {
            deptId = thirdDepartment.deptId;
        } else if (secondDepartment != null) {
            deptId = secondDepartment.deptId;
        } else if (firstDepartment != null) {
            deptId = firstDepartment.deptId;
        }
        selectedPosition = position;
        positions = DepartmentService.getInstance().getPositions(deptId);
        addAllPositionOption();
    }

    private void setupListView() {
        if (adapter == null) {
            adapter = new PositionFilterAdapter();
        }
        adapter.setSelectedItem(selectedPosition);
        adapter.setItems(positions);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            onPositionItemClick(parent, view, position, id);
        });
    }

    private void onPositionItemClick(AdapterView<?> parent, View view, int position, long id) {
        Position pos = (Position) adapter.getItem(position);

        boolean needChange = false;
        // The change flag compares the position field with TextUtils.equals, so tapping the row
        // that is already selected gives false.
        if (selectedPosition == null || !TextUtils.equals(selectedPosition.position, pos.position)) {
            needChange = true;
        }

        selectedPosition = pos; //更新当前激活的position
        EventBus.getDefault().post(new PositionEvent(pos, needChange)); // 更新上级的UI

        EventBus.getDefault().post(new DismissEvent());
    }

    /**
     * 根据选中的部门构造岗位列表，最后一个非空的部门优先
     */
    public static PositionFragment newInstance(Department firstCompany, Department thirdCompany, Department secondCompany, Position position) {
        PositionFragment fragment = new PositionFragment();
        // The parameters arrive in the order first, third, second, and are passed on in
        // loadPositions' order first, second, third. So the second argument of newInstance is
        // treated as the third level, and the third argument as the second level.
        fragment.loadPositions(firstCompany, secondCompany, thirdCompany, position);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_ab_filter_base, container, false);

        listView = (ListView) contentView.findViewById(R.id.listView);
        listView = (ListView) contentView.findViewById(R.id.listView);
        applyHeightRatio(listView);

        setupListView();

        return contentView;
    }

    /**
     * 根据最新选中的部门重新加载岗位列表，并刷新选中项
     */
    public void refreshPositions(Department firstCompany, Department thirdCompany, Department secondCompany, Position position) {
        // The priority matches newInstance: the deepest department given wins.
        String deptId = null;
        if (thirdCompany != null) {
            deptId = thirdCompany.deptId;
        } else if (secondCompany != null) {
            deptId = secondCompany.deptId;
        } else if (firstCompany != null) {
            deptId = firstCompany.deptId;
        }
        // Unlike newInstance, this also pushes the new list and selection into the adapter once it
        // exists. Before the view is built, only the fields change, and setupListView picks them
        // up later.
        positions = DepartmentService.getInstance().getPositions(deptId);
        addAllPositionOption();

        selectedPosition = position;

        if (adapter != null) {
            adapter.setSelectedItem(selectedPosition);
            adapter.setItems(positions);
            adapter.notifyDataSetChanged();
        }
    }
}
