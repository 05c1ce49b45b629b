package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.industry.IndustryCopyrightVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryCopyrightBinding;

/**
 * 版权适配器
 */
public class IndustryCopyrightAdapter extends BaseRecyclerAdapter<IndustryCopyrightVO> {

    public IndustryCopyrightAdapter(Context context) {
        super(context);
    }

    public static class CopyrightViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set in createItemViewHolder right after the holder is built; binding a holder before
         * that would fail.
         */
        private IndustryCopyrightBinding binding;

        public CopyrightViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CopyrightViewHolder copyrightViewHolder = (CopyrightViewHolder) holder;
        copyrightViewHolder.binding.setItem(getItems().get(position));
        // Applying the binding immediately keeps a recycled row from showing the previous item's
        // values until the next frame.
        copyrightViewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        IndustryCopyrightBinding binding = (IndustryCopyrightBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.yq_industry_copyright_list_item, parent, false
        );
        CopyrightViewHolder copyrightViewHolder = new CopyrightViewHolder(binding.getRoot());
        copyrightViewHolder.binding = binding;
        return copyrightViewHolder;
    }
}
