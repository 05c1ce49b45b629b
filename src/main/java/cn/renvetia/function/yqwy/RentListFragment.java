/*
 * Lists rental records for the type and search id passed to newInstance, loading them through the
 * base list fragment's request and response cycle. createListRequest builds the request once from
 * the arguments and then returns the same instance on every call. That lets reloadWithFilter
 * change its choosetype and typeid and call refresh to reload the list with the new filter.
 */
package cn.renvetia.function.yqwy;

import android.app.Activity;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.yqwy.adapter.RentListAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyRentListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyRentListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class RentListFragment extends BaseListFragment2 {

    private RentListAdapter adapter;
    private RentListAdapter.RentRoomListener listener;
    private YqwyRentListRequest request;
    private YqwyRentListResponse response;

    public static RentListFragment newInstance(String type,String searchId) {
        RentListFragment fragment = new RentListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("search_id",searchId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Needs createListRequest to have run first, because it edits the stored request rather than
     * building a new one.
     */
    public void reloadWithFilter(String chooseType,String id){
        request.setChoosetype(chooseType);
        request.setTypeid(id);
        refresh();
    }

    @Override public BaseRecyclerAdapter createAdapter() {
        adapter = new RentListAdapter(getActivity());
        adapter.setListener(listener);
        return adapter;
    }

    @Override public RequestContent createListRequest() {
        if(request == null){
            request = new YqwyRentListRequest(getArguments().getString("type"),getArguments().getString("search_id"));
        }
        return request;
    }

    @Override public Class<? extends ResponseContent> getListResponseClass() {
        return YqwyRentListResponse.class;
    }

    /**
     * Keeps the typed response and hands its list to the base class as the rows to show.
     */
    @Override public List parseList(ResponseContent responseContent) {
        response = (YqwyRentListResponse) responseContent;
        return response.getList();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
}
