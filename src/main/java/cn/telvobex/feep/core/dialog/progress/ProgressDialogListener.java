package cn.telvobex.feep.core.dialog.progress;

import android.app.AlertDialog;

/** The confirm button of an input dialog was pressed, with the text typed and the check box state. */
public interface ProgressDialogListener {
    void onConfirm(AlertDialog dialog, String text, boolean checked);
}
