/*
 * Lists repair types and keeps one highlighted as selected. A tap stores its position in
 * selectedPosition and rebinds every row with notifyDataSetChanged, so the old highlight clears.
 * It then reports the tapped type to the registered listener, and without a listener taps change
 * nothing.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.property.PropertyRepairTypeResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRepairTypeItemBinding;

/**
 * 报修类型 列表
 */
public class RepairTypeAdapter extends BaseRecyclerAdapter<PropertyRepairTypeResponse.ListBean> {
    /**
     * Starts at 0, so the first type is highlighted before any tap.
     */
    private int selectedPosition = 0;
    private OnRepairTypeClickListener listener;

    public static class TypeViewHolder extends RecyclerView.ViewHolder{

        private PropertyRepairTypeItemBinding binding;

        public TypeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public RepairTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createHeaderView(Context context, ViewGroup parent) {
        // The header is a plain view in the same color as unselected rows.
        View view = new View(context);
        view.setBackgroundColor(Color.parseColor("#0FAA9A"));
        return view;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TypeViewHolder myHolder = (TypeViewHolder) holder;
        myHolder.setIsRecyclable(false);
        myHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Selection is updated and rows are rebound before the callback, so the new
                    // highlight is already requested when the listener runs.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onRepairTypeSelected(getItems().get(position));
                }
            }
        });
        // The selected row's background depends on whether it is last: with 5 types, selecting
        // index 4 uses yq_repair_bg1 and selecting index 2 uses yq_repair_bg2; unselected rows get
        // the flat color.
        if (selectedPosition == position) {
            if(selectedPosition == getItems().size() -1) {
                myHolder.binding.nameView.setBackground(context.getResources().getDrawable(R.drawable.yq_repair_bg1));
            } else {
                myHolder.binding.nameView.setBackground(context.getResources().getDrawable(R.drawable.yq_repair_bg2));
            }
        } else {
            myHolder.binding.nameView.setBackgroundColor(Color.parseColor("#0FAA9A"));
        }

        myHolder.binding.setItem(getItems().get(position));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parentView, int viewType) {
        PropertyRepairTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parentView.getContext())
                , R.layout.yq_property_repair_type_item, parentView, false);

        TypeViewHolder holder = new TypeViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public interface OnRepairTypeClickListener {
        void onRepairTypeSelected(PropertyRepairTypeResponse.ListBean typeBean);
    }

    /**
     * Until this is called, taps are ignored and the selection stays where it is.
     */
    public void setOnItemClickListener(OnRepairTypeClickListener listener) {
        this.listener = listener;
    }
}
