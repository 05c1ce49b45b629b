/*
 * Binds contract-manager items through data binding. createItemViewHolder inflates the item layout
 * and keeps its binding in the holder. bindItemViewHolder passes the item at that position to the
 * binding and runs it right away, so a reused row shows its new contract before it is drawn.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.property.PropertyContractManagerListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyContractItemBinding;

public class ContractManagerAdapter extends BaseRecyclerAdapter<PropertyContractManagerListResponse.ListBean> {

    public ContractManagerAdapter(Context context) {
        super(context);
    }

    /**
     * binding is assigned only in createItemViewHolder, right after construction. A holder made
     * any other way has a null binding.
     */
    public static class ContractManagerViewHolder extends RecyclerView.ViewHolder {

        private PropertyContractItemBinding binding;

        public ContractManagerViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContractManagerViewHolder contractHolder = (ContractManagerViewHolder) holder;
        PropertyContractManagerListResponse.ListBean bean = this.getItems().get(position);
        contractHolder.binding.setContract(bean);
        // Runs the binding now instead of on the next frame, so a reused row never shows the
        // previous contract.
        contractHolder.binding.executePendingBindings();
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PropertyContractItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_contract_manager_item, parent, false);
        ContractManagerViewHolder viewHolder = new ContractManagerViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

}
