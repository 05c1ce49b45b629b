/*
 * Builds a project-management home screen as a list of two row kinds: title rows (type 11) and
 * rows that each hold their own RecyclerView (type 22). Each type-22 row reads its item's list
 * type and fills the inner list in one of three ways. Type 2 is a three-column grid of building
 * types with image badges. Type 1 is a three-column grid of building statuses under a pie-chart
 * header. Type 3 is a horizontal strip of quick-menu entries whose clicks open other screens by
 * matching the entry name. Each bind creates a new inner adapter, and resets item decorations so
 * recycled rows do not pile them up.
 */
package cn.renvetia.function.project;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.BusinessBadgeBinder;
import app.project.event.WebIntents;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.media.images.decoration.LinearSpaceItemDecoration;
import cn.telvobex.feep.media.images.decoration.PaddingItemDecoration;
import cn.renvetia.function.land.GovTotalAdapterHeaderView;
import cn.renvetia.model.entity.govland.GovMainMenuBean;
import cn.renvetia.model.entity.govproject.GovProjectManagerEntity;
import cn.renvetia.view.suitlines.DensityUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.renvetia.yq_parks.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GovProjectManagerAdapter extends BaseMultiItemQuickAdapter<GovProjectManagerEntity, BaseViewHolder> {
    public GovProjectManagerAdapter(List<GovProjectManagerEntity> data) {
        super(data);
        // Multi-item view types: 11 maps to the title layout and 12 has no layout.
        // GovProjectManagerEntity must report 11 or 22 as its item type for a row to bind.
        addItemType(11, R.layout.item_gov_title);
        addItemType(22, R.layout.item_gov_recyclerview);
    }

    /**
     * Cell adapter for the status grid; each cell shows number, unit and status text over an
     * optional rounded coloured background.
     */
    class BuildingStatusAdapter extends BaseQuickAdapter<GovProjectManagerEntity.BuildingStatusBean, BaseViewHolder> {

        public BuildingStatusAdapter(int layoutResId, @Nullable List<GovProjectManagerEntity.BuildingStatusBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, GovProjectManagerEntity.BuildingStatusBean item) {
            helper.setText(R.id.tv_num_project_building, item.getNum());
            helper.setText(R.id.tv_unit_project_building, item.getUnit());
            helper.setText(R.id.tv_status_project_building, item.getStatus());
            // A colour of 0 or -1 leaves the cell's layout background in place. Any other value is
            // used directly as the ARGB fill of a rounded rectangle with an 8dp radius.
            if (item.getColorResource() != 0 && item.getColorResource() != -1) {
                Drawable drawable = new DrawableCreator.Builder()
                        .setCornersRadius(DensityUtil.dpToPx(8.0F))
                        .setSolidColor(item.getColorResource())
                        .build();
                helper.getView(R.id.view_bg_project_building).setBackground(drawable);
            }
        }
    }

    /**
     * Section adapter for the building-type grid; only normal items are filled, with number, unit,
     * type name and a badge image loaded from the item's URL.
     */
    class BuildingTypeAdapter extends BaseSectionQuickAdapter<GovProjectManagerEntity.BuildingTypeBean, BaseViewHolder> {

        public BuildingTypeAdapter(int layoutResId, int sectionHeadResId, @Nullable List<GovProjectManagerEntity.BuildingTypeBean> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, GovProjectManagerEntity.BuildingTypeBean item) {
            helper.setText(R.id.tv_num_project_total, item.getNum());
            helper.setText(R.id.tv_unit_project_total, item.getUnit());
            helper.setText(R.id.tv_name_project_total, item.getType());
            BusinessBadgeBinder.bindImage(getContext(), helper.getView(R.id.iv_res_project_total), item.getImageUrl());
        }

        @Override
        protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull GovProjectManagerEntity.BuildingTypeBean item) {

        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GovProjectManagerEntity item) {
        // Outer switch on view type; types other than 11 and 22 are left unbound.
        switch (helper.getItemViewType()) {
            case 11:
                int tv_title_gov_item = R.id.tv_title_gov_item;
                helper.setText(tv_title_gov_item, item.getItemListTitle());
                RelativeLayout.LayoutParams pl = (RelativeLayout.LayoutParams) helper.getView(tv_title_gov_item).getLayoutParams();
                // Sets a 15dp left inset on the title. The layout params object is changed in
                // place without a new setLayoutParams call.
                pl.leftMargin = PixelUtil.dipToPx(15.0F);
                break;
            case 22:
                RecyclerView recyclerViewItem = helper.getView(R.id.recycler_view_gov_item);

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) recyclerViewItem.getLayoutParams();
                // Every type-22 row gets a 20dp bottom margin. Horizontal margins are set only for
                // list types 1 and 2, and are written back at the end through setLayoutParams.
                lp.bottomMargin = PixelUtil.dipToPx(20.0F);
                switch (item.getItemListType()) {
                    case 2:
                        lp.leftMargin = PixelUtil.dipToPx(15.0F);
                        lp.rightMargin = PixelUtil.dipToPx(15.0F);
                        recyclerViewItem.setAdapter(new BuildingTypeAdapter(0, R.layout.item_gov_project_manager_total, item.getTypeBeanList()));
                        recyclerViewItem.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        // Holders are recycled and convert runs on every bind. Without clearing
                        // old decorations first, each rebind would add another
                        // PaddingItemDecoration and the gaps would keep growing.
                        while (recyclerViewItem.getItemDecorationCount() > 0) {
                            recyclerViewItem.removeItemDecorationAt(0);
                        }
                        recyclerViewItem.addItemDecoration(new PaddingItemDecoration(10.0F, 10.0F, 0.0F, 0.0F));
                        break;
                    case 1:
                        lp.leftMargin = PixelUtil.dipToPx(15.0F);
                        lp.rightMargin = PixelUtil.dipToPx(15.0F);
                        recyclerViewItem.setBackgroundResource(R.drawable.shape_gender_white_16);
                        BuildingStatusAdapter mBuildingStatusAdapter = new BuildingStatusAdapter(R.layout.item_gov_project_manager_building, item.getStatusBeanList());
                        recyclerViewItem.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        // A fresh header view is built per bind and fed the total plus the same
                        // status list the grid shows, so the chart and the cells describe the same
                        // data.
                        GovTotalAdapterHeaderView headerView = new GovTotalAdapterHeaderView(getContext());
                        headerView.setPieChartData(item.getStatusTotal(), item.getStatusBeanList());
                        mBuildingStatusAdapter.addHeaderView(headerView);
                        // the header spans the whole row
                        mBuildingStatusAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
                            if (viewType == BaseQuickAdapter.HEADER_VIEW) {
                                // Returning the grid's 3 spans lets the header fill the row, while
                                // each status cell takes 1 of 3.
                                return 3;
                            }
                            return 1;
                        });
                        recyclerViewItem.setAdapter(mBuildingStatusAdapter);
                        break;
                    case 3:
                        // An empty or missing quick list leaves the inner RecyclerView with
                        // whatever adapter and layout manager it had before, but the margins below
                        // are still applied.
                        if (CommonUtil.nonEmptyList(item.getQuickList())) {
                            GovMainQuickAdapter adapter = new GovMainQuickAdapter(R.layout.gov_main_quick_item,
                                    item.getQuickList());
                            recyclerViewItem.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                            while (recyclerViewItem.getItemDecorationCount() > 0) {
                                recyclerViewItem.removeItemDecorationAt(0);
                            }
                            // Same decoration reset as the grid case, then one linear spacing
                            // decoration using 10dp and 15dp values.
                            recyclerViewItem.addItemDecoration(new LinearSpaceItemDecoration(PixelUtil.dipToPx(10.0F), 0, PixelUtil.dipToPx(15.0F)));
                            recyclerViewItem.setAdapter(adapter);
                            // Clicks are sent to onMenuItemClick with the inner adapter, which is
                            // where the tapped item is looked up.
                            adapter.setOnItemClickListener((adapter1, view, position) -> onMenuItemClick(adapter1, view, position));
                        }
                        break;
                }
                recyclerViewItem.setLayoutParams(lp);
                break;
        }
    }

    /**
     * Opens a screen for the tapped quick-menu entry, chosen by its exact name. The first name
     * builds a Cordova web intent from the configured server address plus a fixed path. The next
     * four open native activities. Any other name, including null, falls through to
     * GovPmBackUpActivity. Items that are not GovMainMenuBean do nothing.
     */
    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) instanceof GovMainMenuBean) {
            GovMainMenuBean itemMenu = (GovMainMenuBean) adapter.getItem(position);
            if (TextUtils.equals(itemMenu.getName(), "项目用地")) {
                Intent intent = WebIntents.buildCordovaIntent(getContext(), AppConfig.getInstance()
                        .getServerAddress() + "/govsp/mobile/model/project_land/index.html", "项目用地");
                getContext().startActivity(intent);
            } else if (TextUtils.equals(itemMenu.getName(), "现场实况")) {
                getContext().startActivity(new Intent(getContext(), RealTimeMonitorActivity.class));
            } else if (TextUtils.equals(itemMenu.getName(), "项目资料")) {
                Intent intent = new Intent(getContext(), GovPmMeansActivity.class);
                getContext().startActivity(intent);
            } else if (TextUtils.equals(itemMenu.getName(), "项目中心")) {
                Intent intent = new Intent(getContext(), GovPmProjectCenterActivity.class);
                getContext().startActivity(intent);
            } else if (TextUtils.equals(itemMenu.getName(), "项目统计")) {
                Intent intent = new Intent(getContext(), GovProjectStatisticsActivity.class);
                getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), GovPmBackUpActivity.class);
                getContext().startActivity(intent);
            }
        }
    }
}
