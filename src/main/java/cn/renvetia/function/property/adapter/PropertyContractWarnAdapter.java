/*
 * Fills a ListView-style list of contract warning rows through BaseListAdapter, with one
 * data-bound item layout per entry. getView inflates the layout only for a new row. It keeps the
 * binding and the tag's first background in a ViewHolder stored as the root view's tag, and gets
 * that holder back when a convertView is reused. Each bind colours the warning tag from the
 * entry's DAYS value and then hands the entry to the binding.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.model.protocol.property.PropertyContractWarnListResponse;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ContractWarnItemBinding;

public class PropertyContractWarnAdapter extends BaseListAdapter<PropertyContractWarnListResponse.ListBean> {
    private Context context;

    public PropertyContractWarnAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            ContractWarnItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_contract_warn_item, parent, false);
            holder.binding = binding;
            // Captured once, right after inflation and before any colouring. A reused row that was
            // last red or orange can then be put back to the layout's own background.
            holder.defaultTagBackground = binding.warnTag.getBackground();
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String status = getItems().get(position).getDAYS();
        // Only "1" (red) and "2" (orange) set a coloured background here. Any other DAYS value
        // restores the layout's original background.
        switch (status) {
            case "1":
                holder.binding.warnTag.setBackground(context.getResources().getDrawable(R.drawable.yq_red_fill_bg));
                break;

            case "2":
                holder.binding.warnTag.setBackground(context.getResources().getDrawable(R.drawable.yq_orange_fill_bg));
                break;

            default:
                holder.binding.warnTag.setBackground(holder.defaultTagBackground);
                break;
        }
        holder.binding.setItem(items.get(position));
        // Makes the binding apply now rather than on the next frame, so the returned view already
        // shows this position's entry.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class ViewHolder {
        public ContractWarnItemBinding binding;
        public Drawable defaultTagBackground;
    }
}
