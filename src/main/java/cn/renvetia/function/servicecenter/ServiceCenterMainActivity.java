/*
 * Builds the service centre home screen from one summary request. The screen has a four-column
 * grid of totals per category, a completion progress taken from the "总计" row, and a quick menu of
 * the sub-modules passed in through the launching Intent. createIntent packs the sub-module list
 * and the title; bindData reads the list back into modules and sends the first request, and
 * pull-to-refresh sends it again. Each successful response installs a new grid adapter and
 * replaces the menu fragment, so neither piles up across refreshes.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.utils.StringUtils;
import app.ui.helper.NumberFormatter;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqAppActivity;
import cn.renvetia.function.gov.QuickMenuFragment;
import cn.renvetia.function.servicecenter.adapter.ServiceCenterDealWithAdapter;
import cn.renvetia.model.entity.govland.GovMainMenuBean;
import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.model.protocol.servicecenter.ServiceMainDealWithBean;
import cn.renvetia.model.protocol.servicecenter.ServiceMainRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceMainResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceMainBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务中心-首页
 */
public class ServiceCenterMainActivity extends BaseYqAppActivity {

    /**
     * Assigned in onCreate, then used by the refresh listener and by the response handler.
     */
    private ServiceMainBinding binding;

    /**
     * Sub-modules read from the "extra_data" extra; when it is null or empty, the quick menu has
     * no entries.
     */
    private ArrayList<AppModule> modules;

    /**
     * Called only by pull-to-refresh; it sends the same request as bindData, so its response goes
     * through the same handler.
     */
    private void loadServiceData() {
        ServiceMainRequest request = new ServiceMainRequest();
        requestData(request, ServiceMainResponse.class);
    }

    public static Intent createIntent(Context context, YqModuleVO vo) {
        Intent intent = new Intent(context, ServiceCenterMainActivity.class);
        // The sub-module list is cast to ArrayList, so getSubModuleList must return one or the
        // cast throws. The extra keys must match the ones read in bindData and toolBar.
        intent.putParcelableArrayListExtra("extra_data", (ArrayList<? extends Parcelable>) vo.getSubModuleList());
        intent.putExtra("app_title", vo.getModule());
        return intent;
    }

    @Override
    public void bindData() {
        super.bindData();
        modules = getIntent().getParcelableArrayListExtra("extra_data");
        ServiceMainRequest request = new ServiceMainRequest();
        requestData(request, ServiceMainResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        // Only the summary response fills the grid and the progress views; the quick menu after
        // this block is rebuilt for any successful request.
        if (requestContent instanceof ServiceMainRequest) {
            ServiceMainResponse serviceMainResponse = (ServiceMainResponse) responseContent;
            binding.setDetail(serviceMainResponse.getDetail());
            // Category colours go by position, and a fifth or later category falls back to
            // #F3715A, the same as the first.
            List<Integer> list = new ArrayList<>();
            list.add(Color.parseColor("#F3715A"));
            list.add(Color.parseColor("#FBAF46"));
            list.add(Color.parseColor("#287DF5"));
            list.add(Color.parseColor("#164486"));


            List<ServiceMainDealWithBean> data1 = new ArrayList<>();
            // With a null detail or an empty data list, the grid is still installed with no items
            // and the refresh spinner is still stopped.
            if (serviceMainResponse.getDetail() != null) {
                List<ServiceMainResponse.DetailBean.DataBean> data = serviceMainResponse.getDetail().getData();

                if (CommonUtil.nonEmptyList(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        int color = Color.parseColor("#F3715A");
                        if (i < list.size()) {
                            color = list.get(i);
                        }
                        data1.add(new ServiceMainDealWithBean(data.get(i).getTotal(), data.get(i).getTitle(), color));
                        //完结率
                        if (TextUtils.equals("总计", data.get(i).getTitle())) {
                            String rate = NumberFormatter.extractNumeric(data.get(i).getCompletionRate());
                            // An empty extracted rate leaves the progress and the subtitle as they
                            // were.
                            if (!TextUtils.isEmpty(rate)) {
                                // The progress gets the truncated whole number while the subtitle
                                // shows the extracted text as is: an extracted rate of 87.6 sets
                                // progress 87 and subtitle "87.6". Text that is not a number makes
                                // Double.valueOf throw.
                                binding.progress.setProgress(Double.valueOf(rate).intValue());
                                binding.subtitleText.setText(rate);
                            }

                            binding.titleText.setText("已办结: " + data.get(i).getDover());
                        }
                    }
                }
            }

            ServiceCenterDealWithAdapter dealWithAdapter = new ServiceCenterDealWithAdapter(R.layout.item_service_center_deal_with, data1);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.setAdapter(dealWithAdapter);
            // Once the data is bound, both the pull-to-refresh spinner and the loading mask are
            // cleared.
            binding.refreshLayout.setRefreshing(false);
            binding.loadingMask.showContent();
        }
        List<GovMainMenuBean> menuBeans = new ArrayList<>();
        // Sub-codes map to fixed menu entries in list order, and codes not listed here are
        // skipped; the hall entry and the dispute entry share one icon.
        if (!CommonUtil.isEmptyList(modules)) {
            for (AppModule module : modules) {
                //服务大厅
                if (TextUtils.equals("007_001", module.getSubCode())) {
                    menuBeans.add(new GovMainMenuBean(R.drawable.icon_service_dating, "服务大厅"));
                    //服务分析
                } else if (TextUtils.equals("007_006", module.getSubCode())) {
                    menuBeans.add(new GovMainMenuBean(R.drawable.icon_service_analy, "服务分析"));
                    //供需分析
                } else if (TextUtils.equals("007_010", module.getSubCode())) {
                    menuBeans.add(new GovMainMenuBean(R.drawable.icon_service_business, "供需分析"));
                    //纠纷公示
                } else if (TextUtils.equals("007_011", module.getSubCode())) {
                    menuBeans.add(new GovMainMenuBean(R.drawable.icon_service_dating, "纠纷公示"));
                }
            }
        }
        QuickMenuFragment menuFragment =
                QuickMenuFragment.newInstance(
                        menuBeans);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.govLayoutQuickMenu, menuFragment);
        transaction.show(menuFragment);
        // replace swaps out the menu added by any earlier response. commitAllowingStateLoss lets
        // the commit go through even after the activity state has been saved, so the change may
        // not be restored with that state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_main_activity);
        // The listener only starts the load; the spinner is stopped later in onRequestSuccess.
        binding.refreshLayout.setOnRefreshListener(() -> {
            loadServiceData();
        });
    }


    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Falls back to the module string resource when "app_title" is missing or empty.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.service_module)
                : getIntent().getStringExtra("app_title"));
    }
}
