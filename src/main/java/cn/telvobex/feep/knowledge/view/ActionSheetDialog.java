/*
 * Shows a bottom sheet dialog with three choices: picture, camera and cancel. onCreate inflates
 * the layout and wires each text view to its click handler. It then makes the window a full-width
 * strip at the bottom of the screen. Each tap sends the listener a string loaded from resources,
 * then dismisses the dialog, so a listener tells the choices apart by comparing against those same
 * strings.
 */
package cn.telvobex.feep.knowledge.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.feep_plugin.R;

import java.util.List;

public class ActionSheetDialog extends Dialog {

    private Context context;
    private List<String> items;
    private OnActionSelectListener listener;
    private TextView tvCamera, tvPic, tvCancel;

    /**
     * Only stores its arguments; the views are built later in onCreate. Every click calls the
     * listener without a null check, so it must be non-null.
     */
    public ActionSheetDialog(@NonNull Context context, List<String> items, OnActionSelectListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.know_popwindow, null);
        tvPic = view.findViewById(R.id.tv_xc);
        tvCamera = view.findViewById(R.id.tv_camera);
        tvCancel = view.findViewById(R.id.tv_cancel);
        setContentView(view);

        tvPic.setOnClickListener(this::onPicClick);
        tvCamera.setOnClickListener(this::onCameraClick);
        tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onPicClick(View view) {
        listener.onSelect(getContext().getString(R.string.know_from_pic));
        dismiss();
    }

    private void onCameraClick(View view) {
        listener.onSelect(getContext().getString(R.string.know_from_camera));
        dismiss();
    }

    private void onCancelClick(View view) {
        // Cancel still reports to the listener, with the cancel string, so callers hear about
        // every way the sheet closes.
        listener.onSelect(getContext().getString(R.string.cancel));
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

        Window window = getWindow();
        if (window != null) {
            // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
            // strip as wide as the screen and as tall as its content.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Receives the visible label text of the chosen action, not an index or id.
     */
    public interface OnActionSelectListener {
        void onSelect(String value);
    }

}
