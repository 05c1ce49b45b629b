package cn.renvetia.support.view.calendar;

import android.view.View;

import java.util.Date;

/**
 * Hears a {@link CalendarFragment}: a tapped day, and the month shown (also the first one).
 */
public abstract class CalendarSelectListener {

    public void onSelectDate(Date date, View view) {
    }

    /**
     * @param month 1 to 12
     */
    public void onChangeMonth(int month, int year) {
    }
}
