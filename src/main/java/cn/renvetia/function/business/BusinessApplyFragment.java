/*
 * Shows a list of enterprise applications in one of two modes, picked by the "iscenter" argument.
 * In center mode the request is built from the project item passed under "vo". It is answered as
 * EnterpriseApplyInfoListResponse. Otherwise a fixed request of type "0" is answered as
 * EnterpriseApplyListResponse. The list base class works through the request, response-class and
 * parse overrides, so all three must branch on the same flag for the cast in parseList to hold.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.BusinessApplyAdapter;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.protocol.business.EnterpriseApplyInfoListRequest;
import cn.renvetia.model.protocol.business.EnterpriseApplyInfoListResponse;
import cn.renvetia.model.protocol.business.EnterpriseApplyListRequest;
import cn.renvetia.model.protocol.business.EnterpriseApplyListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

public class BusinessApplyFragment extends BaseListFragment2{

    /**
     * Each request is built on first use and then cached, so every later load sends the same
     * object.
     */
    private EnterpriseApplyListRequest applyRequest;
    private EnterpriseApplyListResponse applyResponse;

    private EnterpriseApplyInfoListRequest applyInfoRequest;
    private EnterpriseApplyInfoListResponse applyInfoResponse;
    /**
     * Stays false unless onBeforeCreateView finds "iscenter" set in the arguments, so every
     * override takes the plain branch by default.
     */
    private boolean isCenter = false;

    /**
     * Sets no arguments, so the fragment always runs in plain mode and never reads "vo".
     */
    public static BusinessApplyFragment newInstance() {
        return new BusinessApplyFragment();
    }

    /**
     * The Boolean is unboxed by putBoolean, so passing null throws NullPointerException. When
     * isCenter is true, vo must be non-null because createListRequest reads its id and project
     * type.
     */
    public static BusinessApplyFragment newInstanceWithItem(Boolean isCenter, BusinessProjectItemVO vo) {
        BusinessApplyFragment fragment = new BusinessApplyFragment();
        Bundle args = new Bundle();
        args.putBoolean("iscenter", isCenter);
        args.putParcelable("vo", vo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Fragments made by newInstance carry no arguments; the null check keeps isCenter false
        // for them.
        if (getArguments() != null) {
            isCenter = getArguments().getBoolean("iscenter", false);
        }
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        if (isCenter) {
            return new BusinessApplyAdapter(getActivity(), isCenter);
        } else {
            return new BusinessApplyAdapter(getActivity(), isCenter);
        }
    }

    @Override
    public RequestContent createListRequest() {
        if (isCenter) {
            // Built once from the "vo" argument, so the intention id and project type stay fixed
            // for the fragment's life.
            if (applyInfoRequest == null) {
                applyInfoRequest = new EnterpriseApplyInfoListRequest();
                BusinessProjectItemVO vo = (BusinessProjectItemVO)getArguments().get("vo");
                applyInfoRequest.setIntentionId(vo.getId());
                applyInfoRequest.setProjectType(vo.getProjectType());
            }
            return applyInfoRequest;
        } else {
            if (applyRequest == null) {
                applyRequest = new EnterpriseApplyListRequest();
                applyRequest.setRequestType("0");
            }
            return applyRequest;
        }
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        // Must choose the class that matches the request built in createListRequest, or the cast
        // in parseList throws ClassCastException.
        if (isCenter) {
            return EnterpriseApplyInfoListResponse.class;
        }
        return EnterpriseApplyListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        if (isCenter) {
            // The last response is kept in a field; only its list is handed back to the base
            // class.
            applyInfoResponse = (EnterpriseApplyInfoListResponse)response;
            return applyInfoResponse.getList();
        }
        applyResponse = (EnterpriseApplyListResponse)response;
        return applyResponse.getList();
    }
}
