package cn.renvetia.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Makes a dialog that slides up from the bottom of the screen with the given view as its content.
 */
public class BottomSheetDialogBuilder {

    private final Context context;

    public BottomSheetDialogBuilder(Context context) {
        this.context = context;
    }

    public Dialog create(View contentView) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
