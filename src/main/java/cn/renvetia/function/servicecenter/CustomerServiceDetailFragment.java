/*
 * Loads one customer-service event by event id and unit code, and lists its handling flows
 * followed by its comments on a single page. BaseListFragment2 sends the request built in
 * createListRequest and hands the response to parseList. parseList also pushes the event detail to
 * the adapter and to the hosting CustomerServiceDetailActivity. Tapping a flow row asks that
 * activity to show a popup with the handler's role name and phone.
 */
package cn.renvetia.function.servicecenter;

import android.os.Bundle;
import android.text.TextUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.servicecenter.adapter.CustomerServiceDetailAdapter;
import cn.renvetia.model.protocol.base.BaseListRequest;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailRequest;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceDetailFragment extends BaseListFragment2 {

    public static CustomerServiceDetailFragment newInstance(String eventId, String unitCode) {
        CustomerServiceDetailFragment fragment = new CustomerServiceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("unitCode", unitCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    private CustomerServiceDetailAdapter adapter;

    /**
     * Paging is switched off because the whole detail comes back in one response. The empty view
     * is turned on for events that have no flows and no comments.
     */
    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        setHasMore(false);
        setEmptyEnabled(true);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new CustomerServiceDetailAdapter(getActivity());
        adapter.setFlowActionListener(new CustomerServiceDetailAdapter.OnFlowActionListener() {
            // Ignores taps when the fragment is detached, hosted elsewhere, or given a null item.
            @Override
            public void onFlowAction(CustomerServiceDetailResponse.FlowsBean selectedItem) {
                // 无Activity, 或者Activity不是CustomerServiceDetailActivity时不处理
                if (getActivity() != null
                        && getActivity() instanceof CustomerServiceDetailActivity
                        && selectedItem != null) {
                    ((CustomerServiceDetailActivity) getActivity()).showHandlerPopup(selectedItem.roleName, selectedItem.rolePhone);
                }
            }
        });
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Missing arguments give empty ids. The request asks for 9999 rows per page so every flow
        // and comment comes back in one call.
        String event = getArguments() == null ? "" : getArguments().getString("eventId");
        String unitCode = getArguments() != null ? getArguments().getString("unitCode") : "";

        BaseListRequest r = new CustomerServiceDetailRequest(event, unitCode);
        r.setPerPageNums("9999");
        return r;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return CustomerServiceDetailResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        CustomerServiceDetailResponse response = (CustomerServiceDetailResponse) responseContent;

        // Rows are flows first, then comments, and each group is added only when it is non-empty.
        // For example, 3 flows and 2 comments give 5 rows, with the comments at positions 3 and 4.
        List result = new ArrayList();

        if (CommonUtil.nonEmptyList(response.getDetail().getFlows())) {
            result.addAll(response.getDetail().getFlows());
        }

        if (CommonUtil.nonEmptyList(response.getDetail().getComments())) {
            result.addAll(response.getDetail().getComments());
        }

        // 接口执行成功才刷新详情
        if (TextUtils.equals("0", responseContent.getErrorCode())) {
            // The adapter gets the detail before the returned rows are shown. The host is cast to
            // CustomerServiceDetailActivity, so this fragment expects to live in that activity.
            adapter.setDetail(response.getDetail());

            // 详情
            if (getActivity() != null)
                ((CustomerServiceDetailActivity) getActivity()).showDetail(response);
        }

        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
