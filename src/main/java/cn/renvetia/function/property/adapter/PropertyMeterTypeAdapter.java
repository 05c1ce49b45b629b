/*
 * Drives a row of meter type tabs with its own data list, selected index and item width, without a
 * shared base adapter. getItemCount returns the size and also computes itemWidth from the screen
 * width, and onBindViewHolder applies that width to each tab's container. A tap stores its
 * position as selectedIndex, redraws all tabs so only the tapped one is highlighted, and passes
 * the entry to the TypeSelectListener. setData replaces the whole list and redraws.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.property.PropertyMeterTypeListResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyMeterTypeItemBinding;

import app.ui.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class PropertyMeterTypeAdapter extends RecyclerView.Adapter<PropertyMeterTypeAdapter.TypeViewHolder> {
    private List<PropertyMeterTypeListResponse.ListBean> data = new ArrayList<>();
    private TypeSelectListener typeSelectListener;
    /**
     * Starts at 0, so the first tab shows as selected before any tap. setData does not reset it.
     */
    private int selectedIndex = 0;
    int itemWidth;
    private Context context;

    public PropertyMeterTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, final int position) {
        holder.binding.setItem(data.get(position));
        ViewGroup.LayoutParams layoutParams = holder.binding.container.getLayoutParams();
        // itemWidth is written by getItemCount, not here, so this uses the width from the latest
        // count call.
        layoutParams.width = itemWidth;//设置宽
        holder.binding.container.setLayoutParams(layoutParams);
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap changes nothing, not even the highlight.
                if (typeSelectListener != null) {
                    selectedIndex = position;
                    notifyDataSetChanged();
                    typeSelectListener.onTypeSelected(data.get(position));
                }
            }
        });

        if (selectedIndex == position) {
            holder.binding.nameView.setBackgroundColor(Color.WHITE);
            holder.binding.nameView.setTextColor(ContextCompat.getColor(context, R.color.yq_primary));
        } else {
            holder.binding.nameView.setBackgroundColor(Color.parseColor("#F3F3F3"));
            holder.binding.nameView.setTextColor(Color.parseColor("#999999"));
        }

        holder.binding.executePendingBindings();
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PropertyMeterTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_meter_type_list_item, parent, false);
        final TypeViewHolder typeViewHolder = new TypeViewHolder(binding.getRoot());
        typeViewHolder.binding = binding;
        return typeViewHolder;
    }

    public void setData(List<PropertyMeterTypeListResponse.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnTypeSelectListener(TypeSelectListener listener) {
        this.typeSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returning early on an empty list also keeps the division below from running with a zero
        // divisor.
        if (data.size() == 0) {
            return 0;
        } else if (data.size() <= 3) {
            itemWidth = DisplayUtils.getScreenWidth() / data.size();
        } else {
            itemWidth = (DisplayUtils.getScreenWidth() - 20) / 3;
        }
        return data.size();
    }

    public interface TypeSelectListener {
        void onTypeSelected(PropertyMeterTypeListResponse.ListBean item);
    }

    public static class TypeViewHolder extends RecyclerView.ViewHolder {

        private PropertyMeterTypeItemBinding binding;

        public TypeViewHolder(View v) {
            super(v);
        }
    }

}
