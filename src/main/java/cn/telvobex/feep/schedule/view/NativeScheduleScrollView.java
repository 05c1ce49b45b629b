package cn.telvobex.feep.schedule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.haibuzou.datepicker.calendar.views.WeekView;

/**
 * The calendar screen's scroll view: once the month view has scrolled out of sight, the week
 * view (and the shadow under it) shows in its place at the top.
 */
public class NativeScheduleScrollView extends ScrollView {

    private WeekView weekView;
    private View shadowView;
    private View monthView;

    public NativeScheduleScrollView(Context context) {
        super(context);
    }

    public NativeScheduleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWeekView(WeekView weekView) {
        this.weekView = weekView;
    }

    public void setShadowView(View shadowView) {
        this.shadowView = shadowView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        monthView = findViewById(com.govparks.parksonline.R.id.monthView);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (weekView == null || monthView == null) return;
        int visibility = t >= monthView.getBottom() - weekView.getHeight() && t > 0 ? VISIBLE : INVISIBLE;
        weekView.setVisibility(visibility);
        if (shadowView != null) shadowView.setVisibility(visibility);
    }
}
