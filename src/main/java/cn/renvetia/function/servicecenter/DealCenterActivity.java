/*
 * Shows service items as tabs, one per deal type. createRequest, getResponseClass and extractList
 * describe the type-list request and how its list is pulled from the response. Each item then gets
 * its tab title from getTabTitle and its page from createFragment, a ServiceDealListFragment keyed
 * by the item's flowStatus. bindData also sends the same type request through requestData after
 * the base setup.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseGovTabActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceDealTypeRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceDealTypeResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

import java.util.List;

public class DealCenterActivity extends BaseGovTabActivity {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, DealCenterActivity.class);
        return intent;
    }

    @Override
    public void bindData() {
        super.bindData();
        requestData(new ServiceDealTypeRequest(), ServiceDealTypeResponse.class);
    }

    @Override
    public Fragment createFragment(Object item, int position) {
        ServiceDealListFragment fragment;
        if (item instanceof ServiceDealTypeResponse.ListBean) {
            ServiceDealTypeResponse.ListBean listBean = (ServiceDealTypeResponse.ListBean) item;
            // The second argument is always empty here; only flowStatus tells the pages apart.
            fragment = ServiceDealListFragment.newInstance(listBean.flowStatus, "");
        } else {
            // Items of any other type still get a page, with an empty status.
            fragment = ServiceDealListFragment.newInstance("", "");
        }
        return fragment;
    }

    @Override
    public RequestContent createRequest() {
        return new ServiceDealTypeRequest();
    }

    @Override
    public Class<? extends ResponseContent> getResponseClass() {
        return ServiceDealTypeResponse.class;
    }

    @Override
    public List extractList(ResponseContent response) {
        List datas = null;
        if (response instanceof ServiceDealTypeResponse) {
            ServiceDealTypeResponse responseList = (ServiceDealTypeResponse) response;
            datas = responseList.list;
        }
        return datas;
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // The "app_title" extra, when non-empty, replaces the default hall title.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ?
                getString(R.string.service_main_service_hall) :
                getIntent().getStringExtra("app_title"));
    }

    @Override
    public String getTabTitle(Object item, int position) {
        // Runs for every tab as its title is built, not once.
        showTabLine();

        if (item instanceof ServiceDealTypeResponse.ListBean) {
            ServiceDealTypeResponse.ListBean bean = (ServiceDealTypeResponse.ListBean) item;
            return bean.name;
        }
        return "";
    }
}
