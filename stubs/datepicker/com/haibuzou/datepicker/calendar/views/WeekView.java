// Stand-in for the haibuzou DatePicker calendar views (com.haibuzou.datepicker), which no registry here serves.
// The week of the shown date as one row. A swipe moves a week; a tap picks a day.
package com.haibuzou.datepicker.calendar.views;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class WeekView extends CalendarDayView {

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the week of the date (month 1-12); the stand-in does not animate, so offsetX is not used. */
    public void reset(int year, int month, int day, int offsetX) {
        setShown(year, month, day);
        cirApr.clear();
        cirApr.put(key(shown), true);
        invalidate();
    }

    /** Ends a paging move in progress; the stand-in pages at once, so it only redraws. */
    public void resetMove() {
        invalidate();
    }

    @Override
    protected List<Integer> taskDays() {
        return Collections.emptyList();
    }

    @Override
    protected List<Calendar[]> rows() {
        Calendar c = (Calendar) shown.clone();
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - 1));
        Calendar[] row = new Calendar[7];
        for (int i = 0; i < 7; i++) {
            row[i] = (Calendar) c.clone();
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        List<Calendar[]> rows = new ArrayList<>();
        rows.add(row);
        return rows;
    }

    @Override
    protected void page(int direction) {
        shown.add(Calendar.DAY_OF_MONTH, 7 * direction);
        invalidate();
    }

    @Override
    protected void onPicked(Calendar day) {
        shown.setTimeInMillis(day.getTimeInMillis());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width / 7, heightMeasureSpec));
    }
}
