package cn.telvobex.feep.schedule;

/**
 * Loads the schedules of the picked day and the marked days of its month. Dates are "y.m.d"
 * with no zero padding, as the calendar views give them.
 */
public interface NativeSchedulePresenter {

    void start();

    void selectDate(String date);

    String getSelectedDate();

    /** Forgets the loaded month, so the next pick loads its marks again. */
    void reset();

    /** Shows the day of the schedule with that id. */
    void loadSchedule(String scheduleId);
}
