/*
 * Shows filter options in a list, giving the selected row one background color and every other row
 * another, and reports taps to a registered listener. A tap stores the tapped position, redraws
 * every row so the old highlight is cleared, then calls the listener with the tapped bean, the
 * current filterType string and the position. setSelectedPosition only stores the index and does
 * not redraw, so the caller must refresh the list for it to show. While no listener is set, taps
 * do nothing.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyBuildingFilterItemBinding;

public class BuildingFilterAdapter2 extends BaseRecyclerAdapter<YqwyBuildingFilterTypeListResponse.ListBean> {
    /**
     * Passed unchanged to every listener callback; it stays "2" until setFilterType replaces it.
     */
    private String filterType = "2";
    private OnFilterSelectedListener listener;
    /**
     * Left at the int default of 0, so the first row is highlighted until a tap or
     * setSelectedPosition changes it.
     */
    int selectedPosition;

    public BuildingFilterAdapter2(Context context) {
        super(context);
    }

    /**
     * notifyDataSetChanged rebinds every row, not just the tapped one, so the row that was
     * highlighted before also gets repainted with the unselected color.
     */
    private void updateSelection(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.binding.setFilterType(getItems().get(position));
        // The color is set again on every bind, so a reused row never keeps the previous item's
        // highlight.
        if(position==selectedPosition) {
            vh.binding.container.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else{
            vh.binding.container.setBackgroundColor(Color.parseColor("#F4f5f9"));
        }
        vh.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener check comes before updateSelection, so without a listener a tap
                // neither moves the highlight nor reports anything. The position used is the one
                // captured when this row was bound.
                if (listener != null) {// 通知适配器选中状态
                    updateSelection(position);
                    listener.onFilterSelected(getItems().get(position), filterType,position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        YqwyBuildingFilterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_wy_record_room_list_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Stores the index without notifying the adapter; the new highlight appears only once the rows
     * are rebound.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public YqwyBuildingFilterItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnFilterSelectedListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(YqwyBuildingFilterTypeListResponse.ListBean filterBean, String filterType, int selectedPosition);
    }
}
