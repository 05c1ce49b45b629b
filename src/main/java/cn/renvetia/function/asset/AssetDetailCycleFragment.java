/*
 * Lists an asset's life-cycle entries for the master key passed in the arguments, on a white list
 * background. The request is built once, with the key copied into it, and is reused on every load.
 * parseList may add one locally built entry to the end of the server list before handing it to the
 * CycleDetailAdapter.
 */
package cn.renvetia.function.asset;

import android.graphics.Color;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.asset.adapter.CycleDetailAdapter;
import cn.renvetia.model.protocol.asset.AssetDetailCycleRequest;
import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class AssetDetailCycleFragment extends BaseListFragment2 {

    private AssetDetailCycleRequest request;
    private AssetDetailCycleResponse response;

    public static AssetDetailCycleFragment newInstance(String masterKey) {
        AssetDetailCycleFragment fragment = new AssetDetailCycleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("masterkey", masterKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The list background is set to white after the base class has its view ready.
        getRecyclerView().setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new CycleDetailAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        // The master key is copied from the arguments only when the request is first built, so
        // later loads reuse it.
        if (request == null) {
            request = new AssetDetailCycleRequest();
            request.setMasterkey(getArguments().getString("masterkey"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return AssetDetailCycleResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (AssetDetailCycleResponse) response;
        List<AssetDetailCycleResponse.ListBean> list = this.response.getList();
        // An extra entry is added only when the list has items and the last item's dynamic type id
        // is not "4". For example, three items whose last id is "2" become four items, while a
        // last id of "4" leaves the list unchanged. A null or empty list is returned as it came.
        if (list != null && list.size() != 0 && !"4".equals(list.get(list.size()-1).getDynamicTypeId())) {
            AssetDetailCycleResponse.ListBean listBean = new AssetDetailCycleResponse.ListBean();
            // The added entry holds fixed literal values, not server data. It goes into the
            // response's own list, so the list returned below includes it.
            listBean.setCreateTime("time");
            listBean.setDynamicType("叶子");
            this.response.getList().add(listBean);
        }
        return this.response.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This only calls the base class and adds no behaviour.
        super.onCreate(savedInstanceState);
    }
}
