/*
 * Draws a vertical strip of letters, each given an equal share of the view's height, and maps a
 * touch position back to a letter. The index under the finger, touched, is shared by drawing,
 * which highlights it, and touch handling, which reports only when it changes. It goes back to -1
 * when the finger lifts, when the touch is cancelled, and when the letters are replaced.
 */
package cn.telvobex.feep.core.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The letter strip beside an address book: the letters stand one under another, and touching or
 * sliding over one reports it (once per letter change).
 */
public class FELetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = new ArrayList<>(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"));
    private OnTouchingLetterChangedListener listener;
    /**
     * Index of the letter under the finger, or -1 when none is.
     */
    private int touched = -1;

    public FELetterListView(Context context) {
        this(context, null);
    }

    public FELetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The letters to show, in order (upper case as given). */
    public void setShowLetters(List<String> showLetters) {
        // The list is copied, so the caller's later changes do not reach the strip; null gives an
        // empty strip, which draws nothing and ignores touches.
        letters = showLetters == null ? new ArrayList<>() : new ArrayList<>(showLetters);
        touched = -1;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        // Example: 27 letters in a view 540 px high give rows of 20 px each.
        return letters.isEmpty() ? 0 : getHeight() / (float) letters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == touched ? 0xFF2E7CF6 : Color.GRAY);
            // Centres each letter in its row: ascent is negative and descent positive, so
            // subtracting half their sum lowers the baseline by half the text height.
            float y = row * i + row / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty strip does not take the touch.
        if (letters.isEmpty()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            invalidate();
            return true;
        }
        // Example: with 20 px rows, y = 95 gives index 4, which is E among the default letters; a
        // finger above or below the strip is clamped to the first or last letter.
        int index = (int) (event.getY() / rowHeight());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        // Sliding within one row reports nothing more.
        if (index != touched) {
            touched = index;
            invalidate();
            if (listener != null) listener.onTouchingLetterChanged(letters.get(index));
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
