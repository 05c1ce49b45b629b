/*
 * Loads a list for a chosen year into a SourceChartAdapter. newInstance stores the year under
 * YEAR_KEY. createListRequest builds the request once and seeds it with that year. filterYear
 * changes the year on the same request and reloads. The year field holds only the starting
 * argument and is not updated by filterYear.
 */
package cn.renvetia.function.property;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.property.adapter.SourceChartAdapter;
import cn.renvetia.model.protocol.property.PropertySourceListRequest;
import cn.renvetia.model.protocol.property.PropertySourceListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class PropertySourceListFragment extends BaseListFragment2 {

    /**
     * The argument key is written by newInstance and read back by createListRequest, so both must
     * see the same value.
     */
    public static String YEAR_KEY = "year";
    private PropertySourceListRequest request;
    private PropertySourceListResponse response;
    SourceChartAdapter adapter;
    private String year;


    public PropertySourceListFragment() {
    }

    public static PropertySourceListFragment newInstance(String year) {
        PropertySourceListFragment fragment = new PropertySourceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(YEAR_KEY, year);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs createListRequest to have run first, because the request is created there.
     */
    public void filterYear(String year) {
        request.setYear(year);
        this.refresh();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new SourceChartAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new PropertySourceListRequest();
            year = getArguments().getString(YEAR_KEY);
            request.setYear(year);
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return PropertySourceListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (PropertySourceListResponse) responseContent;
        return response.getList();
    }
}
