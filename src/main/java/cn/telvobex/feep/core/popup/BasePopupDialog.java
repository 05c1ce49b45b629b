package cn.telvobex.feep.core.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A pop-up menu over a screen. The subclass builds its content in {@link #initViews} (into
 * {@link #contentView}) and wires it in {@link #setListeners}; {@link #setGravity} shows it over
 * the anchor view at that place.
 */
public abstract class BasePopupDialog extends PopupWindow {

    /** Choices of the image menu: an item was tapped, or the menu should open for an image. */
    public interface ImageMoreMenuListener {
        void onMoreMenuItemClick(View view, String imagePath);

        void showMoreMenu(String imagePath);
    }

    protected final ImageMoreMenuListener listener;
    protected final LayoutInflater inflater;
    protected View contentView;
    private final View anchorView;

    public BasePopupDialog(Activity activity, View anchorView, int width, int height, ImageMoreMenuListener listener) {
        super(width, height);
        this.listener = listener;
        this.anchorView = anchorView;
        this.inflater = LayoutInflater.from(activity);
        initViews(activity);
        setContentView(contentView);
        setListeners();
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public abstract void initViews(Context context);

    public abstract void setListeners();

    /** Shows the menu over the anchor view, placed by this Gravity value. */
    public void setGravity(int gravity) {
        showAtLocation(anchorView, gravity, 0, 0);
    }
}
