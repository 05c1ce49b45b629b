package cn.telvobex.feep.schedule;

import cn.telvobex.android.protocol.entity.schedule.AgendaResponseItem;

import java.util.List;

/**
 * The calendar screen as its presenter drives it.
 */
public interface NativeScheduleView {

    void showLoading();

    void hideLoading();

    /** The picked day ("2024年3月5日") and its weekday. */
    void showDateInfo(String date, String weekNo);

    /** The days of the shown month that have schedules. */
    void showTaskDays(List<Integer> dayList);

    void showSchedules(List<AgendaResponseItem> items);
}
