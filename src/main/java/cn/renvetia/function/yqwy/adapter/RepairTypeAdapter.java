/*
 * Lists repair types as selectable tabs with a plain colored header view. The selected tab gets a
 * drawable background: one drawable for the last item and another for every other position.
 * Unselected tabs get the same flat color as the header. A tap stores the position, redraws all
 * rows and then passes the tapped type to the listener.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairTypeResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyPropertyRepairTypeItemBinding;

public class RepairTypeAdapter extends BaseRecyclerAdapter<YqwyPropertyRepairTypeResponse.ListBean> {

    private OnTypeSelectedListener listener;
    /**
     * Starts at 0, so the first type is shown as selected before any tap.
     */
    private int selectedPosition = 0;

    public RepairTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createHeaderView(Context context, ViewGroup parent) {
        View view = new View(context);
        view.setBackgroundColor(Color.parseColor("#0FAA9A"));
        return view;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.setIsRecyclable(false);
        vh.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedPosition only changes when a listener is registered; without one, taps
                // are ignored.
                if (listener != null) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onTypeSelected(getItems().get(position));
                }
            }
        });
        if (selectedPosition == position) {
            // With four items, selecting index 3 uses yq_repair_bg1, while selecting index 0, 1 or
            // 2 uses yq_repair_bg2.
            if (selectedPosition == getItems().size() - 1) {
                Drawable c = context.getResources().getDrawable(R.drawable.yq_repair_bg1);
                vh.binding.nameView.setBackground(c);
            } else {
                Drawable c = context.getResources().getDrawable(R.drawable.yq_repair_bg2);
                vh.binding.nameView.setBackground(c);
            }
        } else {
            vh.binding.nameView.setBackgroundColor(Color.parseColor("#0FAA9A"));
        }
        vh.binding.setItem(getItems().get(position));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        YqwyPropertyRepairTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_wy_property_repair_type_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(YqwyPropertyRepairTypeResponse.ListBean type);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Private, but still reachable from the enclosing adapter because ViewHolder is a nested
         * class.
         */
        private YqwyPropertyRepairTypeItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
