/*
 * Adds dimming to a PopupWindow by lowering the host activity window's alpha while the popup is
 * shown. The Builder collects the activity, alpha, size, gravity and anchor, and the constructor
 * copies them into fields. show() first has the subclass build its view through initContentView.
 * It then applies size, focus, clipping and background, dims the activity and places the popup.
 * dismiss() sets the activity alpha back to 1, so subclasses must override initContentView and
 * assign contentView.
 */
package cn.telvobex.feep.knowledge.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class DimPopupWindow extends PopupWindow {

    /**
     * Zero, which is the builder default, means unset; show() replaces it with 0.6.
     */
    private float dimAlpha;

    public int width, height, gravity;

    public View anchorView, contentView;

    public Activity activity;

    private boolean clippingEnabled;

    public DimPopupWindow(Builder builder) {
        this.dimAlpha = builder.alpha;
        this.width = builder.width;
        this.height = builder.height;
        this.gravity = builder.gravity;
        this.activity = builder.activity;
        this.anchorView = builder.anchorView;
        this.contentView = builder.contentView;
        this.clippingEnabled = builder.clippingEnabled;
    }

    public void show() {
        // Must run before setContentView, because the subclass creates contentView here.
        initContentView(activity);

        this.setContentView(contentView);
        this.setWidth(width);
        this.setHeight(height);
        // Being focusable, with a non-null background drawable, lets the popup take key input and
        // close when the user touches outside it.
        this.setFocusable(true);
        this.setClippingEnabled(clippingEnabled);
        this.setBackgroundDrawable(new ColorDrawable(0xffffff));

        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // If setAlpha was never called, alpha is 0, so the activity is shown at 0.6;
        // setAlpha(0.3f) gives 0.3 instead.
        if (dimAlpha == 0f) {
            dimAlpha = 0.6f;
        }
        layoutParams.alpha = dimAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
        // Both offsets are zero, so placement comes only from gravity within the window that holds
        // anchorView.
        showAtLocation(anchorView, gravity, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Puts the activity window back at full opacity, undoing the alpha that show() set.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 1f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
    }

    // Subclasses inflate and assign their own content view.
    public void initContentView(Context context) {
        throw null;
    }

    /**
     * Each setter returns this for chaining, and build() returns the builder itself, which is then
     * passed to the popup's constructor. Fields left unset keep their default of 0 or null.
     */
    public static class Builder {
        private Activity activity;
        private float alpha;
        private int width;
        private int height;
        private int gravity;
        private View anchorView, contentView;
        private boolean clippingEnabled;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setHeight2(int height) {
            this.height = height;
            return this;
        }

        public Builder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder setWidth2(int width) {
            this.width = width;
            return this;
        }

        public Builder build() {
            return this;
        }

    }

    /**
     * Passes the clicked view itself, so the receiver can tell options apart by view or id.
     */
    public interface OnViewClickListener {
        void onViewClick(View view);
    }

}
