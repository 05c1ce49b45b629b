/*
 * Shows a list of areas, each with a chart of its booking figure, and marks one area as selected.
 * selectedPosition starts at 0, so the first area is highlighted until another is tapped. A tap
 * moves the highlight through selectPosition, which redraws every row, and then reports the area's
 * id to the RentLeftListener. With no listener set, a tap does nothing.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.property.PropertyRentLeftResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRentLeftBinding;

public class PropertyRentLeftAdapter extends BaseRecyclerAdapter<PropertyRentLeftResponse.ListBean> {
    int selectedPosition;
    private RentLeftListener listener;

    public PropertyRentLeftAdapter(Context context) {
        super(context);
    }

    /**
     * Redrawing all rows is what clears the highlight from the previously selected row.
     */
    private void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RentLeftViewHolder viewHolder = (RentLeftViewHolder) holder;
        viewHolder.setIsRecyclable(false);

        final PropertyRentLeftResponse.ListBean bean = getItems().get(position);
        if (position == selectedPosition) {
            viewHolder.binding.legendLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.binding.legendLayout.setBackgroundColor(Color.parseColor("#F4f5f9"));
        }

        // The chart scale is fixed at 100. getBookTate must hold text that Float.valueOf can
        // parse, or it throws NumberFormatException.
        viewHolder.binding.chart.setMaxValue(100F);

        viewHolder.binding.chart.setValue(Float.valueOf(bean.getBookTate()));
        viewHolder.binding.setListItem(bean);

        viewHolder.binding.legendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The highlight moves before the listener runs, so the list already shows the
                    // new selection when the caller reacts to the area id.
                    selectPosition(position);
                    listener.onAreaSelected(bean.getAreaId());
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PropertyRentLeftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_rent_left_item, parent, false);
        RentLeftViewHolder viewHolder = new RentLeftViewHolder(binding.getRoot());
        viewHolder.binding = binding;

        return viewHolder;
    }

    public void setOnItemSelectListener(RentLeftListener listener) {
        this.listener = listener;
    }

    public interface RentLeftListener {
        void onAreaSelected(String areaId);
    }

    public static class RentLeftViewHolder extends RecyclerView.ViewHolder {
        public PropertyRentLeftBinding binding;

        public RentLeftViewHolder(View v) {
            super(v);
        }
    }


}
