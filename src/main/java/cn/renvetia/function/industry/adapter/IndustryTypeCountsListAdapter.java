/*
 * A ListView-style adapter for the same rule row layout and binding as the RecyclerView type-count
 * adapter. It reuses rows through the tag-stored holder and sets a tap that opens
 * IndustryEnterpriseMainActivity for the record's YEMI00 value.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.model.entity.industry.IndustryTypeCountsVO;
import cn.renvetia.support.view.swiperefresh.BaseListAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryRuleItemBinding;

public class IndustryTypeCountsListAdapter extends BaseListAdapter<IndustryTypeCountsVO> {

    private Context context;

    public IndustryTypeCountsListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeCountsItemHolder holder = null;
        // A row is inflated only when no recycled view is offered. Its holder goes into the tag so
        // a later call with that view can skip inflation.
        if (convertView == null) {
            holder = new TypeCountsItemHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_rule_list_item, parent, false);
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (TypeCountsItemHolder) convertView.getTag();
        }
        // The record comes from the base class's items list and is applied at once, before the
        // listener is set.
        holder.binding.setTypeCounts(items.get(position));
        holder.binding.executePendingBindings();
        // A new listener replaces the old one on every getView, so a reused row always opens the
        // record at its current position.
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is looked up by the captured position when the row is tapped, not
                // when it is bound.
                context.startActivity(IndustryEnterpriseMainActivity.createIntent(context, getItems().get(position).getYEMI00()));
            }
        });
        return holder.binding.getRoot();
    }

    public static class TypeCountsItemHolder {
        public IndustryRuleItemBinding binding;
    }
}
