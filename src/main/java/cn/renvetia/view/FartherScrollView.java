/*
 * A ScrollView that takes over a touch gesture from its children only when the latest finger
 * movement is more vertical than horizontal, so sideways drags stay with the child views. Each
 * call compares the new touch point with the one seen on the previous call and then stores the new
 * point for the next comparison.
 */
package cn.renvetia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ScrollView that intercepts a move only when it is more vertical than horizontal.
 */
public class FartherScrollView extends ScrollView {
    /**
     * Coordinates of the previous event seen by onInterceptTouchEvent. They are updated after
     * every event, including down, so the first move is measured from the down point.
     */
    private float lastX = 0.0f, lastY = 0.0f;

    public FartherScrollView(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        float x = ev.getX();
        float y = ev.getY();

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Passing down to ScrollView lets it record its own starting state for later
                // scrolling. Its return value is ignored, so a down event is never intercepted.
                super.onInterceptTouchEvent(ev);
                result = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x_distance = x - lastX;
                float y_distance = y - lastY;
                // The move is measured only from the previous event. For example, going from
                // (10,10) to (13,18) gives |3| < |8|, so the gesture is intercepted. Equal
                // distances are not intercepted.
                if (Math.abs(x_distance) < Math.abs(y_distance)) {
                    result = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                result = false;
                break;
            default:
                result = false;
                break;
        }
        lastX = x;
        lastY = y;
        return result;
    }

    public FartherScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FartherScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
