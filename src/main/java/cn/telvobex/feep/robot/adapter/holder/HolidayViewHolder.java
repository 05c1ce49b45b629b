/*
 * Shows a holiday answer: the message content as text and, when the message has holidays, those
 * holidays sorted in natural order in a HolidayAdapter list.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.adapter.HolidayAdapter;

import java.util.Collections;
import java.util.List;

public class HolidayViewHolder extends BaseChatViewHolder {

    private TextView holidayView;
    private RecyclerView recyclerView;

    public HolidayViewHolder(View itemView, Context context) {
        super(itemView);
        holidayView = (TextView) itemView.findViewById(R.id.holiday_text);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void reset() {

    }

    public void bind() {
        holidayView.setText(item.content);
        List holidays = item.holidays;
        // With no holidays, the recycler keeps whatever adapter it already had.
        if (CommonUtil.isEmptyList(holidays)) {
            return;
        }
        // Collections.sort reorders item.holidays in place, so the message's own list changes. The
        // elements must be mutually Comparable, or the sort throws ClassCastException.
        Collections.sort(holidays);
        recyclerView.setAdapter(new HolidayAdapter(holidays));
    }
}
