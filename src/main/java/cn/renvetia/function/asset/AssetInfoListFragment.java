/*
 * Lists asset records filtered by the two strings given to newInstance, on a white background,
 * through an AssetInfoAdapter. Both filters are copied into a request that is built once and
 * reused on every load. The server's list is shown unchanged.
 */
package cn.renvetia.function.asset;

import android.graphics.Color;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.asset.adapter.AssetInfoAdapter;
import cn.renvetia.model.protocol.asset.AssetInfoListRequest;
import cn.renvetia.model.protocol.asset.AssetInfoListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class AssetInfoListFragment extends BaseListFragment2 {

    private AssetInfoListRequest request;
    private AssetInfoListResponse response;

    /**
     * The first argument is stored under "isfixed" and the second under "assettype".
     * createListRequest reads both back under these same keys.
     */
    public static AssetInfoListFragment newInstance(String status,String assetType) {
        AssetInfoListFragment fragment = new AssetInfoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("isfixed", status);
        bundle.putString("assettype", assetType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The list background is set to white once the base class reports the view ready.
        getRecyclerView().setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new AssetInfoAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        // The filters are read from the arguments only when the request is first built, so later
        // loads send the same filter values.
        if (request == null) {
            request = new AssetInfoListRequest();
            request.setIsfixed(getArguments().getString("isfixed"));
            request.setAssettype(getArguments().getString("assettype"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return AssetInfoListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (AssetInfoListResponse) response;
        // The server's list is returned unchanged, including when it is null or empty.
        return this.response.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This only calls the base class and adds no behaviour.
        super.onCreate(savedInstanceState);
    }
}
