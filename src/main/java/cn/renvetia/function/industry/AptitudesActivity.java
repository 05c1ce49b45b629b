package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryAwardArrayAdapter;
import cn.renvetia.function.industry.adapter.IndustryCopyrightListAdapter;
import cn.renvetia.function.industry.adapter.IndustryPatentListAdapter;
import cn.renvetia.function.industry.adapter.IndustryTradeMarkArrayAdapter;
import cn.renvetia.model.entity.industry.IndustryAptitudesVO;
import cn.renvetia.model.protocol.industry.IndustryAptitudesRequest;
import cn.renvetia.model.protocol.industry.IndustryAptitudesResponse;
import cn.renvetia.model.protocol.industry.IndustryAwardsListRequest;
import cn.renvetia.model.protocol.industry.IndustryAwardsListResponse;
import cn.renvetia.model.protocol.industry.IndustryPatentListRequest;
import cn.renvetia.model.protocol.industry.IndustryPatentListResponse;
import cn.renvetia.model.protocol.industry.IndustryProductCopyrightListRequest;
import cn.renvetia.model.protocol.industry.IndustryProductCopyrightListResponse;
import cn.renvetia.model.protocol.industry.IndustryTradeMarkListRequest;
import cn.renvetia.model.protocol.industry.IndustryTradeMarkListResponse;

import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PieChartBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业智能化信息
 */
public class AptitudesActivity extends BaseYqActivity {

    private PieChartBinding2 binding;

    IndustryPatentListAdapter patentAdapter;
    IndustryCopyrightListAdapter copyrightAdapter;
    IndustryAwardArrayAdapter awardAdapter;
    IndustryTradeMarkArrayAdapter trademarkAdapter;

    private List<String> listTitle = new ArrayList<>();

    /**
     * The qid is stored under the "id" extra and the eid under "eid"; onCreate and the go*
     * handlers read them back by those keys.
     */
    public static Intent newIntent(Context context, String eid, String qid) {
        Intent intent = new Intent(context, AptitudesActivity.class);
        intent.putExtra("eid", eid);
        intent.putExtra("id", qid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_aptitudes_activity);
        binding.pieChart.configurePieChart();

        patentAdapter = new IndustryPatentListAdapter(this);
        binding.detailList.setAdapter(patentAdapter);

        copyrightAdapter = new IndustryCopyrightListAdapter(this);
        binding.summaryList.setAdapter(copyrightAdapter);

        awardAdapter = new IndustryAwardArrayAdapter(this);
        binding.recordList.setAdapter(awardAdapter);

        trademarkAdapter = new IndustryTradeMarkArrayAdapter(this);
        binding.rankList.setAdapter(trademarkAdapter);

        String qid = getIntent().getStringExtra("id");
        String eid = getIntent().getStringExtra("eid");
        // The five requests are independent. Nothing here depends on the order in which replies
        // arrive, and each reply updates only its own list or the chart.
        IndustryAptitudesRequest request = new IndustryAptitudesRequest();
        request.setEid(eid);
        requestData(request, IndustryAptitudesResponse.class);

        IndustryPatentListRequest patentListRequest = new IndustryPatentListRequest();
        patentListRequest.setQid(qid);
        requestData(patentListRequest, IndustryPatentListResponse.class);

        IndustryProductCopyrightListRequest productCopyrightListRequest = new IndustryProductCopyrightListRequest();
        productCopyrightListRequest.setQid(qid);
        requestData(productCopyrightListRequest, IndustryProductCopyrightListResponse.class);

        IndustryAwardsListRequest industryAwardsListRequest = new IndustryAwardsListRequest();
        industryAwardsListRequest.setQid(qid);
        requestData(industryAwardsListRequest, IndustryAwardsListResponse.class);

        IndustryTradeMarkListRequest tradeMarkListRequest = new IndustryTradeMarkListRequest();
        tradeMarkListRequest.setQid(qid);
        requestData(tradeMarkListRequest, IndustryTradeMarkListResponse.class);

    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.industry_enterprise_intelligence));
    }

    @Override
    protected void onRequestSuccess(RequestContent what, ResponseContent response) {
        super.onRequestSuccess(what, response);
        // Dispatch is by the class of the request object. Each list branch flags its final entry
        // with setLast(true) before replacing the adapter's items. An empty list skips the flag
        // but is still passed to replaceItems.
        if (what instanceof IndustryPatentListRequest) {
            IndustryPatentListResponse listResponse = (IndustryPatentListResponse) response;
            if (listResponse.getList().size() > 0) {
                listResponse.getList().get(listResponse.getList().size() - 1).setLast(true);
            }
            patentAdapter.replaceItems(listResponse.getList());
        } else if (what instanceof IndustryProductCopyrightListRequest) {
            IndustryProductCopyrightListResponse copyrightListResponse = (IndustryProductCopyrightListResponse) response;
            if (copyrightListResponse.getList().size() > 0) {
                copyrightListResponse.getList().get(copyrightListResponse.getList().size() - 1).setLast(true);
            }
            copyrightAdapter.replaceItems(copyrightListResponse.getList());
        } else if (what instanceof IndustryAwardsListRequest) {
            IndustryAwardsListResponse listResponse = (IndustryAwardsListResponse) response;
            if (listResponse.getList().size() > 0) {
                listResponse.getList().get(listResponse.getList().size() - 1).setLast(true);
            }
            awardAdapter.replaceItems(listResponse.getList());
        } else if (what instanceof IndustryTradeMarkListRequest) {
            IndustryTradeMarkListResponse listResponse = (IndustryTradeMarkListResponse) response;
            if (listResponse.getList().size() > 0) {
                listResponse.getList().get(listResponse.getList().size() - 1).setLast(true);
            }
            trademarkAdapter.replaceItems(listResponse.getList());
        } else {
            // Any reply not matched above is cast to IndustryAptitudesResponse, so only the
            // summary request may reach this branch. The total is turned into text by string
            // concatenation.
            IndustryAptitudesResponse aptitudesResponse = (IndustryAptitudesResponse) response;

            showChart(aptitudesResponse.getDetail().getCharts(), "" + aptitudesResponse.getDetail().getTotal());

        }
    }

    private void showChart(List<IndustryAptitudesVO.ChartsBean> list, String premiumTax) {
        ArrayList<PieEntry> dataList = new ArrayList<>();
        // A null chart list leaves the chart untouched, while an empty list reaches setPieData
        // with no entries.
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Each bean's content string is parsed as a float. A value like "3.5" becomes 3.5f,
            // and a non-numeric one throws NumberFormatException out of the success callback.
            dataList.add(new PieEntry(Float.valueOf(list.get(i).getContent()), list.get(i).getTitle()));
        }

        // The centre label is the total, a newline and the "合计" caption. A total of 12 gives
        // "12\n合计"; indexOf("合") is 3, so the size span covers "12\n".
        String tax = premiumTax + "\n合计";
        SpannableString sp = new SpannableString(tax);
        sp.setSpan(new AbsoluteSizeSpan(100, true), 0, tax.indexOf("合"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.pieChart.setPieData(dataList, sp.toString());

    }

    public void goPatent(View v) {
        startActivity(IndustryBaseWrapActivity.createIntentWithItem(this, "aptitudes_1", getIntent().getStringExtra("id")));
    }

    public void goCopyright(View v) {
        startActivity(IndustryBaseWrapActivity.createIntentWithItem(this, "aptitudes_2", getIntent().getStringExtra("id")));
    }

    public void goAward(View v) {
        startActivity(IndustryBaseWrapActivity.createIntentWithItem(this, "aptitudes_3", getIntent().getStringExtra("id")));
    }

    public void goTradeMark(View v) {
        startActivity(IndustryBaseWrapActivity.createIntentWithItem(this, "aptitudes_4", getIntent().getStringExtra("id")));
    }


}
