/*
 * A vertically stacked, centred icon above a line of centred text, built in code rather than
 * inflated from a layout, to stand in for a list that is empty or failed to load. Callers set the
 * text and the icon, and getTitle reads back the text now shown.
 */
package cn.telvobex.feep.location.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The empty or failed state of a list: an icon over a line of text.
 */
public class ListErrorView extends LinearLayout {

    private final ImageView iconView;
    private final TextView titleView;

    public ListErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(iconView);
        addView(titleView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setEmptyIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }
}
