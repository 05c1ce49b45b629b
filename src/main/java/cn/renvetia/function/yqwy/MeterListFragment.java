/*
 * Paged meter list driven by BaseListFragment2. It supplies the adapter, a request built once from
 * the 'type' and 'search_id' arguments, the response class, and the list taken from each response.
 * The host activity must implement MeterBoxAdapter.OnMeterActionListener. It is captured in
 * onAttach and passed to the adapter so that meter actions reach the activity.
 */
package cn.renvetia.function.yqwy;

import android.app.Activity;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.yqwy.adapter.MeterBoxAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyMeterListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyMeterListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class MeterListFragment extends BaseListFragment2 {

    private MeterBoxAdapter adapter;
    private YqwyMeterListResponse response;
    private YqwyMeterListRequest request;

    private MeterBoxAdapter.OnMeterActionListener itemClickListener;

    public static MeterListFragment newInstance(String type, String searchStr) {
        MeterListFragment fragment = new MeterListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("search_id", searchStr);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Changes the single kept request and reloads. createListRequest must have run already, or
     * request is still null.
     */
    public void filterByChoice(String choice, String id) {
        request.setChoosetype(choice);
        request.setTypeid(id);
        refresh();
    }

    @Override public BaseRecyclerAdapter createAdapter() {
        adapter = new MeterBoxAdapter(getActivity());
        adapter.setOnMeterActionListener(itemClickListener);
        return adapter;
    }

    /**
     * The request is built once and reused, so filters set by filterByChoice carry into later
     * refreshes.
     */
    @Override public RequestContent createListRequest() {
        if (null == request) {
            request = new YqwyMeterListRequest(
                    getArguments().getString("type"),
                    getArguments().getString("search_id"));
        }
        return request;
    }

    @Override public Class<? extends ResponseContent> getListResponseClass() {
        return YqwyMeterListResponse.class;
    }

    /**
     * Keeps the latest response and returns its list for the base class to show.
     */
    @Override public List parseList(ResponseContent response) {
        this.response = (YqwyMeterListResponse) response;
        return this.response.getList();
    }

    /**
     * createAdapter passes this listener to the adapter, so it has to be set first. A host of the
     * wrong type fails here at attach time.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            itemClickListener = (MeterBoxAdapter.OnMeterActionListener) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " must implement YqMeterBoxListAdapter.OnItemClickListener");
        }
    }
}
