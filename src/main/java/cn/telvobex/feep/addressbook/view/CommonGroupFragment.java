/*
 * Shows a list of groups so the user can pick one. newInstance stores the list; createContentView
 * inflates the shared filter layout, sizes the list through applyHeightRatio and binds an adapter
 * marked with the current selection. A tap records the chosen group, posts a CommonGroupEvent
 * saying whether the group id changed, and then posts a DismissEvent.
 */
package cn.telvobex.feep.addressbook.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.telvobex.android.protocol.model.CommonGroup;
import cn.telvobex.feep.addressbook.list.CommonGroupAdapter;
import cn.telvobex.feep.addressbook.model.CommonGroupEvent;
import cn.telvobex.feep.addressbook.model.DismissEvent;

import com.govparks.parksonline.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 包含一个列表，用于选择分组
 */
public class CommonGroupFragment extends BaseFilterFragment {

    /**
     * 当前选中的项
     */
    private CommonGroup selectedGroup;

    private List<CommonGroup> groups;

    private ListView listView;

    private CommonGroupAdapter adapter;

    /**
     * The adapter is created once and reused if the view is built again. The click listener is
     * attached again to each new ListView, because the old one belonged to the previous view.
     */
    private void setupListView() {
        if (adapter == null) {
            adapter = new CommonGroupAdapter();
        }
        adapter.setSelectedItem(selectedGroup);
        adapter.setItems(groups);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            onGroupItemClick(parent, view, position, id);
        });
    }

    private void onGroupItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommonGroup group = (CommonGroup) adapter.getItem(position);

        boolean tabChange = false;
        // The change flag compares group ids, not objects: tapping the group that is already
        // selected gives false, and any tap while nothing is selected gives true. TextUtils.equals
        // treats two null ids as equal.
        if (selectedGroup == null || !TextUtils.equals(selectedGroup.groupId, group.groupId)) {
            tabChange = true;
        }

        selectedGroup = group; // 更新当前的选中项

        EventBus.getDefault().post(new CommonGroupEvent(selectedGroup, tabChange)); // 通知上级

        EventBus.getDefault().post(new DismissEvent());
    }

    /**
     * The given list reference is stored directly on the field. Nothing is copied or put into the
     * fragment arguments.
     */
    public static CommonGroupFragment newInstance(List<CommonGroup> groups) {
        CommonGroupFragment fragment = new CommonGroupFragment();
        fragment.groups = groups;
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
     * Safe to call before or after the view exists: the field is always updated, and the adapter
     * is refreshed only once setupListView has created it.
     */
    public void setSelectedGroup(CommonGroup selectedGroup) {
        this.selectedGroup = selectedGroup;
        if (adapter != null) {
            adapter.setSelectedItem(selectedGroup);
            adapter.notifyDataSetChanged();
        }
    }
}
