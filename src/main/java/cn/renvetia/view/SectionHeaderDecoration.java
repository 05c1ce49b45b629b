/*
 * Draws grouped section headers labelled with a card id in a list, acting only when the adapter is
 * OcrCardListAdapter. getItemOffsets reserves a header-height gap above the first item of each
 * group and a smaller gap above the others. onDraw paints headers into those gaps, and onDrawOver
 * paints a pinned header at the top for the first visible item's group. onDrawOver needs a
 * LinearLayoutManager.
 */
package cn.renvetia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.ocr.OcrCardListAdapter;

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {

    private int headerHeight;
    private int headerPadding;
    private int normalOffset;
    private Paint backgroundPaint;
    private Paint textPaint;
    private Rect textBounds;

    public SectionHeaderDecoration(Context context) {
        // A 31 dp header, a 15 dp text inset and a 10 dp gap between items of one group; the text
        // size 30 is raw pixels.
        this.headerHeight = dpToPx(context, 31f);
        this.headerPadding = dpToPx(context, 15f);
        this.normalOffset = dpToPx(context, 10f);
        this.textBounds = new Rect();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#F1F1F1"));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(30f);
        textPaint.setColor(Color.parseColor("#AAAAAA"));
    }

    private int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest: 31 dp at density 2.75 is 85.25, plus 0.5 gives 85.
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof OcrCardListAdapter) {
            // The header gap replaces the normal gap, so the first item of a group sits
            // headerHeight below the previous item.
            if (((OcrCardListAdapter) parent.getAdapter()).isFirstInGroup(parent.getChildLayoutPosition(view))) {
                outRect.top = headerHeight;
            } else {
                outRect.top = normalOffset;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof OcrCardListAdapter) {
            OcrCardListAdapter adapter = (OcrCardListAdapter)parent.getAdapter();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int index = parent.getChildLayoutPosition(child);
                boolean isFirst = adapter.isFirstInGroup(index);
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                if (isFirst) {
                    // Fills the gap reserved above the child by getItemOffsets.
                    c.drawRect(left, child.getTop() - headerHeight, right, child.getTop(), backgroundPaint);
                    textPaint.getTextBounds(adapter.getCardIdAt(index), 0, adapter.getCardIdAt(index).length(), textBounds);
                    // The baseline at the header middle plus half the text height centres the id
                    // vertically; with 85 and a 20-pixel-tall text it lands 52 below the header
                    // top.
                    c.drawText(adapter.getCardIdAt(index), left + headerPadding,
                            child.getTop() - headerHeight + headerHeight / 2 + textBounds.height() / 2, textPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof OcrCardListAdapter) {
            OcrCardListAdapter adapter = (OcrCardListAdapter)parent.getAdapter();
            // The cast requires a LinearLayoutManager.
            int index = ((LinearLayoutManager)parent.getLayoutManager()).findFirstVisibleItemPosition();
            // Nothing is drawn when no view holder is bound at that position.
            if (parent.findViewHolderForAdapterPosition(index) != null) {
                View child = parent.findViewHolderForAdapterPosition(index).itemView;
                boolean isFirst = adapter.isFirstInGroup(index);
                int top = parent.getPaddingTop();
                int left = parent.getPaddingLeft();
                final int right = parent.getWidth() - parent.getPaddingRight();
                if (isFirst) {
                    // When the first visible item starts a group, its own header is drawn from its
                    // top edge. bottom shrinks once the child's bottom rises above headerHeight,
                    // and the text is lifted by the same amount so it scrolls away with the item.
                    int bottom = Math.min(headerHeight, child.getBottom());
                    c.drawRect(left, child.getTop() + top - headerHeight, right, top + bottom, backgroundPaint);
                    textPaint.getTextBounds(adapter.getCardIdAt(index), 0, adapter.getCardIdAt(index).length(), textBounds);
                    c.drawText(adapter.getCardIdAt(index), left + headerPadding,
                            top + headerHeight / 2 + textBounds.height() / 2 - (headerHeight - bottom), textPaint);
                } else {
                    // Inside a group the header is pinned at the top padding at full height.
                    c.drawRect(left, top, right, top + headerHeight, backgroundPaint);
                    textPaint.getTextBounds(adapter.getCardIdAt(index), 0, adapter.getCardIdAt(index).length(), textBounds);
                    c.drawText(adapter.getCardIdAt(index), left + headerPadding,
                            top + headerHeight / 2 + textBounds.height() / 2, textPaint);
                }
                c.save();
            }
        }
    }
}
