/*
 * Shows unrented units for one building whose id comes from newInstance. The id is put into the
 * request once, when it is first created, and the list from the response is returned unchanged to
 * fill UnRentListAdapter.
 */
package cn.renvetia.function.property;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.property.adapter.UnRentListAdapter;
import cn.renvetia.model.protocol.property.PropertyUnRentListRequest;
import cn.renvetia.model.protocol.property.PropertyUnRentListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 物业未租房源统计列表
 */

public class PropertyUnRentListFragment extends BaseListFragment2 {
    /**
     * Argument key for the building id.
     */
    private static String ARG_ID = "id";
    private PropertyUnRentListRequest request;

    public static PropertyUnRentListFragment newInstance(String id) {
        PropertyUnRentListFragment fragment = new PropertyUnRentListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    private PropertyUnRentListResponse response;
    UnRentListAdapter adapter;

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // The adapter reference is also kept in a package-visible field.
        adapter = new UnRentListAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Later calls reuse this request, so the building id set here stays for every reload.
        if(request==null){
            request = new PropertyUnRentListRequest();
            request.setBuilding(getArguments().getString(ARG_ID));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return PropertyUnRentListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The response cast must agree with getListResponseClass.
        response = (PropertyUnRentListResponse) responseContent;
        return response.getList();
    }
}
