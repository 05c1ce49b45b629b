/*
 * Shows the contract-warning list for one building, chosen by the id passed to newInstance. It
 * provides the ContractWarnAdapter, a single request carrying the building id and the response
 * type, and returns the parsed list without filtering.
 */
package cn.renvetia.function.property;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.property.adapter.ContractWarnAdapter;
import cn.renvetia.model.protocol.property.PropertyContractWarnListRequest;
import cn.renvetia.model.protocol.property.PropertyContractWarnListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 物业合同预警列表
 */

public class PropertyContractWarnListFragment extends BaseListFragment2 {
    /**
     * Argument key shared by newInstance and createListRequest.
     */
    private static String ARG_ID = "id";
    private PropertyContractWarnListRequest request;

    /**
     * Stores the building id under ARG_ID; createListRequest copies it into the request.
     */
    public static PropertyContractWarnListFragment newInstance(String id) {
        PropertyContractWarnListFragment fragment = new PropertyContractWarnListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    private PropertyContractWarnListResponse response;
    ContractWarnAdapter adapter;

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new ContractWarnAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // The request is built once, on the first call; later calls return the same object without
        // rereading the arguments.
        if(request==null){
            request = new PropertyContractWarnListRequest();
            request.setBuilding(getArguments().getString(ARG_ID));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return PropertyContractWarnListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast matches getListResponseClass, so both must change together.
        response = (PropertyContractWarnListResponse) responseContent;
        return response.getList();
    }
}
