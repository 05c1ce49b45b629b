/*
 * Shows how the park's enterprises are spread across industries for the current year, as a pie
 * chart header above a list. It relies on a base distribution activity that provides the header
 * slot and list display. onCreate sends a request for this year. On success each returned item
 * becomes a GovDistributeEntity, and the same list feeds both the chart and the list.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.utils.ChartColors;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.function.business.GovDistributeActivity;
import cn.renvetia.model.entity.industry.GovDistributeEntity;
import cn.renvetia.model.entity.industry.IndustryDistributeVO;
import cn.renvetia.model.protocol.industry.IndustryDistributeRequest;
import cn.renvetia.model.protocol.industry.IndustryDistributeResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.GovDistributeView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 政府行业分布
 */

public class GovIndustryDistributeActivity extends GovDistributeActivity {

    private IndustryDistributeRequest request;

    public static Intent createIntent(Context context) {
        return new Intent(context, GovIndustryDistributeActivity.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);

        IndustryDistributeResponse responseTemp = (IndustryDistributeResponse) response;
        List<IndustryDistributeVO> collection = responseTemp.getList();
        List<GovDistributeEntity> datas = new ArrayList<>();
        // A null or empty result leaves datas empty, and an empty chart and list are still shown.
        if(CommonUtil.nonEmptyList(collection)) {
            for(int i = 0; i < collection.size(); i++) {
                GovDistributeEntity temp = new GovDistributeEntity();
                temp.setTitle(collection.get(i).getName());
                temp.setContent(collection.get(i).getTotal());
                // Each count is given the unit 家.
                temp.setUnit("家");
                // Only items within the length of the shared palette get a color. Items past it
                // are left with no color set.
                if(i < ChartColors.colors.size()) {
                    temp.setColor(ChartColors.colors.get(i));
                }
                datas.add(temp);
            }
        }

        // A new header view is made and set on every successful response.
        GovDistributeView headerView = new GovDistributeView(this);
        headerView.showEntityPieChart(datas, "");
        setHeaderView(headerView);

        showData(datas);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        request = new IndustryDistributeRequest();
        // The year is sent as a plain string such as the current four-digit year.
        request.setYear(Calendar.getInstance().get(Calendar.YEAR) + "");

        requestData(request, IndustryDistributeResponse.class);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("行业分布");
    }
}
