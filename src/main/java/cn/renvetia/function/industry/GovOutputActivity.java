/*
 * Shows the park's total output by industry for a chosen year, as a pie chart header with a year
 * picker above a list. bindView creates the header view, and bindData sends a request for the
 * current year. Each success fills the chart and list, then sets a year listener that changes the
 * year on the same request and resends it. The list is told whether any item has a non-zero change
 * from the previous year.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ui.helper.NumberFormatter;
import app.ui.utils.ChartColors;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.function.business.GovDistributeActivity;
import cn.renvetia.model.entity.industry.GovDistributeEntity;
import cn.renvetia.model.entity.industry.IndustryOutputWrapVO;
import cn.renvetia.model.protocol.industry.IndustryOutputRequest;
import cn.renvetia.model.protocol.industry.IndustryOutputResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.GovDistributeView;

import com.renvetia.yq_parks.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 园区生产总值
 */

public class GovOutputActivity extends GovDistributeActivity {

    private IndustryOutputRequest request;
    private IndustryOutputResponse response;
    /**
     * Created once in bindView and reused, so each response redraws into the same view.
     */
    private GovDistributeView headerView;

    public static Intent createIntent(Context context) {
        return new Intent(context, GovOutputActivity.class);
    }

    @Override
    public void bindData() {
        super.bindData();

        // Only the four-digit current year is sent for the first load.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(new Date());

        request = new IndustryOutputRequest();
        request.setYear(year);
        requestData(request, IndustryOutputResponse.class);
    }

    @Override
    public void bindView() {
        super.bindView();

        headerView = new GovDistributeView(this);
    }


    @Override
    protected void onRequestError(RequestContent request, String errorCode, String message) {
        super.onRequestError(request, errorCode, message);
        // The base may not have created the loading mask, so it is only used when it exists.
        if(loadingMaskView != null) {
            loadingMaskView.showError();
        }
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        this.response = (IndustryOutputResponse) response;
        List<IndustryOutputWrapVO.DatasListBean> collection = this.response.getDetail().getDatasList();
        List<GovDistributeEntity> datas = new ArrayList<>();
        // Becomes true as soon as one item's preTb is anything other than "+0.00%", including a
        // null one. It stays false when the list is empty or every item shows "+0.00%".
        boolean effective = false;
        if(CommonUtil.nonEmptyList(collection)) {
            for(int i = 0; i < collection.size(); i++) {
                GovDistributeEntity temp = new GovDistributeEntity();
                temp.setTitle(collection.get(i).getName());
                temp.setContent("" + collection.get(i).getOutput());
                temp.setProportion(collection.get(i).getPreTb());
                // The radio text is reduced to its numeric part and divided by 100, so a value of
                // 35.5 becomes a chart fraction of 0.355. Text that gives no number makes
                // Float.parseFloat throw.
                temp.setRadio(Float.parseFloat(NumberFormatter.extractNumeric(collection.get(i).getRadio())) / 100.0f);
                if(i < ChartColors.colors.size()) {
                    temp.setColor(ChartColors.colors.get(i));
                }
                if(!TextUtils.equals(collection.get(i).getPreTb(), "+0.00%")) {
                    effective = true;
                }
                datas.add(temp);
            }
        }

        // The centre text is the total followed by its unit, then 总产值 on a second line.
        String totalDesc = this.response.getDetail().getTotal() + this.response.getDetail().getUnit() + "\n总产值";
        headerView.showRadioPieChart(datas, totalDesc);
        headerView.showYearSelect();
        setHeaderView(headerView);

        headerView.setYearSelectedListener(new GovDistributeView.YearSelectedListener() {
            @Override
            public void onYearSelected(String year) {
                // Here request is the onRequestSuccess parameter, which shadows the field, so the
                // request just handled is the one resent.
                reloadForYear(request, year);
            }
        });

        showDataWithEffective(datas, effective);
    }

    /**
     * Sets the year on the field request, then sends the request passed in. In the listener above,
     * that is the request whose success is being handled.
     */
    private void reloadForYear(RequestContent request, String year) {
        this.request.setYear(year);
        requestData(request, IndustryOutputResponse.class);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.industry_parks_gdp));
    }


}
