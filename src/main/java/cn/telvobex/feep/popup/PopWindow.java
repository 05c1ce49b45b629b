/*
 * Builds a drop-down popup around one view, with a builder choosing its size, whether a touch
 * outside closes it, and the window alpha behind it. Showing through the one-argument
 * showAsDropDown always applies that alpha through CustomPopupWindow.dim, and dismissal restores
 * 1. With the default alpha of 1.0 the screen behind does not change.
 */
package cn.telvobex.feep.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A drop-down popup holding one view, built by {@link Builder}: its size, whether a touch outside
 * closes it, and the alpha the screen behind takes while it shows.
 */
public class PopWindow extends PopupWindow {

    private final Context context;
    private final float backgroundAlpha;

    private PopWindow(Builder builder) {
        super(builder.view, builder.width, builder.height, true);
        this.context = builder.context;
        this.backgroundAlpha = builder.backgroundAlpha;
        setOutsideTouchable(builder.outsideTouchable);
        // The same flag also sets focusability, overriding the true passed to the constructor, so
        // a popup that ignores outside touches is not focusable either.
        setFocusable(builder.outsideTouchable);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(() -> CustomPopupWindow.dim(context, 1.0f));
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // Dims unconditionally, unlike CustomPopupWindow; the default alpha of 1.0 leaves the
        // window as it was.
        CustomPopupWindow.dim(context, backgroundAlpha);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean outsideTouchable = true;
        private float backgroundAlpha = 1.0f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            this.backgroundAlpha = alpha;
            return this;
        }

        public PopWindow create() {
            return new PopWindow(this);
        }
    }
}
