/*
 * Shows HistogramVO entries as cells of equal width. Each bind sizes the cell container with
 * getItemWidth, which divides the screen width among the items. The same bind then gives the item
 * to the histogram view and fills two labels from it.
 */
package cn.renvetia.function.industry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.support.view.histogram.HistogramVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HistogramBinding2;

public class HistogramAdapter extends BaseRecyclerAdapter<HistogramVO> {

    private Context context;

    public HistogramAdapter(Context context) {
        super(context);
        this.context = context;
        // Runs once at construction, before any items are added.
        updateFooterState(2);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistogramViewHolder holder = (HistogramViewHolder) viewHolder;

        // The width is set again on every bind because rows are reused and the item count can
        // change between binds.
        ViewGroup.LayoutParams layoutParams = holder.binding.containerLayout.getLayoutParams();
        layoutParams.width = getItemWidth();
        holder.binding.containerLayout.setLayoutParams(layoutParams);

        holder.binding.histogram.setHistogramVO(getItem(position));
        holder.binding.textLabelB.setText(getItem(position).getLabel());
        holder.binding.textLabelA.setText(getItem(position).getSubLabel());
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        HistogramBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_chart_vertical_histogram_item, parent, false);
        HistogramViewHolder holder = new HistogramViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }


    // splits the screen width among the items, at most 6 per screen
    public int getItemWidth() {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Worked example: a 1080-pixel screen with 4 items gives 270 px per cell, and with 10
        // items each cell gets 180 px, so six fit on the screen and the rest scroll. Integer
        // division drops the remainder, so 1000 px over 3 items gives 333 px each and leaves 1 px
        // unused.
        if (getItems().size() <= 6) {
            return width / getItems().size();
        }
        return width / 6;
    }

    public static class HistogramViewHolder extends RecyclerView.ViewHolder {
        public HistogramBinding2 binding;

        public HistogramViewHolder(View itemView) {
            super(itemView);
        }
    }
}
