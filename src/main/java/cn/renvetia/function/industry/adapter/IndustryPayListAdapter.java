/*
 * ListView adapter for pay entries that colours rows in a repeating cycle of three resource
 * colours. The indicator background, name text and value text all use the same cycled colour. One
 * emphasized flag is passed to every row's binding, and row bindings are reused through the view
 * tag.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.entity.industry.IndustryPayVO;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;
import cn.renvetia.view.suitlines.DensityUtil;

import com.noober.background.drawable.DrawableCreator;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryPayBindingBase;

/**
 * 薪酬
 */
public class IndustryPayListAdapter extends BaseListAdapter<IndustryPayVO.ListDatasBean> {

    /**
     * Shared by all rows; the setter does not refresh the list, so a change shows only on rows
     * drawn afterwards.
     */
    private boolean emphasized;
    private Context context;

    public IndustryPayListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public static class PayHolder {
        public IndustryPayBindingBase binding;
    }

    /**
     * Cycles on position % 3: 0 gives colour 1, 1 gives colour 2, 2 gives colour 3. E.g. position
     * 4 → 1 → colour 2. The final return is reached only for negative positions, where Java's
     * remainder is negative.
     */
    private int colorForIndex(int position){
        switch (position % 3) {
            case 0:
                return context.getResources().getColor(R.color.yq_pay_color1);
            case 1:
                return context.getResources().getColor(R.color.yq_pay_color2);
            case 2:
                return context.getResources().getColor(R.color.yq_pay_color3);
        }
        return context.getResources().getColor(R.color.yq_pay_color1);
    }

    public void setEmphasized(boolean emphasized) {
        this.emphasized = emphasized;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayHolder payHolder;
        if (convertView == null) {
            payHolder = new PayHolder();
            payHolder.binding = (IndustryPayBindingBase) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.yq_industry_pay_list_item, parent, false
            );
            payHolder.binding.getRoot().setTag(payHolder);
        } else {
            payHolder = (PayHolder) convertView.getTag();
        }

        // A new drawable is built on each getView; the first and third corner radii are 10dp and
        // the other two are 0.
        Drawable bgDrawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dpToPx(10.0F), 0, DensityUtil.dpToPx(10.0F), 0)
                .setSolidColor(colorForIndex(position))
                .build();
        payHolder.binding.indicatorView.setBackground(bgDrawable);
        // Name and value text reuse the indicator's colour so each row reads as one colour group.
        payHolder.binding.nameView.setTextColor(colorForIndex(position));
        payHolder.binding.valueView.setTextColor(colorForIndex(position));
        payHolder.binding.setPayItem(this.items.get(position));
        // Passes the shared flag into every row's binding before the values are applied.
        payHolder.binding.setEmphasized(this.emphasized);
        payHolder.binding.executePendingBindings();
        return payHolder.binding.getRoot();
    }
}
