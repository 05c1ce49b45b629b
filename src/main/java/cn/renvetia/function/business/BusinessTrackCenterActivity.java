/*
 * Builds a tabbed screen of follow-up methods with the search bar hidden. The activity gives its
 * tab base class a method list request, the response class to parse it into, and a way to pull the
 * list out of the response. Each list item becomes one tab, titled with the method name and
 * holding a MainTrackFragment for that method's id.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseGovTabActivity;
import cn.renvetia.model.entity.business.BusinessTrackTypeVO;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

import java.util.List;

public class BusinessTrackCenterActivity extends BaseGovTabActivity {


    public static Intent newIntent(Context context) {
        return new Intent(context, BusinessTrackCenterActivity.class);
    }

    private EnterpriseTrackMethodListResponse trackResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSearchVisibility(View.GONE);
    }


    @Override
    public Fragment createFragment(Object data, int position) {
        // The cast assumes every tab's data is a BusinessTrackTypeVO, as the items of the list
        // returned by extractList are.
        BusinessTrackTypeVO vo = (BusinessTrackTypeVO) data;
        return MainTrackFragment.newInstance(vo.getMethodId());
    }

    @Override
    public String getTabTitle(Object data, int position) {
        BusinessTrackTypeVO vo = (BusinessTrackTypeVO) data;
        return vo.getMethodName();
    }

    @Override
    public RequestContent createRequest() {
        return new EnterpriseTrackMethodListRequest();
    }

    @Override
    public Class<? extends ResponseContent> getResponseClass() {
        return EnterpriseTrackMethodListResponse.class;
    }


    @Override
    public List extractList(ResponseContent response) {
        // The whole response is also kept in a field, beyond the list that is returned.
        trackResponse = (EnterpriseTrackMethodListResponse) response;
        return trackResponse.getList();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Falls back to the string resource when the "app_title" extra is empty.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.business_project_follow) : getIntent().getStringExtra("app_title"));
    }
}
