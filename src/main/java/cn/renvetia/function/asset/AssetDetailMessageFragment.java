/*
 * Lists messages for one asset, found by the master key passed in the arguments. The rows are
 * shown on a white background through a MessageAdapter. The request is built once with the key and
 * reused on every load. parseList returns the server's list exactly as received.
 */
package cn.renvetia.function.asset;

import android.graphics.Color;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.asset.adapter.MessageAdapter;
import cn.renvetia.model.protocol.asset.AssetDetailMessageRequest;
import cn.renvetia.model.protocol.asset.AssetDetailMessageResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class AssetDetailMessageFragment extends BaseListFragment2 {

    private AssetDetailMessageRequest request;
    private AssetDetailMessageResponse response;

    public static AssetDetailMessageFragment newInstance(String masterKey) {
        AssetDetailMessageFragment fragment = new AssetDetailMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("masterkey", masterKey);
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
        return new MessageAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        // The key is read from the arguments only when the request is first built, so later loads
        // keep the same key.
        if (request == null) {
            request = new AssetDetailMessageRequest();
            request.setMasterkey(getArguments().getString("masterkey"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return AssetDetailMessageResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (AssetDetailMessageResponse) response;
        // The server's list is returned unchanged, including when it is null or empty.
        return this.response.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This only calls the base class and adds no behaviour.
        super.onCreate(savedInstanceState);
    }
}
