/*
 * Shows a paged list of contracts for one building and narrows it when a search key is posted on
 * the default event bus. The building id travels as a fragment argument from newInstance into a
 * single request object that the first createListRequest call builds. That same object later
 * receives the search key, so each load after a search sends both the building and the key.
 */
package cn.renvetia.function.yqwy;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.yqwy.adapter.ContractManagerAdapter;
import cn.renvetia.model.entity.yqwy.SearchKeyEvent;
import cn.renvetia.model.protocol.yqwy.YqwyContractManagerListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyContractManagerListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractManagerListFragment extends BaseListFragment2 {
    ContractManagerAdapter contractAdapter;
    private YqwyContractManagerListRequest contractRequest;
    private static String buildingKey = "id";
    private YqwyContractManagerListResponse contractResponse;

    public static ContractManagerListFragment newInstance(String id) {
        ContractManagerListFragment fragment = new ContractManagerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(buildingKey,id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        contractAdapter = new ContractManagerAdapter(getActivity());
        return contractAdapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (contractRequest == null) {
            contractRequest = new YqwyContractManagerListRequest();
            // A missing arguments bundle gives an empty building; if newInstance was given null,
            // getString returns null and that null is what gets set.
            contractRequest.setBuilding(getArguments() != null?getArguments().getString(buildingKey):"");
        }

        return contractRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return YqwyContractManagerListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // The cast holds because getListResponseClass names this same response type.
        contractResponse = (YqwyContractManagerListResponse) response;
        return contractResponse.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so setSearchKey receives events only between
        // these two callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSearchKey(SearchKeyEvent event){
        // Needs the request that createListRequest built; the key is stored on that shared object,
        // so the refresh below and later page loads send it along with the building.
        contractRequest.setSearchKey(event.getSearchKey());
        // From the first page again, so the found contracts replace the list.
        refresh();
    }
}
