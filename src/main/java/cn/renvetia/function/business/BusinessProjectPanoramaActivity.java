/*
 * Shows one investment project's overview page. The project passed under the "item" extra is bound
 * to the layout and turned into a main-page request. The response fills a process list, a follower
 * grid of at most four users and a list of sub-module tiles. Tile taps and the View-taking go*
 * methods read the same "item" extra and start the matching screen or web page. Pull-to-refresh
 * and the loading mask's reload resend the stored request, and a follow event from the EventBus
 * updates the bound item's follow flag while the activity is registered.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.utils.ObjectStore;
import app.ui.utils.StringUtils;
import app.ui.utils.ToastUtils;

import app.project.event.WebIntents;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.app.adapter.ThirdModuleAdapter;
import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.function.business.adapter.FocusUserAdapter;
import cn.renvetia.function.business.adapter.ProcessAdapter;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.entity.eventbus.FollowProjectEvent;
import cn.renvetia.model.entity.vo.ThirdModule;
import cn.renvetia.model.protocol.business.InvestProMainPageRequest;
import cn.renvetia.model.protocol.business.InvestProMainPageResponse;
import cn.renvetia.model.protocol.common.UtilToolsResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessProjectBinding;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the tile click listener for ThirdModuleAdapter and the reload listener of the
 * loading mask, so both callbacks rely on the "item" extra and mainPageRequest.
 */
public class BusinessProjectPanoramaActivity extends BaseYqActivity implements ThirdModuleAdapter.OnThirdModuleClickListener, LoadingMaskView.ReloadListener {

    /**
     * Set in onCreate; every view access in the callbacks goes through it.
     */
    private BusinessProjectBinding binding;
    /**
     * Built in onCreate only when an "item" extra exists; it stays null otherwise, which loadData
     * checks before resending.
     */
    private InvestProMainPageRequest mainPageRequest;
    /**
     * Latest main-page response, null until the first success; goUserListCenter does nothing while
     * it is null.
     */
    private InvestProMainPageResponse response;

    private ProcessAdapter investProcessAdapter;
    /**
     * Backs the follower grid, which is never given more than four users.
     */
    private FocusUserAdapter focusUserAdapter;

    /**
     * With no request to repeat, this stops the spinner at once so the refresh indicator does not
     * stay on; otherwise onRequestSuccess stops it when the response arrives.
     */
    private void loadData() {
        if (null == mainPageRequest) {
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        requestData(mainPageRequest, InvestProMainPageResponse.class);
    }

    /**
     * Stores the project under "item", the key every other method here reads back.
     */
    public static Intent newIntent(Context context, BusinessProjectItemVO item) {
        Intent intent = new Intent(context, BusinessProjectPanoramaActivity.class);
        intent.putExtra("item", item);
        return intent;
    }

    @Override
    public void onThirdModuleClick(ThirdModule module) {
        // reType picks the route: "1" opens a native module and "2" opens a web page with a query
        // built from the project. When no intent results, a toast meaning "no matching module" is
        // shown. An empty reType falls through to the subCode switch instead.
        if (StringUtils.isNotEmpty(module.getReType())) {
            Intent intent = null;
            switch (module.getReType()) {
                case "1":
                    intent = ModuleIntentFactory.createThirdModuleIntent(this, module);
                    break;
                case "2":
                    StringBuilder stringBuilder = new StringBuilder();
                    // With a project of type "2" and id "15", the query is
                    // projectType=2&intentionId=15. Without one, the msgId extra is used and
                    // queryType=1 is added, giving msgId=9&queryType=1 for msgId "9".
                    if (getIntent().getExtras().get("item") != null) {
                        BusinessProjectItemVO item = getIntent().getParcelableExtra("item");
                        stringBuilder.append("projectType=");
                        stringBuilder.append(item.getProjectType());
                        stringBuilder.append("&intentionId=");
                        stringBuilder.append(item.getId());
                        intent = ModuleIntentFactory.createThirdModuleWebIntent(this, module, stringBuilder.toString());
                    } else {
                        String msgId = getIntent().getStringExtra("msgId");
                        stringBuilder.append("msgId=");
                        stringBuilder.append(msgId);
                        stringBuilder.append("&queryType=1");
                        intent = ModuleIntentFactory.createThirdModuleWebIntent(this, module, stringBuilder.toString());
                    }
                    break;
            }

            if (intent != null) {
                startActivity(intent);
            } else {
                ToastUtils.showToast("没有对应的模块");
            }
        } else {
            // Each known subCode calls the same method a button would, passing null because none
            // of the go* methods reads its view; an empty or unknown code does nothing.
            if (!TextUtils.isEmpty(module.getSubCode())) {
                switch (module.getSubCode()) {
                    case "002_001_001": // 联系方式
                        goContact(null);
                        break;
                    case "002_001_002":
                        goSingleMemorandum(null);
                        break;
                    case "002_001_003": // 风险点
                        goRisk(null);
                        break;
                    case "002_001_004": // 文件中心
                        goFileCenter(null);
                        break;
                    case "002_001_005": // 申请中心
                        goApplyCenter(null);
                        break;
                    case "002_001_006": // 跟踪阶段
                        goTrackTimeLine(null);
                        break;
                }
            }
        }
    }

    /**
     * Like the other go* methods, this does nothing when the intent carries no extras.
     */
    public void goApplyCenter(View view) {
        if (getIntent().getExtras() != null) {
            BusinessProjectItemVO item = (BusinessProjectItemVO) getIntent().getExtras().get("item");
            startActivity(BusinessProjectApplyActivity.getStartIntent(this, true, item));
        }
    }

    /**
     * Prefers a web page. If the "project_base" object in ObjectStore carries a base-info path,
     * the URL is the server address plus that path, with queryType=0 and the project's id and type
     * as the query. Otherwise it falls back to BusinessBaseInfoActivity. When the path exists but
     * the item is null, nothing opens.
     */
    public void goBaseInfoCenter(View view) {
        UtilToolsResponse mUtilToolsResponse = (UtilToolsResponse) ObjectStore.getObject("project_base");
        if (mUtilToolsResponse != null
                && mUtilToolsResponse.getDetail() != null
                && mUtilToolsResponse.getDetail().getZsyzProjectBaseInfo() != null
                && getIntent().getExtras() != null) {
            String url = mUtilToolsResponse.getDetail().getZsyzProjectBaseInfo();
            BusinessProjectItemVO item = (BusinessProjectItemVO) getIntent().getExtras().get("item");
            if (null != item) {
                String query = "queryType=0&intentionId=" + item.getId() + "&projectType=" + item.getProjectType();
                startActivity(WebIntents.buildWebViewIntent(this, AppConfig.getInstance().getServerAddress() + url, "基础信息", query));
            }
        } else if (getIntent().getExtras() != null) {
            BusinessProjectItemVO item = (BusinessProjectItemVO) getIntent().getExtras().get("item");
            startActivity(BusinessBaseInfoActivity.createIntent(this, item));
        }
    }

    /**
     * The competitor, contact and risk screens all open BusinessBaseWrapActivity; only the key
     * string passed with the item tells them apart.
     */
    public void goCompetitor(View view) {
        if (getIntent().getExtras() != null) {
            BusinessProjectItemVO item = (BusinessProjectItemVO) getIntent().getExtras().get("item");
            startActivity(BusinessBaseWrapActivity.createItemIntent(this, "competitor", item));
        }
    }

    public void goContact(View view) {
        if (getIntent().getExtras() != null) {
            BusinessProjectItemVO item = (BusinessProjectItemVO) getIntent().getExtras().get("item");
            startActivity(BusinessBaseWrapActivity.createItemIntent(this, "contact", item));
        }
    }

    public void goFileCenter(View view) {
        if (getIntent().getExtras() != null) {
            BusinessProjectItemVO item = (BusinessProjectItemVO) getIntent().getExtras().get("item");
            startActivity(BusinessFileListActivity.createIntent(this, item));
        }
    }

    public void goRisk(View view) {
        if (getIntent().getExtras() != null) {
            BusinessProjectItemVO item = (BusinessProjectItemVO) getIntent().getExtras().get("item");
            startActivity(BusinessBaseWrapActivity.createItemIntent(this, "risk", item));
        }
    }

    public void goSingleMemorandum(View view) {
        if (getIntent().getExtras() != null) {
            BusinessProjectItemVO item = (BusinessProjectItemVO) getIntent().getExtras().get("item");
            startActivity(SingleMemorandumActivity.createIntent(this, item));
        }
    }

    public void goTrackTimeLine(View view) {
        if (getIntent().getExtras() != null) {
            BusinessProjectItemVO item = (BusinessProjectItemVO) getIntent().getExtras().get("item");
            startActivity(TrackCenterActivity.createIntent(this, item, ""));
        }
    }

    /**
     * Needs a loaded response with a follower list. It hands over the full list, not just the four
     * shown in the grid, together with the manager id and the project's type and id, packed in a
     * Bundle under the "bundle" extra.
     */
    public void goUserListCenter(View view) {
        if (getIntent().getExtras() != null && null != response && null != response.getFocusUserList()) {
            BusinessProjectItemVO item = (BusinessProjectItemVO) getIntent().getExtras().get("item");
            Bundle bundle = new Bundle();
            bundle.putString("managerId", response.getMainInfo().getManagerId());
            bundle.putString("projectType", item.getProjectType());
            bundle.putString("id", item.getId());
            // The cast requires the response's list object to implement Serializable, otherwise it
            // throws ClassCastException.
            bundle.putSerializable("focusVOList", (Serializable) response.getFocusUserList());
            Intent intent = new Intent(this, BusinessUserListActivity.class);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent responseContent) {
        super.onRequestSuccess(request, responseContent);
        // Only main-page responses are handled here; other successes stop at the base class.
        if (request instanceof InvestProMainPageRequest) {
            response = (InvestProMainPageResponse) responseContent;
            // The tiles are hidden first and shown again only below, so a null module list leaves
            // them hidden.
            binding.recyclerView.setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.VISIBLE);
            // The process list is made visible only when it has items; otherwise its visibility
            // stays as the layout set it.
            if (CommonUtil.nonEmptyList(response.getInvestProcess())) {
                binding.listView.setVisibility(View.VISIBLE);
                investProcessAdapter.setItems(response.getInvestProcess());
            }

            if (CommonUtil.nonEmptyList(response.getFocusUserList())) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                // With 6 followers, subList(0, 4) puts the first four in the grid, and all six
                // stay reachable through goUserListCenter.
                if (response.getFocusUserList().size() > 4) {
                    focusUserAdapter.replaceItems(response.getFocusUserList().subList(0, 4));
                } else {
                    focusUserAdapter.replaceItems(response.getFocusUserList());
                }
            } else {
                binding.headerLayout.setVisibility(View.GONE);
                binding.dividerView.setVisibility(View.GONE);
            }
            // The project's tiles open through onThirdModuleClick, as on an enterprise's page.
            if (response.getSubModuleList() != null) {
                ThirdModuleAdapter adapter = new ThirdModuleAdapter(this, response.getSubModuleList(), 1);
                adapter.setOnThirdModuleClickListener(this);
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }

            // Stops the pull-to-refresh spinner that loadData left running.
            binding.refreshLayout.setRefreshing(false);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives follow events
        // only for the activity's lifetime.
        EventBus.getDefault().register(this);
        binding = (BusinessProjectBinding) DataBindingUtil.setContentView(this, R.layout.yq_bus_project_panorama_activity);
        // Without an "item" extra, no request is sent and mainPageRequest stays null.
        if (getIntent().getExtras() != null && null != getIntent().getExtras().get("item")) {
            BusinessProjectItemVO vo = (BusinessProjectItemVO) getIntent().getExtras().get("item");
            binding.setBusinessProjectItem(vo);
            BusinessProjectItemVO item = getIntent().getParcelableExtra("item");
            mainPageRequest = new InvestProMainPageRequest();
            mainPageRequest.setProjectType(item.getProjectType());
            mainPageRequest.setIntentionId(item.getId());
            requestData(mainPageRequest, InvestProMainPageResponse.class);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With these two settings the scroll view can take focus ahead of its child views.
        binding.scrollView.setFocusableInTouchMode(true);
        binding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        investProcessAdapter = new ProcessAdapter(this);
        binding.listView.setAdapter(investProcessAdapter);
        focusUserAdapter = new FocusUserAdapter(this);
        binding.gridView.setAdapter(focusUserAdapter);
        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.refreshLayout.setOnRefreshListener(() -> loadData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowProjectEvent event) {
        if (getIntent().getExtras() != null && null != getIntent().getExtras().get("item")) {
            BusinessProjectItemVO vo = (BusinessProjectItemVO) getIntent().getExtras().get("item");
            vo.setIsFollow(event.getIsFollow());
            binding.setBusinessProjectItem(vo);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps events from reaching an activity being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onReload() {
        requestData(mainPageRequest, InvestProMainPageResponse.class);
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle(getString(R.string.business_project_panorama));
    }
}
