/*
 * Shows a project funnel by milestone for one year, with a legend list beneath it. onCreate fires
 * a type request. Its success sets project type "0" and the current year on the shared request10
 * and then asks for the funnel. Each funnel response becomes bar values, labels, a running total
 * and legend entries, which go to the header view and to showData. Picking a year in the header
 * reuses request10, so only the year changes and the project type set earlier is kept.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.BusinessFunnelVO;
import cn.renvetia.model.entity.industry.GovDistributeEntity;
import cn.renvetia.model.protocol.business.EnterpriseProFunnelPlotRequest;
import cn.renvetia.model.protocol.business.EnterpriseProFunnelPlotResponse;
import cn.renvetia.model.protocol.business.EnterpriseTypeRequest;
import cn.renvetia.model.protocol.business.EnterpriseTypeResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.GovDistributeView;

import com.renvetia.yq_parks.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述： 项目漏斗
 */
public class GovBusinessFunnelActivity extends GovDistributeActivity {
    private GovDistributeView distributeView;

    /**
     * One funnel request object is reused for every load. It is created in onCreate, and its
     * fields are filled in by onRequestSuccess and requestByYear.
     */
    private EnterpriseProFunnelPlotRequest request10;

    /**
     * Year-picker callback: keeps the project type already on the request and asks for the funnel
     * again for the chosen year string.
     */
    private void requestByYear(String date) {
        request10.setYear(date);

        requestData(request10, EnterpriseProFunnelPlotResponse.class);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, GovBusinessFunnelActivity.class);
        return intent;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // The type response is only a trigger, and its content is not read here. It starts the
        // first funnel load for the current four-digit year.
        if (request instanceof EnterpriseTypeRequest) {
            String year = new SimpleDateFormat("yyyy").format(new Date());

            request10.setProjectType("0");
            request10.setYear(year);

            requestData(request10, EnterpriseProFunnelPlotResponse.class);

        } else {
            // Any response other than the type response is taken to be the funnel response. For
            // each milestone, the count feeds the funnel and the total, and it also builds a label
            // of the form name + 5 + "(个)".
            EnterpriseProFunnelPlotResponse proFunnelPlotResponse = (EnterpriseProFunnelPlotResponse) response;
            ArrayList<Integer> data = new ArrayList<>();
            ArrayList<String> xLabel = new ArrayList<>();
            int total = 0;
            if (CommonUtil.nonEmptyList(proFunnelPlotResponse.getList())) {
                // Colours are matched to milestones by position, so entry i takes colors[i]; past
                // the seventh milestone the colours repeat.
                String[] colors = new String[]{

                        "#ffb980",
                        "#2ec7c9",
                        "#d87a80",
                        "#b6a2de",
                        "#5ab1ef",
                        "#A8ADB2",
                        "#A8ADB2"};

                List<GovDistributeEntity> entityList = new ArrayList<>();
                for (int i = 0; i < proFunnelPlotResponse.getList().size(); i++) {
                    BusinessFunnelVO vo = proFunnelPlotResponse.getList().get(i);
                    data.add(vo.getProjectCounts());

                    total += vo.getProjectCounts();

                    xLabel.add(vo.getMilestoneName() + vo.getProjectCounts() + "(个)");

                    GovDistributeEntity entity = new GovDistributeEntity();
                    entity.setTitle(vo.getMilestoneName());
                    entity.setColor(Color.parseColor(colors[i % colors.length]));
                    entity.setProportion(vo.getCrate());

                    // The milestone with this exact name still appears in the funnel and the total
                    // but gets no legend entry. The legend can therefore hold one entry fewer than
                    // the funnel, while colours still follow the funnel index.
                    if (!TextUtils.equals("在谈项目", vo.getMilestoneName()))
                        entityList.add(entity);

                }

                distributeView.showFunnel(xLabel, data, total);

                // The year picker and its listener are set up only once a response has data. An
                // empty response shows the no-data state instead.
                distributeView.showYearSelect();
                distributeView.setYearSelectedListener(this::requestByYear);

                showData(entityList);

            } else {
                distributeView.showNoData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestData(new EnterpriseTypeRequest(), EnterpriseTypeResponse.class);
        request10 = new EnterpriseProFunnelPlotRequest();


        distributeView = new GovDistributeView(this);
        setHeaderView(distributeView);


    }

    @Override
    protected void toolBar(YQToolbar yqToolbar) {
        super.toolBar(yqToolbar);
        // The title comes from the "app_title" extra when that is non-empty, and otherwise from
        // the business_project_funnel string.
        if (getIntent() != null)
            yqToolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.business_project_funnel) : getIntent().getStringExtra("app_title"));

    }

}
