/*
 * Binds each rent-room entry to its row layout through data binding alone, with no click handling
 * attached in code. Holders are marked non-recyclable when they are bound.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.yqwy.YqwyRentListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyRentRoomBinding;

public class RentListAdapter extends BaseRecyclerAdapter<YqwyRentListResponse.RentRoom> {

    public RentListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // Keeps RecyclerView from reusing this holder for another position once it has been bound.
        vh.setIsRecyclable(false);
        YqwyRentListResponse.RentRoom item = getItems().get(position);
        vh.binding.setRentRoom(item);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The binding is stored on the holder, so the bind step can set the item without looking
        // up views.
        YqwyRentRoomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_rent_list_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public void setListener(RentRoomListener listener) {
    }

    /**
     * Holds the row's data binding, which createItemViewHolder assigns right after inflation.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public YqwyRentRoomBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface RentRoomListener {

    }

}
