/*
 * Pages through the patents of one item, whose id is passed to newInstance as the request's qid.
 * parseList marks the final entry of each returned page before passing the list to
 * BaseListFragment2.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.industry.adapter.IndustryPatentAdapter;
import cn.renvetia.model.entity.industry.IndustryPatenVO;
import cn.renvetia.model.protocol.industry.IndustryPatentListRequest;
import cn.renvetia.model.protocol.industry.IndustryPatentListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class PatentListFragment extends BaseListFragment2 {
    private static String ID_KEY = "id";
    private IndustryPatentListRequest request;
    private IndustryPatentListResponse response;
    IndustryPatentAdapter adapter;

    public static PatentListFragment newInstance(String id) {
        PatentListFragment fragment = new PatentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID_KEY, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new IndustryPatentAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new IndustryPatentListRequest();
            // Built once from the arguments and reused; it reads the arguments without a null
            // check, so the fragment must come from newInstance.
            request.setQid(getArguments().getString(ID_KEY));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return IndustryPatentListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustryPatentListResponse) responseContent;
        // Only the last entry of the current page is marked: a page of 3 sets index 2, and an
        // empty page marks nothing.
        if (response.getList().size() != 0) {
            IndustryPatenVO vo = response.getList().get(response.getList().size() - 1);
            vo.setLast(true);
        }
        return response.getList();
    }
}
