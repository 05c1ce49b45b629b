/*
 * Lays the items out as equal-height TextViews in a vertical LinearLayout inside the ScrollView,
 * with offset blank rows at each end so the first and last items can reach the middle row. Item i
 * sits in the middle when scrollY is i times the row height. When a touch ends, a polling Runnable
 * waits for the scroll to stop; settle then snaps to the nearest row, updates the highlight and
 * tells the listener if the selection changed.
 */
package cn.telvobex.feep.workplan7.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts: {@code offset} rows show above and below the selected one, and a
 * scroll settles on the nearest row, which becomes the selection.
 */
public class WheelSelectionView extends ScrollView {

    /** Told the index and text of the row a scroll settled on. */
    public static class OnWheelViewListener {
        public void onChanged(int index, String seletedItem) {
        }
    }

    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    private final int itemHeight;
    private int offset = 1;
    private int selectedIndex;
    private OnWheelViewListener listener;

    private final Runnable settleCheck = new Runnable() {
        // Starts at -1 so the first check always reposts, and goes back to -1 after settling so
        // the next touch starts fresh.
        private int lastY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            // The scroll moved since the last check, so a fling may still be running; look again
            // in 50 ms.
            if (y != lastY) {
                lastY = y;
                postDelayed(this, 50);
                return;
            }
            lastY = -1;
            settle();
        }
    };

    public WheelSelectionView(Context context) {
        this(context, null);
    }

    public WheelSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // Each row is 40 dp, converted to pixels for this display.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        rebuild();
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) items.addAll(list);
        // New items reset the selection to the first item and scroll back to the top once laid
        // out.
        selectedIndex = 0;
        rebuild();
        post(() -> scrollTo(0, 0));
    }

    /** Selects the row at this index (within the items) and scrolls to it. */
    public void setSeletion(int index) {
        // An index outside the items is ignored and the selection kept.
        if (index < 0 || index >= items.size()) return;
        selectedIndex = index;
        highlight();
        // Scrolling down by index rows puts that item in the middle, because of the blank rows
        // above it.
        post(() -> scrollTo(0, selectedIndex * itemHeight));
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public String getSeletedItem() {
        return items.isEmpty() ? "" : items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    private void rebuild() {
        container.removeAllViews();
        for (int i = 0; i < offset; i++) container.addView(row(""));
        for (String item : items) container.addView(row(item));
        for (int i = 0; i < offset; i++) container.addView(row(""));
        // The view is tall enough for the selected row plus offset rows above and below: offset 1
        // gives 3 rows, 120 dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight * (offset * 2 + 1));
        // LinearLayout params already set keep their width and only take the new height; otherwise
        // the view gets the new full-width params.
        setLayoutParams(getLayoutParams() instanceof LinearLayout.LayoutParams
                ? withHeight((LinearLayout.LayoutParams) getLayoutParams()) : params);
        highlight();
    }

    private LinearLayout.LayoutParams withHeight(LinearLayout.LayoutParams params) {
        params.height = itemHeight * (offset * 2 + 1);
        return params;
    }

    private TextView row(String text) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setSingleLine(true);
        view.setText(text);
        return view;
    }

    /** The selected row in the dark colour, the others grey. */
    private void highlight() {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView view = (TextView) container.getChildAt(i);
            // Child i shows item i - offset, so the blank padding rows never match the selection.
            view.setTextColor(i - offset == selectedIndex ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    private void settle() {
        if (items.isEmpty()) return;
        // Rounds to the nearest row: with 40 px rows, scrollY 95 gives 2.375, so row 2 at 80 px,
        // while scrollY 100 gives 2.5 and rounds to row 3.
        int index = Math.round(getScrollY() / (float) itemHeight);
        // Clamped so a scroll past either end lands on the first or last item.
        index = Math.max(0, Math.min(items.size() - 1, index));
        smoothScrollTo(0, index * itemHeight);
        // The listener hears only real changes; snapping back to the same row reports nothing.
        if (index != selectedIndex) {
            selectedIndex = index;
            highlight();
            if (listener != null) listener.onChanged(selectedIndex, items.get(selectedIndex));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only lifting or cancelling starts the check, since a fling can keep scrolling after the
        // finger is up.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Any pending check is dropped, so only one poll runs at a time.
            removeCallbacks(settleCheck);
            postDelayed(settleCheck, 50);
        }
        return super.onTouchEvent(ev);
    }
}
