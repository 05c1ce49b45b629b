/*
 * Shows a yearly breakdown of business projects by milestone as a pie chart plus a list. Loading
 * runs in two steps: onCreate first asks for the enterprise types, and that response triggers the
 * analysis request for the current year with an empty project type. Each analysis response that
 * carries a list rebuilds the pie and the list. Picking another year in the header reuses the same
 * request object with only the date changed.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.ui.utils.ChartColors;
import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.BusinessAnalysisVO;
import cn.renvetia.model.entity.industry.GovDistributeEntity;
import cn.renvetia.model.protocol.business.EnterpriseProSitAnalysisRequest;
import cn.renvetia.model.protocol.business.EnterpriseProSitAnalysisResponse;
import cn.renvetia.model.protocol.business.EnterpriseTypeRequest;
import cn.renvetia.model.protocol.business.EnterpriseTypeResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.GovDistributeView;

import com.github.mikephil.charting.data.PieEntry;
import com.jzxiang.pickerview.data.Type;
import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BusinessAnalysisActivity extends GovDistributeActivity {
    private EnterpriseProSitAnalysisRequest request;
    private GovDistributeView view;

    /**
     * This method is private and is reached only through the year-selection listener. Changing
     * just the date keeps the empty project type set before the first analysis load.
     */
    private void requestByDate(String year) {
        request.setQueryDate(year);
        requestData(request, EnterpriseProSitAnalysisResponse.class);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, BusinessAnalysisActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is created once and reused for every analysis load, so fields set earlier
        // persist across year changes.
        request = new EnterpriseProSitAnalysisRequest();
        requestData(new EnterpriseTypeRequest(), EnterpriseTypeResponse.class);
        view = new GovDistributeView(this);
        view.setType(Type.YEAR);
        view.showYearSelect();
        setHeaderView(view);
    }

    @Override
    protected void onRequestSuccess(RequestContent res, ResponseContent response) {
        super.onRequestSuccess(res, response);
        // The type response serves only as a trigger; its content is not read.
        if (res instanceof EnterpriseTypeRequest) {
            request.setProjectType("");
            request.setQueryDate("" + Calendar.getInstance().get(Calendar.YEAR));
            requestData(request, EnterpriseProSitAnalysisResponse.class);
        } else {
            // Any other response is taken to be the analysis result, the only other request this
            // class sends.
            EnterpriseProSitAnalysisResponse analysisResponse = (EnterpriseProSitAnalysisResponse) response;
            if (analysisResponse.getList() != null) {
                ArrayList<PieEntry> pieEntries = new ArrayList<>();
                List<GovDistributeEntity> entityList = new ArrayList<>();
                for (int i = 0; i < analysisResponse.getList().size(); i++) {
                    BusinessAnalysisVO analysisVO = analysisResponse.getList().get(i);
                    // Milestones with zero projects are left out of the pie but still get a row in
                    // the list.
                    if (analysisVO.getProjectCounts() > 0) {
                        // Each slice is the milestone's share of all projects, so 3 of 12 gives
                        // 0.25. The float cast keeps this from being integer division.
                        pieEntries.add(new PieEntry((float) analysisVO.getProjectCounts() / analysisResponse.getProjectTotals(), analysisVO.getMilestoneName()));
                    }
                    GovDistributeEntity govDistributeEntity = new GovDistributeEntity();
                    govDistributeEntity.setTitle(analysisVO.getMilestoneName());
                    govDistributeEntity.setContent(analysisVO.getProjectCounts() + "个");
                    // List colours follow the milestone index. Rows beyond the palette keep the
                    // entity's default colour.
                    if (i < ChartColors.colors.size()) {
                        govDistributeEntity.setColor(ChartColors.colors.get(i));
                    }
                    // The change text is built only when a value exists, and that value must parse
                    // as a double. "UP" with "12.50" yields " + 12.5 % ", "DOWN" puts a minus sign
                    // in front, and any other trend shows the bare number.
                    if (!TextUtils.isEmpty(analysisVO.getTbWithPre())) {
                        if ("UP".equals(analysisVO.getTbTrend())) {
                            govDistributeEntity.setProportion(" + " + Double.valueOf(analysisVO.getTbWithPre()) + " % ");
                        } else if ("DOWN".equals(analysisVO.getTbTrend())) {
                            govDistributeEntity.setProportion(" - " + Double.valueOf(analysisVO.getTbWithPre()) + " % ");
                        } else {
                            govDistributeEntity.setProportion(Double.valueOf(analysisVO.getTbWithPre()) + " % ");
                        }
                    }
                    entityList.add(govDistributeEntity);
                }
                // The chart caption puts the queried year on the line above the analysis label.
                String text = request.getQueryDate() + "\n" + getString(R.string.business_project_analyse);
                view.showPieEntries(pieEntries, text);
                // The listener is reattached on every load; a picked year goes to requestByDate,
                // which sends a new analysis request.
                view.setYearSelectedListener(this::requestByDate);
                showData(entityList);
            }
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // A non-empty "app_title" intent extra overrides the default title.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.business_project_analyse_detail) : getIntent().getStringExtra("app_title"));
    }
}
