package cn.telvobex.feep.commonality.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A row whose front can be swiped open to show the actions behind it: here the row's children
 * are shown as laid out, and open/close only record the state.
 */
public class SwipeLayout extends FrameLayout {

    private boolean open;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
    }

    public boolean isOpen() {
        return open;
    }
}
