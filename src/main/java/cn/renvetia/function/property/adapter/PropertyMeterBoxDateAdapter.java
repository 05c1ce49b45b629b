/*
 * Shows hyphen-separated year-month strings, splitting each row into a year text and a month text,
 * and highlights one selected row. The selection is kept as an index, selectedPosition, which
 * starts at 0, so the first row is highlighted by default. A caller may instead pass a value to
 * setSelectedValue, and the next bind turns it into an index. A tap moves the highlight and
 * reports the value and position to the DateSelectListener, but only once a listener is set.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyMeterBoxDateItemBinding;

import app.ui.utils.StringUtils;

public class PropertyMeterBoxDateAdapter extends BaseRecyclerAdapter<String> {
    int selectedPosition;
    private String selectedValue;
    private DateSelectListener listener;

    public PropertyMeterBoxDateAdapter(Context context) {
        super(context);
    }

    /**
     * Looks up the index of the tapped value and redraws every row so the old highlight is
     * cleared. A value not in the list gives -1, and then no row is highlighted.
     */
    private void selectValue(String value) {
        selectedPosition = getItems().indexOf(value);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DateViewHolder viewHolder = (DateViewHolder) holder;
        viewHolder.setIsRecyclable(false);
        final String value = getItems().get(position);
        // Splits at the first hyphen. With the hyphen at index 4, the year text gets characters 0
        // to 3 and the month text gets everything from index 5 on.
        final int pos = value.indexOf('-');
        viewHolder.binding.yearText.setText(value.substring(0, pos));
        viewHolder.binding.monthText.setText(value.substring(pos + 1));

        // A pending value is consumed on the first bind after it is set and then cleared. Later
        // binds keep the index that taps choose.
        if (StringUtils.isNotEmpty(selectedValue)) {
            selectedPosition = getItems().indexOf(selectedValue);
            selectedValue = "";
        }

        if (position == selectedPosition) {
            viewHolder.binding.itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.binding.itemLayout.setBackgroundColor(Color.parseColor("#F4f5f9"));
        }

        viewHolder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    selectValue(value);
                    listener.onDateSelected(value, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PropertyMeterBoxDateItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_meter_box_date_item, parent, false);
        DateViewHolder dateViewHolder = new DateViewHolder(binding.getRoot());
        dateViewHolder.binding = binding;
        return dateViewHolder;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setOnItemSelectListener(DateSelectListener listener) {
        this.listener = listener;
    }

    public interface DateSelectListener {

        void onDateSelected(String value, int position);
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public PropertyMeterBoxDateItemBinding binding;

        public DateViewHolder(View v) {
            super(v);
        }
    }


}
