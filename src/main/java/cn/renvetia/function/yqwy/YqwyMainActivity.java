/*
 * Runs a dashboard screen. onCreate sends three requests, for the summary, the contract warnings
 * and the recent renewals, and a pull-to-refresh resends the same three request objects.
 * onRequestSuccess tells responses apart by request type: it binds the summary and lease-rate
 * percentage, fills two preview lists of at most three rows, and handles the offline meter upload.
 * Offline records kept in ObjectStore under "off_line_data" show a sync bar; tapping it uploads
 * them, and a "YES" result hides the bar and clears the store.
 */
package cn.renvetia.function.yqwy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqAppActivity;
import cn.renvetia.function.property.PropertyBaseTabActivity;
import cn.renvetia.function.property.RentCenterActivity;
import cn.renvetia.function.property.RepairBoardListActivity;
import cn.renvetia.function.yqwy.adapter.ContractWarnListAdapter;
import cn.renvetia.function.yqwy.adapter.RecentlyReletListAdapter;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.model.entity.yqwy.OffLineMeterBoxRecord;
import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListResponse;
import cn.renvetia.model.protocol.yqwy.YqwyMainRequest;
import cn.renvetia.model.protocol.yqwy.YqwyMainResponse;
import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListResponse;
import cn.renvetia.model.protocol.yqwy.YqwySaveBatchMeterRequest;
import cn.renvetia.model.protocol.yqwy.YqwySaveBatchMeterResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AbstractYqwyMainBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.utils.ObjectStore;
import app.ui.utils.StringUtils;
import app.ui.utils.ToastUtils;

/**
 * 物业管理主页
 */
public class YqwyMainActivity extends BaseYqAppActivity {

    public static Intent createIntent(Context context, YqModuleVO vo) {
        Intent intent = new Intent(context, YqwyMainActivity.class);
        // The raw cast requires getSubModuleList to return an ArrayList at runtime, or a
        // ClassCastException is thrown; the module name becomes the "app_title" extra read by
        // toolBar.
        intent.putParcelableArrayListExtra("extra_data", (ArrayList) vo.getSubModuleList());
        intent.putExtra("app_title", vo.getModule());
        return intent;
    }

    private AbstractYqwyMainBinding binding;

    private YqwyMainResponse mainResponse;
    /**
     * Created once in onCreate and reused by every refresh.
     */
    private YqwyMainRequest mainRequest;

    ContractWarnListAdapter contractWarnAdapter;

    RecentlyReletListAdapter reletListAdapter;
    /**
     * Read once in onCreate; the sync tap uploads this same list.
     */
    private List<OffLineMeterBoxRecord> offLineMeterRecords;

    /**
     * 出租
     */
    public void goRent(View v) {
        // The go* methods take a View so they can serve as click handlers, and each only starts
        // another screen.
        startActivity(RentCenterActivity.createIntent(this));
    }

    /**
     * 空置一览
     */
    public void goUnRent(View v) {
        // The vacancy entry opens PropertyBaseTabActivity, while contract management uses
        // YqwyBaseTabActivity.
        startActivity(PropertyBaseTabActivity.createIntent(this, "unrent"));
    }

    /**
     * 合同管理
     */
    public void goContractManager(View v) {
        startActivity(YqwyBaseTabActivity.createIntent(this, "contact_manager"));
    }

    /**
     * 合同预警
     */
    public void goContractWarn(View v) {
        startActivity(YqwyBaseWrapActivity.createIntent(this, "contact_warn"));
    }

    /**
     * 来源一览
     */
    public void goSourceList(View v) {
        startActivity(YqwyBaseWrapActivity.createIntent(this, "source"));
    }

    /**
     * 续租列表
     */
    public void goReletList(View v) {
        startActivity(YqwyBaseWrapActivity.createIntent(this, "relet"));
    }

    /**
     * 工单列表
     */
    public void goRepairList(View v) {
        // The two repair entries open the same activity and differ only in the "no" or "yes"
        // argument.
        startActivity(RepairBoardListActivity.createIntent(this, "no"));
    }

    /**
     * 维修看板
     */
    public void goRepairBoadr(View v) {
        startActivity(RepairBoardListActivity.createIntent(this, "yes"));
    }

    /**
     * 项目应收
     */
    public void goProjectReceivable(View v) {
        startActivity(YqReceivableActivity.createIntent(this));
    }

    /**
     * 抄表录入
     */
    public void goRecordOnline(View v) {
        startActivity(RecordOnlineActivity.createIntent(this));
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof YqwyMainRequest) {
            mainResponse = (YqwyMainResponse) response;
            binding.setDetail(mainResponse.getDetail());
            // The total area text becomes the lease-rate view's main text, labelled "总面积".
            String totalArea = mainResponse.getDetail().getAllCountArea();
            mainResponse.getDetail().getNowLeaseArea();
            binding.leaseRateView.setMainText(totalArea);
            binding.leaseRateView.setSecondText("总面积");
            String percent = mainResponse.getDetail().getNowLeaseRate();
            // The rate text is cut at its first "%", parsed as a float and rounded up: "85.3%"
            // gives "85.3" and then 86. Text with no "%" makes indexOf return -1, and substring
            // then throws StringIndexOutOfBoundsException.
            percent = percent.substring(0, percent.indexOf("%"));
            int percentInt = (int) Math.ceil(Float.valueOf(Float.parseFloat(percent)));
            binding.leaseRateView.setPercent(percentInt);
        } else if (request instanceof YqwyContractWarnListRequest) {
            YqwyContractWarnListResponse listResponse = (YqwyContractWarnListResponse) response;
            // Only the first three warnings are shown, so five rows become rows 0 to 2; lists of
            // three or fewer, empty lists and null go to replaceItems as they are.
            if (CommonUtil.nonEmptyList(listResponse.getList()) && listResponse.getList().size() > 3) {
                contractWarnAdapter.replaceItems(listResponse.getList().subList(0, 3));
            } else {
                contractWarnAdapter.replaceItems(listResponse.getList());
            }
        } else if (request instanceof YqwyRecentlyReletListRequest) {
            YqwyRecentlyReletListResponse yqwyRecentlyReletListResponse = (YqwyRecentlyReletListResponse) response;
            // Uses the same three-row cap as the warning list, although the request already asks
            // for three per page.
            if (CommonUtil.nonEmptyList(yqwyRecentlyReletListResponse.getList()) && yqwyRecentlyReletListResponse.getList().size() > 3) {
                reletListAdapter.replaceItems(yqwyRecentlyReletListResponse.getList().subList(0, 3));
            } else {
                reletListAdapter.replaceItems(yqwyRecentlyReletListResponse.getList());
            }
        } else if (request instanceof YqwySaveBatchMeterRequest) {
            YqwySaveBatchMeterResponse meterResp = (YqwySaveBatchMeterResponse) response;
            // Only an explicit "YES" hides the sync bar and clears the stored records; any other
            // result leaves both in place, so the user can tap again.
            if (StringUtils.equalsNonEmpty("YES", meterResp.getDetail().getIsSuccess())) {
                ToastUtils.showToast("同步成功");
                binding.offlineSyncView.setVisibility(View.GONE);
                ObjectStore.putObject("off_line_data", null);
            }

        }
        // Every successful response, of any of the four request types, stops the refresh indicator
        // and shows the content.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.loadingView.showContent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_wy_main_activity);
        setupRecycler(binding.moduleList, binding.moduleLayout);
        // When the stored project name equals this literal, three labels get alternative wording.
        if ("常平".equals(SpUtil.get("yq_project_name", ""))) {
            binding.leaseRateLabel.setText("房屋入驻率：");
            binding.thisMonthContractLabel.setText("本月新增合同");
            binding.lastMonthContractLabel.setText("上月新增合同");
        }
        // A null result means no offline records are stored, and the sync bar is not made visible
        // here.
        offLineMeterRecords = (List<OffLineMeterBoxRecord>) ObjectStore.getObject("off_line_data");
        if (offLineMeterRecords != null) {
            binding.offlineSyncView.setVisibility(View.VISIBLE);
        }
        binding.offlineSyncView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploads the list read at creation, not a fresh read of the store.
                YqwySaveBatchMeterRequest saveRequest = new YqwySaveBatchMeterRequest();
                saveRequest.setList(offLineMeterRecords);
                requestData(saveRequest, YqwySaveBatchMeterResponse.class);

            }
        });
        contractWarnAdapter = new ContractWarnListAdapter(this);
        binding.contractWarnList.setAdapter(contractWarnAdapter);

        reletListAdapter = new RecentlyReletListAdapter(this);
        binding.reletList.setAdapter(reletListAdapter);

        if (mainRequest == null) {
            mainRequest = new YqwyMainRequest();
        }
        requestData(mainRequest, YqwyMainResponse.class);
        // Kept final so the refresh listener can resend these same request objects, including the
        // page size of three.
        final YqwyContractWarnListRequest contractWarnRequest = new YqwyContractWarnListRequest();
        requestData(contractWarnRequest, YqwyContractWarnListResponse.class);
        final YqwyRecentlyReletListRequest reletRequest = new YqwyRecentlyReletListRequest();
        reletRequest.setPerPageNums("3");
        requestData(reletRequest, YqwyRecentlyReletListResponse.class);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(mainRequest, YqwyMainResponse.class);
                requestData(contractWarnRequest, YqwyContractWarnListResponse.class);
                requestData(reletRequest, YqwyRecentlyReletListResponse.class);
            }
        });
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // A non-empty "app_title" extra, set from the module name in createIntent, replaces the
        // default title.
        String title = StringUtils.isEmpty(getIntent().getStringExtra("app_title"))
                ? getString(R.string.property_main_management) : getIntent().getStringExtra("app_title");
        toolbar.setTitle(title);
    }
}
