/*
 * Builds the upload choice popup on top of DimPopupWindow, with take-photo, select-picture and
 * select-file options and a cancel icon. The base show() calls initContentView, which inflates the
 * layout into contentView, wires clicks and hides options according to type. The three options
 * hand their RelativeLayout to the listener. Cancel calls dismiss, which also restores the
 * activity's alpha.
 */
package cn.telvobex.feep.knowledge.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.govparks.parksonline.R;

public class UploadFilePopWindow extends DimPopupWindow {

    private RelativeLayout takePhotoLayout;

    private RelativeLayout selectPictureLayout;

    private RelativeLayout selectFileLayout;

    private ImageView cancelIcon;

    private int type;

    private OnViewClickListener listener;

    /**
     * type and listener are assigned after super(builder) but are first read in initContentView
     * during show(), so they are set by then.
     */
    public UploadFilePopWindow(Builder builder, int type, OnViewClickListener listener) {
        super(builder);
        this.type = type;
        this.listener = listener;
    }

    private void onTakePhotoClick(View view) {
        // An option tap leaves the popup open; the listener receives the layout view and must
        // dismiss the popup itself if it wants it closed.
        listener.onViewClick(takePhotoLayout);
    }

    private void onSelectPictureClick(View view) {
        listener.onViewClick(selectPictureLayout);
    }

    private void onSelectFileClick(View view) {
        listener.onViewClick(selectFileLayout);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void initContentView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popwindow_upload_file, null);
        takePhotoLayout = contentView.findViewById(R.id.layout_popwindow_upload_file_rl_take_photo);
        selectPictureLayout = contentView.findViewById(R.id.layout_popwindow_upload_file_rl_select_picter);
        selectFileLayout = contentView.findViewById(R.id.layout_popwindow_upload_file_rl_select_file);
        cancelIcon = contentView.findViewById(R.id.layout_popwindow_upload_file_iv_cancel);

        // With a null listener the options get no click handlers and taps on them do nothing,
        // while the cancel icon still works.
        if (listener != null) {
            takePhotoLayout.setOnClickListener(this::onTakePhotoClick);
            selectPictureLayout.setOnClickListener(this::onSelectPictureClick);
            selectFileLayout.setOnClickListener(this::onSelectFileClick);
        }

        cancelIcon.setOnClickListener(this::onCancelClick);

        // Type 1 hides the file option, type 2 hides the photo and picture options.
        switch (type) {
            case 1:
                selectFileLayout.setVisibility(View.GONE);
                break;
            case 2:
                takePhotoLayout.setVisibility(View.GONE);
                selectPictureLayout.setVisibility(View.GONE);
                break;
            // Any other type, such as 0, leaves all three options visible.
            default:
                break;
        }

    }

}
