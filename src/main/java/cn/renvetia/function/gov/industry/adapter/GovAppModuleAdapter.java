/*
 * Binds each AppModule to a grid item. The name is shown as 12sp text, and the icon is loaded from
 * subIcon through GlideLoader.loadWithPlaceholder, with the module's resource as the extra
 * argument.
 */
package cn.renvetia.function.gov.industry.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.GlideLoader;

import cn.renvetia.model.entity.vo.AppModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.List;

public class GovAppModuleAdapter extends BaseQuickAdapter<AppModule, BaseViewHolder> {
    public GovAppModuleAdapter(int layoutResId, @Nullable List<AppModule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppModule item) {
        helper.itemView.setBackground(null);
        TextView textView = helper.getView(R.id.item_text);
        textView.setTextSize(12);

        helper.setText(R.id.item_text, item.getName());

        ImageView image = helper.findView(R.id.item_image);

        // A module whose name is empty, null or the literal text "null" is hidden with GONE.
        // Visibility is set in both branches because a recycled view may still carry the other
        // state.
        if (TextUtils.isEmpty(item.getName()) || TextUtils.equals("null", item.getName())) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
            try {
                GlideLoader.loadWithPlaceholder(getContext(), image, item.getSubIcon(), item.getResource());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
