// Stand-in for android-wheel (com.kankan.wheel.widget), which no registry here serves.
// A vertical wheel: shows the current item in the middle with two neighbours above and below;
// a drag moves it one item per row height, and each change of the current item is reported to
// the changing listeners. Cyclic wheels wrap past either end.
package com.kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.kankan.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private boolean cyclic;
    private float lastY;
    private View convertView;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        currentItem = 0;
        convertView = null;
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the item (wrapped when cyclic, else kept in range) and tells the listeners. */
    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) return;
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else {
            // A non-cyclic index out of range is clamped to the nearest end here, whereas
            // android-wheel ignores such an index and keeps the current item.
            index = Math.max(0, Math.min(count - 1, index));
        }
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
        invalidate();
    }

    private int rowHeight() {
        return Math.max(1, getHeight() / VISIBLE_ITEMS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int row = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(row * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        int row = rowHeight();
        int middle = VISIBLE_ITEMS / 2;
        for (int i = 0; i < VISIBLE_ITEMS && count > 0; i++) {
            int index = currentItem + i - middle;
            if (cyclic) index = ((index % count) + count) % count;
            if (index < 0 || index >= count) continue;
            View item = viewAdapter.getItem(index, convertView, null);
            if (item == null) continue;
            convertView = item;
            item.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(row, MeasureSpec.EXACTLY));
            item.layout(0, 0, getWidth(), row);
            item.setAlpha(i == middle ? 1f : 0.4f);
            canvas.save();
            canvas.translate(0, i * row);
            item.draw(canvas);
            canvas.restore();
        }
        // Here two grey lines and faded neighbours mark the middle row, whereas android-wheel
        // paints shadow gradients above and below and a centre drawable.
        linePaint.setColor(Color.LTGRAY);
        canvas.drawLine(0, middle * row, getWidth(), middle * row, linePaint);
        canvas.drawLine(0, (middle + 1) * row, getWidth(), (middle + 1) * row, linePaint);
    }

    /**
     * Drags move in whole-row jumps with no fling or settling animation, unlike android-wheel,
     * which scrolls smoothly and then snaps to an item.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((lastY - event.getY()) / rowHeight());
                if (steps != 0) {
                    setCurrentItem(currentItem + steps);
                    lastY -= steps * rowHeight();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - lastY) < rowHeight() / 4f) {
                    int tapped = (int) (event.getY() / rowHeight()) - VISIBLE_ITEMS / 2;
                    if (tapped != 0) setCurrentItem(currentItem + tapped);
                }
                performClick();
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
