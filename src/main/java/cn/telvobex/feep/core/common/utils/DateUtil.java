package cn.telvobex.feep.core.common.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.R;

/**
 * Dates as the screens show them. Server times come as "yyyy-MM-dd HH:mm:ss" (or without the
 * seconds, or a date alone); text that is not such a time is shown as it came.
 * <ul>
 * <li>list time: "HH:mm" today, "Yesterday" yesterday, "MM-dd" this year, else "yyyy-MM-dd";</li>
 * <li>time with minutes: "Today HH:mm", "Yesterday HH:mm", "MM-dd HH:mm" this year, else
 * "yyyy-MM-dd HH:mm";</li>
 * <li>detail time: always "yyyy-MM-dd HH:mm".</li>
 * </ul>
 */
public final class DateUtil {

    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"};

    private DateUtil() {
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) return null;
        for (String pattern : SERVER_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            try {
                return format.parse(time.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Days from that date to today: 0 today, 1 yesterday, negative for future days. */
    private static int daysAgo(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return today.get(Calendar.DAY_OF_YEAR) - day.get(Calendar.DAY_OF_YEAR);
        }
        if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR) - 1) {
            return day.getActualMaximum(Calendar.DAY_OF_YEAR) - day.get(Calendar.DAY_OF_YEAR) + today.get(Calendar.DAY_OF_YEAR);
        }
        return Integer.MAX_VALUE;
    }

    private static boolean thisYear(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        return day.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    private static String listTime(Date date) {
        int days = daysAgo(date);
        if (days == 0) return format(date, "HH:mm");
        if (days == 1) return CoreZygote.getContext().getString(R.string.time_format_yesterday);
        if (thisYear(date)) return format(date, "MM-dd");
        return format(date, "yyyy-MM-dd");
    }

    /** A server time in list form. */
    public static String strToString(String time) {
        Date date = parse(time);
        return date == null ? (time == null ? "" : time) : listTime(date);
    }

    /** A time in milliseconds in list form. */
    public static String formatTimeForList(long millis) {
        return listTime(new Date(millis));
    }

    /** A server time with its minutes, relative to today. */
    public static String formatTimeForHm(String time) {
        Date date = parse(time);
        if (date == null) return time == null ? "" : time;
        Context context = CoreZygote.getContext();
        int days = daysAgo(date);
        if (days == 0) return context.getString(R.string.time_format_today) + " " + format(date, "HH:mm");
        if (days == 1) return context.getString(R.string.time_format_yesterday) + " " + format(date, "HH:mm");
        if (thisYear(date)) return format(date, "MM-dd HH:mm");
        return format(date, "yyyy-MM-dd HH:mm");
    }

    /** A server time in full, to the minute. */
    public static String formatTimeForDetail(String time) {
        Date date = parse(time);
        return date == null ? (time == null ? "" : time) : format(date, "yyyy-MM-dd HH:mm");
    }

    /** The weekday of a "yyyy-MM-dd" date, such as "Mon"; "" when the date cannot be read. */
    public static String getDayOfWeek(Context context, String date) {
        Date day = parse(date);
        if (day == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        int[] names = {R.string.util_week_sun, R.string.util_week_mon, R.string.util_week_tues, R.string.util_week_wed,
                R.string.util_week_thur, R.string.util_week_fri, R.string.util_week_sat};
        return context.getString(names[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    /** The calendar's date in the long form of the language, such as "2024年05月01日". */
    public static String subDateYYYYMMDD(Context context, Calendar calendar) {
        return format(calendar.getTime(), context.getString(R.string.util_date_yyyy_mm_dd));
    }

    /** The calendar's time as "HH:mm". */
    public static String subDatehm(Calendar calendar) {
        return format(calendar.getTime(), "HH:mm");
    }
}
