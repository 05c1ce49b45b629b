/*
 * Shows a list of repair records that can be filtered by search text, type and subtype.
 * newInstance stores a board flag under "isboadr" and a starting type. createListRequest builds
 * one request from those arguments, turning the "全部" (all) label into an empty type. search,
 * filterSubtype and filterType each change one field on that same request and then refresh, so
 * they only work after createListRequest has run. parseList passes the response list straight to
 * the adapter.
 */
package cn.renvetia.function.property;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.property.adapter.RepairListAdapter;
import cn.renvetia.model.protocol.property.PropertyRepairRequest;
import cn.renvetia.model.protocol.property.PropertyRepairResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 报修详情页面
 */

public class PropertyRepairFragment extends BaseListFragment2 {

    private PropertyRepairRequest request;
    private RepairListAdapter adapter;
    private PropertyRepairResponse response;


    public PropertyRepairFragment() {
    }

    public static PropertyRepairFragment newInstance(String is_board, String type) {
        PropertyRepairFragment fragment = new PropertyRepairFragment();
        Bundle bundle = new Bundle();
        bundle.putString("isboadr", is_board);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Filters add up: search text, subtype and type all sit on one request object, so setting one
     * keeps the others in effect.
     */
    public void search(String search) {
        request.setSearch(search);
        this.refresh();
    }

    public void filterSubtype(String subtype) {
        request.setSubtype(subtype);
        this.refresh();
    }

    public void filterType(String type) {
        request.setType(type);
        this.refresh();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new RepairListAdapter(getActivity());
        // Child rows are shown only when the board flag equals "yes" exactly. A missing flag or
        // any other value hides them.
        adapter.setShowChildren("yes".equals(getArguments().getString("isboadr")));
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new PropertyRepairRequest();
            request.setIstotal(getArguments().getString("isboadr"));
            // The "all" label becomes an empty type. Any other label is sent as it is.
            request.setType("全部".equals(getArguments().getString("type")) ? "" : getArguments().getString("type"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return PropertyRepairResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (PropertyRepairResponse) responseContent;
        return response.getList();
    }
}
