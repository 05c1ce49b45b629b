// Stand-in for the haibuzou DatePicker calendar views (com.haibuzou.datepicker), which no registry here serves.
// What the month and week views share: the shown date, the pick mode, the picked-date markers
// (cirApr) and the ones being cleared (cirDpr), the days marked as having tasks, and drawing a
// row of day cells. A picked date is reported as "year.month.day" without zero padding.
package com.haibuzou.datepicker.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.haibuzou.datepicker.calendar.cons.DPMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CalendarDayView extends View {

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    /** Picked dates ("y.m.d") shown with a circle. */
    public final Map<String, Boolean> cirApr = new HashMap<>();
    /** Dates whose circle is going away. */
    public final Map<String, Boolean> cirDpr = new HashMap<>();
    /** False makes the next draw start from the data instead of the last frame. */
    public boolean isUseCache;

    protected final Calendar shown = Calendar.getInstance();
    protected DPMode mode = DPMode.SINGLE;
    protected boolean festivalDisplay;
    protected OnDatePickedListener datePickedListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;

    CalendarDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDPMode(DPMode mode) {
        this.mode = mode;
    }

    /** Chinese calendar festival names have no data in this stand-in; the flag is only kept. */
    public void setFestivalDisplay(boolean display) {
        festivalDisplay = display;
        invalidate();
    }

    public void setDatePickedListener(OnDatePickedListener listener) {
        datePickedListener = listener;
    }

    protected static String key(Calendar c) {
        return c.get(Calendar.YEAR) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.DAY_OF_MONTH);
    }

    protected void setShown(int year, int month, int day) {
        shown.clear();
        shown.set(year, month - 1, 1);
        shown.set(Calendar.DAY_OF_MONTH, Math.min(Math.max(1, day), shown.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Days of the shown month that have tasks (a dot under the number). */
    protected abstract List<Integer> taskDays();

    /** The dates of the rows drawn, seven per row, Sunday first; null for blank cells. */
    protected abstract List<Calendar[]> rows();

    /** A horizontal swipe: +1 is the next month or week, -1 the previous one. */
    protected abstract void page(int direction);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isUseCache = true;
        List<Calendar[]> rows = rows();
        if (rows.isEmpty()) return;
        float cellW = getWidth() / 7f, cellH = getHeight() / (float) rows.size();
        float r = Math.min(cellW, cellH) * 0.4f;
        String today = key(Calendar.getInstance());
        for (int row = 0; row < rows.size(); row++) {
            Calendar[] days = rows.get(row);
            for (int col = 0; col < 7; col++) {
                Calendar day = days[col];
                if (day == null) continue;
                float cx = col * cellW + cellW / 2f, cy = row * cellH + cellH / 2f;
                String k = key(day);
                boolean picked = Boolean.TRUE.equals(cirApr.get(k));
                if (picked) {
                    markPaint.setColor(Color.rgb(0x28, 0x7D, 0xF5));
                    canvas.drawCircle(cx, cy, r, markPaint);
                }
                textPaint.setColor(picked ? Color.WHITE : k.equals(today) ? Color.rgb(0x28, 0x7D, 0xF5)
                        : day.get(Calendar.MONTH) == shown.get(Calendar.MONTH) ? Color.DKGRAY : Color.LTGRAY);
                canvas.drawText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
                if (day.get(Calendar.MONTH) == shown.get(Calendar.MONTH) && taskDays().contains(day.get(Calendar.DAY_OF_MONTH))) {
                    markPaint.setColor(picked ? Color.WHITE : Color.rgb(0xF3, 0x71, 0x5A));
                    canvas.drawCircle(cx, cy + r * 0.7f, r * 0.12f, markPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        float dx = event.getX() - downX;
        if (Math.abs(dx) > getWidth() / 5f) {
            page(dx < 0 ? 1 : -1);
            return true;
        }
        List<Calendar[]> rows = rows();
        if (rows.isEmpty()) return true;
        int col = (int) (event.getX() / (getWidth() / 7f));
        int row = (int) (event.getY() / (getHeight() / (float) rows.size()));
        if (row < 0 || row >= rows.size() || col < 0 || col > 6) return true;
        Calendar day = rows.get(row)[col];
        if (day == null || mode == DPMode.NONE) return true;
        String k = key(day);
        if (mode == DPMode.SINGLE) {
            for (String old : cirApr.keySet()) cirDpr.put(old, true);
            cirApr.clear();
        }
        cirApr.put(k, true);
        onPicked(day);
        if (datePickedListener != null) datePickedListener.onDatePicked(k);
        performClick();
        invalidate();
        return true;
    }

    /** Lets a view follow the picked day. */
    protected void onPicked(Calendar day) {
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected static List<Calendar[]> monthRows(Calendar month) {
        List<Calendar[]> rows = new ArrayList<>();
        Calendar c = (Calendar) month.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar[] row = new Calendar[7];
        for (int d = 1; d <= max; d++) {
            c.set(Calendar.DAY_OF_MONTH, d);
            int col = c.get(Calendar.DAY_OF_WEEK) - 1;
            row[col] = (Calendar) c.clone();
            if (col == 6 || d == max) {
                rows.add(row);
                row = new Calendar[7];
            }
        }
        return rows;
    }
}
