/*
 * A LinearLayout inflated from addressbookoverlay that keeps its own reference to the key
 * listener, so that Back and Settings key events go to that listener instead of the normal
 * dispatch.
 */
package cn.telvobex.feep.addressbook.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.govparks.parksonline.R;

/**
 * 自定义ContactOverlay.可区分按键消息
 */
public class LetterFloatingView extends LinearLayout {

    private View.OnKeyListener keyListener = null;

    public LetterFloatingView(Context context) {
        this(context, null);
    }

    public LetterFloatingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterFloatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.addressbookoverlay, this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both keys reach the listener reported as KEYCODE_BACK. Once a listener is set, the event
        // is consumed on key down and key up alike. With no listener, both keys fall through to
        // the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) {
            if (keyListener != null) {
                keyListener.onKey(this, KeyEvent.KEYCODE_BACK, event);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void setOnKeyListener(OnKeyListener listener) {
        // dispatchKeyEvent reads this field. The super call still registers the listener for the
        // standard onKey path.
        keyListener = listener;
        super.setOnKeyListener(listener);
    }
}
