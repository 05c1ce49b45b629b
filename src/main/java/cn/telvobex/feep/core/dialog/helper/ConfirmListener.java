package cn.telvobex.feep.core.dialog.helper;

import android.app.AlertDialog;

/** A dialog button was pressed; the dialog closes after it. */
public interface ConfirmListener {
    void onConfirm(AlertDialog dialog);
}
