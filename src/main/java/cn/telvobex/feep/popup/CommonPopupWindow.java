/*
 * A PopupWindow subclass configured from PopupBuilder. It is always focusable and outside
 * touchable, has a transparent background, and wraps its content unless a size is set. Only the
 * three-argument showAsDropDown dims the screen, to the builder's alpha and only when the dark
 * background is on. Every dismissal sets the alpha back to 1.0. Dimming changes the activity
 * window's attributes, so it does nothing when the context is not an Activity.
 */
package cn.telvobex.feep.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup holding one view, built by {@link PopupBuilder}. With a dark background the screen
 * behind is dimmed to the builder's alpha while the popup shows.
 */
public class CommonPopupWindow extends PopupWindow {

    private final Context context;
    private final boolean backgroundDark;
    private final float backgroundAlpha;

    private CommonPopupWindow(PopupBuilder builder) {
        // The true passed up makes the popup focusable whatever the builder was given.
        super(builder.view, builder.width, builder.height, true);
        this.context = builder.context;
        this.backgroundDark = builder.backgroundDark;
        this.backgroundAlpha = builder.backgroundAlpha;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(() -> dim(1.0f));
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // With the default alpha of 1.0, turning the dark background on changes nothing visible
        // until setBackgroundAlpha gives a lower value.
        if (backgroundDark) dim(backgroundAlpha);
    }

    private void dim(float alpha) {
        // Only an Activity has a window whose attributes can be changed here; any other context is
        // skipped silently.
        if (!(context instanceof Activity)) return;
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        // The alpha applies to the whole activity window: 1.0 is fully opaque and lower values let
        // it fade.
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }

    public static class PopupBuilder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean backgroundDark;
        /**
         * 1.0 means no dimming, so the screen stays as it is unless an alpha is set.
         */
        private float backgroundAlpha = 1.0f;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public PopupBuilder setView(View view) {
            // A view shown in an earlier popup is taken out of it first.
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            this.view = view;
            return this;
        }

        public PopupBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupBuilder setBackgroundDark(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        /**
         * Window alpha ranges from 0 to 1; for example, 0.5 shows the activity behind at half
         * opacity while the popup is up.
         */
        public PopupBuilder setBackgroundAlpha(float alpha) {
            this.backgroundAlpha = alpha;
            return this;
        }

        public CommonPopupWindow build() {
            return new CommonPopupWindow(this);
        }
    }
}
