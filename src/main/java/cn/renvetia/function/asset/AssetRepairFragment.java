/*
 * Shows the asset repair list by filling the hooks of BaseListFragment2: a RepairAdapter for the
 * rows, one reused AssetRepairListRequest, AssetRepairListResponse as the declared response class,
 * and a parser that takes the row list out of that response.
 */
package cn.renvetia.function.asset;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.asset.adapter.RepairAdapter;
import cn.renvetia.model.protocol.asset.AssetRepairListRequest;
import cn.renvetia.model.protocol.asset.AssetRepairListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class AssetRepairFragment extends BaseListFragment2 {

    /**
     * Created on the first call to createListRequest and returned on every later call, so the same
     * request object serves each load.
     */
    private AssetRepairListRequest repairRequest;
    /**
     * The last response handed to parseList, kept after its list has been returned.
     */
    private AssetRepairListResponse repairResponse;

    public static AssetRepairFragment newInstance() {
        return new AssetRepairFragment();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new RepairAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        if (repairRequest == null) {
            repairRequest = new AssetRepairListRequest();
        }
        return repairRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return AssetRepairListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        repairResponse = (AssetRepairListResponse) responseContent;
        return repairResponse.getList();
    }
}
