/*
 * Builds a focusable drop-down popup around one view and, when the builder asked for a dark
 * background, lowers the host activity window's alpha while the popup shows. The builder collects
 * the view, size, dim switch and dim alpha, and create hands them to the private constructor,
 * which fixes them for the popup's life. Showing through the three-argument showAsDropDown applies
 * the dim, and every dismissal puts the window alpha back to 1. The static dim helper is shared
 * with PopWindow and acts only when the context is an Activity.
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
 * A drop-down popup holding one view, built by {@link Builder}. With a dark background the screen
 * behind is dimmed to the builder's alpha while the popup shows.
 */
public class CustomPopupWindow extends PopupWindow {

    private final Context context;
    private final boolean backgroundDark;
    private final float darkAlpha;

    private CustomPopupWindow(Builder builder) {
        // The true argument makes the popup focusable, so it takes key input and the back key
        // while shown.
        super(builder.view, builder.width, builder.height, true);
        this.context = builder.context;
        this.backgroundDark = builder.backgroundDark;
        this.darkAlpha = builder.darkAlpha;
        setOutsideTouchable(true);
        // A transparent background goes with outside-touchable, so a touch outside dismisses the
        // popup while nothing extra is drawn behind the content.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Alpha is reset to 1 on every dismissal, even when dimming was off, so no dim is left
        // behind.
        setOnDismissListener(() -> dim(context, 1.0f));
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // Dims after the popup is placed; with the default alpha of 0.7 the screen behind shows at
        // 70% opacity.
        if (backgroundDark) dim(context, darkAlpha);
    }

    static void dim(Context context, float alpha) {
        // Only an Activity has a window whose attributes can be changed; any other context, such
        // as the application, makes this call do nothing.
        if (!(context instanceof Activity)) return;
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean backgroundDark;
        private float darkAlpha = 0.7f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            // A view shown in an earlier popup is taken out of it first.
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            this.view = view;
            return this;
        }

        public Builder setContentView(View view) {
            return setView(view);
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder enableBackgroundDark(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        public Builder setBgDarkAlpha(float alpha) {
            this.darkAlpha = alpha;
            return this;
        }

        public Builder setBackgroundDarkAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        public CustomPopupWindow create() {
            return new CustomPopupWindow(this);
        }
    }
}
