package cn.telvobex.feep.schedule.utils;

import java.util.Calendar;

/**
 * The day the calendar screen counts from ("today"), kept while the screen lives; reset() takes
 * the current day again (after midnight, or when the user returns to today).
 */
public final class CalendarHelper {

    private static Calendar today = Calendar.getInstance();

    private CalendarHelper() {
    }

    public static void reset() {
        today = Calendar.getInstance();
    }

    public static boolean isToday(int year, int month, int day) {
        return today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) + 1 == month
                && today.get(Calendar.DAY_OF_MONTH) == day;
    }
}
