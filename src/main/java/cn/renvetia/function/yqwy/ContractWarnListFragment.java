/*
 * Lists contract warnings by giving the base list fragment its adapter, a lazily built request and
 * the response type that parseList unpacks. The request is created once and reused for every load.
 * Its building filter comes from an "id" argument when one is present and non-empty.
 */
package cn.renvetia.function.yqwy;

import android.text.TextUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.yqwy.adapter.ContractWarnAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class ContractWarnListFragment extends BaseListFragment2 {
    ContractWarnAdapter contractAdapter;
    private YqwyContractWarnListRequest contractRequest;
    private static String buildingKey = "id";
    private YqwyContractWarnListResponse contractResponse;

    /**
     * No arguments are attached here, so a fragment built this way sends an empty building.
     */
    public static ContractWarnListFragment newInstance() {
        ContractWarnListFragment fragment = new ContractWarnListFragment();
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        contractAdapter = new ContractWarnAdapter(getActivity());
        return contractAdapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (contractRequest == null) {
            contractRequest = new YqwyContractWarnListRequest();
            // TextUtils.isEmpty treats both null and an empty string as empty, so either case goes
            // to the else branch and sets "" rather than null.
            if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(buildingKey))){
                contractRequest.setBuilding(getArguments().getString(buildingKey));
            }else{
                contractRequest.setBuilding("");
            }
        }
        return contractRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return YqwyContractWarnListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        contractResponse = (YqwyContractWarnListResponse) response;
        return contractResponse.getList();
    }

}
