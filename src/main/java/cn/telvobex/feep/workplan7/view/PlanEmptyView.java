/*
 * Builds a centred vertical layout in code, with no layout file: an image above a text, both sized
 * to their content. setTitle and setEmptyIcon fill them, and getTitle reads the text back.
 */
package cn.telvobex.feep.workplan7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The empty state of a plan list: an icon above a hint.
 */
public class PlanEmptyView extends LinearLayout {

    private final ImageView iconView;
    private final TextView titleView;

    public PlanEmptyView(Context context) {
        this(context, null);
    }

    public PlanEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        // Opaque mid-grey text.
        titleView.setTextColor(0xFF999999);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setEmptyIcon(int resId) {
        iconView.setImageResource(resId);
    }
}
