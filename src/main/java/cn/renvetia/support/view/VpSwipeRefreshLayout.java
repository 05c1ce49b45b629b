/*
 * Decides for each gesture whether the refresh layout may take the touches. The down event records
 * where the finger started. Each move compares how far it has gone sideways and downward from that
 * point. Once a move goes sideways past the touch slop, the gesture is treated as sideways and its
 * events stay with the children until up or cancel. All other events fall through to
 * SwipeRefreshLayout's own interception.
 */
package cn.renvetia.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh that leaves sideways drags to its content (a ViewPager or a horizontal list):
 * once a drag moves further sideways than down, it is not taken for a pull.
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * A latch for the current gesture: once set it holds until the next down, up or cancel, so a
     * drag that later turns downward is still never taken for a pull.
     */
    private boolean sideways;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                sideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (sideways) return false;
                float dx = Math.abs(event.getX() - startX);
                float dy = Math.abs(event.getY() - startY);
                // The slop check ignores finger jitter, and dx > dy picks the main direction; for
                // example, with a slop of 16, dx 30 and dy 10 counts as sideways, while dx 30 and
                // dy 40 stays a possible pull.
                if (dx > touchSlop && dx > dy) {
                    sideways = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sideways = false;
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
