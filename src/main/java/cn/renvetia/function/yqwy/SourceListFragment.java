/*
 * Shows a single-page source list for one year. The year is passed to newInstance as an argument
 * and copied into a lazily built request. updateYear changes the year on that same request and
 * reloads, so the year can change without rebuilding the fragment. It needs createListRequest to
 * have run already.
 */
package cn.renvetia.function.yqwy;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.yqwy.adapter.SourceChartAdapter;
import cn.renvetia.model.protocol.yqwy.YqwySourceListRequest;
import cn.renvetia.model.protocol.yqwy.YqwySourceListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class SourceListFragment extends BaseListFragment2 {
    SourceChartAdapter sourceAdapter;
    private YqwySourceListRequest sourceRequest;
    private YqwySourceListResponse sourceResponse;
    private String year;
    public static String YEAR_KEY = "year";

    public static SourceListFragment newInstance(String year) {
        SourceListFragment fragment = new SourceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(YEAR_KEY,year);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void updateYear(String year){
        // Only the request changes; the year field keeps the argument value, which is read just
        // once, when the request is first built.
        sourceRequest.setYear(year);
        refresh();
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Called after the base setup, so this false setting is the one in force when the view is
        // built.
        setHasMore(false);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        sourceAdapter = new SourceChartAdapter(getActivity());
        return sourceAdapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (sourceRequest == null) {
            sourceRequest = new YqwySourceListRequest();
            if (getArguments() != null) {
                year = getArguments().getString(YEAR_KEY);
            }
            sourceRequest.setYear(year);
        }
        return sourceRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return YqwySourceListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        sourceResponse = (YqwySourceListResponse) response;
        return sourceResponse.getList();
    }
}
