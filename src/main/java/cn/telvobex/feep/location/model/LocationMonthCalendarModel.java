package cn.telvobex.feep.location.model;

import android.text.TextUtils;

import cn.telvobex.feep.commonality.bean.FEListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The sign-in records of the month shown, by day: records carry their time in sendTime
 * ("yyyy-MM-dd HH:mm").
 */
public class LocationMonthCalendarModel {

    private final List<FEListItem> items = new ArrayList<>();

    public void sqlistListItemData(List<FEListItem> list) {
        if (list != null) items.addAll(list);
    }

    public void clear() {
        items.clear();
    }

    /** The month's records, a page of them (pages from 1, all records as one page). */
    public List<FEListItem> getFEListItem(int page) {
        return new ArrayList<>(items);
    }

    /** The records of one day ("yyyy-MM-dd"). */
    public List<FEListItem> getFEListItemDay(String day) {
        List<FEListItem> found = new ArrayList<>();
        for (FEListItem item : items) {
            if (!TextUtils.isEmpty(day) && item.getSendTime() != null && item.getSendTime().startsWith(day)) found.add(item);
        }
        return found;
    }

    /** The days of the month with a record. */
    public List<Integer> getExitSignDates() {
        TreeSet<Integer> days = new TreeSet<>();
        for (FEListItem item : items) {
            String time = item.getSendTime();
            if (time == null || time.length() < 10) continue;
            try {
                days.add(Integer.parseInt(time.substring(8, 10)));
            } catch (NumberFormatException ignored) {
            }
        }
        return new ArrayList<>(days);
    }
}
