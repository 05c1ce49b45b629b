/*
 * Shows award records as RecyclerView rows. Creating a holder inflates the awards row layout and
 * keeps its generated binding. Binding a row sets the record on that binding and applies it at
 * once.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.industry.IndustryAwardVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryAwardBinding;

public class IndustryAwardAdapter extends BaseRecyclerAdapter<IndustryAwardVO> {

    public IndustryAwardAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AwardViewHolder holder = (AwardViewHolder) viewHolder;
        holder.binding.setIndustryAward(getItems().get(position));
        // Applies the change immediately so a recycled row shows the new award before it is laid
        // out.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        IndustryAwardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_awards_list_item, parent, false);
        AwardViewHolder holder = new AwardViewHolder(binding.getRoot());
        // The binding is attached after construction because the holder constructor only accepts
        // the root view.
        holder.binding = binding;
        return holder;
    }

    /**
     * Holds only the generated binding, which gives the adapter direct access to the row's views.
     */
    public static class AwardViewHolder extends RecyclerView.ViewHolder {
        private IndustryAwardBinding binding;

        public AwardViewHolder(View itemView) {
            super(itemView);
        }
    }
}
