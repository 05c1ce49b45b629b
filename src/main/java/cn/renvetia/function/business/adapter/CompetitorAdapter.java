/*
 * Lists competitor entries from the investment project main-page response. Each row is data-bound
 * to its item, and tapping the row opens the competitor detail screen through an intent built by
 * BusinessCompetitorManagerActivity in "detail" mode.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.business.BusinessCompetitorManagerActivity;
import cn.renvetia.model.protocol.business.InvestProMainPageResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.CompetitorItemBinding;

public class CompetitorAdapter extends BaseRecyclerAdapter<InvestProMainPageResponse.Competitor> {

    /**
     * Kept so the row click listener can start an activity.
     */
    private Context context;

    public CompetitorAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CompetitorViewHolder holder = (CompetitorViewHolder) viewHolder;
        holder.binding.setCompetitor(getItems().get(position));

        // The listener keeps the bind-time position and reads the item from the list only when
        // tapped; rebinding the holder replaces the listener.
        holder.binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(BusinessCompetitorManagerActivity.createCompetitorDetailIntent(context, getItems().get(position), "detail"));
            }
        });

        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        CompetitorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_competitor_list_item, parent, false);
        CompetitorViewHolder holder = new CompetitorViewHolder(binding.getRoot());
        // The binding is stored on the holder so bindItemViewHolder can reach the row's views
        // through it.
        holder.binding = binding;
        return holder;
    }

    public static class CompetitorViewHolder extends RecyclerView.ViewHolder {
        private CompetitorItemBinding binding;

        public CompetitorViewHolder(View itemView) {
            super(itemView);
        }
    }
}
