package cn.renvetia.support.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvetia.yq_parks.R;

/**
 * A row of segments in one outlined bar, one of them selected. Tapping a segment selects it and
 * tells the listener its index. Light mode (the default) draws it in the toolbar blue on a light
 * bar, dark mode in white on a coloured bar.
 */
public class SegmentView extends LinearLayout {

    public interface OnSegmentClickListener {
        void onSegmentClick(View view, int position);
    }

    private OnSegmentClickListener listener;
    private int selected = 0;
    private boolean darkMode = false;

    public SegmentView(Context context) {
        this(context, null);
    }

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Sets the text of the segment at index, adding segments up to it when there are fewer.
     */
    public void setSegmentText(String text, int index) {
        while (getChildCount() <= index) {
            TextView segment = new TextView(getContext());
            segment.setGravity(Gravity.CENTER);
            segment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = dp(12);
            segment.setPadding(padding, dp(4), padding, dp(4));
            final int position = getChildCount();
            segment.setOnClickListener(v -> onSegmentTapped(v, position));
            addView(segment, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        ((TextView) getChildAt(index)).setText(text);
        refreshSegments();
    }

    public void setSegmentDefault(int index) {
        selected = index;
        refreshSegments();
    }

    public void setOnSegmentViewClickListener(OnSegmentClickListener listener) {
        this.listener = listener;
    }

    public void setDarkMode() {
        darkMode = true;
        refreshSegments();
    }

    public void setLightMode() {
        darkMode = false;
        refreshSegments();
    }

    private void onSegmentTapped(View view, int position) {
        selected = position;
        refreshSegments();
        if (listener != null) listener.onSegmentClick(view, position);
    }

    /**
     * Redraws the frame and each segment: the selected one filled, the others outlined.
     */
    public void refreshSegments() {
        int accent = darkMode ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.yq_blue_toolbar);
        int onAccent = darkMode ? ContextCompat.getColor(getContext(), R.color.yq_blue_toolbar) : Color.WHITE;
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(dp(4));
        frame.setStroke(dp(1), accent);
        setBackground(frame);
        int padding = dp(1);
        setPadding(padding, padding, padding, padding);
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean isSelected = i == selected;
            segment.setSelected(isSelected);
            segment.setTextColor(isSelected ? onAccent : accent);
            segment.setBackgroundColor(isSelected ? accent : Color.TRANSPARENT);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
