package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.industry.adapter.IndustryCopyrightAdapter;
import cn.renvetia.model.protocol.industry.IndustryProductCopyrightListRequest;
import cn.renvetia.model.protocol.industry.IndustryProductCopyrightListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class CopyrightListFragment extends BaseListFragment2 {
    /**
     * The same key is written by newInstance and read by createListRequest.
     */
    private static String ID_KEY = "id";
    private IndustryProductCopyrightListRequest request;
    private IndustryProductCopyrightListResponse response;
    /**
     * The adapter is also kept in a field, in addition to being returned to the base class.
     */
    IndustryCopyrightAdapter adapter;

    public static CopyrightListFragment newInstance(String id) {
        CopyrightListFragment fragment = new CopyrightListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID_KEY, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new IndustryCopyrightAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Built once and reused for every page; it reads the arguments without a null check, so
        // the fragment must be created through newInstance.
        if (request == null) {
            request = new IndustryProductCopyrightListRequest();
            request.setQid(getArguments().getString(ID_KEY));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return IndustryProductCopyrightListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {

        // Keeps the latest response in a field and hands its list to the base class as it is.
        response = (IndustryProductCopyrightListResponse) responseContent;
        return response.getList();
    }
}
