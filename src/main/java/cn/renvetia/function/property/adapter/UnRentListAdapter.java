/*
 * Shows every unrented listing as a data-bound row: createItemViewHolder inflates the row and
 * stores its binding on the holder, and bindItemViewHolder hands the item at the position to that
 * binding.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.property.PropertyUnRentListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyUnRentItemBinding;

/**
 * 所有未出租房源 列表
 */
public class UnRentListAdapter extends BaseRecyclerAdapter<PropertyUnRentListResponse.ListBean> {

    public static class UnRentViewHolder extends RecyclerView.ViewHolder{

        private PropertyUnRentItemBinding binding;

        public UnRentViewHolder(View itemView) {
            super(itemView);
        }
    }

    public UnRentListAdapter(Context context) {
        super(context);
    }


    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnRentViewHolder myHolder = (UnRentViewHolder) holder;

        myHolder.binding.setListBean(getItems().get(position));
        // Forces the binding to apply now, so the row shows the new item's values when it is
        // measured instead of a frame later.
        myHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parentView, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        PropertyUnRentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parentView.getContext())
                , R.layout.yq_property_unrent_list_item, parentView, false);

        UnRentViewHolder holder = new UnRentViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
