/*
 * Paged repair-order list for BaseListFragment2, driven by two arguments. The 'isboadr' value sets
 * whether the adapter starts expanded and is also sent as the request's istotal. The 'type' value
 * becomes the request type. The request is created once and kept, and filterByType changes its
 * type and refreshes.
 */
package cn.renvetia.function.yqwy;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.yqwy.adapter.PropertyRepairAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairRequest;
import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class RepairListFragment extends BaseListFragment2 {

    private PropertyRepairAdapter adapter;
    private YqwyPropertyRepairRequest request;
    private YqwyPropertyRepairResponse response;

    public static RepairListFragment newInstance(String istotal, String type) {
        RepairListFragment fragment = new RepairListFragment();
        Bundle args = new Bundle();
        args.putString("isboadr", istotal);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * createListRequest must have run first, because that is where the request is created.
     */
    public void filterByType(String type) {
        request.setType(type);
        refresh();
    }

    @Override public BaseRecyclerAdapter createAdapter() {
        // Only the exact value yes expands the adapter; any other value, including null, leaves it
        // collapsed.
        boolean isMainFragment = "yes".equals(getArguments().getString("isboadr"));
        adapter = new PropertyRepairAdapter(getActivity());
        adapter.setExpanded(isMainFragment);
        return adapter;
    }

    @Override public RequestContent createListRequest() {
        if (null == request) {
            request = new YqwyPropertyRepairRequest();
            request.setIstotal(getArguments().getString("isboadr"));
            // The all-types literal is sent as an empty string. Any other type is sent as it is.
            request.setType("全部".equals(getArguments().getString("type"))? "" : getArguments().getString("type"));
        }
        return request;
    }

    @Override public Class<? extends ResponseContent> getListResponseClass() {
        return YqwyPropertyRepairResponse.class;
    }

    @Override public List parseList(ResponseContent response) {
        this.response = (YqwyPropertyRepairResponse) response;
        return this.response.getList();
    }

}
