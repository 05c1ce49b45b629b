/*
 * Lists the risk records for one intention id and project type through BusinessRiskAdapter. The
 * adapter's delete action opens a confirm dialog; confirming sends an EnterpriseRiskManageRequest,
 * and its success reloads the list. The list also reloads on every RiskAddEvent. The fragment is
 * registered with EventBus from onCreate to onDestroy.
 */
package cn.renvetia.function.business;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.BusinessRiskAdapter;
import cn.renvetia.model.entity.business.BusinessRiskVO;
import cn.renvetia.model.entity.eventbus.RiskAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseRiskListRequest;
import cn.renvetia.model.protocol.business.EnterpriseRiskListResponse;
import cn.renvetia.model.protocol.business.EnterpriseRiskManageRequest;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class BusinessRiskFragment extends BaseListFragment2 implements BusinessRiskAdapter.OnRiskFollowListener{

    /**
     * Bundle keys; both are read once in createListRequest.
     */
    private static String ARG_TYPE = "type";
    private static String ARG_ID = "id";

    private EnterpriseRiskListRequest riskRequest;
    private EnterpriseRiskListResponse riskResponse;

    public BusinessRiskFragment() {

    }

    /**
     * Always sets arguments. createListRequest reads them without a null check.
     */
    public static BusinessRiskFragment newInstance(String type, String id) {
        BusinessRiskFragment fragment = new BusinessRiskFragment();

        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putString(ARG_ID, id);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Reached through the adapter's risk listener. Despite the name, it asks before deleting the
     * record.
     */
    @Override
    public void onFollowClick(final BusinessRiskVO vo) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage("确认删除吗？");

        builder.setTitle("提示");

        builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Built only when the user confirms. Request type "1" and the record's master key
                // name the record to delete.
                EnterpriseRiskManageRequest riskManageRequest = new EnterpriseRiskManageRequest();
                riskManageRequest.setRequestType("1");
                riskManageRequest.setMasterKey(vo.getMasterKey());
                // The result arrives in onRequestSuccess as a risk-manage request, which triggers
                // refresh().
                requestData(riskManageRequest, ResponseContent.class);

            }

        });

        // Cancel only closes the dialog, and nothing is sent.
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        // A manage request has no list to parse, so it bypasses the base handling and reloads
        // instead.
        if (request instanceof EnterpriseRiskManageRequest) {
            refresh();
        } else {
            super.onRequestSuccess(request, response);
        }
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        BusinessRiskAdapter adapter =  new BusinessRiskAdapter(getActivity());
        adapter.setRiskListener(this);
        // With no login services the adapter is never given a user id.
        if (CoreZygote.getLoginUserServices() != null ) {
            adapter.setCurrentRecordMenId(CoreZygote.getLoginUserServices().getUserId());
        }
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Built once from the arguments and then reused, so intention id and project type are
        // fixed for the fragment's life.
        if (riskRequest == null) {
            riskRequest = new EnterpriseRiskListRequest();
            riskRequest.setIntentionId(getArguments().getString(ARG_ID));
            riskRequest.setProjectType(getArguments().getString(ARG_TYPE));
        }
        return riskRequest;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return EnterpriseRiskListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        riskResponse = (EnterpriseRiskListResponse)response;
        return riskResponse.getList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription covers the whole
        // fragment lifetime, not just the view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so no event can start a refresh on a fragment
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Without a thread mode EventBus uses POSTING, so refresh() runs on whatever thread posted the
     * RiskAddEvent.
     */
    @Subscribe
    public void onEvent(RiskAddEvent e) {
        refresh();
    }
}
