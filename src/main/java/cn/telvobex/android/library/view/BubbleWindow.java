package cn.telvobex.android.library.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup showing a view below the view it belongs to; a touch outside closes it.
 */
public class BubbleWindow extends PopupWindow {

    public BubbleWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
        }
        showAsDropDown(anchor);
    }
}
