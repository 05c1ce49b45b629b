/*
 * Binds patent entries into RecyclerView rows through data binding, with no click handling.
 * createItemViewHolder inflates the row and keeps its binding on the holder. bindItemViewHolder
 * sets the patent for that position on the binding and applies it right away.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.industry.IndustryPatenVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryPatentBinding;

public class IndustryPatentAdapter extends BaseRecyclerAdapter<IndustryPatenVO> {

    public IndustryPatentAdapter(Context context) {
        super(context);
    }

    public static class PatentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Attached in createItemViewHolder after construction; bindItemViewHolder relies on it
         * being set.
         */
        private IndustryPatentBinding binding;

        public PatentViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PatentViewHolder patentViewHolder = (PatentViewHolder) holder;
        patentViewHolder.binding.setPatent(getItems().get(position));
        // Applying the binding at once stops a recycled row from showing the previous patent for a
        // frame.
        patentViewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndustryPatentBinding binding = (IndustryPatentBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.yq_industry_patent_list_item, parent, false
        );
        PatentViewHolder patentViewHolder = new PatentViewHolder(binding.getRoot());
        patentViewHolder.binding = binding;
        return patentViewHolder;
    }
}
