/*
 * Lists how enterprises are distributed, filtered by industry type, area and a regulated-industry
 * flag. The fragment is registered with EventBus from onCreate until onDestroy. Each
 * IndustryScreenKey event, delivered on the main thread, updates the cached request's filters and
 * reloads. Each parsed response also pushes the name in its detail to the host activity when that
 * host is an IndustryDistributeActivity.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.industry.adapter.IndustryDistriAdapter;
import cn.renvetia.model.entity.industry.IndustryScreenKey;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseDistriListRequest;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseDistriListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseDistriFragment extends BaseListFragment2 {
    private IndustryEnterpriseDistriListRequest request;
    private IndustryEnterpriseDistriListResponse response;

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new IndustryDistriAdapter(getActivity());
    }

    @Override
    public RequestContent createListRequest() {
        // The request is cached; all three filters start as empty strings until a screen event
        // changes them.
        if (request == null) {
            request = new IndustryEnterpriseDistriListRequest();
            request.setIndustryType("");//产业类型
            request.setZjrId("");//区域
            request.setIsRegulatoryIndustry("");//是否监管产业
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return IndustryEnterpriseDistriListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        FELog.i("--->>>>list:", responseContent);
        response = (IndustryEnterpriseDistriListResponse) responseContent;
        // The instanceof guard is false when the fragment sits in another activity, or when
        // getActivity() is null, so the total is only set on the expected host.
        if (getActivity() instanceof IndustryDistributeActivity) {
            ((IndustryDistributeActivity) getActivity()).setTotalData(response.getDetail().getName());
        }
        // The rows come from the detail object, not from a top-level list.
        return response.getDetail().getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events reach the fragment
        // only during that span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFragment(IndustryScreenKey screenKey) {
        // Only non-null fields overwrite the cached request, so an event that carries just an area
        // id changes zjrId and keeps the previous industry type and flag.
        if (screenKey.getAreaId() != null) {
            request.setZjrId(screenKey.getAreaId());
        }
        if (screenKey.getIndustryType() != null) {
            request.setIndustryType(screenKey.getIndustryType());
        }
        if (screenKey.getIsUp() != null) {
            request.setIsRegulatoryIndustry(screenKey.getIsUp());
        }
        // Reloads with the updated request object.
        refresh();
    }
}
