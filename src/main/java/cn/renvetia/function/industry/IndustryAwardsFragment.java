/*
 * Lists awards for one id inside the BaseListFragment2 list framework. newInstance stores the id
 * in the arguments under ID_KEY, and createListRequest reads it once into a cached request.
 * createAdapter supplies the recycler adapter, getListResponseClass names the type the response is
 * parsed into, and parseList casts that response and returns its list. The fragment must be built
 * through newInstance, because createListRequest reads getArguments() without a null check.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.industry.adapter.IndustryAwardAdapter;
import cn.renvetia.model.protocol.industry.IndustryAwardsListRequest;
import cn.renvetia.model.protocol.industry.IndustryAwardsListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 荣誉奖项<br/>
 */

public class IndustryAwardsFragment extends BaseListFragment2 {

    private IndustryAwardsListResponse response;
    IndustryAwardAdapter awardAdapter;
    private IndustryAwardsListRequest request;
    private static String ID_KEY = "id";


    public static IndustryAwardsFragment newInstance(String id) {
        IndustryAwardsFragment fragment = new IndustryAwardsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID_KEY, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        awardAdapter = new IndustryAwardAdapter(getActivity());
        return awardAdapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Built only on the first call and reused afterwards, so later calls keep the same qid
        // even if the arguments change.
        if (request == null) {
            request = new IndustryAwardsListRequest();
            request.setQid(getArguments().getString(ID_KEY));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return IndustryAwardsListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustryAwardsListResponse) responseContent;

        List list = response.getList();

        return list;
    }


}
