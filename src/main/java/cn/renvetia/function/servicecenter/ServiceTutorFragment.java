/*
 * Lists tutors using BaseListFragment2's hooks. createAdapter supplies a TutorListAdapter,
 * createListRequest returns one lazily built request that every load reuses, and parseList casts
 * the reply to the class named by getListResponseClass and returns its rows.
 */
package cn.renvetia.function.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.servicecenter.adapter.TutorListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class ServiceTutorFragment extends BaseListFragment2 {
    private ServiceTutorListRequest tutorRequest;
    private ServiceTutorListResponse tutorResponse;
    private TutorListAdapter adapter;

    public static ServiceTutorFragment newInstance() {
        ServiceTutorFragment fragment = new ServiceTutorFragment();
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new TutorListAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Created lazily once. After that, every refresh and page load reuses the same request
        // instance.
        if (tutorRequest == null) {
            tutorRequest = new ServiceTutorListRequest();
        }
        return tutorRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return ServiceTutorListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast is valid only while getListResponseClass returns ServiceTutorListResponse. The
        // parsed response is kept in tutorResponse.
        tutorResponse = (ServiceTutorListResponse) responseContent;
        return tutorResponse.getList();
    }
}
