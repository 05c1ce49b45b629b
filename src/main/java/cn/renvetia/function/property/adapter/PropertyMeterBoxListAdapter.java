/*
 * Binds meter box entries into a RecyclerView through BaseRecyclerAdapter, with one data-bound row
 * per entry. createItemViewHolder inflates the row and stores its binding on a MeterBoxViewHolder.
 * bindItemViewHolder hands the entry to that binding and wires two icons. The action icon reports
 * the entry to the MeterBoxListener as an edit request and the status icon as a detail request.
 * Without a listener, tapping either icon does nothing.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyMeterBoxBinding;

public class PropertyMeterBoxListAdapter extends BaseRecyclerAdapter<PropertyMeterBoxListResponse.ListBean> {
    private MeterBoxListener listener;

    public PropertyMeterBoxListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        MeterBoxViewHolder viewHolder = (MeterBoxViewHolder) holder;
        // Marks the holder as not recyclable, so RecyclerView does not reuse its view for another
        // position.
        viewHolder.setIsRecyclable(false);
        // Captured as final so both click handlers report the entry bound here, not one looked up
        // again when the tap happens.
        final PropertyMeterBoxListResponse.ListBean bean = getItems().get(position);
        viewHolder.binding.setMeterBox(bean);

        viewHolder.binding.actionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemEdit(bean);
                }
            }
        });

        viewHolder.binding.statusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDetail(bean);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PropertyMeterBoxBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_meter_box_list_item, parent, false);
        MeterBoxViewHolder meterBoxViewHolder = new MeterBoxViewHolder(binding.getRoot());
        meterBoxViewHolder.binding = binding;
        return meterBoxViewHolder;
    }

    /**
     * Can be set before or after rows are bound, because each tap reads this field when it fires.
     */
    public void setListener(MeterBoxListener listener) {
        this.listener = listener;
    }

    public interface MeterBoxListener {
        void onItemEdit(PropertyMeterBoxListResponse.ListBean bean);

        void onItemDetail(PropertyMeterBoxListResponse.ListBean bean);
    }

    public static class MeterBoxViewHolder extends RecyclerView.ViewHolder {
        public PropertyMeterBoxBinding binding;

        public MeterBoxViewHolder(View v) {
            super(v);
        }
    }


}
