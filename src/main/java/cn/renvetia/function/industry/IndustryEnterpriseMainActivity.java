/*
 * Shows one enterprise's summary and a timeline of its life-cycle events, and routes taps on its
 * sub-module grid to detail screens. onCreate reads the enterprise id, sends both requests through
 * loadData, and wires two RecyclerViews plus pull-to-refresh. onRequestSuccess then fills the
 * header, grid and timeline as each response arrives. The base response is kept because goBase and
 * goAptitudes read it later, while the other navigation methods need only enterpriseId.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.utils.StringUtils;
import app.ui.utils.ToastUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.app.adapter.ThirdModuleAdapter;
import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.function.industry.adapter.GovIndustryLifeCircleAdapter;
import cn.renvetia.model.entity.industry.GovIndustryLifeCircleEntity;
import cn.renvetia.model.entity.project.ProgressEntity;
import cn.renvetia.model.entity.vo.ThirdModule;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseBaseRequest;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseBaseResponse;
import cn.renvetia.model.protocol.industry.IndustryLifeCycleRequest;
import cn.renvetia.model.protocol.industry.IndustryLifeCycleResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryEnterpriseDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业信息 - 首页
 */
public class IndustryEnterpriseMainActivity extends BaseYqActivity implements ThirdModuleAdapter.OnThirdModuleClickListener {
    private IndustryEnterpriseDetailBinding binding;

    /**
     * Null until the first base response arrives. goBase and goAptitudes dereference it, so they
     * only work after that point.
     */
    private IndustryEnterpriseBaseResponse baseResponse;

    /**
     * Read once from the "id" extra in onCreate, then reused for every request and navigation
     * intent.
     */
    private String enterpriseId;

    private GovIndustryLifeCircleAdapter lifeCircleAdapter;

    /**
     * Sends both requests together. Their responses come back separately through onRequestSuccess,
     * which tells them apart by type. A new life-cycle request is built from enterpriseId on each
     * call, while the passed base request object is reused on every refresh.
     */
    private void loadData(IndustryEnterpriseBaseRequest req) {
        requestData(req, IndustryEnterpriseBaseResponse.class);
        requestData(new IndustryLifeCycleRequest(enterpriseId), IndustryLifeCycleResponse.class);
    }

    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, IndustryEnterpriseMainActivity.class);
        intent.putExtra("id", id);

        return intent;
    }

    @Override
    public void onThirdModuleClick(ThirdModule module) {
        // A non-empty reType takes priority over subCode and always returns here. "1" opens the
        // module natively; "2" passes the string masterkey=<enterpriseId>, e.g. masterkey=E100 for
        // id E100, to the web intent; any other value starts nothing.
        if (StringUtils.isNotEmpty(module.getReType())) {
            Intent intent = null;
            switch (module.getReType()) {
                case "1":
                    intent = ModuleIntentFactory.createThirdModuleIntent(this, module);

                    break;
                case "2":
                    String url = "masterkey=" + enterpriseId;

                    intent = ModuleIntentFactory.createThirdModuleWebIntent(this, module, url);

                    break;
            }
            if (intent != null) {
                startActivity(intent);
            }
            return;
        }

        // Without a reType, subCode picks a built-in screen. The go methods have the View
        // parameter that layout onClick handlers need, and null is passed here because none of
        // them reads it. A null subCode would throw in this String switch, and unknown codes only
        // show a toast.
        switch (module.getSubCode()) {
            //基础信息
            case "003_001_001":
                goBase(null);

                break;
            //资质情况
            case "003_001_004":
                goAptitudes(null);

                break;
            //业务办理
            case "003_001_006":
                goBill(null);

                break;
            //联系方式
            case "003_001_002":
                goContact(null);

                break;
            //服务信息
            case "003_001_007":
                goService(null);

                break;
            //合同信息
            case "003_001_005":
                goContract(null);

                break;
            //学历情况
            case "003_001_003":
                goEducation(null);

                break;
            //文件信息
            case "003_001_008":
                goFile(null);

                break;
            default:
                ToastUtils.showToast("非产品模块");

                break;
        }
    }

    public void goAptitudes(View view) {
        startActivity(AptitudesActivity.newIntent(this, enterpriseId, baseResponse.getDetail().getQualityId()));
    }

    public void goBase(View view) {
        startActivity(BaseInfoActivity.newIntent(this, baseResponse.getDetail()));
    }

    public void goBill(View view) {
        startActivity(BillMainNewActivity.createIntent(this, enterpriseId));
    }

    public void goProject(View view) {
        startActivity(IndustryBaseWrapActivity.createIntentWithItem(this, "project", enterpriseId));
    }

    public void goContact(View view) {
        startActivity(IndustryBaseWrapActivity.createIntentWithItem(this, "contact", enterpriseId));
    }

    public void goService(View view) {
        startActivity(IndustryBaseWrapActivity.createIntentWithItem(this, "service", enterpriseId));
    }

    public void goContract(View view) {
        startActivity(ContractListActivity.createIntent(this, enterpriseId));
    }

    public void goEducation(View view) {
        startActivity(EducationActivity.createIntent(this, enterpriseId));
    }

    public void goFile(View view) {
        startActivity(FileInfoMainActivity.createIntent(this, enterpriseId));
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);

        // The base branch is chosen by request type and the life-cycle branch by response type;
        // any other response is ignored.
        if (request instanceof IndustryEnterpriseBaseRequest) {
            baseResponse = (IndustryEnterpriseBaseResponse) response;

            // YEMI59 values "1" to "4" pick the status icon. Any other value leaves the current
            // icon, and a null value would throw in this switch.
            switch (baseResponse.getDetail().getYEMI59()) {
                case "1":
                    binding.icon.setImageDrawable(getResources().getDrawable(R.drawable.yq_indu_touchan));

                    break;
                case "2":
                    binding.icon.setImageDrawable(getResources().getDrawable(R.drawable.yq_indu_buid));

                    break;
                case "3":
                    binding.icon.setImageDrawable(getResources().getDrawable(R.drawable.yq_indu_choujian));

                    break;
                case "4":
                    binding.icon.setImageDrawable(getResources().getDrawable(R.drawable.yq_indu_stop));

                    break;
            }

            binding.setEnterprise(baseResponse.getDetail());

            //没有子模块时隐藏模块列表
            if (baseResponse.getDetail().getSubModuleList() != null) {
                // An empty but non-null list still gets an adapter, so only null hides the grid.
                // The grid's clicks come back to onThirdModuleClick.
                ThirdModuleAdapter adapter = new ThirdModuleAdapter(this, baseResponse.getDetail().getSubModuleList(), 1);
                adapter.setOnThirdModuleClickListener(this);
                binding.recyclerA.setAdapter(adapter);
            } else {
                binding.recyclerA.setVisibility(View.GONE);
            }

            binding.executePendingBindings();
            // Only the base response stops the refresh spinner, so a refresh shows as finished
            // once the header data is back, whatever the state of the timeline.
            binding.refreshLayout.setRefreshing(false);
        } else if (response instanceof IndustryLifeCycleResponse) {
            IndustryLifeCycleResponse res = ((IndustryLifeCycleResponse) response);
            List<GovIndustryLifeCircleEntity> list = new ArrayList<>();

            // Each top-level item becomes one entry. Items without children keep only type and
            // time; items with children also carry those children as progress events. A header
            // entry is then put first, but only when the list had items; e.g. three items give
            // four entries. A null or empty list still reaches setList as an empty list, which
            // clears earlier rows.
            if (CommonUtil.nonEmptyList(res.getList())) {
                for (IndustryLifeCycleResponse.ListBean item : res.getList()) {
                    if (!CommonUtil.nonEmptyList(item.getChildList())) {
                        list.add(new GovIndustryLifeCircleEntity(item.getType(), item.getTime()));
                    } else {
                        List<ProgressEntity.ProgressEvent> events = new ArrayList<>();

                        for (IndustryLifeCycleResponse.ListBean.ChildItem child : item.getChildList()) {
                            events.add(new ProgressEntity.ProgressEvent(child.getOperator(), child.getContent(), child.getTime(), child.getType()));
                        }

                        list.add(new GovIndustryLifeCircleEntity(item.getType(), item.getTime(), events));
                    }
                }

                list.add(0, new GovIndustryLifeCircleEntity(true));
            }

            lifeCircleAdapter.setList(list);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_enterprise_main_activity);
        // The id has to be read before loadData, since the life-cycle request is built from it.
        enterpriseId = getIntent().getStringExtra("id");
        final IndustryEnterpriseBaseRequest baseRequest = new IndustryEnterpriseBaseRequest();
        baseRequest.setEid(enterpriseId);
        // The requests are sent before lifeCircleAdapter is created below. The life-cycle branch
        // of onRequestSuccess therefore relies on responses being delivered after onCreate
        // returns.
        loadData(baseRequest);

        // The sub-module grid has four columns; its adapter is only set once the base response
        // arrives.
        binding.recyclerA.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerA.setHasFixedSize(true);
        binding.recyclerA.setNestedScrollingEnabled(false);

        lifeCircleAdapter = new GovIndustryLifeCircleAdapter();
        binding.recyclerB.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerB.setAdapter(lifeCircleAdapter);

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        // A refresh resends the same baseRequest object together with a fresh life-cycle request.
        binding.refreshLayout.setOnRefreshListener(() -> {
            loadData(baseRequest);
        });
    }

    /**
     * 初始化标题栏
     */
    @Override
    protected void toolBar(YQToolbar toolbar) {
        // Dark mode, the company-info title and the blue toolbar colour are applied after the base
        // setup.
        super.toolBar(toolbar);
        toolbar.setDarkMode(this);
        toolbar.setTitle(getString(R.string.industry_company_info));
        toolbar.setBackgroundColor(getResources().getColor(R.color.yq_blue_toolbar));
    }
}
