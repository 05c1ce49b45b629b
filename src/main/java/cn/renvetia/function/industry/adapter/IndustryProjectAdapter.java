/*
 * Shows IndustryProjectApplyVO items in a RecyclerView through data binding: createItemViewHolder
 * inflates the list-item layout and keeps its binding in the holder, and bindItemViewHolder hands
 * the item at a position to that binding.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.industry.IndustryProjectApplyVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryProjectApplyBinding;

public class IndustryProjectAdapter extends BaseRecyclerAdapter<IndustryProjectApplyVO> {
	public IndustryProjectAdapter(Context context) {
		super(context);
	}

	@Override public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		IndustryProjectViewHolder viewHold = (IndustryProjectViewHolder) holder;
		IndustryProjectApplyVO item = getItems().get(position);
		viewHold.binding.setItem(item);
		// Applies the new item right away instead of on the next frame, so a recycled row shows
		// the current item's values before it is drawn.
		viewHold.binding.executePendingBindings();
	}

	@Override public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		IndustryProjectApplyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
		        R.layout.yq_industry_project_list_item, parent, false);
		IndustryProjectViewHolder holder = new IndustryProjectViewHolder(binding.getRoot());
		// bindItemViewHolder casts every holder to IndustryProjectViewHolder and uses this
		// binding, so holders must come from this method with the binding already set.
		holder.binding = binding;
		return holder;
	}

	public static class IndustryProjectViewHolder extends RecyclerView.ViewHolder {
		private IndustryProjectApplyBinding binding;

		public IndustryProjectViewHolder(View itemView) {
			super(itemView);
		}
	}
}
