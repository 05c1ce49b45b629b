/*
 * Shows a refreshable list of the latest questions. BaseListFragment2 calls createListRequest,
 * getListResponseClass and parseList to load each page. The single cached request carries the
 * search key, so a key set through search stays in force for later refreshes and page loads.
 */
package cn.renvetia.function.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.servicecenter.adapter.LatestAskAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class LatestAskListFragment extends BaseListFragment2 {
    public static LatestAskListFragment newInstance() {
        return new LatestAskListFragment();
    }

    private LatestAskAdapter adapter;

    /**
     * Sets the key on the cached request and reloads. The request must already have been created
     * by createListRequest.
     */
    public void search(String searchKey) {
        request.setSearchKey(searchKey);
        refresh();
    }


    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new LatestAskAdapter(getActivity());
        return adapter;
    }

    private ServiceLatestAskListRequest request;

    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new ServiceLatestAskListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return ServiceLatestAskListResponse.class;
    }

    private ServiceLatestAskListResponse response;

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (ServiceLatestAskListResponse) responseContent;
        return response.getList();
    }


}
