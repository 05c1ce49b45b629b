/*
 * Pages through the project applications of one entity, whose id is passed to newInstance and sent
 * as the request's eid. It plugs the request, response class, adapter and parser into
 * BaseListFragment2.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.industry.adapter.IndustryProjectAdapter;
import cn.renvetia.model.protocol.industry.IndustryProjectApplyListRequest;
import cn.renvetia.model.protocol.industry.IndustryProjectApplyListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class ProjectApplyFragment extends BaseListFragment2 {
    /**
     * The same key is written by newInstance and read by createListRequest.
     */
    private static String ID_KEY = "id";
    private IndustryProjectApplyListRequest request;
    private IndustryProjectApplyListResponse response;
    IndustryProjectAdapter adapter;

    public static ProjectApplyFragment newInstance(String id) {
        ProjectApplyFragment fragment = new ProjectApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID_KEY, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new IndustryProjectAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new IndustryProjectApplyListRequest();
            // Built once and reused for every page; the arguments are read without a null check,
            // so the fragment must be created through newInstance.
            request.setEid(getArguments().getString(ID_KEY));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return IndustryProjectApplyListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // Keeps the latest response in a field and returns its list unchanged.
        response = (IndustryProjectApplyListResponse) responseContent;
        return response.getList();
    }
}
