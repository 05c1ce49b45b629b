/*
 * Binds recently relet entries into a RecyclerView through BaseRecyclerAdapter, inflating the same
 * item layout as the ListView-based PropertyRecentlyReletAdapter. Each holder keeps the binding
 * created in createItemViewHolder. bindItemViewHolder only swaps in the entry at the given
 * position. Unlike several sibling adapters, it leaves holders recyclable and wires no clicks, so
 * any holder can be reused for any position.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.property.PropertyRecentlyReletListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyReletItemBinding;

public class PropertyRecentlyReletRecyclerAdapter extends BaseRecyclerAdapter<PropertyRecentlyReletListResponse.ListBean> {

    public PropertyRecentlyReletRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReletViewHolder viewHolder = (ReletViewHolder) holder;
        viewHolder.binding.setReletItem(getItems().get(position));
        // Runs the binding now so a reused holder does not briefly show its previous entry.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PropertyReletItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_recently_relet_list_item, parent, false);
        final ReletViewHolder reletViewHolder = new ReletViewHolder(binding.getRoot());
        reletViewHolder.binding = binding;
        return reletViewHolder;
    }

    public static class ReletViewHolder extends RecyclerView.ViewHolder {

        private PropertyReletItemBinding binding;

        public ReletViewHolder(View v) {
            super(v);
        }
    }

}
