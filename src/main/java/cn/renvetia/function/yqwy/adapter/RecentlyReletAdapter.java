/*
 * Recycler adapter for the recently relet list. It inflates the relet row layout once per holder
 * and binds each item through data binding, with no click handling.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyRecentlyReletItemBinding;

public class RecentlyReletAdapter extends BaseRecyclerAdapter<YqwyRecentlyReletListResponse.ListBean> {


    public RecentlyReletAdapter(Context context) {
        super(context);
    }

    @Override public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecentlyReletViewHolder holder = (RecentlyReletViewHolder) viewHolder;
        holder.binding.setItem(getItems().get(position));

        // Applies the binding immediately, so a recycled row shows the new item when it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        YqwyRecentlyReletItemBinding binding = (YqwyRecentlyReletItemBinding) DataBindingUtil.inflate(
          LayoutInflater.from(parent.getContext()), R.layout.yq_wy_recently_relet_list_item, parent ,false);
        RecentlyReletViewHolder holder = new RecentlyReletViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Keeps the binding created in createItemViewHolder, so binding an item needs no view lookups.
     */
    public static class RecentlyReletViewHolder extends RecyclerView.ViewHolder{
        private YqwyRecentlyReletItemBinding binding;
        public RecentlyReletViewHolder(View itemView) {
            super(itemView);
        }
    }
}
