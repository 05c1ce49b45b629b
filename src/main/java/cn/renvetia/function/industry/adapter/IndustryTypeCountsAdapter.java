/*
 * Shows type-count records as rows. Each bind puts the record into the rule row layout and sets a
 * tap on the root layout that opens IndustryEnterpriseMainActivity with the YEMI00 value of the
 * record at that position.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.model.entity.industry.IndustryTypeCountsVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryRuleItemBinding;

public class IndustryTypeCountsAdapter extends BaseRecyclerAdapter<IndustryTypeCountsVO> {

    /**
     * Stored because the click listener needs a context to start the activity.
     */
    private Context context;

    public IndustryTypeCountsAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TypeCountsViewHolder holder = (TypeCountsViewHolder) viewHolder;
        holder.binding.setTypeCounts(getItems().get(position));
        // The listener reads getItems().get(position) when the row is tapped, not when it is
        // bound. The record opened is whatever sits at that index at tap time.
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(IndustryEnterpriseMainActivity.createIntent(context, getItems().get(position).getYEMI00()));
            }
        });
        // Applies the binding at once so a reused row shows the new counts before it is laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        IndustryRuleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_rule_list_item, parent, false);
        TypeCountsViewHolder holder = new TypeCountsViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class TypeCountsViewHolder extends RecyclerView.ViewHolder {
        private IndustryRuleItemBinding binding;

        public TypeCountsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
