/*
 * Reserves a gap after each row but the last and paints the divider drawable into it.
 * getItemOffsets adds the gap, and onDraw draws into the gap below (vertical) or right of
 * (horizontal) each visible child. Both skip the last adapter position and views without a
 * position, so the space and the drawing line up. The thickness is the drawable's intrinsic size
 * along the orientation, at least 1px.
 */
package cn.telvobex.feep.core.base.views.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider between list rows (not after the last); the drawable's own height (or width) is
 * its thickness. Default is a 1px light grey line.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    /**
     * A ColorDrawable has no intrinsic size and reports -1, so this default draws 1px thick.
     */
    private Drawable divider = new ColorDrawable(0xFFE5E5E5);

    /** orientation: LinearLayoutManager.VERTICAL (rows) or HORIZONTAL (columns). */
    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        // null is ignored and the previous drawable stays.
        if (drawable != null) divider = drawable;
    }

    private int thickness() {
        int size = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // Example: a drawable 2px high gives 2 in VERTICAL; one reporting 0 or -1 gives 1.
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example: with 5 items, positions 0 to 3 get a gap and position 4 gets none.
        int last = state.getItemCount() - 1;
        if (position == RecyclerView.NO_POSITION || position >= last) {
            outRect.setEmpty();
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // Any orientation other than VERTICAL is handled as horizontal, with the gap on the
            // right.
            outRect.set(0, 0, 0, thickness());
        } else {
            outRect.set(0, 0, thickness(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int last = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= last) continue;
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // Starts at the child's bottom edge, inside the gap getItemOffsets reserved, and
                // spans the list's width minus its side padding.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + thickness());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + thickness(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
