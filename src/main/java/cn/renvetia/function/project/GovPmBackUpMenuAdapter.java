/*
 * Shows status tiles, each holding a status text over its label, on a 10dp-rounded background. The
 * background colour is picked from a four-colour array by adapter position. MenuItem is a plain
 * holder whose public fields convert reads directly.
 */
package cn.renvetia.function.project;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import cn.renvetia.view.suitlines.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.JSectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.renvetia.yq_parks.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GovPmBackUpMenuAdapter extends BaseQuickAdapter<GovPmBackUpMenuAdapter.MenuItem, BaseViewHolder> {

    public GovPmBackUpMenuAdapter(int layoutResId, @Nullable List<MenuItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MenuItem item) {
        helper.setText(R.id.tv_status_pm_back_up, item.status);
        helper.setText(R.id.tv_name_pm_back_up, item.name);
        // Colours are indexed by position, so position 0 gets the first colour and position 3 the
        // fourth. The list may hold at most four items, because position 4 would throw
        // ArrayIndexOutOfBoundsException. GovPmBackupHeaderView always supplies exactly four.
        int[] colors = new int[]{Color.parseColor("#2CB6EA"), Color.parseColor("#FBAF46"), Color.parseColor("#F3715A"), Color.parseColor("#1CC196")};
        // A new drawable is built on each bind, since the colour depends on the row.
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dpToPx(10f))
                .setSolidColor(colors[helper.getAdapterPosition()])
                .build();
        helper.getView(R.id.item_view_table_pm_back_up).setBackground(drawable);
    }
    /**
     * isHeader returns false, so every entry is treated as a normal item rather than a section
     * header.
     */
    static class MenuItem extends JSectionEntity{

        public MenuItem(String status, String name) {
            this.status = status;
            this.name = name;
        }

        public String status;
        public String name;
        @Override
        public boolean isHeader() {
            return false;
        }
    }
}
