/*
 * Shows track dates as rows and keeps one row marked as selected. A row shows its tick image only
 * when its position equals selectedPosition. A tap stores the new position, redraws every row so
 * the old tick disappears, and then reports the date and position to the listener given to the
 * constructor.
 */
package cn.telvobex.feep.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.location.bean.LocusDates;

import com.hyphenate.chatui.R;

import java.util.List;

/**
 * 轨迹类日期的适配器
 */
public class LocusDateAdapter extends RecyclerView.Adapter<LocusDateAdapter.DateViewHolder> {

    private final Context context;
    private final List<LocusDates> dates;
    private OnDateSelectedListener listener;
    /**
     * Starts at 0, so the first row is ticked before any tap; it is never checked against the list
     * size, and getSelectedPosition returns 0 even for an empty list.
     */
    private int selectedPosition = 0;

    public LocusDateAdapter(Context context, List<LocusDates> dates, OnDateSelectedListener listener) {
        this.context = context;
        this.dates = dates;
        this.listener = listener;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DateViewHolder(LayoutInflater.from(context).inflate(com.govparks.parksonline.R.layout.location_locus_date_item, null, false));
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        LocusDates date = dates.get(position);
        holder.textView.setText(date.getName());
        // Every row sets the image either way, so a recycled holder never keeps the tick from the
        // row it showed before.
        holder.imageView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        holder.backgroundView.setBackgroundColor(context.getResources().getColor(R.color.all_background_color));
        // The lambda keeps the position and date from bind time; each selection rebinds all rows,
        // so the kept values are refreshed after every tap.
        holder.backgroundView.setOnClickListener(view -> onDateClick(position, date, view));
    }


    private void onDateClick(int position, LocusDates date, View view) {
        // Selection is stored before the listener runs, so the listener already sees the new index
        // through getSelectedPosition.
        setSelectedPosition(position);
        listener.onDateSelected(date, position);
    }

    private void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh is used because two rows change at once: the old one loses its tick and
        // the new one gains it.
        this.notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    public int getItemCount() {
        return CommonUtil.isEmptyList(dates) ? 0 : dates.size();
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imageView;
        View backgroundView;

        public DateViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(com.govparks.parksonline.R.id.items_textview);
            this.imageView = (ImageView) itemView.findViewById(com.govparks.parksonline.R.id.items_date_select_img);
            this.backgroundView = itemView.findViewById(com.govparks.parksonline.R.id.background_layout_date);
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(LocusDates date, int position);
    }
}
