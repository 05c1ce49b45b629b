// Stand-in for the haibuzou DatePicker calendar views (com.haibuzou.datepicker), which no registry here serves.
// One month as a grid of weeks. A swipe changes the month and tells the date-change listener;
// a tap picks a day. offsetX is the horizontal paging offset the week view starts from.
package com.haibuzou.datepicker.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthView extends CalendarDayView {

    public interface OnDateChangeListener {
        void onDateChange(int year, int month);
    }

    public static int offsetX;

    private final List<Integer> hasTaskDayList = new ArrayList<>();
    private OnDateChangeListener dateChangeListener;
    private int highlightedRow = -1;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDateChangeListener(OnDateChangeListener listener) {
        dateChangeListener = listener;
    }

    /** Shows the month of the date (month 1-12) with that day picked. */
    public void reset(int year, int month, int day) {
        setShown(year, month, day);
        cirApr.clear();
        cirApr.put(key(shown), true);
        invalidate();
    }

    /** Marks the week row (0 = first) that the week view shows. */
    public void resetBG(int row) {
        highlightedRow = row;
        invalidate();
    }

    public List<Integer> getHasTaskDayList() {
        return hasTaskDayList;
    }

    public void resetHasTaskDayList() {
        hasTaskDayList.clear();
    }

    /** Redraws the task dots after getHasTaskDayList() changed. */
    public void updateTaskRemind() {
        isUseCache = false;
        invalidate();
    }

    @Override
    protected List<Integer> taskDays() {
        return hasTaskDayList;
    }

    @Override
    protected List<Calendar[]> rows() {
        return monthRows(shown);
    }

    @Override
    protected void page(int direction) {
        shown.set(Calendar.DAY_OF_MONTH, 1);
        shown.add(Calendar.MONTH, direction);
        offsetX += direction * getWidth();
        highlightedRow = -1;
        if (dateChangeListener != null) {
            dateChangeListener.onDateChange(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH) + 1);
        }
        invalidate();
    }

    @Override
    protected void onPicked(Calendar day) {
        List<Calendar[]> rows = rows();
        for (int i = 0; i < rows.size(); i++) {
            for (Calendar c : rows.get(i)) {
                if (c != null && key(c).equals(key(day))) highlightedRow = i;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = rows().size();
        if (highlightedRow >= 0 && highlightedRow < rows) {
            Paint band = new Paint();
            band.setColor(Color.rgb(0xEE, 0xF4, 0xFE));
            float h = getHeight() / (float) rows;
            canvas.drawRect(0, highlightedRow * h, getWidth(), (highlightedRow + 1) * h, band);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width * 6 / 7, heightMeasureSpec));
    }
}
