/*
 * Lists tutor questions using BaseListFragment2's hooks. createAdapter supplies a TutorAskAdapter,
 * createListRequest returns one lazily built request, and parseList casts the response to the
 * class that getListResponseClass names and returns its list.
 */
package cn.renvetia.function.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.servicecenter.adapter.TutorAskAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class ServiceTutorAskFragment extends BaseListFragment2 {
    private ServiceTutorAskListRequest askRequest;
    private ServiceTutorAskListResponse askResponse;
    private TutorAskAdapter adapter;

    public static ServiceTutorAskFragment newInstance() {
        ServiceTutorAskFragment fragment = new ServiceTutorAskFragment();
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new TutorAskAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Created only once, so every refresh or page load sends the same request object.
        if (askRequest == null) {
            askRequest = new ServiceTutorAskListRequest();
        }
        return askRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return ServiceTutorAskListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast relies on getListResponseClass naming this type. The last response is kept in
        // askResponse.
        askResponse = (ServiceTutorAskListResponse) responseContent;
        return askResponse.getList();
    }
}
