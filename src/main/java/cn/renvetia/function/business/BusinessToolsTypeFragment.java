/*
 * Shows a list of tool types fetched from the server and selects its first entry without a tap.
 * The hosting activity must act as the selection listener. onAttach casts the activity and keeps
 * it, createAdapter passes the same listener to the adapter, and parseList marks the first type
 * with status 1 and reports it to the listener.
 */
package cn.renvetia.function.business;

import android.app.Activity;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.BusinessToolsTypeAdapter;
import cn.renvetia.model.protocol.business.EnterpriseInvesToolsTypeListRequest;
import cn.renvetia.model.protocol.business.EnterpriseInvesToolsTypeListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;

import java.util.List;

public class BusinessToolsTypeFragment extends BaseListFragment2 {
    private BusinessToolsTypeAdapter adapter;
    private EnterpriseInvesToolsTypeListResponse response;
    private EnterpriseInvesToolsTypeListRequest request;
    private BusinessToolsTypeAdapter.OnToolsTypeSelectedListener listener;

    public static BusinessToolsTypeFragment newInstance() {
        return new BusinessToolsTypeFragment();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Applies the type-list background colour to the recycler view that the base class
        // provides.
        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.yq_type_bg));
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new BusinessToolsTypeAdapter(getActivity());
        // listener is set in onAttach, which Android calls before the view and adapter are
        // created, so the adapter receives the host here.
        adapter.setTypeListener(listener);
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Built once and reused, so every refresh sends the same request object.
        if (request == null) {
            request = new EnterpriseInvesToolsTypeListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return EnterpriseInvesToolsTypeListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (EnterpriseInvesToolsTypeListResponse) responseContent;
        // Status 1 marks the first type as selected, so a response of [A, B, C] draws A
        // highlighted. A null or empty list is returned as it is, with nothing marked.
        if (response.getInvesToolsType() != null && response.getInvesToolsType().size() > 0) {
            response.getInvesToolsType().get(0).setStatus(1);
        }
        // Reports that same first item to the host, so the default type is known as soon as the
        // list arrives.
        if (listener != null && response.getInvesToolsType() != null && response.getInvesToolsType().size() > 0) {
            listener.onTypeSelected(response.getInvesToolsType().get(0));
        }
        return response.getInvesToolsType();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that does not implement the listener fails here at attach time with a
        // ClassCastException that names the host, instead of failing later when parseList needs
        // the listener.
        try {
            listener = (BusinessToolsTypeAdapter.OnToolsTypeSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement BusinessToolsTypeListAdapter.OnItemClickListener");
        }
    }
}
