/*
 * Lists enterprises of a given type, filtered by a park code and a search key, all passed to
 * newInstance. search() changes the key on the cached request and reloads. The park code is used
 * twice: by the adapter, and as the request's isExitPark field.
 */
package cn.renvetia.function.industry;

import android.graphics.Color;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.industry.adapter.IndustryEnterpriseAdapter;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseRequest;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class EnterpriseListFragment extends BaseListFragment2 {
    private IndustryEnterpriseRequest request;
    private IndustryEnterpriseResponse response;

    public static EnterpriseListFragment newInstance(String id, String parkcode, String searchKey) {
        EnterpriseListFragment fragment = new EnterpriseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("parkcode", parkcode);
        bundle.putString("searchKey", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Changes the cached request in place, so later pages keep the new key; createListRequest must
     * have run first.
     */
    public void search(String searchKey) {
        request.setSearchKey(searchKey);
        refresh();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Gives the list a white background once the base class reports the view as ready.
        getRecyclerView().setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Without arguments, the adapter gets the park code "0".
        if (getArguments() != null) {
            return new IndustryEnterpriseAdapter(getActivity(), getArguments().getString("parkcode"));
        } else {
            return new IndustryEnterpriseAdapter(getActivity(), "0");
        }
    }

    @Override
    public RequestContent createListRequest() {
        // Built once from the arguments and reused; the arguments must be set, because they are
        // read without a null check.
        if (request == null) {
            request = new IndustryEnterpriseRequest();
            request.setiType(getArguments().getString("id"));
            request.setSearchKey(getArguments().getString("searchKey"));
            request.setIsExitPark(getArguments().getString("parkcode"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return IndustryEnterpriseResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustryEnterpriseResponse) responseContent;
        return response.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
