/*
 * Shows trademark records as RecyclerView rows. Creating a holder inflates the trademark row
 * layout and keeps its binding. Binding a row sets the record on that binding and applies it at
 * once.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.entity.industry.IndustryTradeMarkVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.TradeMarkBinding;

public class IndustryTradeMarkAdapter extends BaseRecyclerAdapter<IndustryTradeMarkVO> {

    public IndustryTradeMarkAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TradeMarkViewHolder holder = (TradeMarkViewHolder) viewHolder;
        holder.binding.setTradeMark(getItems().get(position));
        // Applies the change at once so a reused row does not show the previous trademark while it
        // is laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        TradeMarkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_industry_trademark_list_item, parent, false);
        TradeMarkViewHolder holder = new TradeMarkViewHolder(binding.getRoot());
        // Attached after construction because the holder constructor only receives the root view,
        // and the bind step needs the binding to be set.
        holder.binding = binding;
        return holder;
    }

    public static class TradeMarkViewHolder extends RecyclerView.ViewHolder {
        private TradeMarkBinding binding;

        public TradeMarkViewHolder(View itemView) {
            super(itemView);
        }
    }
}
