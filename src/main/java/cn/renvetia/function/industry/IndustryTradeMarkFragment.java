/*
 * Lists trademarks for one id using the BaseListFragment2 hooks. newInstance puts the id in the
 * arguments, and createListRequest copies it into the qid of a request that is built once and then
 * reused. createAdapter returns the adapter and also keeps it in tradeMarkAdapter. parseList casts
 * the response to the type named by getListResponseClass and returns its list.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.industry.adapter.IndustryTradeMarkAdapter;
import cn.renvetia.model.protocol.industry.IndustryTradeMarkListRequest;
import cn.renvetia.model.protocol.industry.IndustryTradeMarkListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 商标<br/>
 */

public class IndustryTradeMarkFragment extends BaseListFragment2 {

    private IndustryTradeMarkListResponse response;
    IndustryTradeMarkAdapter tradeMarkAdapter;
    private IndustryTradeMarkListRequest request;
    private static String ID_KEY = "id";


    public static IndustryTradeMarkFragment newInstance(String id) {
        IndustryTradeMarkFragment fragment = new IndustryTradeMarkFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID_KEY, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        tradeMarkAdapter = new IndustryTradeMarkAdapter(getActivity());
        return tradeMarkAdapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Only the first call builds the request, so the arguments must already be set by
        // newInstance; getArguments() is not checked for null.
        if (request == null) {
            request = new IndustryTradeMarkListRequest();
            request.setQid(getArguments().getString(ID_KEY));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return IndustryTradeMarkListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustryTradeMarkListResponse) responseContent;

        List list = response.getList();

        return list;
    }


}
