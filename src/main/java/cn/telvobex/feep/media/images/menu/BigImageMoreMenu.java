/*
 * Popup menu for a big image with a save entry and a cancel entry. initViews inflates the layout
 * and finds both buttons, and setListeners then wires them, so initViews must have found the
 * buttons before setListeners runs. Save passes the save view and the path from setImagePath to
 * the shared listener, then closes the popup; cancel only closes it.
 */
package cn.telvobex.feep.media.images.menu;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.popup.BasePopupDialog;
import cn.telvobex.feep.core.popup.BasePopupDialog.ImageMoreMenuListener;
import cn.telvobex.feep.media.R;

public class BigImageMoreMenu extends BasePopupDialog {
    private TextView saveButton;
    private TextView cancelButton;
    /**
     * Path passed to the listener on save; it stays null until setImagePath is called.
     */
    private String imagePath;

    public BigImageMoreMenu(Activity activity, View anchorView, int width, int height, ImageMoreMenuListener listener) {
        super(activity, anchorView, width, height, listener);
    }

    private void onSaveClick(View v) {
        // With no listener set, a save click does nothing and the popup stays open.
        if (listener != null) {
            listener.onMoreMenuItemClick(contentView.findViewById(R.id.tv_save_big_image_more_menu), imagePath);
            dismiss();
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public void setListeners() {
        saveButton.setOnClickListener(this::onSaveClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initViews(Context activity) {
        if (inflater != null) {
            contentView = inflater.inflate(R.layout.layout_big_image_more_menu, null);
            saveButton = (TextView) contentView.findViewById(R.id.tv_save_big_image_more_menu);
            cancelButton = (TextView) contentView.findViewById(R.id.tv_cancel_big_image_more_menu);
        }
    }

    public void setImagePath(String path) {
        this.imagePath = path;
    }
}
