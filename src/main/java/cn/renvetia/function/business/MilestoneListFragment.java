/*
 * Lists the tracking milestones of one type in a single unpaged load and reports the first
 * milestone to the host activity as selected. The type comes from the fragment arguments, and the
 * host must implement the adapter's select listener. Each parsed list marks its first item with
 * status 1 before handing it to the listener and the adapter.
 */
package cn.renvetia.function.business;

import android.app.Activity;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.MilestoneAdapter;
import cn.renvetia.model.protocol.business.EnterpriseMilestoneListRequest;
import cn.renvetia.model.protocol.business.EnterpriseMilestoneListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;

import java.util.List;

/**
 * 类描述：跟踪里程碑
 */

public class MilestoneListFragment extends BaseListFragment2 {
    private static String TYPE_KEY = "type";
    private MilestoneAdapter milestoneAdapter;
    private EnterpriseMilestoneListRequest request;
    private EnterpriseMilestoneListResponse response;
    private MilestoneAdapter.MilestoneSelectListener listener;

    public static MilestoneListFragment newInstance(String type) {

        MilestoneListFragment fragment = new MilestoneListFragment();

        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.yq_type_bg));
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Paging is off. Together with the page size below, one request returns the whole list.
        setHasMore(false);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        milestoneAdapter = new MilestoneAdapter(getActivity());
        milestoneAdapter.setSelectListener(listener);
        return milestoneAdapter;
    }

    /**
     * Built once from the "type" argument and reused for every later load, so newInstance must
     * have set the arguments.
     */
    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new EnterpriseMilestoneListRequest(getArguments()
                    .getString(TYPE_KEY));
            // Asks for up to 9999 items per page so that the single page holds all milestones.
            request.setPerPageNums("9999");
        }

        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return EnterpriseMilestoneListResponse.class;
    }

    /**
     * Every load, refreshes included, resets the selection to the first milestone. An empty list
     * selects nothing, and the listener is not called.
     */
    @Override
    public List parseList(ResponseContent response) {
        this.response = (EnterpriseMilestoneListResponse) response;
        if (this.response.getMilestoneList().size() > 0) {
            this.response.getMilestoneList().get(0).setStatus(1);
        }
        if (listener != null && this.response.getMilestoneList().size() > 0) {
            listener.onMilestoneSelected(this.response.getMilestoneList().get(0));
        }
        return this.response.getMilestoneList();
    }

    /**
     * The host activity becomes the select listener, and any activity that does not implement it
     * fails attachment with a ClassCastException. createAdapter hands this listener to the
     * adapter, so it relies on attach having run first.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            listener = (MilestoneAdapter.MilestoneSelectListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement DocTypeAdapter.OnItemClickListener");
        }
    }
}
