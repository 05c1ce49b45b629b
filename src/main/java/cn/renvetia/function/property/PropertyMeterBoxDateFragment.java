/*
 * Shows the list of meter-reading dates from the server and reports a selected date to the host
 * activity, which must implement the date adapter's select listener. The requested date from the
 * arguments preselects an item in the adapter. After each load it also decides which date and
 * index are reported. Paging is turned off, and the request carries no parameters.
 */
package cn.renvetia.function.property;

import android.app.Activity;
import android.os.Bundle;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.property.adapter.PropertyMeterBoxDateAdapter;
import cn.renvetia.model.protocol.property.PropertyMeterBoxDateRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxDateResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 物业抄表日期LIST
 */

public class PropertyMeterBoxDateFragment extends BaseListFragment2 {
    private PropertyMeterBoxDateRequest request;
    private PropertyMeterBoxDateResponse response;
    private PropertyMeterBoxDateAdapter adapter;
    /**
     * Host activity, stored in onAttach; createAdapter passes it on.
     */
    private PropertyMeterBoxDateAdapter.DateSelectListener listener;

    /**
     * An empty date means no preselection, and parseList then reports the first server date.
     */
    public static PropertyMeterBoxDateFragment newInstance(String defaultDate) {
        Bundle args = new Bundle();
        args.putString("date", defaultDate);
        PropertyMeterBoxDateFragment fragment = new PropertyMeterBoxDateFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Set before the view is built so the list is treated as a single page of dates.
        setHasMore(false);
    }
    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new PropertyMeterBoxDateAdapter(getActivity());
        adapter.setOnItemSelectListener(listener);
        adapter.setSelectedValue(getArguments().getString("date"));
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // One parameterless request is reused for every load.
        if (request == null) {
            request = new PropertyMeterBoxDateRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return PropertyMeterBoxDateResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (PropertyMeterBoxDateResponse) responseContent;

        // After each load the host is told the selected date. A given date is passed with 0 when
        // it equals the current month in yyyy-MM form, and with -1 otherwise. With no given date,
        // the first server entry, if any, is passed with 0.
        if (listener != null ) {
            if(StringUtils.isNotEmpty(getArguments().getString("date"))){
                Date dNow = new Date();
                String date = new SimpleDateFormat("yyyy-MM").format(dNow);
                // The match is exact string equality, so a date given as year-month-day never
                // equals the year-month string and is reported with -1.
                if( getArguments().getString("date").equals(date)){
                    listener.onDateSelected(getArguments().getString("date"),0);
                }else{
                    listener.onDateSelected(getArguments().getString("date"),-1);
                }
            }else if (!response.getList().isEmpty()) {
                // List entries are date strings, so the first one is passed as is.
                listener.onDateSelected( response.getList().get(0),0);
            }
        }
        return response.getList();
    }

    /**
     * Throws ClassCastException at attach when the host does not implement the date select
     * listener.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (PropertyMeterBoxDateAdapter.DateSelectListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                + " must implement MeterBoxDateAdapter.OnItemClickListener");
        }
    }
}
