package app.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

/**
 * Popup pinned to the bottom of the window that slides its content up on show and down on dismiss.
 */
public class SlidePopupWindow extends PopupWindow {

    public interface PopupListener {

        void onShow(SlidePopupWindow slidePopupWindow, View popupView);
        void onDismiss(SlidePopupWindow slidePopupWindow, View popupView);
    }

    private final Handler handler;

    private final View anchorView;

    private TranslateAnimation showAnimation;

    private TranslateAnimation hideAnimation;

    private boolean visible;

    private boolean animating;

    private PopupListener listener;

    public SlidePopupWindow(Context context) {
        super(context);
        // A background drawable is set so that touches outside the popup can dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        handler = new Handler();
        anchorView = new View(context);
        initAnimations();
    }

    private void initAnimations() {
        // Slides the content from one full own height below its place up into place over 200 ms.
        showAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        showAnimation.setDuration(200L);
        hideAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1);
        hideAnimation.setInterpolator(new AccelerateInterpolator());
        hideAnimation.setDuration(200L);
        // Only the show animation toggles animating, so dismiss is ignored while the popup is
        // still sliding in.
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                animating = false;
            }
            @Override
            public void onAnimationRepeat(Animation arg0) {}
            @Override
            public void onAnimationStart(Animation arg0) {
                animating = true;
            }
        });
    }

    @Override
    public void dismiss() {
        // Acts only once per show and never during the slide-in; other calls do nothing.
        if (visible && !animating && isShowing()) {
            getContentView().startAnimation(hideAnimation);
            // The real dismiss waits 200 ms so the 200 ms hide slide finishes first; keep both
            // durations in step.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SlidePopupWindow.super.dismiss();
                    if (listener != null) {
                        listener.onDismiss(SlidePopupWindow.this, getContentView());
                    }
                }
            }, 200L);
            // Cleared at once, so repeated dismiss calls during the delay are ignored.
            visible = false;
        }
    }

    /**
     *
     * @return a array of size 2 and the index0 is width, index1 is height
     */
    public int[] measureView(View view) {
        int[] size = new int[2];
        // UNSPECIFIED with size 0 lets the view report its own wanted width and height.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        size[0] = width;
        size[1] = height;
        return size;
    }

    public void setListener(PopupListener l) {
        listener = l;
    }

    // Not implemented in this class.
    public int getDefaultHeight() {
        throw null;
    }

    /**
     * Animates and shows only when not already showing, but onShow reaches the listener on every
     * call.
     */
    public void show() {
        if (!isShowing()) {
            getContentView().startAnimation(showAnimation);
            showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            visible = true;
        }
        if (listener != null) {
            listener.onShow(this, getContentView());
        }
    }
}
