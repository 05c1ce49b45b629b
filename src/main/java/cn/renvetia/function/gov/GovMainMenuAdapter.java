/*
 * Binds each GovMainMenuBean in a menu grid to one item layout: the name goes to item_text at
 * 12sp, the icon resource to item_image, and item_badge is shown or hidden from the bean's badge
 * flag.
 */
package cn.renvetia.function.gov;

import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.renvetia.model.entity.govland.GovMainMenuBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.List;

public class GovMainMenuAdapter extends BaseQuickAdapter<GovMainMenuBean, BaseViewHolder> {

    public GovMainMenuAdapter(int layoutResId, @Nullable List<GovMainMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GovMainMenuBean item) {
        // Clears any background so recycled item views carry none.
        helper.itemView.setBackground(null);
        TextView textView = helper.getView(R.id.item_text);
        textView.setTextSize(12);

        helper.setText(R.id.item_text, item.getName());
        helper.setImageResource(R.id.item_image, item.getIconRes());
        helper.setVisible(R.id.item_badge, item.isBadgeVisible());
    }
}
