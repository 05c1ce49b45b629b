/*
 * Shows a refreshable list of service-center activities by giving BaseListFragment2 a request, a
 * response type and an adapter; the base class calls createListRequest, sends it, and passes the
 * reply to parseList. The one request object is kept and changed in place, so a key set by search
 * survives later refreshes and page loads.
 */
package cn.renvetia.function.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.servicecenter.adapter.ServiceActivityListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class ActivityListFragment extends BaseListFragment2 {
    public static ActivityListFragment newInstance() {
        return new ActivityListFragment();
    }

    private ServiceActivityListAdapter adapter;

    /**
     * Stores the key on the cached request and reloads. The request must already exist, so call
     * this only after the base class has called createListRequest.
     */
    public void search(String searchKey) {
        request.setSearchKey(searchKey);
        refresh();
    }


    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new ServiceActivityListAdapter(getActivity());
        return adapter;
    }

    private ServiceActivityListRequest request;

    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new ServiceActivityListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return ServiceActivityListResponse.class;
    }

    private ServiceActivityListResponse response;

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (ServiceActivityListResponse) responseContent;
        return response.getList();
    }


}
