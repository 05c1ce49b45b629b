/*
 * Lists areas with a single selection kept in each item's status field: 1 for the chosen area and
 * 0 for the rest. Tapping a row first marks it as selected and redraws the list, then tells the
 * optional listener. The listener is set through setOnAreaClickListener and may be absent.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.property.PropertyAreaResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyAreaItemBinding2;

public class PropertyAreaAdapter extends BaseRecyclerAdapter<PropertyAreaResponse.ListBean> {
    private OnAreaClickListener listener;

    public PropertyAreaAdapter(Context context) {
        super(context);
    }

    public static class AreaViewHolder extends RecyclerView.ViewHolder {

        public PropertyAreaItemBinding2 binding;

        public AreaViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaViewHolder areaHolder = (AreaViewHolder) holder;
        // Marks this holder as not recyclable, so RecyclerView does not put it back in its pool
        // for reuse.
        areaHolder.setIsRecyclable(false);
        PropertyAreaResponse.ListBean bean = this.getItems().get(position);
        areaHolder.binding.setListBean(bean);
        // The click handler is set again on each bind and holds the item for this position.
        areaHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markSelected(bean);
                // The selection is already updated before the listener runs, so the listener sees
                // the new statuses.
                if (listener != null)
                    listener.onAreaClick(bean);
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PropertyAreaItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_area_type_item, parent, false);
        AreaViewHolder viewHolder = new AreaViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }


    /**
     * Example: areas A, B and C with B selected. Tapping C sets all three to 0, sets C to 1, and
     * redraws the whole list.
     */
    private void markSelected(PropertyAreaResponse.ListBean bean){
        for (PropertyAreaResponse.ListBean item : getItems()) {
            item.setStatus(0);
        }
        bean.setStatus(1);
        notifyDataSetChanged();
    }

    public void setOnAreaClickListener(OnAreaClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the screen hosting the list, which receives the tapped area.
     */
    public interface OnAreaClickListener {
        void onAreaClick(PropertyAreaResponse.ListBean bean);
    }
}
