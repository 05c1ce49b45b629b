/*
 * Binds contract warning items through data binding. createItemViewHolder inflates the warning
 * layout and keeps its binding in the holder. bindItemViewHolder passes the item at that position
 * to the binding and runs it right away, so a reused row shows its new warning before it is drawn.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.property.PropertyContractWarnListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ContractWarnItemBinding;

public class ContractWarnAdapter extends BaseRecyclerAdapter<PropertyContractWarnListResponse.ListBean> {

    public ContractWarnAdapter(Context context) {
        super(context);
    }

    /**
     * binding is set only by createItemViewHolder after construction, so holders must come from
     * that method or binding stays null.
     */
    public static class ContractWarnViewHolder extends RecyclerView.ViewHolder {

        private ContractWarnItemBinding binding;

        public ContractWarnViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContractWarnViewHolder warnHolder = (ContractWarnViewHolder) holder;
        PropertyContractWarnListResponse.ListBean bean = this.getItems().get(position);
        warnHolder.binding.setWarning(bean);
        // Runs the binding immediately so a reused row cannot briefly show the previous warning.
        warnHolder.binding.executePendingBindings();
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ContractWarnItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_contract_warn_item, parent, false);
        ContractWarnViewHolder viewHolder = new ContractWarnViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

}
