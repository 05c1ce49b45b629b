/*
 * Shows the list of recently renewed contracts. It takes no arguments: one parameterless request
 * is built on first use and reused, and the server's list is returned unchanged.
 */
package cn.renvetia.function.property;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.property.adapter.PropertyRecentlyReletRecyclerAdapter;
import cn.renvetia.model.protocol.property.PropertyRecentlyReletListRequest;
import cn.renvetia.model.protocol.property.PropertyRecentlyReletListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 物业近期续租合同列表
 */

public class PropertyRecentlyReletListFragment extends BaseListFragment2 {
    private PropertyRecentlyReletListRequest request;

    /**
     * No arguments Bundle is set, so getArguments returns null here; none of the overrides read
     * it.
     */
    public static PropertyRecentlyReletListFragment newInstance() {
        return new PropertyRecentlyReletListFragment();
    }

    private PropertyRecentlyReletListResponse response;

    PropertyRecentlyReletRecyclerAdapter adapter;


    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Assigns the field and returns the same adapter.
        return adapter = new PropertyRecentlyReletRecyclerAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        // One instance serves every load.
        if (request == null) {
            request = new PropertyRecentlyReletListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return PropertyRecentlyReletListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // Cast to the type from getListResponseClass.
        response = (PropertyRecentlyReletListResponse) responseContent;
        return response.getList();
    }
}
