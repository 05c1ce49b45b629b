/*
 * Shows the asset warning list through the BaseListFragment2 hooks: an AssetWarningListAdapter for
 * rows, one reused AssetWarningRequest, AssetWarningResponse as the declared response class, and
 * parseList pulling the rows out of that response.
 */
package cn.renvetia.function.asset;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.asset.adapter.AssetWarningListAdapter;
import cn.renvetia.model.protocol.asset.AssetWarningRequest;
import cn.renvetia.model.protocol.asset.AssetWarningResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 资产预警列表
 */
public class AssetWarningFragment extends BaseListFragment2 {

    /**
     * Built on the first createListRequest call and reused for every later load.
     */
    private AssetWarningRequest warningRequest;
    private AssetWarningResponse warningResponse;

    public static AssetWarningFragment newInstance() {
        return new AssetWarningFragment();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new AssetWarningListAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        if (warningRequest == null) {
            warningRequest = new AssetWarningRequest();
        }
        return warningRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return AssetWarningResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast expects an instance of the class named by getListResponseClass; the response is
        // kept in the field.
        warningResponse = (AssetWarningResponse) responseContent;
        return warningResponse.getList();
    }
}
