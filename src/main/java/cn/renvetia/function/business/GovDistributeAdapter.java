/*
 * Binds legend rows: a rounded colour chip, a title, content with its unit, and an optional
 * progress line built from the entity's proportion text. The progress line shows a conversion-rate
 * label or a sign before the extracted number. It shows a "--" placeholder when no number can be
 * extracted, and it is hidden when the proportion is empty.
 */
package cn.renvetia.function.business;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import app.ui.helper.NumberFormatter;

import cn.renvetia.model.entity.industry.GovDistributeEntity;
import cn.renvetia.view.suitlines.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.renvetia.yq_parks.R;

import org.jetbrains.annotations.NotNull;

public class GovDistributeAdapter extends BaseQuickAdapter<GovDistributeEntity, BaseViewHolder> {


    public GovDistributeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GovDistributeEntity entity) {
        if (entity.getColor() != 0 || entity.getColor() != -1) {
            // The chip is drawn as a solid fill in the entity colour with 4dp rounded corners.
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtil.dpToPx(4))
                    .setSolidColor(entity.getColor())
                    .build();

            holder.getView(R.id.color_tip).setBackground(drawable);
        }

        holder.setText(R.id.tvTitle, entity.getTitle());
        // Content and unit are joined with one space, so a null part shows as "null".
        holder.setText(R.id.tvContent, entity.getContent() + " " + entity.getUnit());
        // 进度
        if (!TextUtils.isEmpty(entity.getProportion())) {
            String s = NumberFormatter.extractNumeric(entity.getProportion());
            holder.setVisible(R.id.llProgress, true);
            if (!TextUtils.isEmpty(s)) {
                // Text that contains the conversion-rate word gets that word as its label.
                // Otherwise a '-' anywhere in the text gives "-", and anything else gives "+".
                if (entity.getProportion().contains("转化率")) {
                    holder.setText(R.id.tvUp, "转化率");
                } else {
                    String up = entity.getProportion().contains("-") ? "-" : "+";
                    holder.setText(R.id.tvUp, up);
                }

                holder.setVisible(R.id.tvUnit, true);
                holder.setVisible(R.id.tvUp, true);
                holder.setText(R.id.tvProgress, s);

            } else {

                // When no number is extracted, the placeholder is shown in 14sp normal type, with
                // the sign and the unit hidden.
                holder.setText(R.id.tvProgress, "--");
                ((TextView) holder.getView(R.id.tvProgress)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                ((TextView) holder.getView(R.id.tvProgress)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.setVisible(R.id.tvUnit, false);
                holder.setVisible(R.id.tvUp, false);
            }


        } else {
            holder.setGone(R.id.llProgress, true);
        }
    }

    /**
     * Notifies a full data change only when empty is false; with true, nothing is redrawn.
     */
    public void notifyDataChanged(boolean empty) {
        if (!empty) notifyDataSetChanged();
    }
}
