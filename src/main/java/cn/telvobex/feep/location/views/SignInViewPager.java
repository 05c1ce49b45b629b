package cn.telvobex.feep.location.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import cn.telvobex.feep.core.common.FELog;

/**
 * ViewPager that takes over a drag from its children only when the move from the touch-down point
 * is wider than it is tall, so vertical gestures stay with the child views. The down point is
 * stored in downX and downY and cleared again on ACTION_UP.
 */
public class SignInViewPager extends ViewPager {

    float downX = 0;
    float downY = 0;

    public SignInViewPager(Context context) {
        super(context);
    }

    public SignInViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercept only mostly horizontal moves
                FELog.i("--->>>>>SignVIew:" + (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)));

                // For example, a down at (100, 100) and a move to (130, 110) give 30 > 10, so the
                // pager intercepts; equal distances are not intercepted.
                return Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY);
            case MotionEvent.ACTION_UP:
                // Cleared so the next gesture measures from its own ACTION_DOWN.
                downX = 0;
                downY = 0;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
