/*
 * Header for the business main screen: a four-column module grid that opens each module's screen
 * on tap, a loading mask, a notice bar, and bound summary figures with trend arrows. Callers push
 * data in through setAdapterData, setTipData and setTopData. The grid, adapter and mask exist only
 * if the constructor produced a binding, because it returns early otherwise. Trend codes map to
 * two drawables that are loaded on first use and then cached.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.function.gov.industry.adapter.GovAppModuleAdapter;
import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.protocol.business.EnterpriseMainProjectListResponse;
import cn.renvetia.model.protocol.business.EnterpriseMainResponse;
import cn.renvetia.support.view.LoadingMaskView;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.EnterpriseMainBindingBase;

import java.util.List;

public class GovBusinessMainHeaderView extends LinearLayout {

    private GovAppModuleAdapter moduleAdapter;

    private LoadingMaskView loadingMaskView;

    private EnterpriseMainBindingBase binding;

    public GovBusinessMainHeaderView(Context context) {
        this(context, null);
    }

    public GovBusinessMainHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Context context;
    private Drawable levelDownDrawable;
    private Drawable levelUpDrawable;

    public GovBusinessMainHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View root = inflate(context, R.layout.activity_gov_business_main_header_view, this);
        // The tag follows the form data binding uses to match a root view to its generated
        // binding, so bind can resolve a layout that was inflated by hand.
        root.setTag("layout/activity_gov_business_main_header_view_0");
        binding = DataBindingUtil.bind(root);

        // With no binding, the grid, adapter and mask stay unset; of the setters, only setTopData
        // checks for this itself.
        if (binding == null) {
            return;
        }


        RecyclerView recyclerView = root.findViewById(R.id.recyclerview);
        loadingMaskView = root.findViewById(R.id.loading_mask_view);


        RelativeLayout.LayoutParams params_recyclerView = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        // Margins are 15dp on the left and right and 20dp on top, converted to pixels for the
        // RelativeLayout parent.
        int dip = PixelUtil.dipToPx(15);
        int pixelUtil = PixelUtil.dipToPx(20);
        params_recyclerView.setMargins(dip, pixelUtil, dip, 0);
        recyclerView.setLayoutParams(params_recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        moduleAdapter = new GovAppModuleAdapter(R.layout.extend_module_grid_item, null);
        // The item at the tapped position decides which intent ModuleIntentFactory builds.
        moduleAdapter.setOnItemClickListener((adapter, view, position) -> {
            context.startActivity(ModuleIntentFactory.createModuleIntent(context, moduleAdapter.getItem(position)));
        });
        recyclerView.setAdapter(moduleAdapter);
    }


    /**
     * Maps a trend code to an arrow: "0" gives up, "2" gives down, and "1" or any other value
     * gives null. Both drawables are loaded once and kept for later calls. The code must not be
     * null, because switching on a null String throws NullPointerException.
     */
    private Drawable getTrendDrawable(String trend) {
        if (levelDownDrawable == null) {
            levelDownDrawable = ContextCompat.getDrawable(context, R.drawable.yq_level_down);
        }
        if (levelUpDrawable == null) {
            levelUpDrawable = ContextCompat.getDrawable(context, R.drawable.yq_level_up);
        }
        // 0执行上涨 1持平 2执行下降
        switch (trend) {
            case "0":
                return levelUpDrawable;
            case "2":
                return levelDownDrawable;
            case "1":
            default:
                return null;
        }
    }

    /**
     * A non-empty list fills the grid and hides the mask. A null or empty list keeps the mask up
     * in its empty state.
     */
    public void setAdapterData(List<AppModule> list) {
        if (CommonUtil.nonEmptyList(list)) {
            moduleAdapter.setList(list);
            loadingMaskView.setVisibility(GONE);
        } else {
            loadingMaskView.showEmpty();
        }

    }


    /**
     * The notice is shown, and the main block grown to 240dp to fit it, only for a non-empty
     * message other than the zero-count text. Nothing here hides the notice or restores the height
     * afterwards.
     */
    public void setTipData(EnterpriseMainProjectListResponse entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getNoticeMsg()) && !TextUtils.equals(entity.getNoticeMsg(), "共有0条数据")) {
            binding.noticeText.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params_main_wrap = (RelativeLayout.LayoutParams) binding.mainWrap.getLayoutParams();
            params_main_wrap.height = PixelUtil.dipToPx(240);
            binding.mainWrap.setLayoutParams(params_main_wrap);
            binding.noticeText.setText(entity.getNoticeMsg());
        }
    }

    public void setTopData(EnterpriseMainResponse entity) {
        if (binding == null) return;
         binding.setEntity(entity);
         // A null drawable (a flat or unknown trend) leaves whatever image the icon already had,
         // so no icon is ever cleared here.
         if (getTrendDrawable(entity.getMonthIntentionTrend())!= null){
             binding.monthIntentionTrendIcon.setImageDrawable(getTrendDrawable(entity.getMonthIntentionTrend()));
         }
        if (getTrendDrawable(entity.getMonthSignTrend())!= null){
            binding.monthSignTrendIcon.setImageDrawable(getTrendDrawable(entity.getMonthSignTrend()));
        }
        if (getTrendDrawable(entity.getYearIntentionTrend())!= null){
            binding.yearIntentionTrendIcon.setImageDrawable(getTrendDrawable(entity.getYearIntentionTrend()));
        }
        if (getTrendDrawable(entity.getYearSignTrend())!= null){
            binding.yearSignTrendIcon.setImageDrawable(getTrendDrawable(entity.getYearSignTrend()));
        }


    }


}
