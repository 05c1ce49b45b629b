/*
 * Builds the header of the government industry home screen: a data-bound layout with two title
 * links, three progress bars, an output figure and a four-column grid of app modules. The
 * constructor inflates and binds the layout, then wires the grid and the title clicks. setTopData
 * fills the figures from an IndustryHomeVO. setAdapterData fills the grid and sends a tapped
 * module either to the in-app browser or to the intent built by ModuleIntentFactory.
 */
package cn.renvetia.function.gov.industry;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.helper.NumberFormatter;
import app.ui.utils.StringUtils;
import cn.telvobex.feep.core.common.FELog;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.function.gov.industry.adapter.GovAppModuleAdapter;
import cn.renvetia.function.industry.IndustryBaseWrapActivity;
import cn.renvetia.model.entity.industry.IndustryHomeVO;
import cn.renvetia.model.entity.vo.AppModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryHomeBinding;

import java.util.List;

public class GovIndustryMainHeaderView extends LinearLayout {

    private Context context;
    private GovAppModuleAdapter moduleAdapter;
    private IndustryHomeBinding binding;

    public GovIndustryMainHeaderView(Context context) {
        this(context, null);
    }

    public GovIndustryMainHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GovIndustryMainHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        View view = LinearLayout.inflate(context, R.layout.activity_gov_industry_main_header_view, this);
        // The tag matches the layout key data binding expects, so DataBindingUtil.bind can map
        // this view to IndustryHomeBinding.
        view.setTag("layout/activity_gov_industry_main_header_view_0");
        binding = (IndustryHomeBinding) DataBindingUtil.bind(view);
        // If binding fails, the grid, its adapter and both title click listeners are left unset.
        if (binding == null) return;

        binding.rvList.setLayoutManager(new GridLayoutManager(context, 4));
        moduleAdapter = new GovAppModuleAdapter(R.layout.extend_module_grid_item, null);
        binding.rvList.setAdapter(moduleAdapter);

        binding.titleViewOne.setOnClickListener(v -> context.startActivity(IndustryBaseWrapActivity.createIntent(context, "muOutput")));
        binding.titleViewTwo.setOnClickListener(v -> context.startActivity(IndustryBaseWrapActivity.createIntent(context, "muTax")));
    }

    public void setAdapterData(List<AppModule> data) {
        moduleAdapter.setList(data);
        // The listener captures the list from this call, so each call replaces both the rows and
        // the list used to resolve taps.
        moduleAdapter.setOnItemClickListener((adapter, view, position) -> handleModuleClick(data, adapter, view, position));
    }

    public void setTopData(IndustryHomeVO vo) {
        if (binding == null) return;
        binding.setHome(vo);
        // The three year-on-year strings must parse as whole numbers. At the first one that fails,
        // for example "12.5", the remaining progress bars and both output text views are left
        // unchanged and only a log line is written.
        try {
            binding.progressOne.setProgress(Integer.parseInt(vo.getYearOnYear()));
            binding.progressTwo.setProgress(Integer.parseInt(vo.getExitParkYearOnYear()));
            binding.progressThree.setProgress(Integer.parseInt(vo.getOutputValueYearOnYear()));
            binding.tvOne.setText(NumberFormatter.extractNumeric(vo.getOutputValueThisYear()));
            binding.tvTwo.setText(NumberFormatter.removeNumeric(vo.getOutputValueThisYear()));
        } catch (Exception ec) {
            FELog.e("格式化错误");
        }
    }

    private void handleModuleClick(List<AppModule> data, BaseQuickAdapter adapter, View view, int position) {
        // A module with both reType and reUrl set opens reUrl through the /x5/browser route,
        // titled with its subName. Otherwise the factory builds an intent, and nothing is started
        // when it returns null.
        if (StringUtils.isNotEmpty(data.get(position).getReType()) && StringUtils.isNotEmpty(data.get(position).getReUrl())) {
            FRouter.build(context, "/x5/browser")
                    .withString("appointURL", data.get(position).getReUrl())
                    .withString("titleName", data.get(position).getSubName())
                    .withInt("moduleId",10011)
                    .go();
        } else {
            Intent intent = ModuleIntentFactory.createModuleIntent(context, data.get(position));
            if (intent != null) context.startActivity(intent);
        }
    }

}
