/*
 * Wraps a PopupWindow built from the Builder's settings: content view, size, focus and outside
 * touch. showAt places it at a gravity and offset within the parent and, when the dark background
 * is on, dims the screen behind to half opacity. The dismiss listener restores full opacity on
 * every dismissal, whether through close or an outside touch. Dimming and restoring both go
 * through CustomPopupWindow.dim with the popup's context.
 */
package cn.telvobex.feep.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup holding one view, shown at a gravity of a parent view (a bottom sheet or a centred
 * card), built by {@link Builder}. With a dark background the screen behind is dimmed while it
 * shows.
 */
public class AppPopupWindow {

    /**
     * Window alpha while the popup shows with a dark background; 0.5 leaves the screen behind at
     * half opacity.
     */
    private static final float DARK_ALPHA = 0.5f;

    private final Context context;
    private final boolean backgroundDark;
    private final PopupWindow window;

    private AppPopupWindow(Builder builder) {
        this.context = builder.context;
        this.backgroundDark = builder.backgroundDark;
        window = new PopupWindow(builder.view, builder.width, builder.height, builder.focusable);
        window.setOutsideTouchable(builder.outsideTouchable);
        // The transparent drawable gives the window a background without drawing anything around
        // the content view.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Restores alpha 1.0 on every dismissal, even when the screen was never dimmed.
        window.setOnDismissListener(() -> CustomPopupWindow.dim(context, 1.0f));
    }

    public void showAt(View parent, int gravity, int x, int y) {
        window.showAtLocation(parent, gravity, x, y);
        if (backgroundDark) CustomPopupWindow.dim(context, DARK_ALPHA);
    }

    public void close() {
        window.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View view;
        /**
         * Both sizes wrap content unless setSize is called; focusable, outsideTouchable and
         * backgroundDark all start false.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean focusable;
        private boolean outsideTouchable;
        private boolean backgroundDark;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View view) {
            this.view = view;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder enableBackgroundDark(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        public AppPopupWindow create() {
            return new AppPopupWindow(this);
        }
    }
}
