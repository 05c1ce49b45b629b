// Stand-in for the WaterDrop badge (com.drop), not published in any registry: a red round badge
// with a number. Dragging it farther than three times its size and letting go removes it (it
// hides and tells the listener onDrag); every drag end is reported with onDragComplete.
package com.drop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

public class WaterDrop extends TextView {

    private DropCover.OnDragCompeteListener listener;
    private float downX, downY;
    private boolean touchEnable = true;

    public WaterDrop(Context context) {
        this(context, null);
    }

    public WaterDrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(11);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.rgb(0xF2, 0x3B, 0x3B));
        setBackground(circle);
    }

    public void setOnDragCompeteListener(DropCover.OnDragCompeteListener listener) {
        this.listener = listener;
    }

    /** Whether the badge can be dragged away. */
    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float distance = (float) Math.hypot(event.getRawX() - downX, event.getRawY() - downY);
                boolean moved = event.getAction() == MotionEvent.ACTION_UP && distance > 3 * Math.max(getWidth(), getHeight());
                setTranslationX(0);
                setTranslationY(0);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (moved) setVisibility(GONE);
                if (listener != null) {
                    listener.onDragComplete(moved);
                    if (moved) listener.onDrag();
                }
                if (!moved && distance < 10) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
