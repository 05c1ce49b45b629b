/*
 * Loads the contract-management list for one building id given at creation and shows it through
 * ContractManagerAdapter. The overrides supply the adapter, a request holding the building id, the
 * response type, and the list taken from the parsed response.
 */
package cn.renvetia.function.property;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.property.adapter.ContractManagerAdapter;
import cn.renvetia.model.protocol.property.PropertyContractManagerListRequest;
import cn.renvetia.model.protocol.property.PropertyContractManagerListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 物业合同管理列表
 */

public class PropertyContractManagerListFragment extends BaseListFragment2 {
    private static String ARG_ID = "id";
    private PropertyContractManagerListRequest request;

    /**
     * The id is kept in the arguments under ARG_ID until the first request is built.
     */
    public static PropertyContractManagerListFragment newInstance(String id) {
        PropertyContractManagerListFragment fragment = new PropertyContractManagerListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    private PropertyContractManagerListResponse response;
    ContractManagerAdapter adapter;

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new ContractManagerAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Created once and reused, so the building id is read from the arguments only on the first
        // call.
        if(request==null){
            request = new PropertyContractManagerListRequest();
            request.setBuilding(getArguments().getString(ARG_ID));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return PropertyContractManagerListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // Casts to the class given by getListResponseClass and returns its list unchanged.
        response = (PropertyContractManagerListResponse) responseContent;
        return response.getList();
    }
}
