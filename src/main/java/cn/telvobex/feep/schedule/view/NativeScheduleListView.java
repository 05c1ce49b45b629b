package cn.telvobex.feep.schedule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The day's schedule list inside the calendar's scroll view: it is as tall as all its rows, so
 * the scroll view scrolls it with the calendar.
 */
public class NativeScheduleListView extends ListView {

    public NativeScheduleListView(Context context) {
        super(context);
    }

    public NativeScheduleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expanded = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expanded);
    }
}
