/*
 * Shows a project's plans as an expandable tree and reports choices to the host activity. onAttach
 * casts the activity to OnPlanSelectListener, onCreate sends the plan-tree request for the project
 * id from the arguments, and onCreateView binds the list and loading mask. When a non-empty
 * response arrives, it splits each group's children into a parallel list, builds or refreshes
 * PlanTreeAdapter, and then wires the click and expand listeners, which need the adapter to exist.
 */
package cn.renvetia.function.project;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseFragment;
import cn.renvetia.model.protocol.pm.PmProjectPlanTreeRequest;
import cn.renvetia.model.protocol.pm.PmProjectPlanTreeResponse;
import cn.renvetia.support.view.LoadingMaskView;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 项目列表树状列表
 */

public class ProjectPlanTreeFragment extends BaseFragment {
    private PlanTreeAdapter adapter;
    private ExpandableListView listView;
    private LoadingMaskView loadingMask;
    private String projectId;
    private List<PmProjectPlanTreeResponse.DetailBean.DataBean> groups;
    private List<List<PmProjectPlanTreeResponse.DetailBean.DataBean.ChildBean>> children;
    private PlanTreeAdapter.OnPlanSelectListener listener;

    /**
     * Reports the group's project and plan ids only when the group is still collapsed, that is
     * when this click will expand it, and clears any child highlight; returning false leaves
     * expanding and collapsing to the list.
     */
    private boolean onGroupClicked(ExpandableListView parent, View v, int groupPosition, long id) {
        //点击展开项目时，回调该项目的数据
        if (listener != null && !parent.isGroupExpanded(groupPosition)) {
            listener.onPlanSelected(groups.get(groupPosition).getProjectid(), groups.get(groupPosition).getPlan_id());
        }
        adapter.setSelectedChild(-1);
        return false;
    }

    /**
     * Highlights the clicked child position and reports that child's own project and plan ids;
     * returning false keeps the list's default click handling.
     */
    private boolean onChildClicked(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        adapter.setSelectedChild(childPosition);
        if (listener != null) {
            listener.onPlanSelected(children.get(groupPosition).get(childPosition).getProjectid(), children.get(groupPosition).get(childPosition).getPlan_id());
        }
        return false;
    }

    /**
     * Runs on every expand, so after it returns only the group just opened stays expanded.
     */
    private void collapseOtherGroups(int groupPosition) {
        for (int i = 0; i < groups.size(); i++) {
            if (i != groupPosition)
                listView.collapseGroup(i);
        }
    }

    /**
     * The id travels in the arguments under the projectId key that onCreate reads back.
     */
    public static ProjectPlanTreeFragment newInstance(String id) {
        ProjectPlanTreeFragment fragment = new ProjectPlanTreeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("projectId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The first call creates the adapter and attaches it; later calls only notify the existing
     * one.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new PlanTreeAdapter(getActivity(), groups, children);
            adapter.setPlanListener(listener);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        //默认选取一条数据来展示
        if (listener != null && CommonUtil.nonEmptyList(groups))
            listener.onPlanSelected(projectId, "");
    }

    /**
     * Called after refreshAdapter on each successful response, because the last line dereferences
     * adapter; repeated calls replace the earlier listeners on the list.
     */
    private void setListener() {
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> onGroupClicked(parent, v, groupPosition, id));
        listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> onChildClicked(parent, v, groupPosition, childPosition, id));
        //展开一个项目时，收起其他已展开的项目
        listView.setOnGroupExpandListener(groupPosition -> collapseOtherGroups(groupPosition));
        adapter.setTreeListener(new ProjectPlanTreeBridge(ProjectPlanTreeFragment.this));
    }

    @Override
    protected void onRequestError(RequestContent request, String errorCode, String message) {
        super.onRequestError(request, errorCode, message);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent responseContent) {
        super.onRequestSuccess(request, responseContent);
        if (responseContent instanceof PmProjectPlanTreeResponse) {
            PmProjectPlanTreeResponse projectTree = (PmProjectPlanTreeResponse) responseContent;
            if (CommonUtil.nonEmptyList(projectTree.getDetail().getData())) {
                loadingMask.setVisibility(View.GONE);
                groups = projectTree.getDetail().getData();
                // Builds one child list per group, using an empty list when a group has no
                // children, so indexes stay aligned: with three groups where the second has none,
                // children holds sizes like n, 0, m and getChildrenCount(1) returns 0.
                children = new ArrayList<>();
                for (int i = 0; i < groups.size(); i++) {
                    ArrayList<PmProjectPlanTreeResponse.DetailBean.DataBean.ChildBean> temp = new ArrayList<>();
                    if (CommonUtil.nonEmptyList(groups.get(i).getChild()))
                        temp.addAll(groups.get(i).getChild());
                    children.add(temp);
                }
                refreshAdapter();
                //布局初始化完成之后，再设置控件的监听
                setListener();
            } else {
                // With no groups the mask is still hidden and the host is asked to reload
                // documents; the host must be a GovPmFileCenterActivity or the cast throws
                // ClassCastException.
                loadingMask.setVisibility(View.GONE);
                ((GovPmFileCenterActivity) getActivity()).reloadDocuments();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnPlanSelectListener; otherwise attaching fails
            // with a ClassCastException carrying the activity's name.
            listener = (PlanTreeAdapter.OnPlanSelectListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement DocTypeAdapter.OnItemClickListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty project id when the fragment was created without arguments.
        projectId = getArguments() != null ? getArguments().getString("projectId") : "";
        // The success handler uses listView and loadingMask, which are only assigned in
        // onCreateView.
        requestData(new PmProjectPlanTreeRequest(projectId), PmProjectPlanTreeResponse.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_gov_pm_file_type, container, false);
        listView = v.findViewById(R.id.expandable_list_view);
        loadingMask = v.findViewById(R.id.loading_mask_view);
        return v;
    }
}
