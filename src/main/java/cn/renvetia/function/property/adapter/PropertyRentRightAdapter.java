/*
 * Binds room rent items from PropertyRentRightFragment into a RecyclerView through
 * BaseRecyclerAdapter, passing both the item and its room to the row binding. It also offers
 * getStatusDrawable, a static lookup from a status text to a background drawable. That lookup
 * loads resources through CoreZygote's context because a static method has no adapter instance to
 * take a context from.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.renvetia.function.property.PropertyRentRightFragment;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRentRightBinding;

import app.ui.utils.StringUtils;

public class PropertyRentRightAdapter extends BaseRecyclerAdapter<PropertyRentRightFragment.RentRightItem> {

    public PropertyRentRightAdapter(Context context) {
        super(context);
    }

    public static Drawable getStatusDrawable(String status) {
        // An empty status, the 已租 case and any text not matched below all return
        // yq_property_rent_bg. Only 空置, 预订 and 已退 get their own drawables.
        if (StringUtils.isEmpty(status)) {
            return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_rent_bg);
        }

        // A switch on a String compares with equals, so matching is exact and case-sensitive.
        switch (status) {
            case "空置":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_free_bg);

            case "预订":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_book_bg);

            case "已租":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_rent_bg);

            case "已退":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_retreat_bg);

            default:
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_rent_bg);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        RentRightViewHolder viewHolder = (RentRightViewHolder) holder;
        // The holder is marked not recyclable. executePendingBindings is not called, so the
        // binding applies the two variables below on its next scheduled pass rather than at once.
        viewHolder.setIsRecyclable(false);
        viewHolder.binding.setRentInfo(getItems().get(position));
        viewHolder.binding.setRoom(getItems().get(position).getRoom());
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PropertyRentRightBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_rent_right_item, parent, false);
        final RentRightViewHolder viewHolder = new RentRightViewHolder(binding.getRoot());
        viewHolder.binding = binding;

        return viewHolder;
    }

    public static class RentRightViewHolder extends RecyclerView.ViewHolder {
        public PropertyRentRightBinding binding;

        public RentRightViewHolder(View v) {
            super(v);
        }
    }

}
