/*
 * Shows the meter-reading records of one room, whose id is passed at creation and sent as the
 * request's masterkey. The adapter gets the host activity's reading listener, which onAttach takes
 * from the activity. The parsed list is shown unchanged.
 */
package cn.renvetia.function.property;

import android.app.Activity;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.property.adapter.PropertyMeterReadingAdapter;
import cn.renvetia.model.protocol.property.PropertyMeterReadingRequest;
import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 抄表记录
 */

public class PropertyMeterReadingFragment extends BaseListFragment2 {
    private PropertyMeterReadingRequest request;
    private PropertyMeterReadingResponse response;
    private PropertyMeterReadingAdapter adapter;
    /**
     * Host activity cast in onAttach; shared with the adapter.
     */
    private PropertyMeterReadingAdapter.ReadingListener listener;

    /**
     * The room id is kept under "roomid" and reread by every createListRequest.
     */
    public static PropertyMeterReadingFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("roomid", roomId);
        PropertyMeterReadingFragment fragment = new PropertyMeterReadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new PropertyMeterReadingAdapter(getActivity());
        adapter.setListener(listener);
        return adapter;
    }

    /**
     * Unlike the building lists, the room id is copied into the request on every call, not only
     * when the request is first created.
     */
    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new PropertyMeterReadingRequest();
        }
        request.setMasterkey(getArguments().getString("roomid"));
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return PropertyMeterReadingResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast must match getListResponseClass.
        response = (PropertyMeterReadingResponse) responseContent;
        return response.getList();
    }

    /**
     * Attaching to an activity that does not implement ReadingListener throws ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (PropertyMeterReadingAdapter.ReadingListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                + " must implement MeterBoxDateAdapter.OnItemClickListener");
        }
    }


}
