/*
 * Lists the remaining rentable areas and tells the host activity which area to show first. After a
 * load whose request page is "1" and whose list is not empty, the first entry's area id is passed
 * to the host's listener; later pages never trigger it. The host must implement the adapter's
 * RentLeftListener.
 */
package cn.renvetia.function.property;

import android.app.Activity;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.property.adapter.PropertyRentLeftAdapter;
import cn.renvetia.model.protocol.property.PropertyRentLeftRequest;
import cn.renvetia.model.protocol.property.PropertyRentLeftResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 物业剩余租赁区域列表
 */

public class PropertyRentLeftFragment extends BaseListFragment2 {
    private PropertyRentLeftRequest request;
    private PropertyRentLeftResponse response;
    private PropertyRentLeftAdapter adapter;
    private PropertyRentLeftAdapter.RentLeftListener listener;

    /**
     * An empty Bundle is set, so getArguments is non-null even though nothing is read from it.
     */
    public static PropertyRentLeftFragment newInstance() {
        Bundle args = new Bundle();
        PropertyRentLeftFragment fragment = new PropertyRentLeftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new PropertyRentLeftAdapter(getActivity());
        // Taps on items go to the host listener stored in onAttach.
        adapter.setOnItemSelectListener(listener);
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new PropertyRentLeftRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return PropertyRentLeftResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (PropertyRentLeftResponse) responseContent;
        // The page is compared as the string "1". A first load of [A, B] reports A's area id,
        // while page "2" or an empty first page reports nothing.
        if (listener != null && "1".equals(request.getPage()) && !response.getList().isEmpty()) {
            listener.onAreaSelected(response.getList().get(0).getAreaId());
        }
        return response.getList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (PropertyRentLeftAdapter.RentLeftListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                + " must implement DocTypeAdapter.OnItemClickListener");
        }
    }

}
