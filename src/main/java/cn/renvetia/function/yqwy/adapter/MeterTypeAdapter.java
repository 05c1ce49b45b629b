/*
 * Horizontal strip of meter types in which one tab is highlighted, and a tap moves the highlight
 * and notifies a listener. getItemCount returns the size and also recomputes itemWidth, which
 * onBindViewHolder applies to each tab. Up to three tabs share the screen width equally; beyond
 * that, three fit per screen. The selected index starts at 0 and is kept by setItems, so after a
 * reload it may point at a different type.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.DisplayUtils;
import cn.renvetia.model.protocol.yqwy.YqwyMeterTypeListResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.MeterTypeItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MeterTypeAdapter extends RecyclerView.Adapter<MeterTypeAdapter.MeterTypeViewHolder> {

    private List<YqwyMeterTypeListResponse.ListBean> items = new ArrayList<>();
    private Context context;
    /**
     * Written each time getItemCount runs and read while binding, so it follows the current item
     * count.
     */
    int itemWidth;
    private OnTypeSelectListener listener;
    /**
     * Index of the highlighted tab; 0 highlights the first tab before any tap.
     */
    private int selectedPosition = 0;

    public MeterTypeAdapter(Context context){
        this.context = context;
    }

    @Override public void onBindViewHolder(MeterTypeViewHolder holder, final int position) {
        holder.binding.setMeterType(items.get(position));
        ViewGroup.LayoutParams layoutParams = holder.binding.container.getLayoutParams();
        layoutParams.width = itemWidth ;
        holder.binding.container.setLayoutParams(layoutParams);
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // With no listener, taps neither move the highlight nor report anything.
                if(listener != null){
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onTypeSelected(items.get(position));
                }
            }
        });

        // The selected tab gets a white background and the primary text color; every other tab is
        // grey.
        if(selectedPosition == position){
            holder.binding.nameView.setBackgroundColor(Color.WHITE);
            holder.binding.nameView.setTextColor(ContextCompat.getColor(context,R.color.yq_primary));
        }
        else{
            holder.binding.nameView.setBackgroundColor(Color.parseColor("#F3F3F3"));
            holder.binding.nameView.setTextColor(Color.parseColor("#999999"));
        }

        holder.binding.executePendingBindings();
    }

    @Override public MeterTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MeterTypeItemBinding binding = (MeterTypeItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_wy_meter_type_list_item, parent, false);
        MeterTypeViewHolder holder = new MeterTypeViewHolder(binding.getRoot());

        holder.binding = binding;
        return holder;
    }

    /**
     * The list is stored as given, not copied, and selectedPosition is left unchanged.
     */
    public void setItems(List<YqwyMeterTypeListResponse.ListBean> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener){
        this.listener = listener;
    }

    @Override public int getItemCount() {
        // On a 1080 px screen, 2 items give tabs of 540 each. 5 items give (1080 - 20) / 3 = 353
        // with integer division, so three tabs fit and the rest lie past the screen edge.
        if(items.size() == 0)
            return 0;
        else if(items.size() <= 3)
            itemWidth = DisplayUtils.getScreenWidth() / items.size();
        else
            itemWidth = (DisplayUtils.getScreenWidth() - 20)  / 3;
        return items.size();
    }

    public static class MeterTypeViewHolder extends RecyclerView.ViewHolder{
        private MeterTypeItemBinding binding;

        public MeterTypeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnTypeSelectListener{
        void onTypeSelected(YqwyMeterTypeListResponse.ListBean selectBean);
    }
}
