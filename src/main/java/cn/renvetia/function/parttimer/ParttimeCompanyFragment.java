/*
 * Shows the list of part-time companies and switches the user to the one they tap. The list side
 * is driven by BaseListFragment2 through createListRequest, getListResponseClass and parseList. A
 * tap in ParttimeCompanyAdapter calls onCompanySelected, which fills the shared operationRequest
 * field and sends it. onRequestSuccess then reads that same field to build a CompanyChangeEventYq,
 * posts it on EventBus and closes the host activity. The event therefore carries whichever company
 * was tapped last before the response arrived.
 */
package cn.renvetia.function.parttimer;

import app.ui.utils.ToastUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.parttimer.adapter.ParttimeCompanyAdapter;
import cn.renvetia.model.entity.eventbus.CompanyChangeEventYq;
import cn.renvetia.model.protocol.parttimer.ParttimeCompanyListRequest;
import cn.renvetia.model.protocol.parttimer.ParttimeCompanyListResponse;
import cn.renvetia.model.protocol.parttimer.ParttimeOperationRequest;
import cn.renvetia.model.protocol.parttimer.ParttimeOperationResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 兼职管理-切换企业列表
 */
public class ParttimeCompanyFragment extends BaseListFragment2 implements ParttimeCompanyAdapter.OnCompanySelectedListener {

    public static ParttimeCompanyFragment newInstance() {
        ParttimeCompanyFragment fragment = new ParttimeCompanyFragment();
        return fragment;
    }

    /**
     * This receives every successful request, list loads included; super runs first and only
     * ParttimeOperationRequest responses are handled here. The switch is applied only when
     * getChangeSuccess is exactly "YES". Any other value, null included, gives no toast, no event
     * and no finish.
     */
    @Override protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        if (requestContent instanceof ParttimeOperationRequest) {
            ParttimeOperationResponse or = (ParttimeOperationResponse) responseContent;
            if ("YES".equals(or.getDetail().getChangeSuccess())) {
                ToastUtils.showToast(or.getDetail().getInformation());
                // 通过事件通知UI显示
                CompanyChangeEventYq event = new CompanyChangeEventYq();
                // Name and code come from the request that was sent, not from the response, so
                // they rely on operationRequest not being refilled between sending and this
                // callback.
                event.setSelectedCompanyName(operationRequest.getUnitName());
                event.setSelectedCompanyId(operationRequest.getChangeUnitcode());
                EventBus.getDefault().post(event);
                // The response can arrive after the fragment is detached, when getActivity returns
                // null.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override public BaseRecyclerAdapter createAdapter() {

        // The fragment registers itself as listener so row taps reach onCompanySelected.
        adapter = new ParttimeCompanyAdapter(getActivity());
        adapter.setListener(this);
        return adapter;
    }

    @Override public RequestContent createListRequest() {
        // The list request is built once and reused for every later list load by the base class.
        if (listRequest == null) {
            listRequest = new ParttimeCompanyListRequest();
        }
        return listRequest;
    }

    @Override public Class<? extends ResponseContent> getListResponseClass() {
        return ParttimeCompanyListResponse.class;
    }

    /**
     * Keeps the whole response in listResponse and hands only its list to the base class.
     */
    @Override public List parseList(ResponseContent responseContent) {
        listResponse = (ParttimeCompanyListResponse) responseContent;
        return listResponse.getList();
    }

    ParttimeCompanyAdapter adapter;
    private ParttimeCompanyListResponse listResponse;
    private ParttimeCompanyListRequest listRequest;

    @Override public void onCompanySelected(ParttimeCompanyListResponse.ListBean bean) {
        // One request object is reused, and each tap overwrites its unit name and code before
        // sending it. The result comes back through onRequestSuccess.
        if (operationRequest == null) {
            operationRequest = new ParttimeOperationRequest();
        }
        operationRequest.setUnitName(bean.getName());
        operationRequest.setChangeUnitcode(bean.getUnitCode());
        requestData(operationRequest, ParttimeOperationResponse.class);
    }

    ParttimeOperationRequest operationRequest;
}
