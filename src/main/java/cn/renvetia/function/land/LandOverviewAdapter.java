/*
 * Binds land overview beans into data-bound rows inflated from gov_business_item_business. Each
 * row gets a rounded background tinted by the bean's color string and a status icon chosen from
 * its name. Tapping a row opens the plot's web page only when both a URL and coordinates are
 * present. Holders carry their binding, and createItemViewHolder must set it before
 * bindItemViewHolder can use it.
 */
package cn.renvetia.function.land;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.model.protocol.land.LandTheOverViewLisResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;
import cn.renvetia.view.suitlines.DensityUtil;

import com.noober.background.drawable.DrawableCreator;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.LandOverviewItemBinding;

/**
 * 土地概览列表适配器
 */
public class LandOverviewAdapter extends BaseRecyclerAdapter<LandTheOverViewLisResponse.ListBean> {

    public LandOverviewAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        LandOverviewViewHolder landOverviewViewHolder = (LandOverviewViewHolder) holder;
        // The bean is set here, but the bound views update only when executePendingBindings() runs below.
        landOverviewViewHolder.binding.setListBean(getItems().get(position));
        // The corner radius is 5dp in pixels. An empty color string gives white; otherwise it goes
        // to Color.parseColor, so a value such as "#FF8800" becomes that solid fill.
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dpToPx(5)) //背景圆角
                .setSolidColor(TextUtils.isEmpty(getItems().get(position).getPlot_impression()) ? Color.WHITE : Color.parseColor(getItems().get(position).getPlot_impression())) //背景填充颜色
                .build();
        landOverviewViewHolder.binding.textCount.setBackground(drawable);
        // The icon depends on the bean's status name, which getStatusIcon maps to a drawable.
        landOverviewViewHolder.binding.imageIcon.setImageResource(getStatusIcon(getItems().get(position).getDevname()));
        // Flushing here applies the new bean to the row immediately instead of on the next frame,
        // so a recycled row doesn't briefly show the old data.
        landOverviewViewHolder.binding.executePendingBindings();
        // The click handler captures the position at bind time and looks the item up again when
        // tapped.
        landOverviewViewHolder.itemView.setOnClickListener(v -> openLandDetail(position, v));
    }

    private void openLandDetail(int position, View v) {
        // Both conditions must hold. A plot without a URL or without any coordinates ignores taps.
        if (!TextUtils.isEmpty(getItems().get(position).getUrlH5()) && !CommonUtil.isEmptyList(getItems().get(position).getLongitude_latitude())) {
            FRouter.build(context, "/x5/browser")
                    .withString("appointURL", getItems().get(position).getUrlH5())
                    .withString("titleName", "地块详情")
                    .withInt("moduleId", 10011)
                    .go();
        }

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LandOverviewItemBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.gov_business_item_business, parent, false);
        LandOverviewViewHolder landOverviewViewHolder = new LandOverviewViewHolder(inflate.getRoot());
        // The binding is kept on the holder so bindItemViewHolder can reach the generated views
        // and set the bean.
        landOverviewViewHolder.binding = inflate;
        return landOverviewViewHolder;
    }

    public static class LandOverviewViewHolder extends RecyclerView.ViewHolder {
        private LandOverviewItemBinding binding;

        public LandOverviewViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * "建成" and "已供未批" share the built icon. "在建", any unmatched status and null all fall back to
     * the under-construction icon.
     */
    public int getStatusIcon(String status) {
        if (TextUtils.equals("在建", status)) {
            return R.drawable.icon_gov_building;
        } else if (TextUtils.equals("未建", status)) {
            return R.drawable.icon_gov_unbuild;
        } else if (TextUtils.equals("建成", status)) {
            return R.drawable.icon_gov_builded;
        } else if (TextUtils.equals("已供未批", status)) {
            return R.drawable.icon_gov_builded;
        }
        return R.drawable.icon_gov_building;
    }
}
