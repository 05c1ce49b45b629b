package cn.telvobex.feep.schedule.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.schedule.AgendaResponseItem;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The schedules of the picked day: time span and title, meetings marked as such.
 */
public class NativeScheduleAdapter extends BaseAdapter {

    private final List<AgendaResponseItem> items = new ArrayList<>();

    public void setItems(List<AgendaResponseItem> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The id to load for an id a schedule screen gave back: the entry whose id or source id it
     * is; the given id itself when no entry has it.
     */
    public String resolveScheduleId(String handleId) {
        for (AgendaResponseItem item : items) {
            if (TextUtils.equals(item.id, handleId) || TextUtils.equals(item.eventSourceId, handleId)) return item.id;
        }
        return handleId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_schedule, parent, false);
        AgendaResponseItem item = items.get(position);
        TextView timeView = view.findViewById(R.id.tvScheduleTime);
        TextView titleView = view.findViewById(R.id.tvScheduleTitle);
        timeView.setText(span(item.startTime, item.endTime));
        titleView.setText(TextUtils.isEmpty(item.meetingId) ? item.title
                : parent.getContext().getString(R.string.schedule_meeting_mark) + item.title);
        return view;
    }

    /** "HH:mm - HH:mm" from "yyyy-MM-dd HH:mm" times. */
    private static String span(String start, String end) {
        return clock(start) + " - " + clock(end);
    }

    private static String clock(String time) {
        if (time == null) return "";
        return time.length() >= 16 ? time.substring(11, 16) : time;
    }
}
