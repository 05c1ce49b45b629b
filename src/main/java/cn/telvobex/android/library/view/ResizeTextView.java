/*
 * After each layout, measures the text against the width inside the padding and lowers the size
 * one pixel at a time from the size the view was created with, stopping at half of that size.
 */
package cn.telvobex.android.library.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text view that makes its text smaller, down to half its size, until it fits the
 * width.
 */
public class ResizeTextView extends AppCompatTextView {

    /**
     * Read once at construction; every fit starts from it, so text that becomes shorter grows
     * back.
     */
    private float maxTextSize;

    public ResizeTextView(Context context) {
        this(context, null);
    }

    public ResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitText(right - left - getPaddingLeft() - getPaddingRight());
    }

    private void fitText(int width) {
        if (width <= 0 || getText() == null) {
            return;
        }
        // Measures on a copy so that trying sizes leaves the view's own paint unchanged.
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        String text = getText().toString();
        while (size > maxTextSize / 2 && paint.measureText(text) > width) {
            size -= 1;
            paint.setTextSize(size);
        }
        // The size is set only when it changed, because setTextSize asks for a new layout, which
        // runs onLayout and this method again.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
