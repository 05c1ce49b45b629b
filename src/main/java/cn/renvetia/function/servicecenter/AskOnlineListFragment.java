/*
 * Shows a refreshable list of online questions by giving BaseListFragment2 a request, a response
 * type and an adapter; the base class calls createListRequest, sends it, and passes the reply to
 * parseList. One request object is reused and changed in place, so a search key stays set across
 * refreshes and page loads.
 */
package cn.renvetia.function.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.servicecenter.adapter.ServiceAskOnlineListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class AskOnlineListFragment extends BaseListFragment2 {
    public static AskOnlineListFragment newInstance() {
        return new AskOnlineListFragment();
    }

    private ServiceAskOnlineListAdapter adapter;

    /**
     * Puts the key on the cached request and reloads. The request must already exist, so this
     * works only after the base class has called createListRequest.
     */
    public void search(String searchKey) {
        request.setSearchKey(searchKey);
        refresh();
    }


    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new ServiceAskOnlineListAdapter(getActivity());
        return adapter;
    }

    private ServiceAskOnlineListRequest request;

    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new ServiceAskOnlineListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return ServiceAskOnlineListResponse.class;
    }

    private ServiceAskOnlineListResponse response;

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (ServiceAskOnlineListResponse) responseContent;
        return response.getList();
    }


}
