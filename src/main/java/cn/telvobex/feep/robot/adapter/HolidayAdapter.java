/*
 * Shows a list of holidays in a RecyclerView, inflating robot_holiday_item_layout for each row and
 * writing the holiday's name into its title view and its date into its content view. The adapter
 * keeps the list it is given rather than a copy, and it does not sort it. Rows therefore appear in
 * whatever order, and with whatever later changes, the caller's list has.
 */
package cn.telvobex.feep.robot.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.entity.HolidayItem;

import java.util.List;

/**
 * The holidays of a holiday answer, one row each: name and date.
 */
public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.HolidayHolder> {

    private final List<HolidayItem> holidays;

    public HolidayAdapter(List<HolidayItem> holidays) {
        this.holidays = holidays;
    }

    @Override
    public HolidayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HolidayHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.robot_holiday_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(HolidayHolder holder, int position) {
        HolidayItem holiday = holidays.get(position);
        holder.nameView.setText(holiday.name);
        holder.dateView.setText(holiday.date);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. RecyclerView binds only positions below this count, so
        // onBindViewHolder is reached only when the list is not null.
        return holidays == null ? 0 : holidays.size();
    }

    static class HolidayHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView dateView;

        HolidayHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.title);
            dateView = itemView.findViewById(R.id.content);
        }
    }
}
