/*
 * Binds a two-type list. Type 11 rows show a padded title, and type 22 rows host a nested
 * RecyclerView. That nested list's orientation, spacing and adapter depend on the entity's list
 * type. List type 1 builds a vertical list with a header and progress rows, 2 and 3 use the inner
 * LandUseAdapter and LandBuildAdapter, and 4 turns the entries into quick-menu items whose clicks
 * go through handleItemClick. A recycled nested view is reconfigured on every bind, so its old
 * decorations are cleared first and each case then applies its own.
 */
package cn.renvetia.function.land;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.NumberFormatter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.function.project.GovMainQuickAdapter;
import cn.renvetia.model.entity.govland.GovLandEntity;
import cn.renvetia.model.entity.govland.GovMainMenuBean;
import cn.renvetia.model.entity.govmain.GovMainModel;
import cn.renvetia.view.ProgressView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 政务土地多类型列表适配器
 */
public class GovLandAdapter extends BaseMultiItemQuickAdapter<GovLandEntity, BaseViewHolder> {

    public GovLandAdapter(List<GovLandEntity> landEntityList) {
        super(landEntityList);
        // Type 11 maps to the title layout and 22 to the nested list layout. The switch in convert
        // uses the same numbers, so each GovLandEntity must report one of them as its item type.
        addItemType(11, R.layout.item_gov_title);
        addItemType(22, R.layout.item_gov_recyclerview);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, GovLandEntity item) {
        switch (helper.getItemViewType()) {
            case 11:
                TextView tvTitle = helper.getView(R.id.tv_title_gov_item);
                // Padding is 15dp on the left and 10dp on top, converted to pixels for the device
                // density.
                tvTitle.setPadding(PixelUtil.dipToPx(15), PixelUtil.dipToPx(10), 0, 0);
                tvTitle.setText(item.getItemTitle());
                break;
            case 22:
                RecyclerView recyclerView = helper.getView(R.id.recycler_view_gov_item);
                // The cast requires the nested list's parent in item_gov_recyclerview to be a
                // RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                layoutParams.topMargin = PixelUtil.dipToPx(10);
                layoutParams.bottomMargin = PixelUtil.dipToPx(20);
                // A recycled holder keeps the decorations from its previous bind. Without this
                // loop each rebind would add another spacing decoration, and the gaps would keep
                // growing.
                while (recyclerView.getItemDecorationCount() > 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                // A list type other than 1 to 4 leaves the nested list with only the top and
                // bottom margins and no new adapter.
                switch (item.getItemListType()) {

                    case 1:
                        // An empty or missing list ends binding here. The layout manager, adapter
                        // and the setLayoutParams call below are then never applied.
                        if(CommonUtil.isEmptyList(item.getListBeans())){
                            return;
                        }
                        layoutParams.leftMargin = PixelUtil.dipToPx(15);
                        layoutParams.rightMargin = PixelUtil.dipToPx(15);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(PixelUtil.dipToPx(10), LinearLayoutManager.VERTICAL));

                        // A new header is created on each bind. It reads the whole entry list to
                        // find its planned-land total.
                        GovLandTotalAdapterHeaderView headerView = new GovLandTotalAdapterHeaderView(getContext());
                        headerView.setPieChartView(item.getListBeans());

                        List<GovLandEntity.ListBean> listBeans = new ArrayList<>(item.getListBeans());
                        // The first entry is removed from a copy, so the item's own list keeps
                        // all entries. The remaining entries become progress rows.
                        listBeans.remove(0);
                        LandTotalAdapter landTotalAdapter = new LandTotalAdapter(R.layout.gov_land_total_item, listBeans);
                        landTotalAdapter.addHeaderView(headerView);
                        recyclerView.setAdapter(landTotalAdapter);
                        recyclerView.setBackgroundResource(R.drawable.shape_gender_white_16);
                        break;
                    case 4:
                        // GovMainModel converts the entity's entries into menu beans, and these
                        // feed the horizontal quick menu.
                        List<GovMainMenuBean> menuList =  new GovMainModel().getQuickItemListExceptLand(item.getListBeans());
                        GovMainQuickAdapter quickAdapter = new GovMainQuickAdapter(R.layout.gov_main_quick_item, menuList);
                        // Horizontal spacing of 10dp between cards, with an extra 15dp value
                        // passed to the decoration.
                        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(PixelUtil.dipToPx(10), LinearLayoutManager.HORIZONTAL, PixelUtil.dipToPx(15)));
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        recyclerView.setAdapter(quickAdapter);

                        // Only this quick-menu adapter registers handleItemClick, so every click
                        // reaching it carries a GovMainMenuBean.
                        quickAdapter.setOnItemClickListener(this::handleItemClick);
                        break;
                    case 2:
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(PixelUtil.dipToPx(10), LinearLayoutManager.HORIZONTAL, PixelUtil.dipToPx(15)));
                        recyclerView.setAdapter(new LandUseAdapter(R.layout.gov_land_use_item, item.getListBeans()));
                        break;
                    case 3:
                        layoutParams.leftMargin = PixelUtil.dipToPx(15);
                        layoutParams.rightMargin = PixelUtil.dipToPx(15);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(PixelUtil.dipToPx(10), LinearLayoutManager.VERTICAL));
                        recyclerView.setAdapter(new LandBuildAdapter(R.layout.gov_land_build_item, item.getListBeans()));
                        break;
                }
                // The edited margins are set back on the view so the new values take effect in
                // layout.
                recyclerView.setLayoutParams(layoutParams);
                break;
        }
    }


    /**
     * 处理跳转页面逻辑
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = null;
        // The cast holds because handleItemClick is attached only to GovMainQuickAdapter, whose
        // items are GovMainMenuBean.
        GovMainMenuBean govMainMenuBean = (GovMainMenuBean) adapter.getItem(position);
        // Matching is on the exact display name. Any other name falls through with no navigation.
        switch (govMainMenuBean.getName()) {
            case "全景地图":
                // The two map entries open the in-app browser route with a relative page path, a
                // title and module id 10011. They navigate at once, so they leave intent null.
                FRouter.build(getContext(), "/x5/browser")
                        .withString("appointURL", "/govsp/mobile/model/map_preview/index.html")
                        .withString("titleName", "全景地图")
                        .withInt("moduleId", 10011)
                        .go();
                break;
            case "招商资源":
                intent = new Intent(getContext(), GovLandBusinessActivity.class);
                break;
            case "控详规图":
                FRouter.build(getContext(), "/x5/browser")
                        .withString("appointURL", "/govsp/mobile/model/contrlo_plan/index.html")
                        .withString("titleName", "控详规图")
                        .withInt("moduleId", 10011)
                        .go();
                break;

        }
        // Only the "招商资源" case sets an intent, so only that menu item starts an activity here.
        if (intent != null) {
            getContext().startActivity(intent);
        }
    }

    /**
     * Horizontal cards showing each entry's title and number; used for list type 2.
     */
    class LandUseAdapter extends BaseQuickAdapter<GovLandEntity.ListBean, BaseViewHolder> {
        public LandUseAdapter(int layoutResId, @Nullable List<GovLandEntity.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, GovLandEntity.ListBean bean) {
            helper.setText(R.id.tv_title_land_use, bean.getTitle());
            helper.setText(R.id.tv_num_land_use, bean.getNumber());
        }
    }

    /**
     * Vertical rows for list type 3. The number goes into the same view id that LandUseAdapter
     * uses, so both layouts must contain tv_num_land_use.
     */
    class LandBuildAdapter extends BaseQuickAdapter<GovLandEntity.ListBean, BaseViewHolder> {

        public LandBuildAdapter(int layoutResId, @Nullable List<GovLandEntity.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, GovLandEntity.ListBean bean) {
            helper.setText(R.id.tv_title_land_build_use, bean.getTitle());
            helper.setText(R.id.tv_num_land_use, bean.getNumber());
        }
    }

    /**
     * Progress rows for list type 1. They receive the copied list without its first entry, while
     * that entry is still available to the header.
     */
    class LandTotalAdapter extends BaseQuickAdapter<GovLandEntity.ListBean, BaseViewHolder> {

        public LandTotalAdapter(int layoutResId, @Nullable List<GovLandEntity.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, GovLandEntity.ListBean bean) {
            ProgressView progressView = helper.getView(R.id.progress_view);
            // A color of -1 selects the primary color. Any other value is treated as a color
            // resource id and resolved through the context.
            progressView.setColor(bean.getColor() == -1 ? ContextCompat.getColor(getContext(), R.color.yq_primary) : ContextCompat.getColor(getContext(), bean.getColor()));
            String num = NumberFormatter.extractNumeric(bean.getPercentage());
            // Progress is a fraction of 1. If the extracted text is "35.5" the bar gets 0.355, and
            // an empty extraction gives 0.
            progressView.setProgress(TextUtils.isEmpty(num) ? 0:Float.parseFloat(num)/100);
            progressView.setRadius(20);
            // Title and number are joined with no separator.
            helper.setText(R.id.tv_title_land_total, bean.getTitle() + bean.getNumber());
            helper.setText(R.id.tv_per_land_total, bean.getPercentage());
        }
    }

}
