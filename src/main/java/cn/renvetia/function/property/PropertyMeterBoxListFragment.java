/*
 * Lists meter boxes for one reading code and date, both given at creation and copied into a single
 * request the first time it is built. The adapter receives the host activity's meter box listener,
 * so item actions go straight to the host. The host must implement that listener or attaching
 * fails.
 */
package cn.renvetia.function.property;

import android.app.Activity;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.property.adapter.PropertyMeterBoxListAdapter;
import cn.renvetia.model.protocol.property.PropertyMeterBoxListRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 物业抄表列表
 */

public class PropertyMeterBoxListFragment extends BaseListFragment2 {
    private PropertyMeterBoxListRequest request;
    private PropertyMeterBoxListResponse response;
    private PropertyMeterBoxListAdapter adapter;
    /**
     * Host activity, cast in onAttach.
     */
    private PropertyMeterBoxListAdapter.MeterBoxListener listener;

    /**
     * Argument order differs from storage order: newInstance("A", "B") requests type A for date B.
     */
    public static PropertyMeterBoxListFragment newInstance(String readingcode, String defaultDate) {
        Bundle args = new Bundle();
        args.putString("date", defaultDate);
        args.putString("type", readingcode);
        PropertyMeterBoxListFragment fragment = new PropertyMeterBoxListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void onPositionChanged(int position) {

    }



    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent responseContent) {
        super.onRequestSuccess(request, responseContent);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new PropertyMeterBoxListAdapter(getActivity());
        // Passes on the host listener stored by onAttach.
        adapter.setListener(listener);
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Built once; later loads reuse it, so changing the arguments afterwards has no effect on
        // the request.
        if (request == null) {
            request = new PropertyMeterBoxListRequest();
            request.setType(getArguments().getString("type"));
            request.setDate(getArguments().getString("date"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return PropertyMeterBoxListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // Returns the server list without changes.
        response = (PropertyMeterBoxListResponse) responseContent;
        return response.getList();
    }

    /**
     * The host must implement MeterBoxListener, or a ClassCastException is thrown here.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (PropertyMeterBoxListAdapter.MeterBoxListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                + " must implement MeterBoxDateAdapter.OnItemClickListener");
        }
    }


}
