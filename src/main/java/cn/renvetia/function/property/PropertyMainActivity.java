/*
 * Runs the property management home screen. onCreate sends three requests: the summary, the
 * contract expiry warnings and the recent renewals, with renewals limited to three per page.
 * Pull-to-refresh sends the same three request objects again. onRequestSuccess sorts each reply by
 * request type. The summary fills the binding and the percent chart, and the two lists go into
 * their adapters. After any reply the spinner stops and the loading mask shows the content. The go
 * methods take a View so layouts can bind them as click handlers, and each one starts another
 * screen. createIntent packs a module's sub-modules and title, and toolBar reads the title back.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqAppActivity;
import cn.renvetia.function.property.adapter.PropertyContractWarnAdapter;
import cn.renvetia.function.property.adapter.PropertyRecentlyReletAdapter;
import cn.renvetia.function.yqwy.YqReceivableActivity;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.model.protocol.property.PropertyContractWarnListRequest;
import cn.renvetia.model.protocol.property.PropertyContractWarnListResponse;
import cn.renvetia.model.protocol.property.PropertyMainRequest;
import cn.renvetia.model.protocol.property.PropertyMainResponse;
import cn.renvetia.model.protocol.property.PropertyRecentlyReletListRequest;
import cn.renvetia.model.protocol.property.PropertyRecentlyReletListResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyMainBinding;

import java.util.ArrayList;

public class PropertyMainActivity extends BaseYqAppActivity {
    private PropertyMainBinding binding;
    /**
     * Created once and reused by the refresh listener, so a refresh sends the same request
     * contents.
     */
    private PropertyMainRequest mainRequest;
    private PropertyMainResponse mainResponse;
    PropertyContractWarnAdapter contractWarnAdapter;
    PropertyRecentlyReletAdapter reletAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_property_main_activity);
        setupRecycler(binding.recyclerView, binding.containerLayout);
        contractWarnAdapter = new PropertyContractWarnAdapter(this);
        // The warning list and the renewal list each get their own adapter, which later replies
        // refill.
        binding.listViewA.setAdapter(contractWarnAdapter);
        reletAdapter = new PropertyRecentlyReletAdapter(this);
        binding.listViewB.setAdapter(reletAdapter);
        if (mainRequest == null) {
            mainRequest = new PropertyMainRequest();
        }
        requestData(mainRequest, PropertyMainResponse.class);

        PropertyContractWarnListRequest contractWarnListRequest = new PropertyContractWarnListRequest();
//合同到期
        requestData(contractWarnListRequest, PropertyContractWarnListResponse.class);

        // Declared final so the anonymous refresh listener can capture it.
        final PropertyRecentlyReletListRequest reletListRequest = new PropertyRecentlyReletListRequest();
        // The renewal preview asks for three entries per page.
        reletListRequest.setPerPageNums("3");

        //续租
        requestData(reletListRequest, PropertyRecentlyReletListResponse.class);

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // All three requests go out together; each reply stops the spinner on its own.
                requestData(mainRequest, PropertyMainResponse.class);
                requestData(contractWarnListRequest, PropertyContractWarnListResponse.class);
                requestData(reletListRequest, PropertyRecentlyReletListResponse.class);
            }
        });

    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof PropertyMainRequest) {
            // The response is kept in a field, but the chart values below are read from it right
            // away.
            mainResponse = (PropertyMainResponse) response;
            binding.setDetail(mainResponse.getDetail());
            // Only the total area feeds the chart's main text; the current leased area read on the
            // next line is not passed to the chart.
            String all = mainResponse.getDetail().getAllCountArea();
            String now = mainResponse.getDetail().getNowLeaseArea();
            binding.percentChart.setMainText(all);
            binding.percentChart.setSecondText("总面积");

            // Expects text such as "85%": substring before the first '%' gives "85", and parseInt
            // gives 85 for the chart. The rate must contain '%' with a whole number before it.
            String rate = mainResponse.getDetail().getNowLeaseRate();
            String result = rate.substring(0, rate.indexOf("%"));
            int p = Integer.parseInt(result);
            binding.percentChart.setPercent(p);
        } else if (request instanceof PropertyContractWarnListRequest) {
            PropertyContractWarnListResponse warnListResponse = (PropertyContractWarnListResponse) response;
            // Each warning reply replaces the adapter's items rather than adding to them.
            contractWarnAdapter.replaceItems(warnListResponse.getList());
        } else if (request instanceof PropertyRecentlyReletListRequest) {
            PropertyRecentlyReletListResponse relet = (PropertyRecentlyReletListResponse) response;
            reletAdapter.replaceItems(relet.getList());
        }
        // Runs after every successful reply of any type, so the first reply to arrive hides both
        // the spinner and the loading mask.
        binding.refreshLayout.setRefreshing(false);
        binding.loadingMask.showContent();
    }

    public void goProjectReceivable(View view) {
        startActivity(YqReceivableActivity.createIntent(PropertyMainActivity.this));
    }

    public void goRent(View view) {
        startActivity(RentCenterActivity.createIntent(PropertyMainActivity.this));

    }

    public void goUnRent(View view) {
        // The tab activity is opened with a key string, and the same activity serves unrented
        // units, contract management and contract warnings.
        startActivity(PropertyBaseTabActivity.createIntent(PropertyMainActivity.this,"unrent"));
    }

    public void goContractManager(View view) {
        startActivity(PropertyBaseTabActivity.createIntent(PropertyMainActivity.this,"contact_manager"));

    }

    public void goContractWarn(View view) {
        startActivity(PropertyBaseTabActivity.createIntent(PropertyMainActivity.this,"contact_warn"));
    }

    public void goReletList(View view) {
        // The wrap activity opens with "relet" here and "source" in goSourceList.
        startActivity(PropertyBaseWrapActivity.createIntent(PropertyMainActivity.this, "relet"));
    }

    public void goSourceList(View view) {
        startActivity(PropertyBaseWrapActivity.createIntent(PropertyMainActivity.this, "source"));
    }

    public void goRecordOnline(View view) {

        startActivity(RecordOnlineActivity.createIntent(PropertyMainActivity.this));
    }

    /**
     * 报修看板
     *
     */
    public void goRepairBoadr(View view) {
        startActivity(RepairBoardListActivity.createIntent(PropertyMainActivity.this, "yes"));
    }

    /**
     * 进入报修管理
     */
    public void goRepairList(View view) {
        // Opens the same list activity as the board, told apart only by the "no" flag.
        startActivity(RepairBoardListActivity.createIntent(PropertyMainActivity.this, "no"));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // The title comes from the intent's "app_title" when it is non-empty; otherwise the
        // default management string is used.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_main_management) : getIntent().getStringExtra("app_title"));

    }

    public static Intent createIntent(Context context, YqModuleVO vo) {
        Intent intent = new Intent(context, PropertyMainActivity.class);
        // The raw cast requires the sub-module list to be an ArrayList of Parcelables at runtime.
        intent.putParcelableArrayListExtra("extra_data", (ArrayList) vo.getSubModuleList());
        intent.putExtra("app_title", vo.getModule());
        return intent;
    }


}
