/*
 * Shows a two-level area list through one reused request. The root level uses choosetype "1" with
 * the area id from the arguments, and tapping an area reloads with choosetype "2" and that area's
 * master key. Root-level taps come back to this fragment to drill down, while sub-level taps go to
 * the host activity's listener.
 */
package cn.renvetia.function.property;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.property.adapter.PropertyAreaAdapter;
import cn.renvetia.model.protocol.property.PropertyAreaRequest;
import cn.renvetia.model.protocol.property.PropertyAreaResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 物业楼栋区域选择列表
 */

public class PropertyAreaFragment extends BaseListFragment2 implements PropertyAreaAdapter.OnAreaClickListener {
    private PropertyAreaRequest request;
    private PropertyAreaResponse response;
    private PropertyAreaAdapter adapter;
    /**
     * Host activity from onAttach; it handles sub-level taps.
     */
    private PropertyAreaAdapter.OnAreaClickListener listener;
    /**
     * Empty until createListRequest reads it from the arguments.
     */
    private String areaId = "";

    public static PropertyAreaFragment newInstance(String choicetype) {
        Bundle args = new Bundle();
        args.putString("areaid", choicetype);
        PropertyAreaFragment fragment = new PropertyAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 返回楼宇列表并刷新
     */
    public void chooseRootArea() {
        // Needs createListRequest and createAdapter to have run first, since request and adapter
        // are used directly.
        request.setChoosetype("1");
        request.setTypeid(areaId);
        adapter.setOnAreaClickListener(this);
        refresh();
    }

    /**
     * Later taps go to the host, so a sub-level tap is not drilled into again.
     */
    @Override
    public void onAreaClick(PropertyAreaResponse.ListBean areaItem) {
        Log.d("dd", "fragment");
        request.setChoosetype("2");
        request.setTypeid(areaItem.getMasterKey());
        adapter.setOnAreaClickListener(listener);
        refresh();

    }


    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new PropertyAreaAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        if (request == null) {
            request = new PropertyAreaRequest();
        }
        // Each call resets the request to root level with the argument's area id.
        areaId = getArguments().getString("areaid");
        request.setChoosetype("1");
        request.setTypeid(areaId);
        if ("1".equals(request.getChoosetype())) {
            adapter.setOnAreaClickListener(this);
        } else {
            adapter.setOnAreaClickListener(listener);
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return PropertyAreaResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (PropertyAreaResponse) responseContent;
        // Sub-level example: server list [A, B] becomes [back, A, B]. The back entry has an empty
        // master key, and A gets status 1 and is reported to the host. An empty server list gives
        // just [back] and no host call.
        if ("2".equals(request.getChoosetype())) {
            PropertyAreaResponse.ListBean frontBean = new PropertyAreaResponse.ListBean();
            frontBean.setName("返回楼栋");
            frontBean.setMasterKey("");
            response.getList().add(0, frontBean);
            if (response.getList().size() > 1) {
                PropertyAreaResponse.ListBean areaItem = response.getList().get(1);
                areaItem.setStatus(1);
                if (listener != null) {
                    listener.onAreaClick(areaItem);
                }
            }

        }
        return response.getList();
    }

    /**
     * Throws ClassCastException at attach if the host does not implement the area click listener.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (PropertyAreaAdapter.OnAreaClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                + " must implement DocTypeAdapter.OnItemClickListener");
        }
    }

}
