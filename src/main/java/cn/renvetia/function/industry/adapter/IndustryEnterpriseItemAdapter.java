/*
 * Shows an enterprise's detail rows under a summary header. Rows bind IndustryEnterpriseItemVO
 * records into the base list item layout. The header comes from createHeaderView, which binds
 * whichever IndustryEnterpriseBaseVO was last passed to setHeaderInfo. setHeaderInfo only stores
 * the value, so the header shows the info only if it is set before the base adapter calls
 * createHeaderView.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO;
import cn.renvetia.model.entity.industry.IndustryEnterpriseItemVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryEnterpriseItemBinding3;
import com.renvetia.yq_parks.binding.IndustryEnterpriseSummaryBinding;

public class IndustryEnterpriseItemAdapter extends BaseRecyclerAdapter<IndustryEnterpriseItemVO> {

    private IndustryEnterpriseBaseVO headerInfo;

    public IndustryEnterpriseItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EnterpriseItemViewHolder holder = (EnterpriseItemViewHolder) viewHolder;
        holder.binding.setItem(getItems().get(position));
        // Only the row at position 8 has its divider made visible here. Every other position
        // leaves the divider's visibility unchanged.
        if (position == 8) {
            //添加分割线
            holder.binding.divider.setVisibility(View.VISIBLE);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        IndustryEnterpriseItemBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_base_list_item, parent, false);
        EnterpriseItemViewHolder holder = new EnterpriseItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class EnterpriseItemViewHolder extends RecyclerView.ViewHolder {
        private IndustryEnterpriseItemBinding3 binding;

        public EnterpriseItemViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    protected View createHeaderView(Context context, ViewGroup parent) {
        IndustryEnterpriseSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_base_head_item, parent, false);
        // When no header info has been set, the header is inflated with no enterprise bound.
        if (null != headerInfo) {
            binding.setEnterprise(headerInfo);
        }
        return binding.getRoot();
    }

    /**
     * Only stores the reference and does not refresh a header that has already been created.
     */
    public void setHeaderInfo(IndustryEnterpriseBaseVO headerInfo) {
        this.headerInfo = headerInfo;
    }
}
