/*
 * Lists support measures for one id through the BaseListFragment2 hooks. newInstance stores the
 * id, and createListRequest turns it into a cached IndustryServiceInfoRequest with that eid.
 * createAdapter supplies the adapter, getListResponseClass names the response type, and parseList
 * returns the response's list. The fragment must be created with newInstance, since the request
 * reads getArguments() without a null check.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.industry.adapter.IndustryServiceAdapter;
import cn.renvetia.model.protocol.industry.IndustryServiceInfoRequest;
import cn.renvetia.model.protocol.industry.IndustryServiceInfoResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 扶持措施<br/>
 */

public class IndustryServiceInfoFragment extends BaseListFragment2 {

    private IndustryServiceInfoResponse response;
    private IndustryServiceAdapter serviceAdapter;
    private IndustryServiceInfoRequest request;
    private static String ID_KEY = "id";


    public static IndustryServiceInfoFragment newInstance(String id) {
        IndustryServiceInfoFragment fragment = new IndustryServiceInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID_KEY, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        serviceAdapter = new IndustryServiceAdapter(getActivity());
        return serviceAdapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Created on the first call only; later calls return the same object, so the eid is read
        // from the arguments just once.
        if (request == null) {
            request = new IndustryServiceInfoRequest();
            request.setEid(getArguments().getString(ID_KEY));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return IndustryServiceInfoResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast assumes the response was parsed as the class named by getListResponseClass.
        response = (IndustryServiceInfoResponse) responseContent;

        List list = response.getList();

        return list;
    }


}
